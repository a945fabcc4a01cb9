/*
 * Two static pieces: a shared set that records permissions marked as permanently denied, and a
 * switch that maps Android permission names to display labels, with a generic label as the
 * fallback.
 */
package util;

import java.util.HashSet;
import java.util.Set;

/**
 * Permission names for people (the toasts after a denial) and the permissions the user denied for
 * good. store.PermissionStore and label.PermissionStore are this class.
 */
public class PermissionStore {

    /**
     * Shared by all callers for the life of the process; marking a permission twice keeps one
     * entry.
     */
    private static final Set<String> PERMANENTLY_DENIED = new HashSet<>();

    protected PermissionStore() {
    }

    /**
     * Synchronized on the class because HashSet does not guard concurrent adds.
     */
    public static synchronized void markPermanentlyDenied(String permission) {
        PERMANENTLY_DENIED.add(permission);
    }

    public static String getLabel(String permission) {
        // A switch on a null String would throw NullPointerException, so null gets the generic
        // label first.
        if (permission == null) {
            return "相关权限";
        }
        // Related permissions share a label: READ_MEDIA_AUDIO returns the same text as
        // READ_MEDIA_IMAGES, and WRITE_EXTERNAL_STORAGE the same as READ_EXTERNAL_STORAGE. Any
        // unlisted name, such as CAMERA, falls to default.
        switch (permission) {
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return "文件管理权限";
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return "存储权限";
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
                return "媒体文件权限";
            case "android.permission.READ_PHONE_STATE":
                return "手机状态权限";
            case "android.permission.RECORD_AUDIO":
                return "录音权限";
            case "android.permission.WRITE_SETTINGS":
                return "修改系统设置权限";
            case "android.permission.POST_NOTIFICATIONS":
                return "通知权限";
            default:
                return "相关权限";
        }
    }

    /**
     * Same result as getLabel under the longer name.
     */
    public static String getPermissionLabel(String permission) {
        return getLabel(permission);
    }
}
