// Stand-in for PictureSelector v2's LocalMedia: one picked item.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;

    /** The item's uri as the picker returned it. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** A readable file with the item's content. */
    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
