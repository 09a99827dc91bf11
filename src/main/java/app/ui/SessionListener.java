package app.ui;

/**
 * Session state callbacks; implementers also get string results through StringListener.
 */
public interface SessionListener extends StringListener {
    void onSessionExpired();

    boolean isSessionValid(String relationship);

    void onSessionRefreshed();

    void onSessionError(String activatePIN);
}
