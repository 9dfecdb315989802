/*
 * Callback for a load that yields a result of type T, or fails.
 */
package com.sx.core.image.callback;

public interface ILoadingCallback<T> {
    void onSuccess(T result);

    void onFail();

    void onCompleted();
}
