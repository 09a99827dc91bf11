package app.ui;

/**
 * Debug logging, which this release build leaves out: like ErrorReporter's, every static method
 * does nothing.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Throwable error) {
    }

    public static void log(String message) {
    }

    public static void logError() {
    }

    public static void didAccessTheFolder() {
    }
}
