/*
 * Shared contract for id sources: getId reports a result or an error through the listener, and
 * getIdType names the source.
 */
package com.sx.core.device.impl;

import android.content.Context;

import com.sx.core.device.OnDeviceIdResultListener;

public interface IIdHelper {
    void getId(Context ctx, OnDeviceIdResultListener onResultListener);

    String getIdType();
}
