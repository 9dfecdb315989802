package com.sx.mine.fragment.common.bean;

/**
 * A file tab of a collection folder: the name shown and the file_type it filters by.
 */
public class CollectTypeBean {
    private final String name;
    private final String type;

    public CollectTypeBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
