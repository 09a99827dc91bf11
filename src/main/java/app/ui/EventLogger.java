/*
 * Prepares analytic event parameters by adding a device thumbprint to them and copying them into
 * an Android Bundle. logEvent is the single entry point, and trackEvent, track and trackError pass
 * their arguments to it unchanged. Every call reaches dispatch with the CUSTOM type.
 * AnalyticsEvent maps each constant to the string name that its toString returns.
 */
package app.ui;

import android.os.Bundle;

import au.com.dorvevik.android.INGApplication;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for dispatching analytic events.
 */
public final class EventLogger {

    /**
     * Dispatch an analytic event.
     *
     * @param event  The event type.
     * @param params Additional non event-specific parameters, may be null
     */
    public static final void logEvent(AnalyticsEvent event,
                                HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(event, "");
        // A null map is replaced with a new one. Otherwise the caller's own map is changed, so it
        // still holds the added Thumbprint entry after the call returns.
        HashMap<String, String> val = params == null ? new HashMap() : params;
        // The thumbprint comes from the application's dbClient; a null value makes the check that
        // follows throw.
        String thumbprintActiveNotifications = INGApplication.getInstance().dbClient.getThumbprint();
        Intrinsics.checkNotNullExpressionValue(thumbprintActiveNotifications, "");
        // Overwrites any Thumbprint value the caller supplied.
        val.put("Thumbprint", thumbprintActiveNotifications);
        dispatch(EventType.CUSTOM, val);
    }

    public static final void trackEvent(AnalyticsEvent event, HashMap<String, String> params) { logEvent(event, params); }

    public static final void track(AnalyticsEvent event, HashMap<String, String> params) { logEvent(event, params); }

    public static final void trackError(AnalyticsEvent event, HashMap<String, String> params) { logEvent(event, params); }

    /**
     * For CUSTOM, copies each map entry into a Bundle as a string value, and a null map leaves the
     * Bundle empty. CUSTOM is the only EventType, so the default branch does nothing.
     */
    private static void dispatch(EventType eventType,
                         HashMap<String, String> stringStringHashMap) {

        switch (eventType) {
            case CUSTOM:
                Bundle bundle2 = new Bundle();
                if (stringStringHashMap != null) {
                    for (String key2 : stringStringHashMap.keySet()) {
                        bundle2.putString(key2, stringStringHashMap.get(key2));
                    }
                }
                break;
            default:
                break;
        }
    }

    public enum AnalyticsEvent {
        LOGIN_GET_PORTFOLIO_SUMMARY("Login_GetPortfolioSummary"),
        LOGIN_GET_CARDS("Login_GetCards"),
        LOGIN_ISSUE_TOKEN("Login_IssueToken"),
        FINGERPRINT_LOGIN_ISSUE_TOKEN("Fingerprint_Login_IssueToken"),
        FINGERPRINT_ENROLMENT_ISSUE_TOKEN("Fingerprint_Enrolment_IssueToken"),
        LOGOUT_ERROR("LogoutError"),
        DESTINATION_UNREACHABLE("DestinationUnreachable"),
        REQUEST_TIMEOUT("RequestTimeout"),
        SSL_CERTIFICATE_ERROR("SSLCertificateError"),
        SOCKET_FACTORY_EXCEPTION("SocketFactoryException"),
        CERTIFICATE_EXCEPTION("CertificateException"),
        APPLICATION_LOWMEMORY("ApplicationLowMemory"),
        MALFORMEDURLEXCEPTION("MalformedURLException"),
        INGDIALOGBASE_EXCEPTION("INGDialogBaseException"),
        CLIENT_WEBVIEW_EXCEPTION("ClientWebViewException"),
        CLIENT_CERTIFICATE_NOT_FOUND("ClientCertificateNotFound"),
        CLIENT_CERTIFICATE_NOT_FOUND_AND_RETRY("ClientCertificateNotFoundAndRetry"),
        KEYSTORE_INIT_EXCEPTION("KeyStoreInitException"),
        KEYSTORE_INIT_IN_FILE("KeyStoreInitInFile"),
        KEYSTORE_SAVE_EXCEPTION("KeyStoreSaveException"),
        KEYSTORE_SAVE_FILE_EXCEPTION("KeyStoreSaveInFileException"),
        NO_USER_CERTIFICATE("NoUserCertificate"),
        VICTIM_OF_KEYSTORE_BUG("isUserVictimOfKeyStoreBug"),
        IOEXCEPTION("IOException");

        private final String value;

        AnalyticsEvent(String value) {
            this.value = value;
        }

        /**
         * Returns the stored name rather than the constant name, so LOGIN_ISSUE_TOKEN prints as
         * "Login_IssueToken".
         */
        @Override
        public final String toString() {
            return this.value;
        }
    }


    public enum EventType {
        CUSTOM
    }

    private EventLogger() {
    }

    static {
        new EventLogger();
    }
}
