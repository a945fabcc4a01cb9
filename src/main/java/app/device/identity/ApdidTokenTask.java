/*
 * Obtains a device id from a shared IdProvider, creating that provider on first use through
 * RomHelperFactory and caching it in IdProviderHolder. The whole call holds the IdProviderHolder
 * class lock, so concurrent calls run one at a time. It rejects a null context and calls made on
 * the main thread. Any exception from the provider becomes a null result.
 */
package app.device.identity;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

import deviceid.IdProvider;
import deviceid.IdProviderHolder;
import rom.RomHelperFactory;

public final class ApdidTokenTask implements Callable {
   public final Context context;

   public ApdidTokenTask(Context context) {
      this.context = context;
   }

   @Override
   public final Object call() {
      synchronized(IdProviderHolder.class) {
         if(this.context == null) {
            throw new RuntimeException("Context is null");
         } else if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
         } else {
            IdProvider provider = IdProviderHolder.provider;
            if(provider == null) {
               // The initialized flag stops creation from running again, even when the factory
               // returned null; later calls then skip straight to returning null.
               boolean initialized = IdProviderHolder.initialized;
               if(!initialized) {
                  synchronized(IdProviderHolder.class) {
                     provider = IdProviderHolder.provider;
                     if(provider == null) {
                        initialized = IdProviderHolder.initialized;
                        if(!initialized) {
                           IdProvider created = RomHelperFactory.createRomHelper();
                           IdProviderHolder.provider = created;
                           IdProviderHolder.initialized = true;
                        }
                     }
                  }
               }
            }

            // Re-reads the holder so that a provider created just above is the one used.
            provider = IdProviderHolder.provider;
            if(provider != null) {
               try {
                  String id = provider.getId(this.context);
                  return id;
               } catch (Exception e) {
                  // a failing provider yields no id
               }
            }

            return null;
         }
      }
   }
}
