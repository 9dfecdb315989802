package com.sx.core.preferences;

/**
 * A key-value store that outlives the process.
 */
public interface IPreference {

    /** null when the key is absent */
    String getString(String key);

    /** false when the key is absent */
    boolean getBoolean(String key);

    /** 0 when the key is absent */
    int getInteger(String key);

    /** 0 when the key is absent */
    Long getLong(String key);

    void put(String key, String value);

    void put(String key, boolean value);

    void put(String key, int value);

    void put(String key, long value);

    void remove(String key);
}
