/*
 * Builds settings-screen intents that let the user grant this app file access, and exposes one
 * shared StreamParser instance. createAllFilesAccessIntent picks the all-files access screen on
 * API 30 and later and otherwise falls back to appDetailsIntent. Both intents target this app
 * through packageUri.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedInputStream;

import app.parser.ParsedResult;
import app.parser.StreamParser;

public final class FileAccessIntents
   implements StreamParser {

   /**
    * Single shared instance, created once when the class is initialized.
    */
   public static final FileAccessIntents INSTANCE;

   static {
      FileAccessIntents instance;
      instance = new FileAccessIntents();
      INSTANCE = instance;
   }

   public static Intent createAllFilesAccessIntent(Activity context) {
      Intent result;
      // the all-files access settings screen exists from API 30 on
      if (Build.VERSION.SDK_INT >= 30) {
         Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
         intent.setData(packageUri(context));
         result = intent;
      } else {
         result = null;
      }

      // Below API 30 result is still null here, so on API 29, for example, the app details screen
      // is returned instead.
      if (result == null) {
         result = appDetailsIntent(context);
      }

      return result;
   }

   /**
    * Yields a URI such as package:com.example.app, which is the data form both settings actions
    * expect.
    */
   public static Uri packageUri(Activity context) {
      return Uri.parse(
         androidx.activity.StringBuilders.of("package:")
            .append(context.getPackageName()).toString()
      );
   }

   public static Intent appDetailsIntent(Activity context) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(packageUri(context));
      // Lets the settings screen open in its own task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return intent;
   }

   @Override
   public ParsedResult parse(BufferedInputStream stream) {
      return null;
   }
}
