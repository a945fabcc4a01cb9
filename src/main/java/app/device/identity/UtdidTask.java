/*
 * Returns the device utdid from a record that UtdidStore caches process-wide, creating the record
 * from the context on first call. A missing record or empty utdid yields a fixed all-'f' string.
 * Any throwable is reported to EventReporter with its class name and yields an empty string.
 */
package app.device.identity;

import android.content.Context;

import java.util.concurrent.Callable;

import monitor.EventReporter;
import text.TextChecks;
import tracking.Tracker;
import utdid.UtdidRecord;
import utdid.UtdidStore;

public final class UtdidTask implements Callable {
   public final Context context;
   public final Tracker tracker;

   public UtdidTask(Context context, Tracker tracker) {
      this.context = context;
      this.tracker = tracker;
   }

   @Override
   public final Object call() {
      String result;
      try {
         label: {
            UtdidRecord record;
            // the record is created once and shared through the store
            synchronized(UtdidStore.class) {
               record = UtdidStore.cachedRecord;
               // With a null context and no cached record, nothing is created and the fallback is
               // returned; a null record from createRecord is stored and retried on the next call.
               if(record == null && context != null) {
                  record = UtdidStore.createRecord(context);
                  UtdidStore.cachedRecord = record;
               }
            }

            if(record != null) {
               String utdid = record.utdid;
               boolean empty = TextChecks.isEmpty(utdid);
               if(!empty) {
                  result = record.utdid;
                  break label;
               }
            }

            result = "ffffffffffffffffffffffff";
         }

         return result;
      } catch (Throwable e) {
         String errorName = e.getClass().getName();
         EventReporter.report(tracker, "third", "GetUtdidEx", errorName);
         result = "";
         return result;
      }
   }
}
