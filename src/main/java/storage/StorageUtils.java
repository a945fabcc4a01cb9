/*
 * Static forwarder: getAppDir returns whatever AppUtils.getInterestDirectory returns, unchanged.
 */
package storage;

import ZenviRen.AppUtils;

/**
 * The app's storage folder under the name the record popup uses; AppUtils does the work.
 */
public final class StorageUtils {

    /** The app's own folder, ending with a separator. */
    public static String getAppDir() {
        return AppUtils.getInterestDirectory();
    }
}
