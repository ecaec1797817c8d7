package unnamed;

import android.util.Log;

// Stand-in for the mobile ads SDK (not served by the registry): the SDK's logging and argument checks.
public class AdLogger {
    public static final String TAG = "Ads";

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
