/*
 * Process-wide list of activities, ordered by when each was last moved to the top, with the last
 * element as the top. All access goes through the single instance's synchronized methods.
 */
package com.sx.core.manager;

import android.app.Activity;
import android.app.Application;

import com.sx.core.app.GlobalApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, the last resumed one on top.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return GlobalApp.get();
    }

    public synchronized void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list once, so resuming it again only moves it
        // to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void finishAllActivities() {
        // A copy is iterated so changes to the list during the finish calls cannot break the loop;
        // clear then drops every entry either way.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
