/*
 * Reads the active network's info from the system connectivity service when called, so the lookup
 * can run as a deferred task.
 */
package app.device.identity;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

public final class ActiveNetworkInfoTask implements Callable {
   public final Context context;

   public ActiveNetworkInfoTask(Context context) {
      this.context = context;
   }

   @Override
   public final Object call() {
      ConnectivityManager manager = (ConnectivityManager)this.context.getApplicationContext().getSystemService("connectivity");
      // The result is null when no network is currently active.
      return manager.getActiveNetworkInfo();
   }
}
