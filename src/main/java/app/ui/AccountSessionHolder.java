package app.ui;

/**
 * Both fields start null and are public, so any caller may set them.
 */
public final class AccountSessionHolder {
    public static AccountSessionHolder instance = null;
    public HttpClient httpClient = null;
}
