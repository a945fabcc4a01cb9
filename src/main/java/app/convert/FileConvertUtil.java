/*
 * Works from the path string alone; getMimeType builds on getFileSuffix and the platform
 * MimeTypeMap.
 */
package app.convert;

import android.webkit.MimeTypeMap;

/**
 * Suffix and MIME type of a file, read from its name.
 */
public final class FileConvertUtil {

    /**
     * The suffix with its dot, e.g. ".mp3"; empty when the name has none.
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // Example: "a.b/song" has its dot at 1, before the slash at 3, so it has no suffix;
        // "/x/Song.MP3" gives ".MP3".
        return dot > slash ? path.substring(dot) : "";
    }

    /**
     * The MIME type the suffix stands for; audio/mpeg when it is unknown.
     */
    public static String getMimeType(String path) {
        String suffix = getFileSuffix(path);
        String type = suffix.isEmpty() ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1).toLowerCase());
        return type != null ? type : "audio/mpeg";
    }
}
