package unnamed;

import android.util.Log;

/**
 * Stand-in for Lottie's Logger, WorkManager's Logger and Media3's Log.w (not served on Maven Central): warnings
 * and errors go to the Android log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs, while WorkManager's Logger drops debug messages below its minimum level,
        // Log.INFO by default.
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    /** Media3's Log.w for a case its caller doesn't expect (FrameHeader's layer switch). */
    public static void warn() {
        Log.w("Logger", "unexpected case");
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
