/*
 * Static pass-through to Sentry.setUser for the current account.
 */
package reporting;

import io.sentry.Sentry;
import io.sentry.protocol.User;

/**
 * Hands the signed-in user to Sentry, so error reports name the account.
 */
public final class ErrorReporter {
    public static void setUser(User user) {
        Sentry.setUser(user);
    }
}
