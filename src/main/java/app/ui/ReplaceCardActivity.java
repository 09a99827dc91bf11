/*
 * Screen that asks whether fraud is suspected before a card is replaced. onCreate reads the
 * account and the on-hold flag from the intent, seeds the presenter's model with them, and asks
 * the view to show the fraud question. Choosing an answer relabels the Next button and installs a
 * NextClickListener that carries the chosen FraudState. A successful lock flags the account, shows
 * a success status, and after two seconds opens the lost-card report. Dialling the helpline ends
 * this screen once the dialler returns.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ReplaceCardActivity extends AbstractCardActivity<ReplaceCardPresenter> implements ReplaceCard.ReplaceCardView {

    /**
     * Package-private so that the spinner listener can read it when deciding between locking the
     * card and calling.
     */
    boolean isCardOnHold;
    private String accountNumber;

    /**
     * The two booleans are stored as whether the customer put the card on hold and whether the
     * screen was launched from the dashboard.
     */
    public static void launch(Activity activity, String str, int i, boolean z, boolean z2) {
        Intent intent = new Intent(activity, ReplaceCardActivity.class);
        intent.putExtra("key_account_no", str);
        intent.putExtra("account_position_in_list", i);
        intent.putExtra("is_card_onhold_by_customer", z);
        intent.putExtra("extra_is_launched_from_dashboard", z2);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Report lost or stolen card");
        setContentView(2131558505);
        AdobeAnalyticsTracker.trackPage("native_app:banking:replacement_card", null);
        ReplaceCardPresenter presenterHolder = (ReplaceCardPresenter) this.mPresenter;
        presenterHolder.validate();
        Intent intent = getIntent();
        this.accountNumber = intent.getStringExtra("key_account_no");
        this.isCardOnHold = intent.getBooleanExtra("is_card_onhold_by_customer", false);
        ReplaceCardPresenter replaceCardPresenter = (ReplaceCardPresenter) this.mPresenter;
        String str = this.accountNumber;
        // The model must hold the account number and the lockedBy value before any lock request is
        // sent from NextClickListener.
        ReplaceCardModel replaceCardModel = (ReplaceCardModel) replaceCardPresenter.model;
        replaceCardModel.accountNo = str;
        replaceCardModel.lockedBy = "BY-ADMIN";
        PresenterHolder presenterHolder2 = (ReplaceCardPresenter) this.mPresenter;
        // If no view is attached, the question is never set up, so no Next listener is installed.
        if ((presenterHolder2.view != null ? 1 : 0) != 0) {
            ((ReplaceCard.ReplaceCardView) presenterHolder2.view).showFraudQuestion();
        }
    }

    @Override
    public final void showFraudQuestion() {
        final ReplaceCardActivity replaceCardActivity = this;
        // The order of these labels matters: position 0 is read as yes, and any other position as
        // no.
        String[] strArr = new String[]{"Yes - fraud is suspected", "No - fraud is not suspected"};
        ArrayAdapter highlightingArrayAdapter = new HighlightingArrayAdapter(replaceCardActivity, strArr);
        highlightingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((SpinnerWithDetailsView) replaceCardActivity.findViewById(R.id.is_fraud_spinner)).setOnItemSelectedListener(new SpinnerWithDetailsView.SpinnerListener() {
            @Override
            public final boolean isSpecifyDetails(int position) {
                return false;
            }

            @Override
            public final void onItemSelected(int position) {
                Button btnNext = (Button) replaceCardActivity.findViewById(R.id.replace_card_button_next);
                btnNext.setVisibility(View.VISIBLE);
                View yesContent = replaceCardActivity.findViewById(R.id.fraud_info_yes);
                View noContent = replaceCardActivity.findViewById(R.id.fraud_info_no);
                FraudState state;
                // Example: when the customer has already put the card on hold, choosing position 0
                // sets the button to "Call" and the state to STATE_YES_FRAUD_CARD_ON_HOLD.
                if (position == 0) {
                    if (replaceCardActivity.isCardOnHold) {
                        btnNext.setText("Lock card");
                        btnNext.setText("Call");
                        btnNext.setContentDescription("Call");
                        noContent.setVisibility(View.GONE);
                        yesContent.setVisibility(View.VISIBLE);
                        ((TextView) yesContent.findViewById(R.id.replace_card_title)).setText("Your card is on hold");
                        ((TextView) yesContent.findViewById(R.id.replace_card_description)).setText("You'll need to give us a call on 555 123 - we'll start a fraud investigation and arrange a replacement card over the phone.");
                        state = FraudState.STATE_YES_FRAUD_CARD_ON_HOLD;
                    } else {
                        btnNext.setText("Lock card");
                        btnNext.setContentDescription("Lock card");
                        noContent.setVisibility(View.GONE);
                        yesContent.setVisibility(View.VISIBLE);
                        state = FraudState.STATE_YES_FRAUD;
                    }
                } else {
                    // Any position other than 0 is treated as "no fraud".
                    btnNext.setText("Next");
                    btnNext.setContentDescription("Next");
                    yesContent.setVisibility(View.GONE);
                    noContent.setVisibility(View.VISIBLE);
                    state = FraudState.STATE_NO_FRAUD;
                }
                btnNext.setEnabled(true);
                // Each selection installs a new listener in place of the previous one, so Next
                // always acts on the latest answer.
                btnNext.setOnClickListener(new NextClickListener(replaceCardActivity, state));
            }

            @Override
            public final void onDetails(String details) {
            }
        });
        ((SpinnerWithDetailsView) replaceCardActivity.findViewById(R.id.is_fraud_spinner)).setAdapter(highlightingArrayAdapter);
    }

    @Override
    public final void navigateNext(String str, String str2) {
        // The account and card come from the presenter's model; the position and entry point
        // from the intent.
        ConfirmPostalAddressActivity.start(this, str, str2, this.accountPosition, this.launchedFromDashboard);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public final void callHelpline() {
        // ACTION_DIAL only opens the dialler with the number filled in. It does not place the
        // call, so no call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(new StringBuilder("tel:").append("555 123").toString()));
        try {
            // Request code 1 is matched in onActivityResult, which closes this screen once the
            // dialler returns.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException ignored) {
            // No app on this device can dial; nothing to open.
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that this exit animation is used in place of the default
        // one.
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public final void showError() {
        // Every lock failure shows the same "E80" error.
        ErrorDialog.createAndShow(this, ErrorRegistry.getError("E80"));
    }

    @Override
    public final void showSuccess() {
        // The account is recorded in mDB before the success status is shown.
        mDB.flagItem(this.accountNumber);
        statusDialog.showSuccess("Your card has been securely locked", null);
        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // the delayed step can start an activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The status dialog reference is cleared before the next screen opens.
                ReplaceCardActivity.this.statusDialog = null;
                ReplaceCardActivity.this.openReportLostCard();
            }
        }, TimeUnit.SECONDS.toMillis(2));
        HashMap hashMap = new HashMap();
        hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "Replacement card with fraud");
        hashMap.put("a.action", AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE.toString());
        AdobeAnalyticsTracker.trackPage("native_app:banking:replacement_card:success", hashMap);
    }

    public final void openReportLostCard() {
        ReportLostCardActivity.start(this, this.accountPosition, this.launchedFromDashboard);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 (the dialler) closes the screen whatever the result; 10018 closes it only
        // on RESULT_OK.
        if (requestCode == 1 || (requestCode == 10018 && resultCode == RESULT_OK)) {
            finish();
        }
    }
}
