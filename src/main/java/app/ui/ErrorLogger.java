package app.ui;

import android.util.Log;

/**
 * Notes in the log a failure the app recovers from by itself, so nothing reaches the user: a
 * failed background load, no app for an intent. The caller's stack is logged with it.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void logError() {
        Log.w(TAG, "a background load failed", new Throwable());
    }

    public static void log() {
        Log.w(TAG, "an operation failed", new Throwable());
    }

    public static void logActivityNotFound() {
        Log.w(TAG, "no activity handles the intent", new Throwable());
    }
}
