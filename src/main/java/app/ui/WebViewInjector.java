/*
 * Static setters that assign WebViewBase's dependencies. Each copies the given object into one
 * field of the instance, so each must be called before that field is read.
 */
package app.ui;

import au.com.dorvevik.android.util.WebViewBase;
import dagger.MembersInjector;

public final class WebViewInjector {

    public static void injectAccountHelper(WebViewBase instance, PortfolioRepository accountHelper) {
        instance.accountHelper = accountHelper;
    }

    public static void injectCommunicator(WebViewBase instance, HttpClient communicator) {
        instance.communicator = communicator;
    }

    public static void injectDbClient(WebViewBase instance, AccountApi dbClient) {
        instance.dbClient = dbClient;
    }

    public static void injectRoundUpAccounts(WebViewBase instance, RoundUpAccounts RoundUpHelper) {
        instance.everydayRoundUpHelper = RoundUpHelper;
    }
}
