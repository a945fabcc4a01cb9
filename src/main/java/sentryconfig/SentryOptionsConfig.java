/*
 * Sentry configuration callback: SentryAndroid.init calls configure with the options already read
 * from the manifest, and only a missing DSN is filled in.
 */
package sentryconfig;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Options for SentryAndroid.init. The code names no DSN: unless the manifest gives one
 * (io.sentry.dsn), the DSN is left empty, which keeps error reporting off.
 */
public final class SentryOptionsConfig implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    @Override
    public void configure(SentryAndroidOptions options) {
        // A DSN that is already set is kept; only null is replaced, and the empty string leaves
        // the SDK disabled.
        if (options.getDsn() == null) {
            options.setDsn("");
        }
    }
}
