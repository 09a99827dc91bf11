/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The in-process entry:
 * starts the server once per JVM, makes the JVM trust its test CA, and points the app at it through
 * the app's own settings (the host values of the "DB" preferences that DBClient reads). The private
 * keys it uses (stubs/standin/keys) are the stand-in's own test keys.
 */
package standin;

import android.content.Context;
import android.content.SharedPreferences;

public final class StandIn {
    /** The "DB" preference keys of the BSL, DGW, CMS and APIGW hosts. */
    public static final String[] HOST_KEYS = {"key_url_host", "key_url_host_dg", "key_url_host_cms", "key_url_host_apigw"};
    /** Holds the base URL once started, so another class loader (another test sandbox) reuses the server. */
    private static final String STARTED = "standin.baseUrl";
    private static Server server;

    private StandIn() {
    }

    /**
     * Starts the server unless this JVM runs it already, and sets the JVM's default trust to its
     * test CA (what HttpsURLConnection uses). Returns the base URL, https://127.0.0.1:port without a
     * trailing slash: the value of all four host settings; Retrofit base URLs are it plus "/".
     */
    public static synchronized String start() {
        String baseUrl = System.getProperty(STARTED);
        if (baseUrl == null) {
            try {
                Keys.trustTestCa();
                server = new Server();
            } catch (Exception e) {
                throw new IllegalStateException("standin: the server did not start", e);
            }
            baseUrl = server.baseUrl();
            System.setProperty(STARTED, baseUrl);
        }
        return baseUrl;
    }

    /**
     * Starts the server and writes its base URL as the four host settings (plain keys) of "DB",
     * and into the app's cached copies of them.
     */
    public static String pointAppAt(Context context) {
        String baseUrl = start();
        SharedPreferences.Editor editor = context.getSharedPreferences("DB", Context.MODE_PRIVATE).edit();
        for (String key : HOST_KEYS) {
            editor.putString(key, baseUrl);
        }
        editor.commit();
        // The app reads the host settings into its memory cache when it starts, which Robolectric
        // does before a test runs, and its store may still hold an earlier application's preferences:
        // the cache takes the new values too.
        for (String key : HOST_KEYS) {
            au.com.dorvevik.android.db.DBClient.preferenceCache.put(key, baseUrl);
        }
        return baseUrl;
    }

    /**
     * The running server's bank state, for a test that puts its case into it (a fraud alert, say).
     * Only the test sandbox that started the server holds it: another class loader's Bank is
     * another class.
     */
    public static synchronized Bank bank() {
        start();
        if (server == null) {
            throw new IllegalStateException("standin: the server runs in another test sandbox");
        }
        return server.bank();
    }
}
