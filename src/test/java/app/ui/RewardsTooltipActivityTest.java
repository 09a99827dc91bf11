package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class RewardsTooltipActivityTest {

    /** The everyday account's tooltip for this financial year shows its cashback and rebates. */
    @Test
    public void thisFinancialYearShowsItsCashbackAndRebates() {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        RewardResponse rewards = rewardsOf(dashboard, "0040000001");

        RewardsTooltipActivity.start(dashboard, rewards.getRewards(), rewards.getRoundup(), null,
                RewardsPeriod.THIS_FINANCIAL_YEAR);
        Activity tooltip = DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(tooltip, "35.70"));
        assertTrue(ShownText.shows(tooltip, "12.50"));
    }

    /**
     * A tap on the everyday account's rebates tab opens its rewards with the bank's
     * figures: eligible this month, not yet next month, this and last financial year's rewards.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theRebatesTabShowsTheBanksFigures() {
        AccountActivity account = AccountScreen.open("40000001");
        tapTab(account, "Rebates");
        DemoCustomer.waitFor(() -> ShownText.shows(account, "$48.20"));
        assertTrue(ShownText.shows(account, "$96.75"));
        assertTrue(ShownText.shows(account, "You're eligible"));
    }

    /**
     * The Savings Maximiser's interest tab shows the interest the bank has paid this
     * financial year on its balance (its rewards carry it), and no empty rows of $0.00.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theSavingsMaximiserInterestTabShowsTheBanksFigure() {
        Bank bank = StandIn.bank();
        double earned;
        synchronized (bank) {
            Bank.Account savings = bank.account("40000002");
            bank.post(savings, 2600.00, "Deposit from employer");
            earned = Bank.round(savings.CurrentBalance * 0.053 / 2);
        }
        AccountActivity account = AccountScreen.open("40000002");
        tapTab(account, "Interest");
        String shown = Formatting.formatCurrency(earned);
        DemoCustomer.waitFor(() -> ShownText.shows(account, shown));
        View tab = ShownText.find(account.getWindow().getDecorView(), shown);
        while (!(tab instanceof InterestDetailsView)) {
            tab = (View) tab.getParent();
        }
        assertNull(ShownText.find(tab, "$0.00"));
    }

    /**
     * With round-ups for charity on, the everyday account's "Benefits & More" tab: its month
     * info icons show and open their tooltips, its two year info icons the rewards help, and last
     * financial year's donations open that year's statement, downloaded from the bank.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theMonthTooltipsOpenAndLastYearsStatementDownloads() throws Exception {
        Bank bank = StandIn.bank();
        synchronized (bank) {
            bank.features.add("ROUNDUP_CHARITY");
        }
        try {
            // FileStorage, where the statement is written, is a process-wide singleton that the app's
            // injector took as this test's application started: it may hold an earlier test's
            // application, whose files the viewer's file provider doesn't serve. A phone's process has one.
            java.lang.reflect.Field context = FileStorage.class.getDeclaredField("context");
            context.setAccessible(true);
            context.set(FileStorage.getInstance(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
            AccountActivity account = AccountScreen.open("40000001");
            tapTab(account, "Benefits & More");
            DemoCustomer.waitFor(() -> ShownText.shows(account, "$48.20"));
            tapIcon(account, R.id.this_month_reward_info_image);
            DemoCustomer.waitFor(() -> ShownDialog.shows("This month's rewards depend on what you did last month."));
            ShadowDialog.getLatestDialog().dismiss();
            tapIcon(account, R.id.next_month_reward_info_image);
            DemoCustomer.waitFor(() -> ShownDialog.shows("Make 5 or more card purchases that settle"));
            assertTrue(ShownDialog.shows("Last updated"));
            ShadowDialog.getLatestDialog().dismiss();
            for (int icon : new int[]{R.id.reward_details_ytd_info_image, R.id.reward_details_fye_info_image}) {
                tapIcon(account, icon);
                DemoCustomer.waitFor(() -> ShownDialog.shows("the rewards paid to this account in each financial year"));
                ShadowDialog.getLatestDialog().dismiss();
            }

            ShownText.tap(account.getWindow().getDecorView(), "See what you donated last financial year");
            Activity tooltip = DemoCustomer.open(shadowOf(account).getNextStartedActivity());
            DemoCustomer.waitFor(() -> ShownText.shows(tooltip, "Your round-ups last financial year"));
            ShownText.tap(tooltip.getWindow().getDecorView(), "Statements for the financial year");
            DemoCustomer.waitFor(() -> shadowOf(tooltip).peekNextStartedActivity() != null);
            Intent viewer = shadowOf(tooltip).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
        } finally {
            synchronized (bank) {
                bank.features.remove("ROUNDUP_CHARITY");
            }
        }
    }

    /**
     * With the bank's OE_REFRESH setting on, the everyday account's benefits tab shows, once
     * its rewards are in, the rows that open the tooltips, each with its words; this and next month's
     * open their screens with the bank's words for them, and "Last financial year" opens last year's.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theRefreshedBenefitsTabRowsOpenTheirTooltips() {
        Bank bank = StandIn.bank();
        synchronized (bank) {
            bank.features.add("OE_REFRESH");
        }
        try {
            AccountActivity account = AccountScreen.open("40000001");
            tapTab(account, "Benefits");
            DemoCustomer.waitFor(() -> ShownText.shows(account, "Last financial year"));
            // Next month's conditions are to be met by this month's last day, read as a date.
            java.time.LocalDate today = java.time.LocalDate.now();
            assertTrue(ShownText.shows(account, "meet the conditions by " + today.lengthOfMonth() + " "
                    + today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + "."));
            for (String row : new String[]{"This month", "Next month", "This financial year so far", "Last financial year"}) {
                View words = ShownText.find(account.getWindow().getDecorView(), row);
                assertTrue(row, ((View) words.getParent()).getHeight() > 0 && ((View) words.getParent()).hasOnClickListeners());
            }
            // This month the account earns (it met last month's conditions); next month it hasn't yet.
            String next = java.time.LocalDate.now().plusMonths(1).getMonth()
                    .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            ShownText.tap(account.getWindow().getDecorView(), "This month");
            Activity thisMonth = DemoCustomer.open(shadowOf(account).getNextStartedActivity());
            DemoCustomer.waitFor(() -> ShownText.shows(thisMonth, "You're earning rewards"));
            ShownText.tap(account.getWindow().getDecorView(), "Next month");
            Activity nextMonth = DemoCustomer.open(shadowOf(account).getNextStartedActivity());
            DemoCustomer.waitFor(() -> ShownText.shows(nextMonth, "To earn rewards in " + next + ", meet the conditions by"));
            assertTrue(ShownText.shows(nextMonth, "Meet the conditions each month to earn rewards."));
            ShownText.tap(account.getWindow().getDecorView(), "Last financial year");
            Intent opened = shadowOf(account).getNextStartedActivity();
            assertEquals(RewardsTooltipActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(RewardsPeriod.PREV_FINANCIAL_YEAR.ordinal(), opened.getIntExtra("extra_tooltip_type", -1));
        } finally {
            synchronized (bank) {
                bank.features.remove("OE_REFRESH");
            }
        }
    }

    /** The Savings Accelerator earns interest: its Interest tab shows the rate, and the rate's info icon shows and opens its note. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theSavingsAcceleratorHasAnInterestTab() {
        AccountActivity account = AccountScreen.open("40000007");
        tapTab(account, "Interest");
        DemoCustomer.waitFor(() -> ShownText.shows(account, "p.a."));
        tapIcon(account, R.id.interest_details_info_image);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the shown info icon: it has a size a finger can find. */
    private static void tapIcon(AccountActivity account, int id) {
        View icon = account.findViewById(id);
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        icon.performClick();
    }

    /** Taps the account screen's tab with these words. */
    private static void tapTab(AccountActivity account, String tab) {
        DemoCustomer.waitFor(() -> ShownText.shows(account, tab));
        View view = ShownText.find(account.getWindow().getDecorView(), tab);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** While this month's eligibility is being updated, the tooltip says so and nothing else. */
    @Test
    public void eligibilityBeingUpdatedShowsOnlyThat() {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        RewardResponse rewards = rewardsOf(dashboard, "0040000001");
        Rewards updating = Formatting.fromJson("{\"IsEligibilityDelayStatus\":true,\"CurrentMonth\":\"March\"}",
                Rewards.class);

        RewardsTooltipActivity.start(dashboard, updating, rewards.getRoundup(), null, RewardsPeriod.CURRENT_MONTH);
        Activity tooltip = DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(tooltip, "few days to update"));
        assertFalse(ShownText.shows(tooltip, "35.70"));
    }

    /** A month's status: excluded accounts never earn, campaigns depend on that month's conditions. */
    @Test
    public void monthStatusFollowsTheReasonCode() {
        assertEquals(StatusStyle.NO, status("{\"ReasonCodeForCurrMonth\":\"XL\"}", true));
        assertEquals(StatusStyle.IN_PROGRESS, status("{\"ReasonCodeForCurrMonth\":\"CAMPAIGN\"}", false));
        assertEquals(StatusStyle.YES,
                status("{\"ReasonCodeForCurrMonth\":\"CAMPAIGN\",\"GracePeriodAppliesNextMonth\":true}", false));
        assertEquals(StatusStyle.UPDATING,
                status("{\"ReasonCodeForCurrMonth\":\"HL\",\"IsEligibilityDelayStatus\":true}", true));
    }

    private static StatusStyle status(String rewardsJson, boolean currentMonth) {
        return new RewardsStatusResolver(Formatting.fromJson(rewardsJson, Rewards.class)).resolveStatus(currentMonth);
    }

    private static RewardResponse rewardsOf(Activity activity, String paddedAccountNumber) {
        RewardResponse[] answer = new RewardResponse[1];
        AccountSessionHolder.getInstance(activity).getRewardDetails(paddedAccountNumber,
                new SimpleTaskListener<RewardResponse>() {
                    @Override
                    public void onSuccess(RewardResponse result) {
                        answer[0] = result;
                    }
                });
        DemoCustomer.waitFor(() -> answer[0] != null);
        return answer[0];
    }
}
