/*
 * Reports whether fine-location permission is held, as PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package app.permission;

import android.content.Context;

public final class FineLocationPermission {

   public static int checkPermission(final Context context) {
      return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
   }

}
