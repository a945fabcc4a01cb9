/*
 * An immutable pair of path and name, both fixed in the constructor; neither is checked, so a null
 * passes through to the user.
 */
package com.belrerix.com.data.entity;

/**
 * An audio file handed to RingtoneSetter: where it lies and the name it gets in the media store.
 */
public class MediaMDL {
    private final String path;
    private final String name;

    public MediaMDL(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
