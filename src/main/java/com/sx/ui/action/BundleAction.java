/*
 * Default methods that read typed values from the Bundle that an implementer returns from
 * getBundle, so an implementer only has to supply that one method. Each reader fetches the bundle
 * again on every call. When it is null, number and boolean reads return their default and object
 * reads return null. The one-argument forms use 0 or false as the default.
 */
package com.sx.ui.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed reads of the extras a page was opened with (getBundle()); a missing extra gives the
 * default value or null.
 */
public interface BundleAction {

    @Nullable
    Bundle getBundle();

    default int getInt(String name) {
        return getInt(name, 0);
    }

    default int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        // The default is also returned when the bundle has no value under name, or holds a value
        // of another type, as Bundle.getInt does.
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    default long getLong(String name) {
        return getLong(name, 0);
    }

    default long getLong(String name, long defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getLong(name, defaultValue);
    }

    default float getFloat(String name) {
        return getFloat(name, 0);
    }

    default float getFloat(String name, float defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getFloat(name, defaultValue);
    }

    default double getDouble(String name) {
        return getDouble(name, 0);
    }

    default double getDouble(String name, double defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getDouble(name, defaultValue);
    }

    default boolean getBoolean(String name) {
        return getBoolean(name, false);
    }

    default boolean getBoolean(String name, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(name, defaultValue);
    }

    @Nullable
    default String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    default <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        // The result type comes from the caller's context, so a stored object of another type
        // shows up as a ClassCastException where the caller uses it.
        return bundle == null ? null : bundle.getParcelable(name);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Nullable
    default <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        // The cast is unchecked. A value of another Serializable type passes here and fails only
        // where the caller uses it as S.
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }

    @Nullable
    default ArrayList<Integer> getIntegerArrayList(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getIntegerArrayList(name);
    }

    @Nullable
    default ArrayList<String> getStringArrayList(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getStringArrayList(name);
    }
}
