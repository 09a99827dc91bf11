/*
 * Runs dashboard offer actions directly and checks which activity each one starts. `signedIn`
 * waits until the dashboard has loaded its accounts, and `banner` builds an offer banner wired to
 * that dashboard. Each action is run synchronously, and the next started intent is read from the
 * dashboard's shadow.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.InboundOffersActionModel.NativeActionEnum;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.DashboardOfferBannerView;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class DashboardActionRunnableTest {

    /** An offer's savings-benefits action opens the customer's savings account on its benefits tab. */
    @Test
    public void theSavingsBenefitsActionOpensTheSavingsAccount() {
        DashboardActivity dashboard = signedIn();
        // `run()` is called directly on the test thread, so the intent is already recorded when
        // the next line reads it.
        new DashboardActionRunnable(banner(dashboard), NativeActionEnum.SM_Benefit_Tab).run();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // The position extra indexes the dashboard's account list; the default of -1 would make
        // `get` throw if the extra were missing.
        AccountDetailModel opened = dashboard.accounts.get(next.getIntExtra("account_position_in_list", -1)).mDetailInstance;
        assertEquals("40000002", opened.getAccountNumber());
        // Tab index 2 is the one the savings benefits action is expected to select.
        assertEquals(2, opened.selectedTab);
    }

    /** The financial support action starts the hardship request at its disclaimer. */
    @Test
    public void theFinancialSupportActionOpensTheDisclaimer() {
        DashboardActivity dashboard = signedIn();
        new DashboardActionRunnable(banner(dashboard), NativeActionEnum.Financial_support).run();

        assertEquals(DisclaimerActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    private static DashboardActivity signedIn() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        // Waits for a non-empty account list, since the intent's position is read back against it.
        DemoCustomer.waitFor(() -> dashboard.accounts != null && !dashboard.accounts.isEmpty());
        return dashboard;
    }

    /** The dashboard's offer banner, as the offer cards hold it. */
    private static DashboardOfferBannerView banner(DashboardActivity dashboard) {
        // The banner is built with no attributes, and its activity field is set by hand to match
        // what the offer cards hold.
        DashboardOfferBannerView banner = new DashboardOfferBannerView(dashboard, null);
        banner.activity = dashboard;
        return banner;
    }
}
