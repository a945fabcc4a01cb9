/*
 * Reports whether body-sensor permission is held, as PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package app.permission;

import android.content.Context;

public final class BodySensorPermission {

   public static int checkPermission(final Context context) {
      return context.checkSelfPermission("android.permission.BODY_SENSORS");
   }
}
