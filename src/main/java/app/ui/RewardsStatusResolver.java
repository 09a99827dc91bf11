package app.ui;

import au.com.dorvevik.android.data.account.reward.model.ReasonCode;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsStatusResolver {

    private final Rewards rewards;
    private final ResourceResolver resources;

    /**
     * Creates a resolver without a {@link ResourceResolver}.
     *
     * @param rewards contain rawData.
     */
    public RewardsStatusResolver(final Rewards rewards) {
        // Without resources, progressMessage gives an empty text and formatAmount passes an empty
        // prefix.
        this(rewards, null);
    }

    /**
     * Creates a resolver that uses the {@link ResourceResolver}
     * to look up display strings.
     * @param rewards contain rawData.
     * @param resources resolves the string of the data if needed, may be null.
     */
    public RewardsStatusResolver(final Rewards rewards, final ResourceResolver resources) {

        this.rewards = rewards;
        this.resources = resources;
    }

    /**
     * Maps the {@link ReasonCode} of the current month to a status.
     * For CAMPAIGN and JOINT the grace period and eligibility flags decide,
     * of this month when {@code isUpdating} is set, else of next month.
     */
    public final StatusStyle resolveStatus(final boolean isUpdating) {
        final Rewards rewards = this.rewards;
        // Delay status yields UPDATING only while updating; otherwise the reason code still
        // decides.
        if (rewards.isEligibilityDelayStatus() && isUpdating) {
            return StatusStyle.UPDATING;
        }

        final ReasonCode reasonCodeForCurrMonth = rewards.getReasonCodeForCurrMonth();
        // A month without a reason code gets NO_STATUS.
        if (reasonCodeForCurrMonth == null) {
            return StatusStyle.NO_STATUS;
        }
        StatusStyle status;
        switch (reasonCodeForCurrMonth) {
            case XL:
                status = StatusStyle.NO;
                break;
            case HL:
            case YON:
            case YOC:
                status = StatusStyle.YES;
                break;
            case JOINT:
            case CAMPAIGN:
                // A grace period counts as YES before the eligibility flag is read; when not
                // updating, a non-eligible next month gives IN_PROGRESS rather than NO.
                status = isUpdating
                    ? rewards.isGracePeriodThisMonth() ? StatusStyle.YES : rewards.isEligibleForRewardsThisMonth() ? StatusStyle.YES : StatusStyle.NO
                    : rewards.isGracePeriodNextMonth() ? StatusStyle.YES : rewards.isEligibleForRewardsNextMonth() ? StatusStyle.YES : StatusStyle.IN_PROGRESS;
                break;
            default:
                status = StatusStyle.NO_STATUS;


        }
        return status;
    }

    /**
     * <p>
     *     Returns NOT_YET with the remaining-months text when months have been
     *     completed, otherwise YES with an empty text.
     * </p>
     */
    public final StatusValue<StatusStyle, String> progressMessage(final int monthsCompleted) {

        final StatusValue<StatusStyle, String> output;
        // Zero or negative completed months yield YES with an empty text; a null resolved string
        // also leaves the text empty.
        if (monthsCompleted > 0) {
            final StatusStyle state = StatusStyle.NOT_YET;
            String text = "";
            if (resources != null) {
                // progress is counted out of five months
                final String moreMonths = String.valueOf(5 - monthsCompleted);
                final String totalMonths = "5";
                final String resolved = resources.getString(R.string.monthsCompleted, moreMonths, totalMonths);
                if (resolved != null) {
                    text = resolved;
                }
            }

            output = new StatusValue<>(state, text);
        } else {
            output = new StatusValue<>(StatusStyle.YES, "");
        }
        return output;
    }

    /**
     * Formats the donation amount, prefixed with the format string resource when positive.
     */
    public final String formatAmount(final double totalDonation) {
        // Zero and negative amounts both render as Formatting.format(0.0), without the prefix.
        return (totalDonation > 0)
            ? Intrinsics.stringPlus(resources == null ? "" : resources.getString(R.string.format), Formatting.formatCurrency(totalDonation))
            : Formatting.formatCurrency(0.0);

    }

    /** A float amount (the rewards' own type), widened for formatAmount. */
    public final String format(final float amount) {
        return formatAmount(amount);
    }
}
