package app.ui;

/**
 * Every static method does nothing. errorCode is only ever set to "00000".
 */
public class ErrorReporter {

    private String errorCode;

    public ErrorReporter() {
        errorCode = "00000";
    }

    public static void reportError() {
    }

    public static void logError() {
    }
}
