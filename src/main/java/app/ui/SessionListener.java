package app.ui;

/**
 * Session state callbacks; implementers also get string results through StringListener.
 */
public interface SessionListener extends StringListener {
    default void onSessionExpired() { }

    default boolean isSessionValid(String relationship) { return false; }

    default void onSessionRefreshed() { }

    default void onSessionError(String activatePIN) { }

    // CustomWebView reports a page's progress under the first name of each chain; the screens
    // answer under their own names, so each name hands on to the next until one is overridden.
    default boolean shouldOverrideUrl(String url) {
        return onSessionRedirect(url);
    }

    default boolean onSessionRedirect(String url) {
        return handleUrl(url);
    }

    default boolean handleUrl(String url) {
        return onUrlClicked(url);
    }

    default boolean onUrlClicked(String url) {
        return isSessionValid(url);
    }

    default void onLoadStarted() {
        onSessionStart();
    }

    default void onSessionStart() {
        onLoadingStarted();
    }

    default void onLoadingStarted() {
        onSessionRefreshed();
    }

    default void onLoadFinished(String url) {
        onPageFinished(url);
    }

    default void onPageFinished(String url) {
    }

    default void onUrlChanged(String url) {
        onSessionUrl(url);
    }

    default void onSessionUrl(String url) {
        onStringResult(url);
    }

    default void onLoadError() {
        onSessionEnd();
    }

    default void onSessionEnd() {
        showNetworkError();
    }

    default void showNetworkError() {
        onSessionExpired();
    }

    default void onSessionWarning(String message) {
    }

    default void onSessionEnded(String message) {
        onSessionError(message);
    }
}
