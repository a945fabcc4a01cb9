/*
 * Asks a GnssStatus whether the satellite at index n, from 0 to getSatelliteCount() minus 1, has a
 * baseband carrier-to-noise density.
 */
package app.permission;

import android.location.GnssStatus;

public final class GnssHelper {
   public static boolean hasBasebandCn0(GnssStatus gnssStatus, int n) {
      return gnssStatus.hasBasebandCn0DbHz(n);
   }
}
