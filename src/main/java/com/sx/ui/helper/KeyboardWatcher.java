/*
 * Detects the soft keyboard opening and closing in one activity by measuring, on every global
 * layout, how far the window's visible frame stops short of the root view's bottom. The
 * factory-built watcher hooks itself into the content view's tree observer and the application's
 * lifecycle callbacks, and setListener then receives only transitions. When the watched activity
 * is destroyed, both hooks and the listener are released.
 */
package com.sx.ui.helper;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of the screen the keyboard is taken as open, with that height.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener,
        Application.ActivityLifecycleCallbacks {

    /**
     * The watched activity is compared by identity in onActivityDestroyed, because the application
     * reports every activity's lifecycle to this callback.
     */
    private final Activity mActivity;
    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    /**
     * This is the last reported state. Only a change of it reaches the listener, so the many
     * layout passes while the keyboard stays open produce one open event.
     */
    private boolean mSoftKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mActivity = activity;
        mContentView = activity.findViewById(android.R.id.content);
        mActivity.getApplication().registerActivityLifecycleCallbacks(this);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = mContentView.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // The threshold is a quarter of the root height. For example, a root height of 2000 and a
        // visible bottom of 1200 give 800, which is above 500, so the keyboard counts as open with
        // height 800. A visible bottom of 1900 leaves 100 and counts as closed.
        if (!mSoftKeyboardOpened && keyboardHeight > screenHeight / 4) {
            mSoftKeyboardOpened = true;
            if (mListener != null) {
                mListener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (mSoftKeyboardOpened && keyboardHeight <= screenHeight / 4) {
            mSoftKeyboardOpened = false;
            if (mListener != null) {
                mListener.onSoftKeyboardClosed();
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity == mActivity) {
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mListener = null;
        }
    }

    @Override public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(@NonNull Activity activity) {}
    @Override public void onActivityResumed(@NonNull Activity activity) {}
    @Override public void onActivityPaused(@NonNull Activity activity) {}
    @Override public void onActivityStopped(@NonNull Activity activity) {}
    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
