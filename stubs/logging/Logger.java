// Stand-in for Lottie's utils.Logger as the app.lottie pieces name it; hands on to Lottie's logger.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void warning(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
