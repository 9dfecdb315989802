package com.sx.core.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * One route with its extras. navigation() opens it; target() is then what the route gave back:
 * the fragment or provider instance, or null for an activity or a path with no route.
 */
public class ARCall<T> {

    private final Postcard postcard;

    private Object target;

    public ARCall(Postcard postcard) {
        this.postcard = postcard;
    }

    public Postcard getPostcard() {
        return postcard;
    }

    public ARCall<T> navigation() {
        target = postcard.navigation();
        return this;
    }

    public ARCall<T> navigation(Activity activity, int requestCode) {
        postcard.navigation(activity, requestCode);
        return this;
    }

    @SuppressWarnings("unchecked")
    public T target() {
        return (T) target;
    }
}
