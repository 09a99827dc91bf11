/*
 * Builds rewards tooltip dialogs for GCB and PBB rewards, for this month or next month. Each
 * public method starts from a shared indigo dialog with a default eligibility title. Next-month
 * tooltips may then replace that title. Each method appends one row per tooltip item from the
 * matching reason code and finally sends an analytics tooltip event. This-month rows are plain
 * white text, while next-month rows can carry a tick or cross icon with coloured text and an
 * optional last-updated line. The helper keeps no state, so every call returns a new dialog.
 */
package au.com.dorvevik.android.features.account.util;

import android.app.Activity;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.account.reward.model.IconItem;
import au.com.dorvevik.android.data.account.reward.model.IconSize;
import au.com.dorvevik.android.data.account.reward.model.ReasonCode;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.data.account.reward.model.TooltipItem;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.AdobeAnalyticsTracker;
import app.ui.DialogItem;
import app.ui.DialogLayout;
import app.ui.Formatting;
import app.ui.OptionsDialog;

public final class TooltipHelper {

    /**
     * Single shared instance; the private constructor stops any other from being created.
     */
    public static final TooltipHelper INSTANCE = new TooltipHelper();

    private TooltipHelper() {
    }

    /**
     * Adds this month's GCB rows only when both the reason code and its list exist; otherwise the
     * dialog keeps just the default title. The event is tracked in either case.
     */
    public OptionsDialog getGcbThisMonthTooltip(Activity activity, Rewards rewardDetails) {
        OptionsDialog dialog = getGenericDialog(activity);

        ReasonCode eachReasonCodeForCurrMonth = rewardDetails.getReasonCodeForCurrMonth();
        if (eachReasonCodeForCurrMonth != null) {
            ArrayList<TooltipItem> gcbThisMonthTooltip = eachReasonCodeForCurrMonth.getGcbThisMonthTooltip();
            if (gcbThisMonthTooltip != null) {
                INSTANCE.currentMonthTooltip(dialog, activity, gcbThisMonthTooltip);
            }
        }

        ReasonCode reasonCode = rewardDetails.getReasonCodeForCurrMonth();
        // A missing reason code is concatenated as the text null, so the event name is still built
        // instead of throwing.
        trackEvent("GCB" + (reasonCode == null ? null : reasonCode.getTag()) + "this month");
        return dialog;
    }

    /**
     * Chooses the yes or no title variant by next-month eligibility, keeps the default title when
     * the reason code or that variant is absent, then adds the next-month rows and tracks the
     * event.
     */
    public OptionsDialog getGcbNextMonthTooltip(Activity activity, Rewards rewardDetails) {
        OptionsDialog dialog = getGenericDialog(activity);

        if (rewardDetails.isEligibleForRewardsNextMonth()) {
            ReasonCode reasonCodeForNextMonth = rewardDetails.getReasonCodeForNextMonth();
            if (reasonCodeForNextMonth != null) {
                TooltipItem tooltipItem = reasonCodeForNextMonth.getGcbTitleYes();
                if (tooltipItem != null) {
                    dialog.setTitle(tooltipItem.getText());
                }
            }
        } else {
            ReasonCode reasonCodeForNextMonth = rewardDetails.getReasonCodeForNextMonth();
            if (reasonCodeForNextMonth != null) {
                TooltipItem tooltipItem = reasonCodeForNextMonth.getGcbTitleNo();
                if (tooltipItem != null) {
                    dialog.setTitle(tooltipItem.getText());
                }
            }
        }
        // Rows are added whatever the eligibility result, from the same next-month reason code
        // used for the title.
        ReasonCode reasonCodeForNextMonth = rewardDetails.getReasonCodeForNextMonth();
        if (reasonCodeForNextMonth != null) {
            ArrayList<TooltipItem> gcbNextMonthTooltip = reasonCodeForNextMonth.getGcbNextMonthTooltip();
            if (gcbNextMonthTooltip != null) INSTANCE.nextMonthTooltip(dialog, activity, rewardDetails, gcbNextMonthTooltip);
        }
        ReasonCode reasonCode = rewardDetails.getReasonCodeForNextMonth();
        trackEvent("GCB" + (reasonCode == null ? null : reasonCode.getTag()) + "next month");

        return dialog;
    }


    /**
     * Same flow as the GCB this-month tooltip, but it reads the PBB list and uses the PBB event
     * prefix.
     */
    public OptionsDialog getPbbThisMonthTooltip(Activity activity, Rewards rewardDetails) {
        OptionsDialog dialog = getGenericDialog(activity);

        ReasonCode eachReasonCodeForCurrMonth = rewardDetails.getReasonCodeForCurrMonth();
        if (eachReasonCodeForCurrMonth != null) {
            ArrayList<TooltipItem> pbbThisMonthTooltip = eachReasonCodeForCurrMonth.getPbbThisMonthTooltip();
            if (pbbThisMonthTooltip != null) {
                INSTANCE.currentMonthTooltip(dialog, activity, pbbThisMonthTooltip);
            }
        }

        ReasonCode reasonCode = rewardDetails.getReasonCodeForCurrMonth();
        trackEvent("PBB" + (reasonCode == null ? null : reasonCode.getTag()) + "this month");
        return dialog;
    }


    /**
     * Mirrors the GCB next-month tooltip, using the PBB title variants, PBB list and PBB event
     * prefix.
     */
    public OptionsDialog getPbbNextMonthTooltip(Activity activity, Rewards rewardDetails) {
        OptionsDialog dialog = getGenericDialog(activity);

        if (rewardDetails.isEligibleForRewardsNextMonth()) {
            ReasonCode reasonCodeForNextMonth = rewardDetails.getReasonCodeForNextMonth();
            if (reasonCodeForNextMonth != null) {
                TooltipItem tooltipItem = reasonCodeForNextMonth.getPbbTitleYes();
                if (tooltipItem != null) {
                    dialog.setTitle(tooltipItem.getText());
                }
            }
        } else {
            ReasonCode reasonCodeForNextMonth = rewardDetails.getReasonCodeForNextMonth();
            if (reasonCodeForNextMonth != null) {
                TooltipItem tooltipItem = reasonCodeForNextMonth.getPbbTitleNo();
                if (tooltipItem != null) {
                    dialog.setTitle(tooltipItem.getText());
                }
            }
        }
        ReasonCode reasonCodeForNextMonth = rewardDetails.getReasonCodeForNextMonth();
        if (reasonCodeForNextMonth != null) {
            ArrayList<TooltipItem> pbbNextMonthTooltip = reasonCodeForNextMonth.getPbbNextMonthTooltip();
            if (pbbNextMonthTooltip != null) INSTANCE.nextMonthTooltip(dialog, activity, rewardDetails, pbbNextMonthTooltip);
        }
        ReasonCode reasonCode = rewardDetails.getReasonCodeForNextMonth();
        trackEvent("PBB" + (reasonCode == null ? null : reasonCode.getTag()) + "next month");

        return dialog;
    }


    /**
     * Every tooltip starts here with a single-indigo layout and the what-is-eligible title, which
     * the next-month methods may overwrite.
     */
    private OptionsDialog getGenericDialog(Activity activity) {
        OptionsDialog dialog = new OptionsDialog(activity);
        dialog.setLayout(DialogLayout.SINGLE_INDIGO);
        return OptionsDialog.withTitle(dialog, R.string.screen_rewards_what_is_eligible);
    }

    /**
     * Appends one row per item in list order, with no icon and white text; an empty list adds
     * nothing.
     */
    private void currentMonthTooltip(OptionsDialog dialog, Activity activity, ArrayList<TooltipItem> gcbThisMonthTooltip) {
        for (TooltipItem tooltip : gcbThisMonthTooltip) {
            Integer layoutMarginTop = tooltip.getLayoutMarginTop();
            // getText holds a string resource id, resolved against the activity; small items use
            // body size and the rest heading size.
            String text = activity.getString(tooltip.getText());
            int textStyle = tooltip.getSmallSize() ? R.dimen.text_size_body : R.dimen.text_size_heading;
            // the last argument is the mask of parameters left at their defaults
            DialogItem dialogItem = new DialogItem(layoutMarginTop, null, text, false,
                    textStyle , R.color.white, false, null,
                    null, null
                    , null, null, null, null, 16330);
            dialog.items.add(dialogItem);
        }
    }

    /**
     * Appends one row per item; items with an icon item get a tick or cross icon and matching text
     * colour, and flagged items are followed by a last-updated row.
     */
    private void nextMonthTooltip(OptionsDialog dialog, Activity activity, Rewards rewardDetails, ArrayList<TooltipItem> gcbNextMonthTooltip) {
        for (TooltipItem tooltip : gcbNextMonthTooltip) {
            // Amount rows are judged by pending deposits, the others by pending card transactions.
            boolean amount = tooltip.isAmount();

            Integer layoutMarginTop = tooltip.getLayoutMarginTop();
            IconItem iconItem = tooltip.getIconItem();
            IconItem newIconItem = null;
            // Only the size and end margin of the item's icon are kept; the drawable is replaced
            // by the computed tick or cross.
            if (iconItem != null) {
                int id = R.drawable.ic_tick_rounded;
                // A cross is shown when the next-month reason code is JOINT, HL or YON, or when
                // the relevant pending value is zero. For example, an amount row with pending
                // deposits of 0.0 gets a cross, while 12.5 gets a tick unless the code is one of
                // those three.
                if (rewardDetails.getReasonCodeForNextMonth() == ReasonCode.JOINT ||
                        rewardDetails.getReasonCodeForNextMonth() == ReasonCode.HL
                        || rewardDetails.getReasonCodeForNextMonth() == ReasonCode.YON
                        || (amount ? rewardDetails.getPendingDeposits() == 0.0f : rewardDetails.getPendingCardTransactions() == 0))

                {
                    id = R.drawable.ic_cross_rounded;
                }
                IconSize iconSize = iconItem.getIconSize();
                Integer marginEnd = iconItem.getMarginEnd();
                newIconItem = new IconItem(id, iconSize, marginEnd, null, null, 24, null);
            }
            String text = activity.getString(tooltip.getText());
            int textStyle = tooltip.getSmallSize() ? R.dimen.text_size_body : R.dimen.text_size_heading;
            int textColor = R.color.white;
            // This repeats the icon test above, so cross rows get gamma30 text and tick rows get
            // alal; keep both conditions in step when changing either. Rows without an icon stay
            // white.
            if (tooltip.getIconItem() != null) {
                if ((rewardDetails.getReasonCodeForNextMonth() == ReasonCode.JOINT) ||
                        rewardDetails.getReasonCodeForNextMonth() == ReasonCode.HL
                        || rewardDetails.getReasonCodeForNextMonth() == ReasonCode.YON
                        || (amount ? rewardDetails.getPendingDeposits() == 0.0f : rewardDetails.getPendingCardTransactions() == 0)
                ) {
                    textColor = R.color.gamma30;
                } else {
                    textColor = R.color.alal;
                }
            }
            DialogItem dialogItem = new DialogItem(layoutMarginTop, newIconItem, text, false,
                    textStyle , textColor, false, null,
                    null, null
                    , null, null, null, null, 16328);
            dialog.items.add(dialogItem);

            // The extra row sits directly below the row that asked for it, with a fixed top margin
            // of 10 and white body-size text.
            if (tooltip.getShowLastUpdatedDate()) {
                // The ODI extract date is parsed with the ISO 8601 pattern and reformatted as
                // hour, minute, am/pm, day, month and year before filling the string resource.
                String text2 = activity.getString(R.string.this_amount_is_just, Formatting.convertDateFormat(rewardDetails.getOdiExtractDate(),
                        Formatting.DateFormatPattern.date_format_IS8601,
                        Formatting.DateFormatPattern.hh_mm_a_dd_MMM_yyyy));
                DialogItem dialogItem2 = new DialogItem(10, null, text2, false,
                        R.dimen.text_size_body, R.color.white, false, null,
                        null, null
                        , null, null, null, null, 16330);
                dialog.items.add(dialogItem2);
            }
        }
    }

    /**
     * Sends an APP_TOOLTIP action whose tooltip name is the event name prefixed with the
     * account-details modal label.
     */
    private void trackEvent(String eventName) {
        HashMap<String, String> map = new HashMap<>();
        // The map carries the action under a.action and the full tooltip name under the
        // TOOLTIP_NAME key.
        String json = AdobeAnalyticsTracker.AnalyticsAction.APP_TOOLTIP.toString();
        map.put("a.action", json);
        json = AdobeAnalyticsTracker.AnalyticsKey.TOOLTIP_NAME.toString();
        map.put(json, "Android modal - account details - " + eventName);
        AdobeAnalyticsTracker.track(AdobeAnalyticsTracker.AnalyticsAction.APP_TOOLTIP.toString(), map);
    }
}
