/*
 * Builds the account-activation prompt: it inflates the dialog layout, fills the numbered step
 * titles with bold HTML numerals, and places an account summary card above them. The activate
 * button does one of three things: it shows an error when there is no active transaction account,
 * shows a blocked-activation dialog with call and dismiss actions, or broadcasts an activation
 * request under a permission. setOeActivationStatus must be called before setData, which reads
 * that flag once. updateActivationStatus can change at any time, because the click handler reads
 * it when pressed.
 */
package au.com.dorvevik.android.of.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.account.model.AccountOptions;

import java.util.ArrayList;

import app.ui.AccountApi;
import app.ui.AccountCardView;
import app.ui.DialerUtils;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.HttpClient;

public class PendingAccountView extends FrameLayout {
    private AccountDetailModel mData;

    private final AccountApi mDbClient;
    private final HttpClient mCommunicator;
    private final Activity mActivity;
    private View mRootView;
    private TextView mHeader;
    private TextView mHeader2;

    private TextView mStep1Title;
    private TextView mStep2Title;
    private TextView mStep3Title;
    private TextView mStep4Title;
    private TextView mStep5Title;
    private TextView mStep4ClassicTitle;
    private TextView mOeActivationStepView;
    private boolean isPopupMenuIconTobeAnimated;
    private Button mButton;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; each blocked tap
     * replaces it with a new dialog.
     */
    private ErrorDialog mErrorDialog;
    /**
     * Read only by setData to choose the step list; it defaults to the regular list.
     */
    private boolean isOeActivationMessageTobeShown = false;
    /**
     * Set through updateActivationStatus and read at click time, so a change after setData still
     * affects the next tap.
     */
    private boolean isActivationBlocked;

    private final FeaturesToggle mFeatureToggle;

    /**
     * setData must follow construction, because the summary card and the step visibility are set
     * only there.
     */
    public PendingAccountView(Activity activity, HttpClient communicator, AccountApi dbClient,
        final FeaturesToggle featureToggle, boolean isPopupMenuIconTobeAnimated) {
        super(activity);

        mActivity = activity;
        mCommunicator = communicator;
        mDbClient = dbClient;
        mFeatureToggle = featureToggle;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with attachToRoot true returns the root passed in, so mRootView is this
        // FrameLayout and the lookups below search its new children.
        mRootView = inflater.inflate(R.layout.account_activation_dialog,this, true);

        mHeader = (TextView)mRootView.findViewById(R.id.dialog_header);
        mHeader2 = (TextView)mRootView.findViewById(R.id.of_account_activation_header2);

        mStep1Title = (TextView)mRootView.findViewById(R.id.step1);
        mStep2Title = (TextView)mRootView.findViewById(R.id.step2);
        mStep3Title = (TextView)mRootView.findViewById(R.id.step3);
        mStep4Title = (TextView)mRootView.findViewById(R.id.step4);
        mStep5Title = (TextView)mRootView.findViewById(R.id.step5);
        mStep4ClassicTitle = (TextView)mRootView.findViewById(R.id.step4_classic_account);
        mOeActivationStepView = (TextView)mRootView.findViewById(R.id.step1_new_to_bank);

        getResources();
        // These are the default numbers for the regular flow, and setData renumbers them for the
        // alternate flow. Two titles carry step 4 because the classic cardholder title stands in
        // for steps 4 and 5 when the rewards opt-in is not offered.
        setStyledText("<strong>1.</strong> Activate your card", mStep1Title);
        getResources();
        setStyledText("<strong>2.</strong> Choose an autopay account", mStep2Title);
        getResources();
        setStyledText("<strong>3.</strong> Set your PIN", mStep3Title);
        getResources();
        setStyledText("<strong>4.</strong> Choose to add rewards (optional)", mStep4Title);
        getResources();
        setStyledText("<strong>5.</strong> Add additional cardholder (optional)", mStep5Title);
        getResources();
        setStyledText("<strong>4.</strong> Add additional cardholder (optional)", mStep4ClassicTitle);

        mButton = (Button)mRootView.findViewById(R.id.activate_card_prompt_activate_button);

        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The missing-account error takes priority, and isActivationBlocked is not checked
                // in that case.
                if (! mDbClient.hasActiveTransactionAccount()) {
                    ErrorObject errorObject = ErrorRegistry.getError("307040");
                    ErrorDialog errorDialog = new ErrorDialog(mActivity);
                    // Falls back to the registry's E80 entry when the specific code has none; the
                    // blocked case below uses the same fallback.
                    if (null == errorObject) {
                        errorDialog.errorObject = ErrorRegistry.getError("E80");
                    } else {
                        errorDialog.errorObject = errorObject;
                    }
                    errorDialog.build();
                    errorDialog.show();
                } else {
                    if(isActivationBlocked) {
                        mErrorDialog = new ErrorDialog(mActivity);

                        ErrorObject errorObject = ErrorRegistry.getError("E2030");
                        if (null == errorObject) {
                            mErrorDialog.errorObject = ErrorRegistry.getError("E80");
                        } else {
                            mErrorDialog.errorObject = errorObject;
                        }

                        // The listeners are stored on the dialog and also attached straight to its
                        // buttons when those buttons already exist.
                        mErrorDialog.positiveListener = action1ButtonOnclickListener();
                        if (mErrorDialog.positiveButton != null) {
                            mErrorDialog.positiveButton
                                .setOnClickListener(mErrorDialog.positiveListener);
                        }

                        mErrorDialog.negativeListener = action2ButtonOnclickListener();
                        if (mErrorDialog.negativeButton != null) {
                            mErrorDialog.negativeButton
                                .setOnClickListener(mErrorDialog.negativeListener);
                        }

                        mErrorDialog.build();
                        mErrorDialog.show();
                    }else {
                        // With an active account and no block, activation is requested by a
                        // broadcast that only receivers holding the named permission get.
                        Intent intent = new Intent("au.com.dorvevik.android.ACTION_ACTIVATE_OF_ACCOUNT");
                        mActivity.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                    }
                }
            }
        });

        this.isPopupMenuIconTobeAnimated = isPopupMenuIconTobeAnimated;
    }

    /**
     * Primary action of the blocked dialog: it opens the dialer with a fixed number prefilled,
     * without placing a call. It then dismisses the dialog even when no dialer app exists.
     */
    private View.OnClickListener action1ButtonOnclickListener(){
        return (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResources();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber("555 0100")));
                try {
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No app on this device can dial; nothing to open.
                }
                mErrorDialog.dismiss();
            }
        });
    }

    /**
     * The secondary action only closes the dialog.
     */
    private View.OnClickListener action2ButtonOnclickListener(){
        return (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mErrorDialog.dismiss();
            }
        });
    }

    /**
     * Each call adds another summary card to the wrapper without removing earlier ones.
     */
    public void setData(ArrayList<AccountStatusModel> statuses, AccountDetailModel data) {
        mData = data;

        FrameLayout wrapper = (FrameLayout)mRootView.findViewById(R.id.view_account_summary);
        AccountCardView accountView = new AccountCardView(mActivity, mCommunicator, mDbClient, mFeatureToggle, false, false);
        accountView.setData(statuses, mData, null);
        wrapper.addView(accountView);

        View activationPrompt = mRootView.findViewById(R.id.prompt_activate_card);
        // The activate-card prompt is hidden in the alternate flow and shown in the regular one.
        activationPrompt.setVisibility(isOeActivationMessageTobeShown ? View.GONE : View.VISIBLE);

        // In the alternate flow, a deposit step becomes step 1 and the next three titles shift
        // down by one. The classic cardholder title becomes step 5, and both rewards-flow titles
        // are hidden.
        if(isOeActivationMessageTobeShown) {
            getResources();
            mHeader.setText("You're almost there");
            mHeader2.setVisibility(View.GONE);
            mOeActivationStepView.setVisibility(View.VISIBLE);
            getResources();
            setStyledText("<strong>1.</strong> Deposit some money into your Orange Everyday", mOeActivationStepView);
            getResources();
            setStyledText("<strong>2.</strong> Activate your card", mStep1Title);
            getResources();
            setStyledText("<strong>3.</strong> Choose an autopay account", mStep2Title);
            getResources();
            setStyledText("<strong>4.</strong> Set your PIN", mStep3Title);
            getResources();
            setStyledText("<strong>5.</strong> Add additional cardholder (optional)", mStep4ClassicTitle);

            mStep4ClassicTitle.setVisibility(View.VISIBLE);
            mStep4Title.setVisibility(View.GONE);
            mStep5Title.setVisibility(View.GONE);
        }else {
            mOeActivationStepView.setVisibility(View.GONE);

            // Steps 4 and 5 show only when account options exist, carry account information, and
            // say the rewards opt-in is to be displayed. Any null along that chain falls back to
            // the list that ends with the classic cardholder title.
            AccountOptions options = mDbClient.getAccountOptions(mData.getAccountNumber());
            if (null != options && null != options.getAccountInformation() &&
                options.getAccountInformation().isRewardsOptinTobeDisplayed()) {
                mStep4Title.setVisibility(View.VISIBLE);
                mStep5Title.setVisibility(View.VISIBLE);
            } else {
                mStep4Title.setVisibility(View.GONE);
                mStep5Title.setVisibility(View.GONE);
                mStep4ClassicTitle.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Takes effect only if called before setData, since setData alone reads this flag.
     */
    public void setOeActivationStatus(boolean isOtherBankAccountActivation) {
        this.isOeActivationMessageTobeShown = isOtherBankAccountActivation;
    }

    /**
     * Parses the simple HTML so the numerals wrapped in strong tags display bold.
     */
    public void setStyledText(String text, TextView view) {
        view.setText(Html.fromHtml(text));
    }

    /**
     * True makes the next activate tap show the blocked dialog instead of broadcasting.
     */
    public void updateActivationStatus(boolean status) {
        isActivationBlocked = status;
    }

    public TextView getRewardsView() {
        return mStep4Title;
    }

    /**
     * Builds one spoken string, picking the list by whether the deposit step is visible. If it is,
     * the string joins the header, the deposit step, steps 1 to 3 and the classic title. Otherwise
     * it joins the header, steps 1 to 3 and the rewards step 4 title. Only a comma follows the
     * header; the step texts are joined with nothing between them.
     */
    public String geAccessibilityTextForActivation() {
        if (mOeActivationStepView.getVisibility() == View.VISIBLE) {
            return mHeader.getText()+", "+mOeActivationStepView.getText()+mStep1Title.getText()+mStep2Title.getText()+mStep3Title.getText()+mStep4ClassicTitle.getText();
        }
        String text =mHeader.getText()+", "+mStep1Title.getText()+mStep2Title.getText()+mStep3Title.getText()+mStep4Title.getText();
        return text;
    }
}
