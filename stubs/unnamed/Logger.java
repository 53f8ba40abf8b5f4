package unnamed;

import android.util.Log;

/** Stand-in for Lottie's Logger (not served on Maven Central): warnings go to the Android log. */
public final class Logger {
    private Logger() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
