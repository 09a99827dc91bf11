/*
 * Drives the offer and product screens end to end: each test signs the demo customer in, or
 * registers and logs in, waits for the dashboard's offers to load, then opens each next screen
 * from the intent the previous one queued. openOffers and offerPage are shared helpers, also used
 * by OfferFragmentTest, that reach the offer screen and its OfferFragment. The tests then drive
 * that fragment's web view through the JavaScript interface registered as "NativeApp". Most waits
 * idle the main looper in 100 ms steps inside the waited condition, so posted and delayed work
 * moves forward between checks.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.ui.JsBridge;
import app.ui.ProductListActivity;
import app.ui.StatusDialog;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.model.OfferParam;
import au.com.dorvevik.android.util.OfferHelper;
import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    /** The slide menu's offers entry, once the bank's offers are in, opens them in the offer screen. */
    @Test
    public void theMenuOpensTheOffers() {
        // The pager holds one page per offer, so a count above zero shows that offers had arrived
        // before the screen opened.
        ViewPager pages = openOffers().findViewById(R.id.offer_apply_view_pager);
        assertTrue(pages.getAdapter().getCount() > 0);
    }

    /**
     * The login screen shows the bank's pre-login offer; tapped, it waits for the access
     * code, and the dashboard then opens that offer.
     */
    @Test
    public void theLoginOfferOpensAfterLogin() {
        DemoCustomer.standIn();
        DemoCustomer.register();
        INGApplication.getInstance().dbClient.setWhatsNewShown();
        LoginActivity login = (LoginActivity) Registration.fromLauncher();
        View offer = login.findViewById(R.id.offers_button);
        // The offers button is shown only after the pre-login offer loads, so the looper is idled
        // in 100 ms steps until it is visible.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return offer.isShown();
        });
        assertTrue(ShownText.shows(login, "Add your card to your phone's wallet."));
        offer.performClick();
        for (char digit : standin.Bank.ACCESS_CODE.toCharArray()) {
            DemoCustomer.press(login.findViewById(R.id.prelogin_keypad), digit);
        }
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it on the next line.
        DemoCustomer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(shadowOf(login).getNextStartedActivity());
        // The dashboard starts the offer screen only after its own loading, so the wait idles
        // until the next queued intent names OfferActivity.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(dashboard).peekNextStartedActivity();
            return next != null && OfferActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The OfferParam under "key_offer_param" identifies the offer that was tapped on the login
        // screen.
        OfferParam opened = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra("key_offer_param");
        assertEquals("OFFER2", opened.offerId);
    }

    /**
     * A product's page starts a new application: the bank gives it a code and the
     * application opens in the browser with it.
     */
    @Test
    public void aNewApplicationOpensItsPage() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        // The products entry answers taps once the bank's offers are in.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Until the offers load, the products entry has no click listener, so tapping it
            // earlier would do nothing.
            return dashboard.findViewById(R.id.slide_menu_products).hasOnClickListeners();
        });
        dashboard.findViewById(R.id.slide_menu_products).performClick();
        ProductListActivity products = (ProductListActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        androidx.recyclerview.widget.RecyclerView list = products.findViewById(R.id.recyclerView);
        DemoCustomer.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        FragmentActivity page = (FragmentActivity) DemoCustomer.open(shadowOf(products).getNextStartedActivity());

        // What the page's Apply button sends the app's NativeApp bridge: the account type applied for.
        JsBridge bridge = (JsBridge) shadowOf(offerPage(page).webView).getJavascriptInterface("NativeApp");
        // The params field is itself a JSON string inside the outer JSON, hence the doubled
        // escapes; once parsed it holds accountDetails with AccountType and ProductType.
        bridge.invoke("{\"action\":\"NATIVE\",\"value\":\"mobile-apply\",\"params\":"
                + "\"{\\\"accountDetails\\\":{\\\"AccountType\\\":\\\"SM\\\",\\\"ProductType\\\":\\\"Savings Maximiser\\\"}}\"}");

        // A one-element array lets the lambda record the intent, because a lambda can only capture
        // effectively final locals.
        Intent[] opened = new Intent[1];
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity consumes the intent, so any intents started before the
            // ACTION_VIEW one are dropped while waiting.
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        Uri browser = opened[0].getData();
        // Only the path and a non-empty authcode are checked; the host and the code's value are
        // left free.
        assertEquals("/securebanking", browser.getPath());
        assertTrue(browser.getQueryParameter("authcode").length() > 0);
    }

    /** A request an offer sends shows the loading dialog until it is recorded. */
    @Test
    public void anOfferRequestShowsTheLoadingDialogWhileItIsRecorded() {
        FragmentActivity screen = openOffers();
        JsBridge bridge = (JsBridge) shadowOf(offerPage(screen).webView).getJavascriptInterface("NativeApp");
        // A PausedExecutorService holds submitted tasks until runAll is called. Routing AsyncTask
        // work to it keeps the recording pending, so the loading dialog is still up when the test
        // checks it.
        PausedExecutorService recording = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(recording);
        bridge.invoke("{\"action\":\"SINGLE_CLICK\"}");
        // Runs the main-looper posts so the dialog is shown before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof StatusDialog && loading.isShowing());
        // Runs the held recording task; its completion is posted back to the main looper, so the
        // wait idles until the dialog is dismissed.
        recording.runAll();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !loading.isShowing();
        });
    }

    /** An offer the bank sent, with its key values, passes through a bundle as a Serializable. */
    @Test
    public void anOfferPassesInABundle() {
        openOffers();
        // openOffers has filled offerCache, which maps keys to lists of offers; the first offer of
        // the first list is taken.
        OfferModel offer = (OfferModel) ((java.util.List<?>) OfferHelper.offerCache.values().iterator().next()).get(0);
        assertTrue(offer.getKeyValues().size() > 0);
        Bundle bundle = new Bundle();
        bundle.putSerializable("offer", offer);
        // Writing the bundle to a parcel and reading it back forces real serialization, rather
        // than the bundle keeping the same OfferModel instance.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start so readBundle reads what was just written.
        parcel.setDataPosition(0);
        // The model's class loader lets the Serializable be resolved when it is read back.
        Bundle restored = parcel.readBundle(OfferModel.class.getClassLoader());
        parcel.recycle();
        assertEquals(offer.getKeyValues(), ((OfferModel) restored.getSerializable("offer")).getKeyValues());
    }

    /** Signs in, waits for the bank's offers and taps the slide menu's offers entry: the offer screen. */
    static FragmentActivity openOffers() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        // The offers entry becomes visible only once the bank's offers are in; tapping it earlier
        // would open no offers.
        View offers = dashboard.findViewById(R.id.slide_menu_offers);
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return offers.getVisibility() == View.VISIBLE;
        });
        offers.performClick();
        return (FragmentActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
    }

    /** The offer screen's shown page. */
    static OfferFragment offerPage(FragmentActivity screen) {
        // Takes the first attached OfferFragment; if there is none, the AssertionError fails the
        // test with a clear message instead of a later NullPointerException.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfferFragment) {
                return (OfferFragment) fragment;
            }
        }
        throw new AssertionError("no offer page");
    }
}
