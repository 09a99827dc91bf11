package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class RewardsTooltipActivityTest {

    /** Job 21: the everyday account's tooltip for this financial year shows its cashback and rebates. */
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
