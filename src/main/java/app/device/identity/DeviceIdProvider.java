/*
 * Offers three static fetchers. Each wraps a Callable task with a value check and hands both to
 * MiscUtils.getOrDefault, whose result it returns. Each first converts the given context to its
 * application context, and passes null on to the task when the context is null. The token fetcher
 * returns an empty string without running any task when the feature flag is off.
 */
package app.device.identity;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.concurrent.TimeUnit;

import config.FeatureConfig;
import tracking.Tracker;

public final class DeviceIdProvider {
   public static String fetchUtdid(Context context, Tracker tracker) {
      Context appContext = null;
      if(context != null) {
         appContext = context.getApplicationContext();
      }

      UtdidTask task = new UtdidTask(appContext, tracker);
      TimeUnit ttlUnit = TimeUnit.DAYS;
      StringOrNullPredicate check = new StringOrNullPredicate();
      // The predicate accepts a String or null, which covers every value UtdidTask returns,
      // including its fallback and empty-string results.
      return MiscUtils.getOrDefault(3, 1L, ttlUnit, check, task, true, 3L, TimeUnit.SECONDS, tracker, false);
   }

   public static NetworkInfo fetchNetworkInfo(Context context) {
      Context appContext = null;
      if(context != null) {
         appContext = context.getApplicationContext();
      }

      ActiveNetworkInfoTask task = new ActiveNetworkInfoTask(appContext);
      TimeUnit unit = TimeUnit.SECONDS;
      NetworkInfoOrNullPredicate check = new NetworkInfoOrNullPredicate();
      // No tracker is passed here, unlike the other two fetchers.
      return MiscUtils.getOrDefault(2, 10L, unit, check, task, false, 10L, unit, null, false);
   }

   public static String fetchApdidToken(Context context, Tracker tracker) {
      boolean enabled = FeatureConfig.getInstance().deviceIdEnabled;
      String token;
      // With the flag off, the caller gets an empty string rather than null.
      if(!enabled) {
         token = "";
      } else {
         Context appContext = null;
         if(context != null) {
            appContext = context.getApplicationContext();
         }

         ApdidTokenTask task = new ApdidTokenTask(appContext);
         TimeUnit ttlUnit = TimeUnit.DAYS;
         ApdidTokenValueCheck check = new ApdidTokenValueCheck();
         // This call uses ApdidTokenValueCheck rather than a String-or-null predicate, and a 200
         // millisecond value where the others pass seconds.
         token = MiscUtils.getOrDefault(1, 1L, ttlUnit, check, task, true, 200L, TimeUnit.MILLISECONDS, tracker, true);
      }

      return token;
   }
}
