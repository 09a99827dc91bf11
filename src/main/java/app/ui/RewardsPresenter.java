/*
 * Builds the display text and flags for a rewards screen and writes them into one shared
 * RewardsTextSettings object that the view reads. Each update method resolves string resources
 * through the ResourceResolver and, when the ATM-rebates feature toggle is off, swaps in the
 * "_old" resource variants, which take different format arguments. It then sets the loading,
 * empty, error and refreshing flags and fills the title, subtitle, description, footer and
 * details. updateFromRewards also derives deposit and notice visibility from the monthly figures.
 * The statusResolver field and the rewards field are set from outside and must be assigned before
 * updateFromRewards and showExtractDate are called.
 */
package app.ui;

import au.com.dorvevik.android.data.account.reward.model.ReasonCode;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class RewardsPresenter extends ApiViewModel {
    private final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;

    final ResourceResolver resourceResolver;
    /**
     * The constructor does not set this; it must be assigned before updateFromRewards, which
     * dereferences it without a null check.
     */
    public RewardsStatusResolver statusResolver;

    private final HttpClient httpClient;

    private final FeaturesToggle featuresToggle;

    /**
     * Only showExtractDate reads this field; updateFromRewards works on its own argument and does
     * not assign it.
     */
    public Rewards rewards;
    public RewardsPeriod period;

    private final AnalyticsTracker analyticsTracker;

    /**
     * Created once per presenter and changed in place by every update method, so each call
     * overwrites only the properties it sets and leaves the rest from earlier calls.
     */
    public final RewardsTextSettings textSettings;

    @Inject
    public RewardsPresenter(final ApiService apiService,
                            final NetworkPrecondition networkPrecondition,
                            final ResourceResolver resourceResolver,
                            final HttpClient httpClient,
                            final FeaturesToggle featuresToggle,
                            @Named("ui") final Scheduler uiScheduler,
                            @Named("io") final Scheduler ioScheduler,
                            final AnalyticsTracker analyticsTracker
    ) {
        // The base class gets the io scheduler before the ui scheduler, the reverse of this
        // constructor's parameter order.
        super(networkPrecondition, ioScheduler, uiScheduler);

        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.resourceResolver = resourceResolver;
        this.httpClient = httpClient;
        this.featuresToggle = featuresToggle;
        this.analyticsTracker = analyticsTracker;

        this.textSettings = new RewardsTextSettings();
    }

    /**
     * Picks the eligibility title for a reason code, with different resources for the current and
     * the previous period; month_name fills the previous-period strings, and when the toggle is
     * off it fills all four.
     */
    final void updateTitleForReason(boolean isCurrent, ReasonCode reasonCode, String month_name) {
        int reason_HL_current = R.string.rewards_eligibility_hl_current;
        int reason_YOC_current = R.string.rewards_eligibility_yoc_current;
        int reason_HL_previous = R.string.rewards_eligibility_hl_previous;
        int reason_YON_previous = R.string.rewards_eligibility_yon_previous;

        // All four strings are resolved up front, even though only one is used; when the toggle is
        // off they are resolved again and these values are discarded.
        String reason_HL_current_string =
                this.resourceResolver.getString(reason_HL_current);
        String reason_YOC_current_string =
                this.resourceResolver.getString(reason_YOC_current);
        String reason_HL_previous_string =
                this.resourceResolver.getString(reason_HL_previous, month_name);
        String reason_YON_previous_string =
                this.resourceResolver.getString(reason_YON_previous, month_name);

        // Alternative texts when ATM rebates are disabled
        if (!this.featuresToggle.isATMRebatesEnabled()) {
            reason_HL_current = R.string.rewards_eligibility_hl_current_old;
            reason_YOC_current = R.string.rewards_eligibility_yoc_current_old;
            reason_HL_previous = R.string.rewards_eligibility_hl_previous_old;
            reason_YON_previous = R.string.rewards_eligibility_yon_previous_old;

            // Unlike the default current-period strings, the "_old" current-period variants also
            // receive month_name as a format argument.
            reason_HL_current_string = this.resourceResolver.getString(reason_HL_current, month_name);
            reason_YOC_current_string = this.resourceResolver.getString(reason_YOC_current, month_name);
            reason_HL_previous_string = this.resourceResolver.getString(reason_HL_previous, month_name);
            reason_YON_previous_string = this.resourceResolver.getString(reason_YON_previous, month_name);
        }

        // Clears all three state flags so the view shows content rather than a loading, empty or
        // error state.
        this.textSettings.setLoading(false);
        this.textSettings.setEmpty(false);
        this.textSettings.setError(false);

        if (isCurrent) {
            // Only HL and YOC set a title here, and only HL and YON in the else branch; any other
            // code keeps the previous title, and a null reasonCode throws NullPointerException
            // when the switch runs.
            switch (reasonCode) {
                case HL:
                    this.textSettings.setTitle(reason_HL_current_string);
                    break;
                case YOC:
                    this.textSettings.setTitle(reason_YOC_current_string);
                    break;
            }
        } else {
            switch (reasonCode) {
                case HL:
                    this.textSettings.setTitle(reason_HL_previous_string);
                    break;
                case YON:
                    this.textSettings.setTitle(reason_YON_previous_string);
                    break;
            }
        }
    }

    /**
     * Fills the whole text block for the no-activity state; isCurrent chooses between the
     * current-period set and the set built around previous_month.
     */
    final void updateTitles(boolean isCurrent, String previous_month) {
        int rewards_no_activity = R.string.rewards_no_activity;
        int rewards_no_activity_sub = R.string.rewards_no_activity_sub;
        int rewards_no_transactions_current = R.string.rewards_no_transactions_current;
        int rewards_no_transactions_current_sub = R.string.rewards_no_transactions_current_sub;

        String rewards_no_activity_string =
                this.resourceResolver.getString(rewards_no_activity);
        String rewards_no_activity_sub_string =
                this.resourceResolver.getString(rewards_no_activity_sub);
        String rewards_no_transactions_current_string =
                this.resourceResolver.getString(rewards_no_transactions_current, previous_month);
        String rewards_no_transactions_current_sub_string =
                this.resourceResolver.getString(rewards_no_transactions_current_sub);

        // Alternative texts when ATM rebates are disabled
        if (!this.featuresToggle.isATMRebatesEnabled()) {
            rewards_no_activity = R.string.rewards_no_activity_old;
            rewards_no_activity_sub = R.string.rewards_no_activity_sub_old;
            rewards_no_transactions_current = R.string.rewards_no_transactions_current_old;
            rewards_no_transactions_current_sub = R.string.rewards_no_transactions_current_sub_old;

            // In the "_old" set the no-activity title takes previous_month as an argument, while
            // the default version takes none.
            rewards_no_activity_string =
                    this.resourceResolver.getString(rewards_no_activity, previous_month);
            rewards_no_activity_sub_string =
                    this.resourceResolver.getString(rewards_no_activity_sub);
            rewards_no_transactions_current_string =
                    this.resourceResolver.getString(rewards_no_transactions_current, previous_month);
            rewards_no_transactions_current_sub_string =
                    this.resourceResolver.getString(rewards_no_transactions_current_sub);
        }

        // This sets empty and loading both true and refreshing false; updateFromRewards sets the
        // same flags but with refreshing true.
        this.textSettings.setError(false);
        this.textSettings.setEmpty(true);
        this.textSettings.setLoading(true);
        this.textSettings.setRefreshing(false);

        // The current branch uses the no-activity title and details; the other branch uses the
        // no-transactions title, which includes previous_month, and its own subtitle, description
        // and footer resources.
        if (isCurrent) {
            this.textSettings.setTitle(rewards_no_activity_string);

            final int subtitle = R.string.rewards_header_description;
            final String subtitle_make_it_string = this.resourceResolver.getString(subtitle);
            this.textSettings.setSubtitle(subtitle_make_it_string);

            final int description = R.string.rewards_awards_you;
            final String description_string = this.resourceResolver.getString(description);
            this.textSettings.setDescription(description_string);

            final int footer = R.string.rewards_free_online;
            final String footer_string = this.resourceResolver.getString(footer);
            this.textSettings.setFooter(footer_string);

            this.textSettings.setDetails(rewards_no_activity_sub_string);
        } else {
            this.textSettings.setTitle(rewards_no_transactions_current_string);

            final int subtitle = R.string.rewards_header_description_2;
            final String subtitle_make_it_string = this.resourceResolver.getString(subtitle);
            this.textSettings.setSubtitle(subtitle_make_it_string);

            final int description = R.string.rewards_tip;
            final String description_string = this.resourceResolver.getString(description);
            this.textSettings.setDescription(description_string);

            final int footer = R.string.rewards_rate;
            final String footer_string = this.resourceResolver.getString(footer);
            this.textSettings.setFooter(footer_string);

            this.textSettings.setDetails(rewards_no_transactions_current_sub_string);
        }
    }

    /**
     * Builds the text for a user who has activity but no rewards; isCurrent chooses which
     * eligibility flag and which monthly figures drive the title, the amount and the notice.
     */
    final void updateFromRewards(boolean isCurrent, final Rewards rewards) {
        // Missing month names become empty strings, so the format calls below never get a null
        // argument and the text just omits the month.
        String next_month = rewards.getNextMonth();
        if (next_month == null) {
            next_month = "";
        }
        String current_month = rewards.getCurrentMonth();
        if (current_month == null) {
            current_month = "";
        }
        String previous_month = rewards.getPreviousMonth();
        if (previous_month == null) {
            previous_month = "";
        }
        // The end-date text is the value of getLastDateOfCurrentMonth turned into a string, then a
        // space, then the current month name; for example, a value of 30 gives "30 " followed by
        // the month text.
        String statement_end_date = String.valueOf(rewards.getLastDateOfCurrentMonth());
        statement_end_date = statement_end_date + ' ' + current_month;

        int rewards_no_rewards = R.string.rewards_no_rewards;
        int rewards_no_rewards_current_sub = R.string.rewards_no_rewards_current_sub;
        int rewards_no_rewards_nxt_sub = R.string.rewards_no_rewards_nxt_sub;
        int rewards_no_rewards_future = R.string.rewards_no_rewards_future;
        int rewards_footer_method = R.string.rewards_footer_method;

        // The default title and current-period subtitle take only previous_month; their "_old"
        // versions below take previous_month and current_month.
        String rewards_no_rewards_string =
                this.resourceResolver.getString(rewards_no_rewards, previous_month);
        String rewards_no_rewards_current_sub_string =
                this.resourceResolver.getString(rewards_no_rewards_current_sub, previous_month);
        String rewards_no_rewards_nxt_sub_string =
                this.resourceResolver.getString(rewards_no_rewards_nxt_sub, current_month, next_month);
        String rewards_no_rewards_future_string =
                this.resourceResolver.getString(rewards_no_rewards_future, next_month, statement_end_date);
        String rewards_footer_method_string =
                this.resourceResolver.getString(rewards_footer_method);

        // Alternative texts when ATM rebates are disabled
        if (!this.featuresToggle.isATMRebatesEnabled()) {
            rewards_no_rewards = R.string.rewards_no_rewards_old;
            rewards_no_rewards_current_sub = R.string.rewards_no_rewards_current_sub_old;
            rewards_no_rewards_nxt_sub = R.string.rewards_no_rewards_nxt_sub_old;
            rewards_no_rewards_future = R.string.rewards_no_rewards_future_old;
            rewards_footer_method = R.string.rewards_footer_method_old;

            rewards_no_rewards_string =
                    this.resourceResolver.getString(rewards_no_rewards, previous_month, current_month);
            rewards_no_rewards_current_sub_string =
                    this.resourceResolver.getString(rewards_no_rewards_current_sub, previous_month, current_month);
            rewards_no_rewards_nxt_sub_string =
                    this.resourceResolver.getString(rewards_no_rewards_nxt_sub, current_month, next_month);
            rewards_no_rewards_future_string =
                    this.resourceResolver.getString(rewards_no_rewards_future, next_month, statement_end_date);
            rewards_footer_method_string =
                    this.resourceResolver.getString(rewards_footer_method);
        }

        this.textSettings.setError(false);
        this.textSettings.setEmpty(true);
        this.textSettings.setLoading(true);
        this.textSettings.setRefreshing(true);

        // Current view: eligible this month gives the no-rewards title, otherwise the current-sub
        // text. Other view: eligible next month gives the next-month text, otherwise the future
        // text with the statement end date.
        if (isCurrent) {
            final String title;
            if (rewards.isEligibleForRewardsThisMonth()) {
                title = rewards_no_rewards_string;
            } else {
                title = rewards_no_rewards_current_sub_string;
            }
            this.textSettings.setTitle(title);
        } else {
            final String title;
            if (rewards.isEligibleForRewardsNextMonth()) {
                title = rewards_no_rewards_nxt_sub_string;
            } else {
                title = rewards_no_rewards_future_string;
            }
            this.textSettings.setTitle(title);
        }

        final String subtitle = this.resourceResolver.getString(
                R.string.rewards_no_rewards_awarded);
        this.textSettings.setSubtitle(subtitle);

        final String description = this.resourceResolver.getString(
                R.string.rewards_earn_rewards);
        this.textSettings.setDescription(description);

        // The current view reports last month's completed transactions and deposits; the other
        // view reports pending card transactions and pending deposits.
        final int transactions;
        final double deposits;
        if (isCurrent) {
            transactions = rewards.getPreviousMonthTransactions();
            deposits = rewards.getPreviousMonthDeposits();
        } else {
            transactions = rewards.getPendingCardTransactions();
            deposits = rewards.getPendingDeposits();
        }

        // The status for the transaction count decides deposit visibility: any status other than
        // NOT_YET shows deposits, and only NOT_YET copies the resolver's value into the amount.
        final StatusValue result = this.statusResolver.progressMessage(transactions);
        final StatusStyle status = result.status;

        this.textSettings.setShowDeposits(status != StatusStyle.NOT_YET);
        if (!this.textSettings.getShowDeposits()) {
            // This cast assumes that a NOT_YET result carries a String value; any other type
            // throws ClassCastException.
            final String amount = (String) result.value;
            this.textSettings.setAmount(amount);
        }
        // Any positive deposit total gives NOT_YET; zero or a negative total gives NO_STATUS.
        final StatusStyle depositStyle;
        if (deposits > 0) {
            depositStyle = StatusStyle.NOT_YET;
        } else {
            depositStyle = StatusStyle.NO_STATUS;
        }

        final String footer = this.resourceResolver.getString(
                R.string.rewards_footer_free_card);
        this.textSettings.setFooter(footer);

        this.textSettings
                .setDetails(rewards_footer_method_string);

        // The notice shows only when there are no positive deposits. For example, deposits of 12.5
        // give NOT_YET, which hides the notice and sets a status note below; deposits of 0 show
        // the notice and leave the message untouched.
        boolean showRedeemDeposits;
        if (depositStyle == StatusStyle.NOT_YET) {
            showRedeemDeposits = false;
        } else {
            showRedeemDeposits = true;
        }

        this.textSettings.setShowNotice(showRedeemDeposits);
        if (!this.textSettings.getShowNotice()) {
            // The note depends on the view: note1 for the current view, note2 otherwise.
            if (isCurrent) {
                final String message = this.resourceResolver.getString(
                        R.string.rewards_status_note1);
                this.textSettings.setMessage(message);
            } else {
                final String message = this.resourceResolver.getString(
                        R.string.rewards_status_note2);
                this.textSettings.setMessage(message);
            }
        }
    }

    /**
     * Clears the state flags and replaces only the title; subtitle, description, footer and
     * details keep whatever an earlier update left.
     */
    final void showNoRewards() {
        this.textSettings.setError(false);
        this.textSettings.setEmpty(false);
        this.textSettings.setLoading(false);
        final String no_rewards = this.resourceResolver.getString(
                R.string.rewards_no_rewards_message);
        this.textSettings.setTitle(no_rewards);
    }

    /**
     * Reformats the extract date of the stored rewards from the date_format_IS8601 pattern to the
     * dd_MMM_yyyy pattern and puts it into the extract-date string; the rewards field must be
     * non-null first.
     */
    final void showExtractDate() {
        final String extract_date = this.resourceResolver.getString(
                R.string.rewards_extract_date,
                Formatting.convertDateFormat(
                        this.rewards.getOdiExtractDate(),
                        Formatting.DateFormatPattern.date_format_IS8601,
                        Formatting.DateFormatPattern.dd_MMM_yyyy));
        this.textSettings.setDateText(extract_date);
    }

    /** The string resolver, under the name the rewards fragment reads. */
    public final ResourceResolver getResources() {
        return resourceResolver;
    }
}
