// Stand-in for PictureSelector v2's PictureMimeType: the chooser modes and their system mime types.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static String ofMP4() {
        return "video/mp4";
    }

    /** The chooser mode of a mime type: video/… and audio/… have their own, anything else is an image. */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        return TYPE_IMAGE;
    }

    /** The mime filter the system picker gets for a chooser mode. */
    public static String toPickerType(int chooseMode) {
        switch (chooseMode) {
            case TYPE_IMAGE:
                return "image/*";
            case TYPE_VIDEO:
                return "video/*";
            case TYPE_AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }
}
