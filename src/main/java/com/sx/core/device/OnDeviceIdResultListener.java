/*
 * Callback through which each id helper reports either a found id or a failure.
 */
package com.sx.core.device;

/**
 * 描述：回调中第一个为idtype参数
 * oaid,android_id,uuid
 */
public interface OnDeviceIdResultListener {
    void onGet(String idType, String id);

    void onGetError(Exception e);
}
