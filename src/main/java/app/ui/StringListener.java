package app.ui;

/**
 * Generic callback for a single String result.
 */
public interface StringListener {
    default void onStringResult(String string) { onValue(string); }

    // BannerView hands on the banner's URL as onUrl; the dashboard's updater answers as onValue.
    default void onUrl(String url) {
        onStringResult(url);
    }

    default void onValue(String value) {
    }
}
