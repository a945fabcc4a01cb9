/*
 * Reads the usage-stats app-op mode for a uid and package, returning the AppOpsManager mode value
 * instead of throwing.
 */
package app.permission;

import android.app.AppOpsManager;

public final class AppOpsHelper {

   public static int checkUsageStats(AppOpsManager appOpsManager, int uid, String packageName) {
      int mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);

      return mode;
   }

}
