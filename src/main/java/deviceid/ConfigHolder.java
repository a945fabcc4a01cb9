/*
 * Holds the latest OAID in a process-wide singleton; fetchConfig starts an asynchronous
 * UMConfigure.getOaid request, and its callback overwrites Config.INSTANCE.oaid.
 */
package deviceid;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import config.ConfigRequest;

/**
 * Device-id config: the OAID fallback StartupTask reads when the splash has none yet.
 */
public final class ConfigHolder {

    public static final class Config {
        public static final Config INSTANCE = new Config();
        /**
         * Volatile, so a write from the callback's thread is seen by readers on other threads; it
         * stays null until the first answer arrives.
         */
        public volatile String oaid;
    }

    /** Asks the OAID source again; the answer lands in Config.INSTANCE.oaid when it comes. */
    public static void fetchConfig(Context context, ConfigRequest request) {
        UMConfigure.getOaid(context.getApplicationContext(), oaid -> Config.INSTANCE.oaid = oaid);
    }
}
