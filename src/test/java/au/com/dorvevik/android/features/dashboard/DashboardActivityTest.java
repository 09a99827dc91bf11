package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.ForYouCardView;
import app.ui.OffersCardView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.OfferActivity;
import standin.Bank;
import standin.StandIn;

import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * After sign-in the dashboard lists the customer's accounts with their balances (by number: another test
     * renames the everyday account at the shared stand-in), an overdrawn one with one minus; its menu button shows
     * and opens the menu.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void signedInCustomerSeesAccountsAndBalances() {
        DemoCustomer.standIn();
        StandIn.bank().account("40000002").AvailableBalance = -57.22;
        Intent next = DemoCustomer.signIn();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        Activity dashboard = DemoCustomer.open(next);
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "2,450.75"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Orange One"));
        assertEquals("-$57.22", ShownText.find(dashboard.getWindow().getDecorView(), "$57.22").getText().toString());

        View menu = dashboard.findViewById(R.id.menu_layout_hamburger_image);
        assertTrue(menu.isShown() && menu.getWidth() > 0 && menu.getHeight() > 0);
        assertEquals("Menu", String.valueOf(menu.getContentDescription()));
        menu.performClick();
        // The drawer slides open as the screen is drawn frame by frame.
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            dashboard.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(ShownText.shows(dashboard, "Log out"));

        // Its account screen's card shows the minus sign before the available balance.
        View card = AccountScreen.open("40000002").getWindow().getDecorView().findViewWithTag("40000002");
        TextView minus = card.findViewById(R.id.accountpager_minus_sign);
        assertTrue(minus.isShown() && minus.getWidth() > 0 && minus.getHeight() > 0);
        assertEquals("\u2013", minus.getText().toString());
        assertEquals("$57.22", ((TextView) card.findViewById(R.id.accountpager_available)).getText().toString());
    }

    /** A home loan's account card shows the balance owing with the minus sign before it. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void homeLoanCardShowsTheBalanceOwingAsNegative() {
        View card = AccountScreen.open("40000004").getWindow().getDecorView().findViewWithTag("40000004");
        TextView minus = card.findViewById(R.id.accountpager_minus_sign);
        assertTrue(minus.isShown() && minus.getWidth() > 0);
        assertTrue(((TextView) card.findViewById(R.id.accountpager_available)).getText().toString().startsWith("$"));
    }

    /**
     * A tap on an account opens it on its transactions (a tall screen shows the card and the list at once).
     * A fresh install first: the app's store (DBClient) is a process-wide singleton whose preferences and
     * static caches keep an earlier test's registration and stored accounts; after such a sign-in the
     * stored accounts reached the account screen without their transactions.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void tappingAnAccountShowsItsTransactions() {
        DemoCustomer.freshInstall();
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));

        AccountActivity account = openEveryday(dashboard);
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Salary ACME Pty Ltd"));
        // The account's card shows the account's name.
        View card = account.getWindow().getDecorView().findViewWithTag("40000001");
        assertEquals("Orange Everyday", ((TextView) card.findViewById(R.id.accountpager_account_name)).getText().toString());
        // Its share button shows, and shares the account's details.
        View share = card.findViewById(R.id.copyAccountDetails);
        assertTrue(share.isShown() && share.getWidth() > 0 && share.getHeight() > 0);
        assertEquals("Share account details", String.valueOf(share.getContentDescription()));
        share.performClick();
        Intent chooser = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("40000001"));
        // A tap on the card's BSB and account number shares them as well.
        ShownText.tap(card, "BSB");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(account).getNextStartedActivity().getAction());
    }

    /**
     * Once the bank's offers are in, the dashboard shows its offer card, and the For You card
     * when the bank sends a For You offer; the bank records that each offer was shown, and, once a
     * banner's page has loaded, a tap on the banner records that the customer took the offer. Each
     * banner's close button shows.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theOfferCardsShowAndTheirActionsAreRecorded() {
        Bank.Offer forYou = forYouOffer("OFFER4");
        Bank bank = StandIn.bank();
        try {
            DashboardActivity dashboard = dashboardWith(OffersCardView.class, ForYouCardView.class);
            assertTrue(ShownText.shows(dashboard, "Offers"));
            assertTrue(ShownText.shows(dashboard, "For you"));
            takeTheOffer(card(dashboard, OffersCardView.class), "OFFER1");
            takeTheOffer(card(dashboard, ForYouCardView.class), "OFFER4");
        } finally {
            synchronized (bank) {
                bank.offers.remove(forYou);
            }
        }
    }

    /**
     * The close button of a For You card drops the row and the bank records the reject; the
     * offer isn't back at the next sign-in.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aClosedOfferIsGoneAndNotOfferedAgain() {
        forYouOffer("OFFER5");
        DashboardActivity dashboard = dashboardWith(OffersCardView.class, ForYouCardView.class);
        showTheOffer(card(dashboard, ForYouCardView.class), "OFFER5").performClick();
        DemoCustomer.waitFor(() -> answers("OFFER5").contains("reject"));
        DemoCustomer.waitFor(() -> card(dashboard, ForYouCardView.class) == null);

        DashboardActivity next = dashboardWith(OffersCardView.class);
        assertNull(card(next, ForYouCardView.class));
    }

    /**
     * The everyday account's card shows the bank's offer for its product in a banner once
     * the banner's page has loaded; a tap on the banner opens the offer, its close hides it and the
     * bank records the reject, so the banner isn't back at the next sign-in.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void anAccountCardsOfferBannerOpensTheOfferAndCloses() {
        DemoCustomer.standIn();
        AccountActivity account = everydayAfterOffers();
        View card = account.getWindow().getDecorView().findViewWithTag("40000001");
        WebView page = card.findViewById(R.id.message_banner_webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View banner = card.findViewById(R.id.view_message_banner);
        View cover = card.findViewById(R.id.message_banner_cover);
        assertTrue(cover.isShown() && cover.getHeight() > 0 && cover.getBottom() <= banner.getHeight());
        cover.performClick();
        assertEquals(OfferActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        View close = card.findViewById(R.id.message_banner_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertFalse(banner.isShown());
        DemoCustomer.waitFor(() -> answers("OFFER6").contains("reject"));
        WebView next = everydayAfterOffers().getWindow().getDecorView().findViewWithTag("40000001").findViewById(R.id.message_banner_webview);
        assertNull(shadowOf(next).getLastLoadedUrl());
    }

    /** A tap on the everyday account's row: the account screen that opens. */
    private static AccountActivity openEveryday(DashboardActivity dashboard) {
        View row = ShownText.find(dashboard.getWindow().getDecorView(), "ACC 40000001");
        while (row.getId() != R.id.listItem) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), opened.getComponent().getClassName());
        return (AccountActivity) DemoCustomer.open(opened);
    }

    /** The everyday account's screen, opened once the dashboard has the bank's offers, after its card's banner delay. */
    private static AccountActivity everydayAfterOffers() {
        AccountActivity account = openEveryday(dashboardWith(OffersCardView.class));
        DemoCustomer.waitFor(() -> account.getWindow().getDecorView().findViewWithTag("40000001") != null);
        // The first card binds its banner 1.3 s after it's filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return account;
    }

    /** A For You offer the bank sends from now on. */
    private static Bank.Offer forYouOffer(String offerId) {
        DemoCustomer.standIn();
        Bank bank = StandIn.bank();
        Bank.Offer forYou = new Bank.Offer();
        forYou.Id = offerId;
        forYou.Location = "Mobile Dashboard For You";
        forYou.Title = "Your home loan, your way";
        forYou.Snippet = forYou.Description = "Talk to us about a rate review.";
        forYou.URL = "/Offers/" + offerId + "/index.html";
        synchronized (bank) {
            bank.offers.add(forYou);
        }
        return forYou;
    }

    /** Signs in and waits for the dashboard to show cards of these kinds. */
    @SafeVarargs
    private static DashboardActivity dashboardWith(Class<? extends View>... kinds) {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> {
            // The offers are asked for a moment after the dashboard opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return java.util.Arrays.stream(kinds).allMatch(kind -> card(dashboard, kind) != null);
        });
        return dashboard;
    }

    /** The card's offer shown and its page loaded; returns its close button, which shows. */
    private static View showTheOffer(View card, String offerId) {
        DemoCustomer.waitFor(() -> answers(offerId).contains("contact"));
        WebView page = card.findViewById(R.id.message_banner_webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, "/Offers/" + offerId + "/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        View close = card.findViewById(R.id.message_banner_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        return close;
    }

    /** The card's offer shown, its page loaded, its close button showing, then a tap on its banner. */
    private static void takeTheOffer(View card, String offerId) {
        showTheOffer(card, offerId);
        View banner = card.findViewById(R.id.message_banner_cover);
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        banner.performClick();
        DemoCustomer.waitFor(() -> answers(offerId).contains("accept"));
    }

    /** The dashboard's card of this kind among its rows, or null. */
    private static <T extends View> T card(DashboardActivity dashboard, Class<T> kind) {
        ViewGroup list = dashboard.findViewById(R.id.dashboardList);
        List<ViewGroup> groups = new ArrayList<>(List.of(list));
        while (!groups.isEmpty()) {
            ViewGroup group = groups.remove(0);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (kind.isInstance(child)) {
                    return kind.cast(child);
                }
                if (child instanceof ViewGroup) {
                    groups.add((ViewGroup) child);
                }
            }
        }
        return null;
    }

    /** The customer's answers to the offer that the bank has recorded, in lower case. */
    private static List<String> answers(String offerId) {
        Bank bank = StandIn.bank();
        synchronized (bank) {
            for (Bank.Offer offer : bank.offers) {
                if (offer.Id.equals(offerId)) {
                    return offer.answers.stream().map(String::toLowerCase).collect(Collectors.toList());
                }
            }
        }
        return List.of();
    }
}
