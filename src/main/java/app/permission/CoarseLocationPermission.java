/*
 * Checks the coarse-location permission and asks an activity to request a caller-given set of
 * permissions.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

public final class CoarseLocationPermission {
   private final static String REQUIRED_PERMISSION ="android.permission.ACCESS_COARSE_LOCATION";

   public static void requestPermissions(final Activity activity, final String[] permissions) {
      // The result comes back to the activity's onRequestPermissionsResult with request code 1.
      activity.requestPermissions(permissions, 1);
   }

   public static int checkCoarseLocation(final Context context) {
      return context.checkSelfPermission(REQUIRED_PERMISSION);
   }

}
