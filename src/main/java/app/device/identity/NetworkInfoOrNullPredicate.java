/*
 * Accepts a value only when it is a NetworkInfo or null, matching what ActiveNetworkInfoTask
 * returns.
 */
package app.device.identity;

import android.net.NetworkInfo;

public final class NetworkInfoOrNullPredicate implements MiscUtils.ValueCheck<Object, Boolean> {
   @Override
   public final Boolean test(Object value) {
      return value instanceof NetworkInfo || value == null;
   }
}
