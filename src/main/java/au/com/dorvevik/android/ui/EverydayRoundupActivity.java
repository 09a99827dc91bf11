/*
 * Lets the user turn a card round up on, change it or turn it off. The user picks a source card
 * account, a destination that is either an account or a charity, and a whole-dollar amount.
 * onCreate builds the views and picks a starting source from the intent extras. It then uses
 * cached round-up info, or shows a loading dialog and fetches it; the fetch result comes back in
 * onRoundUpLoaded, which calls refreshRoundUpState. Picker results (request codes 6, 7 and 11) and
 * a local broadcast update the shared fields fromAccount, toTransfer, charityId, charityName and
 * charityChosen, and updateButtonStates compares them with the saved settings. submitRoundUp runs
 * a RoundUpTask off the main thread; its callbacks refresh the cache, broadcast a refresh, log
 * analytics and return to the account screen after a short delay.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.EverydayRoundUpTaskRequest;
import au.com.dorvevik.android.model.EverydayRoundUpTaskRequest.EverydayRoundUpServiceRequest;
import au.com.dorvevik.android.model.IEverydayRoundUpTaskRequest.RoundUpTypeEnum;
import au.com.dorvevik.android.model.IEverydayRoundUpTaskRequest.TaskTypeEnum;
import au.com.dorvevik.android.model.InboundOffersActionModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.AccountSelectorView;
import app.ui.AdobeAnalyticsTracker;
import app.ui.BulletPointView;
import app.ui.CardsRepository;
import app.ui.CharityInfoActivity;
import androidx.core.content.ContextCompat;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.HighlightingArrayAdapter;
import app.ui.HttpClient;
import javax.inject.Inject;
import app.ui.PromptSpinner;
import app.ui.RoundUpAccounts;
import app.ui.RoundUpCallback;
import app.ui.RoundUpTask;
import app.ui.StatusDialog;
import app.ui.TripleButtonDialog;
import app.ui.WebContentActivity;

/**
 * Acts as the RoundUpCallback that receives fetch and submit results, and as the listener for the
 * amount spinner.
 */
public class EverydayRoundupActivity extends BaseActionBarActivity implements RoundUpCallback, AdapterView.OnItemSelectedListener {
    /**
     * Key for a serialized AccountDetailModel. When it is present the source is fixed and the
     * source selector gets no click listener.
     */
    public static final String EXTRA_FROM_ACCOUNT = "key_account_details_from";
    /**
     * Read as a Serializable Boolean; when the extra is absent it counts as false.
     */
    public static final String EXTRA_IS_FROM_WHATS_NEW = "is_from_whats_new";
    /**
     * Read in onCreate with a default of false. When true, returnToAccount launches
     * AccountActivity instead of only finishing.
     */
    public static final String EXTRA_IS_FROM_ERU_TO_CHARITY = "is_from_eru_to_charity";
    /**
     * Key for the destination account, used both in the starting intent and in the
     * update-to-account broadcast.
     */
    private static final String EXTRA_TO_ACCOUNT = "key_account_details_to";
    /**
     * Key under which the eligible account list is passed to the from and to picker screens.
     */
    private static final String EXTRA_ELIGIBLE_ACCOUNTS = "EXTRA_ERU_DATA_SET";

    /**
     * Supplies the cached round-up info, lookups by source account, product names, eligible
     * destinations and the fetch that reports to onRoundUpLoaded.
     */
    @Inject
    public RoundUpAccounts mEverydayRoundUpHelper;

    /**
     * True when the source already had round up on or a destination came in the intent. It chooses
     * "Settings changed" over "switched on" and the edited over the activated analytics event.
     */
    private boolean wasRoundUpOn = false;
    /**
     * True while the destination is a charity. It is sent to the charity picker so that screen
     * knows one is already chosen.
     */
    private boolean charityChosen = false;

    private AccountSelectorView fromSelector;
    private AccountSelectorView toSelector;
    private PromptSpinner amountSpinner;
    private Button doneButton;
    private Button cancelButton;
    private TextView spinnerHint;
    private View transactionLayout;

    /**
     * Passed to each RoundUpTask and used for the base URL of the web page in
     * openApplySavingsMaximiser.
     */
    @Inject
    public HttpClient communicator;
    @Inject
    public CardsRepository cardHelper;
    /**
     * Chooses the header text, whether the bullets and example are shown, and the mode of the
     * three-button dialog.
     */
    @Inject
    public FeaturesToggle featureToggle;


    /**
     * Non-null once onCreate runs. When no real account is chosen it holds a placeholder named
     * "Select card" with no account number.
     */
    AccountDetailModel fromAccount;
    private AccountDetailModel toAccount;
    /**
     * Last account returned by the source picker; only its account number is used, to reload
     * fromAccount.
     */
    private AccountTransferModel fromTransfer;
    /**
     * The chosen destination account. It is null when nothing is chosen, after a charity is
     * picked, and after clearRoundUpSelection.
     */
    AccountTransferModel toTransfer;

    /**
     * Created for the initial loading state and again on each submit; the submit callbacks reuse
     * it for the success message.
     */
    StatusDialog statusDialog;
    /**
     * Confirmation dialog for turning round up off; kept in a field so amountDialogListener can
     * dismiss it.
     */
    ErrorDialog amountDialog;
    private TripleButtonDialog impactDialog;
    /**
     * Points at this activity so listeners and lambdas have a Context for intents and dialogs.
     */
    Activity hostActivity;
    /**
     * An empty string means no charity. A non-empty value marks a charity destination in
     * submitRoundUp, hasPendingChanges and analytics.
     */
    String charityId = "";
    private String charityName = "";




    /**
     * Assigned in both branches of the feature check in onCreate, because onCreate later sets its
     * colour and click listener whichever branch ran.
     */
    TextView exampleHeader;

    private BulletPointView bullet1;
    private BulletPointView bullet2;
    private BulletPointView bullet3;
    /**
     * Cleared on back and home so that only the starting flag decides whether returnToAccount
     * relaunches the account screen.
     */
    private Boolean fromEruToCharity = false;

    /**
     * Static Methods
     */
    public static void launch(Activity templateActivity) {

        // With no extras the screen opens with placeholder source and destination and a clickable
        // source selector.
        Intent intent = new Intent(templateActivity, EverydayRoundupActivity.class);
        templateActivity.startActivity(intent);

    }

    /**
     * The passed account fixes the source; the Boolean is stored under the charity-flow key that
     * returnToAccount consults.
     */
    public static void launchWithAccount(Activity templateActivity, AccountDetailModel account, Boolean isFromErutoCharityTransfer) {

        Intent intent = new Intent(templateActivity, EverydayRoundupActivity.class);
        intent.putExtra(EXTRA_FROM_ACCOUNT, account);
        intent.putExtra(EXTRA_IS_FROM_ERU_TO_CHARITY, isFromErutoCharityTransfer);
        // Launch the new activity with the account
        templateActivity.startActivity(intent);
    }

    /**
     * Checks whether more than one active card has an Orange Everyday account with round up settings.
     */
    final boolean hasMultipleRoundupAccounts() {
        // Cards are read through a map keyed by hashed number, so the loop sees one card per key.
        AbstractMap<?, ?> cardMap = CardsRepository.mapByHashedNumber(cardHelper.db.getCards());
        int roundupAccountCount = 0;
        for (Object value : new ArrayList<>(cardMap.values())) {
            CardsDetailModel card = (CardsDetailModel) value;
            for (Map.Entry<String, String> linkedAccount : card.getLinkedAccountsWithProductNameAndAccountNumber().entrySet()) {
                // Each linked-account entry maps an account number to a product name. Only entries
                // whose name equals this exact literal are considered.
                if (linkedAccount.getValue().equals("Orange Everyday")) {
                    AccountDetailModel account = cardHelper.db.getAccountDetail(linkedAccount.getKey());
                    // A link counts only if the card and the locally stored account are both
                    // active and the account is flagged for round up settings. For example, two
                    // such cards each linked to one qualifying account return true on the second
                    // increment.
                    if (card.isActive() && account != null && account.isActive() && account.IsShowRoundupSettings) {
                        roundupAccountCount++;
                        if (roundupAccountCount > 1) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached only when the count stayed at zero or one, so the result here is false.
        return roundupAccountCount > 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        super.setupActionBar("Everyday Round Up");

        // The layout must be set before any of the findViewById calls below.
        setContentView(2131558457);
        hostActivity = this;

        // Set the static view components
        transactionLayout = this.findViewById(R.id.everyday_roundup_transaction_layout);

        TextView roundupHeader =
            (TextView) this.findViewById(R.id.everyday_roundup_header);

        // The toggle picks the header wording and shows or hides the three bullet views and the
        // example header together.
        if (featureToggle.isEverydayImpactEnabled()) {
            roundupHeader.setText("With Acme Everyday Round Up every eligible card purchase you make is rounded up to the nearest $1 or $5. By switching the feature on you're giving us permission to transfer the rounded up amount on your behalf, as per the Orange Everyday Terms and Conditions. You can choose to round up to:");
            bullet1 = (BulletPointView) findViewById(R.id.p1);
            bullet1.setVisibility(View.VISIBLE);

            bullet2 = (BulletPointView) findViewById(R.id.p2);
            bullet2.setVisibility(View.VISIBLE);

            bullet3 = (BulletPointView) findViewById(R.id.p3);
            bullet3.setVisibility(View.VISIBLE);
            exampleHeader =
                (TextView) this.findViewById(R.id.exampleHeader);
            exampleHeader.setVisibility(View.VISIBLE);

        } else {
            roundupHeader.setText("With Everyday Round Up, every eligible card purchase you make is rounded up to the nearest $1 or $5 and the extra amount is shifted to your Savings Maximiser, Orange Advantage or Mortgage Simplifier account. (By switching the feature on, you're giving us permission to transfer.)");
            bullet1 = (BulletPointView) findViewById(R.id.p1);
            bullet1.setVisibility(View.GONE);

            bullet2 = (BulletPointView) findViewById(R.id.p2);
            bullet2.setVisibility(View.GONE);

            bullet3 = (BulletPointView) findViewById(R.id.p3);
            bullet3.setVisibility(View.GONE);
            exampleHeader =
                (TextView) this.findViewById(R.id.exampleHeader);
            exampleHeader.setVisibility(View.GONE);
        }


        // Set the from account (Everyday card) if one has been passed in.
        // Otherwise, when coming from what's new, use the only round up eligible card if there is just one.
        boolean fromAccountPassedIn;
        // The source is chosen in this order: an explicit account extra, then the single eligible
        // card when coming from the what's-new screen, otherwise a placeholder.
        if (this.getIntent().getSerializableExtra(EXTRA_FROM_ACCOUNT) != null) {
            this.fromAccount =
                (AccountDetailModel) this.getIntent().getSerializableExtra(EXTRA_FROM_ACCOUNT);
            // Reload the from account from the database, it may be null
            this.fromAccount = mDB.getAccountDetail(this.fromAccount.getAccountNumber());
            fromAccountPassedIn = true;

        } else {
            // Both a null extra and a false value skip the automatic pick, leaving fromAccount
            // null for the placeholder below.
            if ((this.getIntent().getSerializableExtra(EXTRA_IS_FROM_WHATS_NEW) != null) && ((Boolean) this.getIntent().getSerializableExtra(EXTRA_IS_FROM_WHATS_NEW))) {
                // With zero or one eligible card, the first qualifying link is used. With none,
                // firstAccountNumber stays empty and the placeholder is used.
                if (!hasMultipleRoundupAccounts()) {
                    // Just one Everyday Round Up eligible card? Good!
                    // Get the first account number from account which are eligible and active
                    String firstAccountNumber = "";
                    // The labelled break leaves both loops at the first link that passes the same
                    // test as hasMultipleRoundupAccounts, in getCards order.
                    loop:
                    for (CardsDetailModel card : cardHelper.db.getCards()) {
                        Map<String, String> linkedAccounts = card.getLinkedAccountsWithProductNameAndAccountNumber();
                        for (Map.Entry<String, String> linkedAccount : linkedAccounts.entrySet()) {
                            if (linkedAccount.getValue().equals("Orange Everyday")) {
                                String accountNumber = linkedAccount.getKey();
                                AccountDetailModel account = cardHelper.db.getAccountDetail(accountNumber);
                                if (card.isActive() && account != null && account.isActive() && account.IsShowRoundupSettings) {
                                    firstAccountNumber = linkedAccount.getKey();
                                    break loop;
                                }
                            }
                        }
                    }

                    // Set the account if found
                    if (firstAccountNumber.length() > 0) {
                        this.fromAccount = mDB.getAccountDetail(firstAccountNumber);
                    }
                } else {
                    // With several eligible cards, the user must pick one through the source
                    // selector.
                    this.fromAccount = new AccountDetailModel();
                    this.fromAccount.AccountNameDisplay = "Select card";
                }
            }
            fromAccountPassedIn = false;
        }

        // Covers every path that left fromAccount null, so later code can call getAccountNumber
        // without a null check.
        if (this.fromAccount == null) {
            this.fromAccount = new AccountDetailModel();
            this.fromAccount.AccountNameDisplay = "Select card";
        }

        // Initialise the from and to selectors
        fromSelector = (AccountSelectorView) this.findViewById(R.id.everyday_roundup_from);

        // getCardNumberForAccount returns an empty string for the placeholder; the null third
        // argument means no status text is shown.
        fromSelector.setRoundupCardData(this.fromAccount, this.getCardNumberForAccount(this.fromAccount.getAccountNumber()), null);
        // A source passed in by the caller cannot be changed here.
        if (!fromAccountPassedIn) {
            fromSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coming from what's new with only one eligible card, tapping the source does
                    // nothing, since that card is already chosen.
                    boolean leaveLoop = (getIntent().getSerializableExtra(EXTRA_IS_FROM_WHATS_NEW) != null) && ((Boolean) getIntent().getSerializableExtra(EXTRA_IS_FROM_WHATS_NEW));
                    if (leaveLoop) {
                        if (!hasMultipleRoundupAccounts()) {
                            return;
                        }
                    }

                    Intent intent = new Intent();
                    intent.setAction("au.com.dorvevik.android.TRANSFER_FROM");
                    // The picker gets the eligible source accounts from the cached info, or a null
                    // extra when there is no cache or no list.
                    EverydayRoundUpResponse data = mEverydayRoundUpHelper.accountApi.getRoundUpInfo();
                    intent.putExtra(EXTRA_ELIGIBLE_ACCOUNTS, (data != null && data.getEligibleOEAccounts() != null) ? RoundUpAccounts.toEligibleAccounts(data.getEligibleOEAccounts()) : null);
                    // Request code 6 is handled in onActivityResult as the source selection.
                    startActivityForResult(intent, 6);
                    overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
                }
            });
        }
        toSelector = (AccountSelectorView) this.findViewById(R.id.everyday_roundup_to);
        toAccount = null;
        // A destination supplied by the caller means round up was already on, so wasRoundUpOn
        // starts true.
        if (this.getIntent().getSerializableExtra(EXTRA_TO_ACCOUNT) != null) {
            this.toAccount = (AccountDetailModel) this.getIntent().getSerializableExtra(EXTRA_TO_ACCOUNT);
            // Reload the to account from the database, it may be null
            this.toAccount = mDB.getAccountDetail(this.toAccount.getAccountNumber());
            this.toTransfer = new AccountTransferModel(this.toAccount);
            this.toSelector.setData(this.toTransfer);
            this.wasRoundUpOn = true;
        } else {
            // With no destination the selector shows a placeholder, and wasRoundUpOn starts false.
            this.toAccount = new AccountDetailModel();
            this.toAccount.AccountNameDisplay = "Select account";
            this.toSelector.setRoundupAccountData(this.toAccount);
            this.wasRoundUpOn = false;
        }

        toSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoundUpSelected();
            }
        });

        // Init the adapter for the spinner
        amountSpinner = (PromptSpinner) this.findViewById(R.id.everyday_roundup_amount_spinner);
        // Entry 0 of this string array works as a prompt; getSelectedAmount and onItemSelected
        // treat position 0 as no amount.
        String[] spinnerValues = this.getResources().getStringArray(2130903040);
        HighlightingArrayAdapter adapter = new HighlightingArrayAdapter<>(
                this,
                spinnerValues);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Asks the adapter to highlight the first, prompt entry.
        adapter.highlightFirst = true;
        amountSpinner.setOnItemSelectedListener(this);
        amountSpinner.setAdapter(adapter);
        // The second argument turns off the selection animation.
        amountSpinner.setSelection(0, false);

        // Related controls like done and cancel buttons
        doneButton = (Button) this.findViewById(R.id.everyday_roundup_done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Done needs an amount and a real source, and its enabled state also needs a
                // pending change. submitRoundUp(true) turns round up on or saves the changed
                // settings.
                if (!EverydayRoundupActivity.this.updateButtonStates()) {
                    // Nothing to do
                    return;
                }

                submitRoundUp(true);
            }
        });

        cancelButton = (Button) this.findViewById(R.id.everyday_roundup_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cancel shows a confirmation first. Its error object falls back to the generic
                // E80 when E1029 is not registered.
                if (!EverydayRoundupActivity.this.updateButtonStates()) {
                    // Nothing to do
                    return;
                }

                ErrorObject errorObj = ErrorRegistry.getError("E1029");
                amountDialog = new ErrorDialog(EverydayRoundupActivity.this);
                amountDialog.errorObject = errorObj == null ? ErrorRegistry.getError("E80") : errorObj;
                // Buttons that already exist get the listeners directly
                amountDialog.positiveListener = amountDialogListener(true);
                if (amountDialog.positiveButton != null) {
                    amountDialog.positiveButton.setOnClickListener(amountDialog.positiveListener);
                }
                amountDialog.negativeListener = amountDialogListener(false);
                if (amountDialog.negativeButton != null) {
                    amountDialog.negativeButton.setOnClickListener(amountDialog.negativeListener);
                }
                amountDialog.build();
                amountDialog.show();
            }
        });

        // Related control as spinner hint text
        spinnerHint = (TextView) this.findViewById(R.id.everyday_roundup_spinner_hint_text);

        // Refresh data from the Helper if it is available
        this.refreshRoundUpState();

        //register for receiver
        IntentFilter updateToAccofilter = new IntentFilter("au.com.dorvevik.android.INTENT_UPDATE_TO_ACCOUNT");
        // Registered with a permission, so only senders holding it are delivered; onDestroy
        // unregisters both receivers.
        this.registerReceiver(this.updateToAccountReceiver, updateToAccofilter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);

        //register for finish eru receiver
        IntentFilter finishEruActivityfilter = new IntentFilter("au.com.dorvevik.android.INTENT_FINISH_ERU_ACTIVITY");
        this.registerReceiver(this.finishReceiver, finishEruActivityfilter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);

        // Example colon click listener
        exampleHeader.setTextColor(ContextCompat.getColor(getApplicationContext(), 2131099781));
        // A tap recolours the header and replaces it with a worked example: a $3.50 purchase
        // rounded to $4 moves $0.50.
        exampleHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exampleHeader.setTextColor(ContextCompat.getColor(getApplicationContext(), 2131099916));
                exampleHeader.setText(Html.fromHtml("Say you choose to round up the nearest $1 and you buy a coffee for $3.50 using your Orange Everyday Visa debit card. The transaction is rounded up to $4 and the extra $0.50 is transferred from your Orange Everyday to your chosen Acme account or to charity."));
            }
        });

        // Read after the views are built; only returnToAccount uses it.
        fromEruToCharity = getIntent().getBooleanExtra(EXTRA_IS_FROM_ERU_TO_CHARITY, false);

        // Analytics
        AdobeAnalyticsTracker.trackPage("native_app:banking:everyday_roundup", null);

        //Initialise the StatusDialog if we don't already have cached data
        EverydayRoundUpResponse data = mDB.getRoundUpInfo();
        // A fetch runs only when the cache lacks either eligible list or either list is empty.
        // Otherwise the state shown by refreshRoundUpState comes from the cache alone.
        if (data == null
            || data.getEligibleOEAccounts() == null
            || data.getEligibleOEAccounts().isEmpty()
            || data.getEligibleSMAccounts() == null
            || data.getEligibleSMAccounts().isEmpty()) {
            // This loading dialog is dismissed in onRoundUpLoaded once fetchDetails reports back.
            statusDialog = new StatusDialog(this);
            statusDialog.setMessage("Loading");
            statusDialog.show();

            //Get the set eligible from accounts
            mEverydayRoundUpHelper.fetchDetails(this);

        }
    }

    /**
     * Updates the to account when another screen sends one.
     */
    private BroadcastReceiver updateToAccountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A move-to-account request is queued one second later on every delivery, whatever the
            // action or extra.
            EverydayRoundupActivity.this.postMoveToAccountRequest(1000);

            String action = intent.getAction();
            toAccount = (AccountDetailModel) intent.getSerializableExtra(EXTRA_TO_ACCOUNT);

            // Only the matching action with an account extra changes the destination. The account
            // is reloaded from the store and any charity choice is cleared.
            if (action != null && action.equals("au.com.dorvevik.android.INTENT_UPDATE_TO_ACCOUNT") && toAccount != null) {
                toAccount = mDB.getAccountDetail(toAccount.getAccountNumber());
                toTransfer = new AccountTransferModel(toAccount);
                toSelector.setData(toTransfer);
                charityId = "";
                transactionLayout.setVisibility(View.VISIBLE);
                charityChosen = false;
                updateButtonStates();
            }
        }
    };

    /**
     * Closes this screen when another screen broadcasts the finish action.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("au.com.dorvevik.android.INTENT_FINISH_ERU_ACTIVITY")) {
                EverydayRoundupActivity.this.finish();
            }
        }
    };

    /**
     * Unregisters the same two receivers that onCreate registered.
     */
    @Override
    public void onDestroy() {
        // Unregister receivers
        unregisterReceiver(updateToAccountReceiver);
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    /**
     * Displays the TransferToActivity
     */
    final void openTransferToAccount() {
        // Start the transfer to activity where the user can select an account
        Intent intent = new Intent();
        // Request code 7 returns the chosen destination account to onActivityResult.
        intent.setAction("au.com.dorvevik.android.TRANSFER_TO");
        intent.putExtra(EXTRA_ELIGIBLE_ACCOUNTS, mEverydayRoundUpHelper.getEligibleAccounts());
        startActivityForResult(intent, 7);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Resets the amount and shows the round up settings of the from account
     */
    private void refreshRoundUpState() {
        // Always reset the spinner when refreshing
        amountSpinner.setSelection(0, false);

        // From field must be set with a value in order to firmly bind the right state to the right account
        if (!TextUtils.isEmpty(fromAccount.getAccountNumber())) {
            // Initialise values if the from account has roundup settings
            EverydayRoundUpResponse.EligibleAccounts eligibleAccount =
                mEverydayRoundUpHelper.findOeAccount(fromAccount.getAccountNumber());
            // There are three outcomes. Round up on with a destination found in the local store
            // shows that account; on with a destination not found but a charity id and name shows
            // the charity; otherwise the selection is cleared. With a placeholder source only the
            // spinner reset happens.
            if (eligibleAccount != null
                && eligibleAccount.getRoundupSettings() != null
                && eligibleAccount.getRoundupSettings().isRoundUpEnabled()) {
                transactionLayout.setVisibility(View.VISIBLE);
                // The source selector gets the "Round up on" status text only in this enabled
                // branch.
                this.fromSelector.setRoundupCardData(fromAccount, this.getCardNumberForAccount(fromAccount.getAccountNumber()), "Round up on");
                EverydayRoundUpResponse.RoundupSettings roundupSettings = eligibleAccount.getRoundupSettings();
                float roundupValue = eligibleAccount.getRoundupSettings().getRoundupValue();
                // A null result means the saved destination is not in the local store, which leads
                // to the charity branch.
                AccountDetailModel toDetail = mDB.getAccountDetail(eligibleAccount.getRoundupSettings().getDestinationAccountNo());
                if (toDetail != null) {
                    charityId = "";
                    charityName = "";
                    toTransfer = new AccountTransferModel(toDetail);
                    toSelector.setData(toTransfer);
                    applyRoundUpSettings(roundupValue);
                    charityChosen = false;
                } else {
                    if (roundupSettings.getCharityId() != null && roundupSettings.getCharityName() != null) {
                        charityId = roundupSettings.getCharityId();
                        charityName = roundupSettings.getCharityName();
                        toSelector.setEverydayImpactCharityDetails(roundupSettings.getCharityName(), "Charity");
                        applyRoundUpSettings(roundupValue);
                        charityChosen = true;



                    } else {
                        clearRoundUpSelection();
                    }
                }
            } else if (TextUtils.isEmpty(toAccount.getAccountNumber())) {
                // When the source has no active round up, a destination the user has already
                // chosen is kept; the selection is cleared only while none is chosen.
                clearRoundUpSelection();
            }
        }
    }

    /**
     * Selects the spinner entry whose text equals the formatted saved value, ignoring case. With
     * no match the position stays at 0 from the reset in refreshRoundUpState.
     */
    private void applyRoundUpSettings(float roundupValue) {
        for (int i = 0; i < amountSpinner.getAdapter().getCount(); i++) {
            if (amountSpinner.getAdapter().getItem(i).toString().equalsIgnoreCase(Formatting.formatCurrencyOptionalCents(roundupValue))) {
                amountSpinner.setSelection(i, false);
            }
        }
        // Cancel is offered because settings exist. Done stays disabled until hasPendingChanges
        // sees a difference.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setEnabled(true);
        doneButton.setEnabled(false);
        wasRoundUpOn = true;
    }

    /**
     * Only the destination display, toTransfer and charity fields are reset; the toAccount field
     * keeps its value.
     */
    private void clearRoundUpSelection() {
        // Clear the transfer session account
        toTransfer = null;
        // Clear the selected account in the to selector
        AccountDetailModel toDetail = new AccountDetailModel();
        toDetail.AccountNameDisplay = "Select account";
        toSelector.setRoundupAccountData(toDetail);
        // Hide the transaction view and cancel link
        transactionLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        wasRoundUpOn = false;
        charityChosen = false;
        charityId = "";
        charityName = "";
    }

    /**
     * Strips "$" and "," and rounds to the nearest whole number, so "$1,234.60" gives 1235.
     * Position 0 gives 0, and text that is not a number throws NumberFormatException.
     */
    final double getSelectedAmount() {
        if (amountSpinner.getSelectedItemPosition() > 0) {
            String amount = amountSpinner.getSelectedItem().toString().replace("$", "").replace(",", "");
            return Math.round(Float.parseFloat(amount));
        } else {
            return 0;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK changes the selection, but the button states are recomputed after every
        // result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6:
                    // Code 6 is the source picker. The reloaded account falls back to the
                    // placeholder when it is not in the store.
                    this.fromTransfer = data.getParcelableExtra("key_account_model");
                    if (this.fromTransfer != null) {
                        // Compared before fromAccount is replaced, and ignoring case, so picking
                        // the same source again keeps the user's unsaved edits.
                        boolean updateRoundupControls = !this.fromTransfer.getAccountNumber().equalsIgnoreCase(this.fromAccount.getAccountNumber());
                        this.fromAccount = this.mDB.getAccountDetail(this.fromTransfer.getAccountNumber());
                        if (this.fromAccount == null) {
                            this.fromAccount = new AccountDetailModel();
                            this.fromAccount.AccountNameDisplay = "Select card";
                        }
                        fromSelector.setRoundupCardData(this.fromAccount, this.getCardNumberForAccount(this.fromAccount.getAccountNumber()), null);
                        if (updateRoundupControls) {
                            this.refreshRoundUpState();
                        }
                    }
                    break;
                case 7:
                    // Code 7 is the destination picker. Picking an account clears any charity
                    // choice; refreshRoundUpState is not called.
                    this.toTransfer = data.getParcelableExtra("key_account_model");
                    this.toSelector.setData(this.toTransfer);
                    this.transactionLayout.setVisibility(View.VISIBLE);
                    charityId = "";
                    charityName = "";
                    charityChosen = false;
                    break;
            }
            // Code 11 is the charity picker, checked outside the switch. It drops the account
            // destination and stores the returned charity id and name.
            if (requestCode == 11) {
                this.toTransfer = null;
                String chairtyNameString = data.getStringExtra("extra_charity_name");
                this.charityId = data.getStringExtra("extra_charity_id");
                this.charityName = chairtyNameString;
                this.toSelector.setEverydayImpactCharityDetails(chairtyNameString, "Charity");
                this.transactionLayout.setVisibility(View.VISIBLE);
                charityChosen = true;
            }
        }
        this.updateButtonStates();
    }

    @Override
    public void onBackPressed() {
        // The back action runs first, then the flag is cleared so returnToAccount relaunches the
        // account screen only when this is the task root.
        super.onBackPressed();
        fromEruToCharity = false;
        returnToAccount();

        // Just in case BaseActivity showed an error and the user presses back
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }

    /**
     * Return the account.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home arrow follows the same return path as back. Every other menu item returns false
        // so it is handled elsewhere.
        switch (item.getItemId()) {
            case android.R.id.home:
                fromEruToCharity = false;
                returnToAccount();
                return true;
            default:
                return false;
        }
    }

    /**
     * Dismisses any status dialog still showing, so it does not outlive the screen.
     */
    final void returnToAccount() {
        if (this.statusDialog != null) {
            if (this.statusDialog.isShowing()) {
                this.statusDialog.dismiss();
            }
        }
        // When nothing sits below this screen, or in the charity flow, AccountActivity is launched
        // and the move request waits one second for it to start. Otherwise the request goes out
        // almost at once and this screen finishes with an exit animation.
        if (isTaskRoot() || fromEruToCharity) {
            AccountActivity.launch(this);
            postMoveToAccountRequest(1000);
        } else {
            postMoveToAccountRequest(1);
            finish();
            overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
        }
    }

    /**
     * Both buttons need an amount above zero and a source with an account number; done also needs
     * a pending change. The return value decides whether a done or cancel tap does anything; for
     * example, amount position 0 returns false.
     */
    final boolean updateButtonStates() {

        boolean enabled = true;

        // Amount needs to be set if either button is to be enabled
        if (this.getSelectedAmount() <= 0) {
            enabled = false;
        }

        // From account needs to be set
        if (this.fromAccount == null || TextUtils.isEmpty(this.fromAccount.getAccountNumber())) {
            enabled = false;
        }

        // Compare changes in order to enable or disable button
        doneButton.setEnabled(enabled && this.hasPendingChanges());

        cancelButton.setEnabled(enabled);
        return enabled;
    }

    /**
     * Compares the current selection with the saved settings for the source. For example, saved 1
     * and selected $5 is a change, while saved charity "c1" and selected "C1" is not, because ids
     * are compared ignoring case.
     */
    private boolean hasPendingChanges() {

        if (this.fromAccount != null) {
            EverydayRoundUpResponse.EligibleAccounts eligibleAccount =
                mEverydayRoundUpHelper.findOeAccount(this.fromAccount.getAccountNumber());
            if (eligibleAccount != null && eligibleAccount.getRoundupSettings() != null) {
                String destinationAccount = eligibleAccount.getRoundupSettings().getDestinationAccountNo();

                // A different amount is a change
                if (eligibleAccount.getRoundupSettings().getRoundupValue() != this.getSelectedAmount()) {
                    return true;
                }

                if (!charityId.equals("")) {
                    String savedCharityId = eligibleAccount.getRoundupSettings().getCharityId();
                    boolean isCharityUnchanged = savedCharityId != null && savedCharityId.equalsIgnoreCase(charityId);
                    if (!isCharityUnchanged) {
                        return true;
                    }
                }

                // The destination is compared only when both an account is selected and one is
                // saved, so with a charity selected only the amount and charity id decide.
                if (this.toTransfer != null && destinationAccount != null) {
                    boolean isDestinationsUnchanged =
                        (destinationAccount.equalsIgnoreCase(this.toTransfer.getAccountNumber()));
                    if (!isDestinationsUnchanged) {
                        return true;
                    }
                }
            } else {
                // With no saved settings, a change needs a chosen charity or account together with
                // an amount above zero.
                boolean settingsExist = !charityId.equals("") || this.toTransfer != null;
                if (settingsExist) {
                    if (this.getSelectedAmount() > 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Scans the cached eligible source accounts for a number match, ignoring case. It returns an
     * empty string when there is no cache, no list, no number or no match.
     */
    private String getCardNumberForAccount(String accountNumber) {
        EverydayRoundUpResponse data = this.mEverydayRoundUpHelper.accountApi.getRoundUpInfo();
        if (data != null && data.getEligibleOEAccounts() != null && !TextUtils.isEmpty(accountNumber)) {
            for (EverydayRoundUpResponse.EligibleAccounts eligibleAccount : data.getEligibleOEAccounts()) {
                if (eligibleAccount.getCustomerAccount() != null
                    && eligibleAccount.getCustomerAccount().getAccountNumber().equalsIgnoreCase(accountNumber)) {
                    return eligibleAccount.getCustomerAccount().getDisplayCardNumber();
                }
            }
        }
        return "";
    }

    @Override
    public final void onRoundUpSwitchedOn(EverydayRoundUpResponse response) {
        // A null response or a false Result shows the generic error and keeps the user on the
        // screen.
        if (response == null || !response.Result) {
            // Show error dialog
            this.showDefaultErrorDialog();
        } else {

            // Flush cache so that the round up indicator is up to date
            mEverydayRoundUpHelper.fetchDetails((RoundUpCallback) null);

            //send a notification to account screen to get refreshed
            sendBroadcast(new Intent("au.com.dorvevik.android.REFRESH_DATA"), "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

            // Analytics
            if (toTransfer != null) {
                // Analytics logs the product type of the chosen account, or "Charity" when no
                // account is selected.
                String destinationAccountNumber = toTransfer.getAccountNumber();
                String destinationAccName = mEverydayRoundUpHelper.getProductTypeName(destinationAccountNumber);
                trackRoundUpChange(true, destinationAccName);
            } else {
                trackRoundUpChange(true, "Charity");
            }
            // Configure and show the status dialog.
            this.statusDialog.showSuccess(wasRoundUpOn ? "Settings changed" : "Everyday Round Up switched on", null);

            // Auto dismiss the dialog and return to the account
            Handler handler = new Handler();
            // After 800 ms the screen returns to the account, which also dismisses the success
            // dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EverydayRoundupActivity.this.returnToAccount();
                }
            }, 800L);
        }
    }

    @Override
    public final void onRoundUpSwitchedOff(EverydayRoundUpResponse response) {
        // Failure handling is the same as turning on: the generic error, with no navigation.
        if (response == null || !response.Result) {
            // Show and error dialog
            this.showDefaultErrorDialog();
        } else {
            String destinationAccountNumber = null;

            // Analytics
            if (toTransfer != null) {
                // The destination for analytics is read from the saved settings before the cache
                // refresh is requested, and reported as its product type name.
                EverydayRoundUpResponse.EligibleAccounts eligibleAccount =
                    mEverydayRoundUpHelper.findOeAccount(fromAccount.getAccountNumber());

                if (eligibleAccount != null) {
                    //get the "TO" account number
                    destinationAccountNumber = eligibleAccount.getRoundupSettings().getDestinationAccountNo();
                    destinationAccountNumber = mEverydayRoundUpHelper.getProductTypeName(destinationAccountNumber);
                }
                // accName can be null when the source has no entry; trackRoundUpChange then leaves
                // the account key out.
                trackRoundUpChange(false, destinationAccountNumber);
            } else {
                trackRoundUpChange(false, "Charity");
            }

            // Clear cache so that the round up indicator is up to date
            mEverydayRoundUpHelper.fetchDetails((RoundUpCallback) null);

            //send a notification to account screen to get refreshed
            sendBroadcast(new Intent("au.com.dorvevik.android.REFRESH_DATA"), "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

            // Configure and show the status dialog.
            this.statusDialog.showSuccess("Everyday Round Up switched off", null);

            // Auto dismiss the dialog and return to the account
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EverydayRoundupActivity.this.returnToAccount();
                }
            }, 800L);
        }
    }

    /**
     * Dismisses the loading dialog before any outcome, so an error dialog never sits under it.
     */
    @Override
    public final void onRoundUpLoaded(EverydayRoundUpResponse response) {

        // Dismiss the status dialog if one is still visible
        if (this.statusDialog != null && this.statusDialog.isShowing()) {
            this.statusDialog.dismiss();
        }

        // A null response uses the generic error. A false Result uses the server's error code.
        if (response == null) {
            // Show and error dialog
            this.showErrorDialog(null);
        } else if (!response.Result) {
            // Show and error dialog
            this.showErrorDialog(response);
        } else {
            // Now that data has arrived, the card number and saved settings can be shown for the
            // current source.
            this.fromSelector.setRoundupCardData(this.fromAccount, this.getCardNumberForAccount(this.fromAccount.getAccountNumber()), null);
            this.refreshRoundUpState();
        }
    }

    /**
     * Looks up the response's error code, or E80 when there is none, and falls back to E80 again
     * when the lookup returns null. OK dismisses and leaves the screen.
     */
    private void showErrorDialog(EverydayRoundUpResponse response) {
        ErrorObject errorObj = null;
        if (response != null && response.ErrorCode != null && !response.ErrorCode.isEmpty()) {
            errorObj = ErrorRegistry.getError(response.ErrorCode);
        } else {
            // Generic error code
            errorObj = ErrorRegistry.getError("E80");
        }

        this.mDialog = new ErrorDialog(this);
        this.mDialog.errorObject = errorObj == null ? ErrorRegistry.getError("E80") : errorObj;
        this.mDialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EverydayRoundupActivity.this.mDialog.dismiss();
                EverydayRoundupActivity.this.returnToAccount();
            }
        };
        if (this.mDialog.positiveButton != null) {
            this.mDialog.positiveButton.setOnClickListener(this.mDialog.positiveListener);
        }
        this.mDialog.build();
        this.mDialog.show();
    }

    /**
     * The round-up type records the whole amount, so $5 gives "Roundup|5". Turning on logs edited
     * or activated by wasRoundUpOn; turning off logs turned off.
     */
    private void trackRoundUpChange(boolean on, String accName) {
        // Analytics
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("a.action", AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE.toString());
        contextData.put("roundup.type", "Roundup|" + (int) this.getSelectedAmount());

        if (accName != null) {
            contextData.put("roundup.account", accName);
        }
        // The charity name is logged only while a charity id is set.
        if (charityId != null && !charityId.isEmpty()) {
            contextData.put("roundup.charity", charityName);
        }

        String eruLocation;
        if (on) {
            if (wasRoundUpOn) {
                contextData.put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "Everyday round up edited");
                eruLocation = "native_app:banking:everyday_roundup:edited";
            } else {
                contextData.put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "Everyday round up activated");
                eruLocation = "native_app:banking:everyday_roundup:activated";
            }
        } else {
            contextData.put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "Everyday round up turned off");
            eruLocation = "native_app:banking:everyday_roundup:turned_off";
        }
        AdobeAnalyticsTracker.trackPage(eruLocation, contextData);
    }

    /**
     * Unlike showErrorDialog, OK only dismisses, so the user can try again on this screen.
     */
    private void showDefaultErrorDialog() {
        if (this.statusDialog != null) {
            this.statusDialog.dismiss();
        }
        ErrorObject errorObj = ErrorRegistry.getError("E80");
        this.mDialog = new ErrorDialog(this);
        this.mDialog.errorObject = errorObj == null ? ErrorRegistry.getError("E80") : errorObj;
        this.mDialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EverydayRoundupActivity.this.mDialog.dismiss();
            }
        };
        if (this.mDialog.positiveButton != null) {
            this.mDialog.positiveButton.setOnClickListener(this.mDialog.positiveListener);
        }
        this.mDialog.build();
        this.mDialog.show();
    }

    /**
     * OnItemSelectedListener interface methods.
     */
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Position 0 is the prompt, so the hint shows only for a real amount; the buttons are
        // recomputed either way.
        if (position > 0) {
            spinnerHint.setVisibility(View.VISIBLE);
        } else {
            spinnerHint.setVisibility(View.INVISIBLE);
        }
        this.updateButtonStates();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        spinnerHint.setVisibility(View.VISIBLE);
    }

    /**
     * Dialog handlers
     */
    private void onRoundUpSelected() {
        // Show the modal dialog and choose whether to apply a saving maximizer to the currently
        // selected account, or choose from the list of available accounts.
        EverydayRoundUpResponse response = this.mEverydayRoundUpHelper.accountApi.getRoundUpInfo();

        // Only the path for systems older than 5.0 uses this check.
        boolean hasAvailableEverydayAccounts =
            response != null && RoundUpAccounts.collectEligibleAccounts(response).size() > 0;
        // Check OS version
        boolean is5OrNewer = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;

        // On 5.0 and newer the three-choice dialog is always shown, whether or not eligible
        // accounts exist.
        if (is5OrNewer) {
            this.impactDialog = new TripleButtonDialog(hostActivity, featureToggle.isEverydayImpactEnabled());

            // The first choice opens the web application page and the second opens the destination
            // account picker.
            impactDialog.button1Listener = v -> {
                impactDialog.dismiss();
                openApplySavingsMaximiser();
            };

            impactDialog.button2Listener = v -> {
                impactDialog.dismiss();
                openTransferToAccount();
            };

            // The third choice opens the charity picker with request code 11, and tells it whether
            // a charity is already chosen.
            impactDialog.button3Listener = v -> {
                Intent intent = new Intent(hostActivity, CharityInfoActivity.class);
                intent.putExtra("extra_has_charity_to_account", charityChosen);
                impactDialog.dismiss();
                startActivityForResult(intent, 11);
                overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);

            };

            impactDialog.build();
            impactDialog.show();
        } else {
            // On older systems the account picker opens directly. With no eligible accounts, error
            // E1030 is shown and OK leaves the screen.
            if (hasAvailableEverydayAccounts) {
                openTransferToAccount();
            } else {
                ErrorObject errorObj = ErrorRegistry.getError("E1030");
                this.mDialog = new ErrorDialog(this);
                this.mDialog.errorObject = errorObj == null ? ErrorRegistry.getError("E80") : errorObj;
                this.mDialog.positiveListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EverydayRoundupActivity.this.mDialog.dismiss();
                        EverydayRoundupActivity.this.returnToAccount();
                    }
                };
                if (this.mDialog.positiveButton != null) {
                    this.mDialog.positiveButton.setOnClickListener(this.mDialog.positiveListener);
                }
                this.mDialog.build();
                this.mDialog.show();
            }
        }
    }

    /**
     * Posts a request to move to the from account after the given delay.
     *
     * @param delay delay in milliseconds
     */
    private void postMoveToAccountRequest(long delay) {
        // The Handler posts to the calling thread's looper, here the main thread.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // fromAccount is read when the runnable runs, not when it is posted. For the
                // placeholder source the account number may be empty.
                if (fromAccount != null) {
                    Intent intent = new Intent("au.com.dorvevik.android.MOVE_TO_ACCOUNT_REQUEST");
                    intent.putExtra("key_account_number", fromAccount.getAccountNumber());
                    // Sent through the application context so it still goes out after this
                    // activity has finished.
                    getApplicationContext().sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                }
            }
        }, delay);
    }

    /**
     * Proceeds to submit the settings to the Round Up Service.
     */
    private void submitRoundUp(boolean enable) {
        // A new dialog for each submit; the switch callbacks later show success on it or dismiss
        // it.
        this.statusDialog = new StatusDialog(this);
        statusDialog.setMessage("Processing");
        this.statusDialog.show();
        EverydayRoundUpTaskRequest dataRequest = new EverydayRoundUpTaskRequest();

        EverydayRoundUpServiceRequest serviceRequest = new EverydayRoundUpServiceRequest();
        // The amount is the whole number from getSelectedAmount, for both turning on and turning
        // off.
        serviceRequest.setRoundUpValue(this.getSelectedAmount());
        serviceRequest.setSourceAccountNumber(this.fromAccount.getAccountNumber());
        // The turn-off path runs only after the cancel confirmation. It expects findOeAccount to
        // return an entry with settings for the source, and sends the saved destination along with
        // any charity id chosen now.
        if (!enable) {
            EverydayRoundUpResponse.EligibleAccounts eligibleAccount =
                mEverydayRoundUpHelper.findOeAccount(fromAccount.getAccountNumber());
            String destinationAccount = eligibleAccount.getRoundupSettings().getDestinationAccountNo();
            serviceRequest.setDestinationAccountNumber(destinationAccount);
            if (charityId != null && !charityId.equals("")) {
                serviceRequest.setCharityId(charityId);
                serviceRequest.setRoundUpType(RoundUpTypeEnum.CHARITY);
            } else {
                serviceRequest.setRoundUpType(RoundUpTypeEnum.ROUND_UP);
            }
        } else {
            // When turning on, a chosen charity takes precedence over an account. With neither, no
            // destination or round-up type is set.
            if (charityId != null && !charityId.equals("")) {
                serviceRequest.setCharityId(charityId);
                serviceRequest.setRoundUpType(RoundUpTypeEnum.CHARITY);
            } else {
                if (toTransfer != null) {
                    serviceRequest.setDestinationAccountNumber(this.toTransfer.getAccountNumber());
                    serviceRequest.setRoundUpType(RoundUpTypeEnum.ROUND_UP);
                }
            }
        }
        serviceRequest.setRoundUpEnabled(enable);
        dataRequest.setServiceRequest(serviceRequest);
        // The task type comes from the same flag that sets the enabled value.
        dataRequest.setTaskType(enable ? TaskTypeEnum.TurnOn : TaskTypeEnum.TurnOff);

        // Execute the request on a different thread
        RoundUpTask task = new RoundUpTask(dataRequest, this);
        //apply http communicator and database to a task
        task.httpClient = communicator;
        // The task gets the HTTP client and local store. This activity, as its callback, receives
        // onRoundUpSwitchedOn or onRoundUpSwitchedOff.
        task.accountApi = mDB;
        //execute on a new thread method
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Both listeners dismiss the confirmation. Only the positive one, with activate true, submits
     * the turn-off request.
     */
    private View.OnClickListener amountDialogListener(boolean activate) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountDialog != null) {
                    amountDialog.dismiss();
                }
                if (activate) {
                    submitRoundUp(false);
                }
            }
        };
    }

    private void openApplySavingsMaximiser() {
        // Records a pending native action on the application instance before opening the web page,
        // with a transition animation.
        INGApplication.getInstance().pendingNativeAction = InboundOffersActionModel.NativeActionEnum.Everyday_Round_Up;
        // Open the Savings Maximiser application page
        String URL = communicator.getBaseUrl()
            + "/mobilebanking/apply-sm/index.html";
        WebContentActivity.start(this, URL, true);
        overridePendingTransition(R.anim.anim_7f01003a, R.anim.anim_7f01003c);
    }
}
