/*
 * Shows each of the customer's cached accounts as one page of a swipeable pager and runs the
 * actions a page offers: payments, card hold and activation, instalments and the account menu.
 * Account data flows from the local store mDB through refreshAccounts into accountStatuses and
 * then the adapter. Fresh data comes from a portfolio task, a cards task or a pull-to-refresh
 * fetch; it is merged into accountStatuses after a 500 ms post and redrawn the same way.
 * Broadcasts from other screens reach refreshReceiver, which records the action and starts
 * refreshes or payment screens. The account menu is a list of string ids shown by
 * AccountManageActivity, and the chosen id returns through onActivityResult with request code
 * 10017.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.data.insurance.model.Insurance;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.features.account.AccountPresenter;
import au.com.dorvevik.android.features.account.IAccountView;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.features.account.menu.AccountPopupMenuItem;
import au.com.dorvevik.android.features.account.menu.AccountPopupMenuUiModel;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountRefreshResult;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.CardsDetailResponse;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EligibleAccountResponseStruct;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.HoldUnholdCardResponseStruct;
import au.com.dorvevik.android.model.OfGetInstalmentEligibilityDetailsResponse;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.model.OfferParam;
import au.com.dorvevik.android.model.PortfolioResponse;
import au.com.dorvevik.android.model.Product;
import au.com.dorvevik.android.model.RepeatBPAYResponseStruct;
import au.com.dorvevik.android.model.RepeatBankResponseStruct;
import au.com.dorvevik.android.of.IOfAccountInstalmentsChangeListener;
import au.com.dorvevik.android.of.IOfInstalmentEligibilityListener;
import au.com.dorvevik.android.of.OFPayOptionDialog;
import au.com.dorvevik.android.of.OfAccountInstalmentDialog;
import au.com.dorvevik.android.of.OfAccountInstalmentsManager;
import au.com.dorvevik.android.of.OfGetInstalmentEligibilityTask;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.account.activation.OfActivationActivity;
import au.com.dorvevik.android.of.account.model.AccountOptions;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import au.com.dorvevik.android.of.account.options.AccountOptionsManager;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.AccountDetailAdapter;
import app.ui.AccountRefresher;
import app.ui.ApiResult;
import app.ui.ActivateCardActivity;
import app.ui.AddAmountActivity;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ApiService;
import app.ui.BPayActivity;
import app.ui.BalanceRefresher;
import app.ui.CardDialogs;
import app.ui.DashboardDialogs;
import app.ui.StatementsNavigator;
import app.ui.CardHoldListener;
import app.ui.CardPolicy;
import app.ui.CardTrackerActivity;
import app.ui.CardsDetailListener;
import app.ui.GenericRequestTask;
import app.ui.CardsRepository;
import app.ui.ChangeCreditCardActivity;
import app.ui.DialerUtils;
import app.ui.DialogLayout;
import app.ui.DialogOption;
import app.ui.EligibilityState;
import app.ui.EligibleAccountCallback;
import app.ui.EligibleAccountHandler;
import app.ui.EligibleAccountManager;
import app.ui.EligibleAccountTask;
import app.ui.ErrorDialog;
import app.ui.ErrorDialogFragment;
import app.ui.ErrorRegistry;
import app.ui.EventHandlers;
import app.ui.Formatting;
import app.ui.HoldCardTask;
import app.ui.HttpClient;
import app.ui.InsuranceCategoriesPresenter;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.KycActivity;
import app.ui.ListItem;
import app.ui.LoanEligibilityPresenter;
import app.ui.OffHoldCardAction;
import app.ui.OfferView;
import app.ui.OffsetAccountsActivity;
import app.ui.PLAccountClosureActivity;
import app.ui.PagerIndicatorView;
import app.ui.PortfolioCallback;
import app.ui.PortfolioRepository;
import app.ui.PortfolioTask;
import app.ui.PushNotificationsActivity;
import app.ui.Refreshable;
import app.ui.PullToRefreshBase;
import app.ui.ReissueCardActivity;
import app.ui.ReplaceCardActivity;
import app.ui.ResourceResolver;
import app.ui.RepeatPaymentTask;
import app.ui.ResponseCallback;
import app.ui.RewardsView;
import app.ui.RoundUpAccounts;
import app.ui.RoundUpCallback;
import app.ui.ScrollSpeedView;
import app.ui.StatusDialog;
import app.ui.StringUtils;
import app.ui.TabCallbackHandler;
import app.ui.TransactionService;
import app.ui.WebContentActivity;

public class AccountActivity extends BaseViewModelActivity implements
        AccountDetailAdapter.Listener, PullToRefreshBase.PullToRefreshListener<ListView>, ResponseCallback,
        PortfolioCallback, CardHoldListener, CardsDetailListener, IOfInstalmentEligibilityListener,
        EligibleAccountCallback, OfferView.OfferNavigationListener, IAccountView, EventHandlers.Listener,
        IOfAccountInstalmentsChangeListener, ErrorDialogFragment.DialogListener, Refreshable {

    /**
     * Starts this screen with a bare intent, so onCreate finds no "account_position_in_list" extra
     * and opens the first page (index 0).
     */
    public static void launch(Activity sourceActivity) {
        Intent intent = new Intent();
        intent.setClass(sourceActivity, AccountActivity.class);
        sourceActivity.startActivity(intent);
    }

    /**
     * Reuses the caller's intent and only sets its target class, so extras such as
     * "account_position_in_list" or "extra_direct_debit" reach this screen unchanged.
     */
    public static void launch(Activity sourceActivity, Intent intent) {
        intent.setClass(sourceActivity, AccountActivity.class);
        sourceActivity.startActivity(intent);
    }

    /**
     * The pager's adapter, built with its listeners in onCreate. ensureAccountAdapter can also
     * build one lazily, but that path sets only the main listener, not eventListener,
     * onClearListener or the closure flag.
     */
    AccountDetailAdapter accountAdapter;
    @Inject
    public TabCallbackHandler accountDetailsPresenter;
    /**
     * Banner shown only while the application's connection state reports partial offline;
     * refreshReceiver toggles it on prompt and connectivity broadcasts.
     */
    private TextView connectionPrompt;
    /**
     * The most recent portfolio load; refreshPortfolio replaces it with a new task on every call,
     * and the result arrives in onPortfolioLoaded.
     */
    private PortfolioTask portfolioTask;
    @Inject
    public EligibleAccountManager addressBookHelper;

    /**
     * Created in onCreate and re-created by loadAccountOptions if still null. Its listener redraws
     * the adapter whenever options load, and showAccountPopupMenu reads a contextual menu id from
     * it.
     */
    private AccountOptionsManager accountOptionsManager;

    ErrorDialog errorDialog;
    @Inject
    public CardsRepository cardHelper;


    @Inject
    public HttpClient communicator;
    @Inject
    public LoanEligibilityPresenter createInstalmentPopupMenuPresenter;
    @Inject
    public RoundUpAccounts everydayRoundUpHelper;
    /**
     * Created lazily by getScheduledPaymentViewModel so that its API-state observer is attached
     * only once per activity.
     */
    ScheduledPaymentViewModel scheduledPaymentViewModel;

    @Inject
    public FeaturesToggle featureToggle;

    @Inject
    public ApiService ingApi;
    @Inject
    public PortfolioRepository mAccountHelper;
    @Inject
    public OfferHelper mOfferHelper;


    @Inject
    public TransactionService moveMoneyHelper;
    @Inject
    public OfferHelper offerHelper;
    /**
     * The action of the last broadcast that got past the prompt and connectivity early return.
     * refreshPortfolio and onPortfolioLoaded compare it with the new-account refresh action to
     * decide whether to show and then dismiss the "Updating" dialog.
     */
    String action;
    String sessionId;
    PagerIndicatorView pagerIndicator;
    @Inject
    public AccountPresenter presenter;
    @Inject
    public ResourceResolver resourceMapper;
    StatusDialog statusDialog;
    private ScrollSpeedView pager;
    @Inject
    public InsuranceCategoriesPresenter slideMenuDao;

    @Inject
    public CardPolicy walletManager;
    /**
     * Delay in milliseconds (200) used after a page change or a menu result before running
     * follow-up work, so that work starts after the transition has begun.
     */
    final Long transitionDelay = 200L;

    /**
     * Set from a refresh broadcast's "key_account_name_transfer" extra. handleRefreshIntent passes
     * it to selectAccount, which matches it against account numbers.
     */
    String accountNameTransfer = "";
    /**
     * Receipt number from a refresh broadcast. updateReceiptNumber hands it to the adapter after
     * the portfolio merge and then clears it, so the receipt is expanded once and not again on
     * later redraws.
     */
    String receiptNoTransfer = "";
    /**
     * Set when the wallet returns RESULT_OK for request 10014, and consumed in onResumeFragments.
     * There the success dialog, which is built through a dialog fragment, can be shown once
     * fragments have resumed.
     */
    private Boolean googlePayPending = false;
    /**
     * Raised through markAwaitingRefresh and cleared whenever the user moves to another page.
     */
    public boolean awaitingRefresh = false;
    public boolean loaded = false;

    /**
     * True only after an "extra_update_card_details" intent. It makes reloadCards show "Updating",
     * and it lets the card-load callbacks request an adapter reload and dismiss that dialog.
     * Selecting another page clears it.
     */
    private boolean updatePending = false;


    /**
     * String resource ids for the account menu. showAccountPopupMenu clears the list at the start
     * of each build, and the presenter callbacks onShowAccountPopupMenu and
     * showOptionForAccountClosure append to it during that build.
     */
    private List<Integer> menuItems = new ArrayList<>();

    /**
     * True for the 3000 ms window after an "extra_direct_debit" intent, while the adapter shows
     * its refreshing state.
     */
    Boolean directDebitPending = false;

    /**
     * Created on the thread that builds the activity, so runnables posted through it run on that
     * thread. Its message handler ignores messages; only the delayed merges in onPortfolioLoaded
     * and onRefreshComplete use it.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
        }
    };

    /**
     * Builds the screen. It reads the starting page, restores the cache, wires the adapter and
     * pager, registers the broadcast receiver, and then draws the cached accounts. The steps run
     * in that order because refreshAccounts needs the adapter, the pager indicator and the
     * restored cache.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate and setContentView so that the layout inflated
        // below uses it.
        setTheme(2131951627);
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The page to open comes from the launching intent and defaults to 0 when the extra is
            // absent.
            selectedIndex = intent.getIntExtra("account_position_in_list", 0);
        }

        // Binds the wallet helper to this activity before anything can call it from the menu or
        // from activity results.
        walletManager.bind(this);
        if (bundle != null) {
            // On recreation the cached data is restored from the saved bundle before
            // refreshAccounts reads accounts from mDB.
            mDB.restoreCache(bundle);
        }
        setContentView(2131558430);
        statusDialog = new StatusDialog(this);
        setSupportActionBar((Toolbar) findViewById(R.id.account_activity_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        // The adapter receives the helpers and the local store it uses to draw each account page;
        // this activity is passed as its callback target.
        accountAdapter = new AccountDetailAdapter(this, featureToggle, mAccountHelper, communicator, mDB,
                moveMoneyHelper, mOfferHelper, ingApi, this);
        // Decides up front whether the adapter offers account closure, using the toggle reported
        // by the presenter.
        accountAdapter.accountClosureEnabled = presenter.getToggleStatusForAccountClosure();
        accountAdapter.listener = this;
        // The adapter's clear action opens the card PIN screen for the account currently on
        // screen.
        accountAdapter.onClearListener = () -> openChangeCardPin();
        // Prompt answers from a page are saved through updatePromptState. Pages that need
        // scheduled payments share the single lazily created view model.
        accountAdapter.eventListener = new AccountDetailAdapter.EventListener() {
            @Override
            public void onPromptClosed(String accountNumber, boolean showBalance) {
                updatePromptState(accountNumber, showBalance);
            }

            @Override
            public ScheduledPaymentViewModel getScheduledPaymentViewModel() {
                return AccountActivity.this.getScheduledPaymentViewModel();
            }
        };

        pagerIndicator = (PagerIndicatorView) findViewById(R.id.pager_indicator);
        // accountStatuses is filled only by refreshAccounts, which runs later in this method. When
        // the list is still empty here, the indicator is set up by that call instead.
        if (accountStatuses != null
                && accountStatuses.size() > 0) {
            pagerIndicator.setup(accountStatuses.size(), 2131231160, 2131231162);
            pagerIndicator.setCurrent(selectedIndex);
        }

        pager = (ScrollSpeedView) findViewById(R.id.pager);
        pager.setAdapter(accountAdapter);
        //Enables scroll bar feature to go from one account to another account on non-scrollable devices
        pager.setHorizontalScrollBarEnabled(true);

        // Set the current selected position by index
        pager.setCurrentItem(selectedIndex);

        // Page changes keep selectedIndex and the indicator in step with the pager. Each change
        // clears the pending flags and reloads instalments and options for the credit accounts.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                pagerIndicator.setCurrent(page);
                selectedIndex = page;
                updatePending = false;
                awaitingRefresh = false;
                loadInstalments();
                loadAccountOptions();
                // Analytics and the active-product change run after transitionDelay (200 ms), not
                // during the swipe itself.
                new Handler().postDelayed(() -> {
                    trackAccountView(page);
                    activateProduct(page);
                }, transitionDelay);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        connectionPrompt = (TextView) findViewById(R.id.connection_prompt);
        // Kept hidden until a prompt or connectivity broadcast reports partial offline.
        connectionPrompt.setVisibility(View.GONE);
        // receive broadcasts from partial offline mode manager
        IntentFilter intentFilter = new IntentFilter("au.com.dorvevik.android.prompt_update");
        // One receiver handles prompt, error, payment, refresh, repeat, account-move, instalment
        // and PIN actions; refreshReceiver dispatches on the action string.
        intentFilter.addAction("au.com.dorvevik.android.intent_show_error");
        intentFilter.addAction("au.com.dorvevik.android.ACTION_PAY_TRANSFER");
        intentFilter.addAction("au.com.dorvevik.android.ACTION_PAY_BPAY");
        intentFilter.addAction("au.com.dorvevik.android.ACTION_PAY_ANYONE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("au.com.dorvevik.android.REFRESH_DATA");
        intentFilter.addAction("au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA");
        intentFilter.addAction("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA");
        intentFilter.addAction("au.com.dorvevik.android.REPEAT_TRANSACTION");
        intentFilter.addAction("au.com.dorvevik.android.REFRESH_ACCOUNT_NAME_CHANGE");
        intentFilter.addAction("au.com.dorvevik.android.MOVE_TO_ACCOUNT_REQUEST");
        intentFilter.addAction("au.com.dorvevik.android.ACTION_OF_PAYMENT_OPTIONS");
        intentFilter.addAction("au.com.dorvevik.android.ACTION_ACTIVATE_OF_ACCOUNT");
        intentFilter.addAction("au.com.dorvevik.android.ACTION_SET_PIN");
        // Only senders holding the app's local-broadcast permission can reach the receiver. It
        // stays registered until onDestroy unregisters it.
        registerReceiver(refreshReceiver, intentFilter,
                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);
        // The presenter needs its view before anything asks it for menu or closure options.
        presenter.setView(this);
        // Draws the cached accounts straight away and tracks an analytics view for the selected
        // page.
        refreshAccounts(true);

        // Built after refreshAccounts so that later loadAccountOptions calls find a manager and do
        // not need to create one.
        accountOptionsManager = newAccountOptionsManager();

        // Only when the local create-instalment toggle is on does the presenter's eligibility
        // state drive the dialogs. Otherwise the menu uses OfGetInstalmentEligibilityTask and
        // handleOfInstalmentEligibility.
        if (FeaturesToggle.localEnableCreateInstalment) {
            this.createInstalmentPopupMenuPresenter.state.observe(this,
                    state -> handleEligibilityState(state));
        }
        // By this point refreshAccounts has given the adapter its pages, so the starting index is
        // applied again, this time with a smooth scroll.
        pager.setCurrentItem(selectedIndex, true);
        // Requests a full redraw of the pages on the adapter's next update.
        accountAdapter.setReloadRequired(true);
    }

    /**
     * Maps each state emitted by the instalment eligibility presenter to UI. Loading states show
     * or dismiss the shared status dialog, and the three refusal states use
     * OfAccountInstalmentDialog. Eligibility opens the amount screen for the current account, and
     * any unlisted status falls back to the default error.
     */
    private void handleEligibilityState(EligibilityState state) {
        OfAccountInstalmentDialog dialog = new OfAccountInstalmentDialog(this);
        switch (state.status) {
            case SHOW_LOADING_DIALOG:
                statusDialog.setMessage(null);
                statusDialog.show();
                break;
            case DISMISS_LOADING_DIALOG:
                if (statusDialog != null) {
                    statusDialog.dismiss();
                }
                break;
            case SHOW_GENERIC_ERROR:
                showDefaultError(this);
                break;
            case SHOW_ARREARS_ERROR:
                dialog.showAccountInArrearsDialog();
                break;
            case SHOW_LIMIT_REACHED_ERROR:
                dialog.showInstalmentsLimitDialog();
                break;
            case SHOW_INSUFFICIENT_BALANCE_ERROR:
                dialog.showInsufficientInstalmentBalanceDialog();
                break;
            case ELIGIBLE_TO_CREATE:
                AddAmountActivity.start(this, getCurrentAccount().getAccountNumber());
                break;
            default:
                showDefaultError(this);
        }
    }

    /**
     * Finds the first status whose account number matches, turns its prompt off and stores the
     * chosen balance visibility. All flags are then persisted, even when no account matched; with
     * a null or empty list nothing is saved.
     */
    private void updatePromptState(String accountNumber, boolean isBalanceShow) {
        if (accountStatuses != null && accountStatuses.size() != 0) {
            for (AccountStatusModel model : accountStatuses) {
                if (model.mDetailInstance.getAccountNumber().equals(accountNumber)) {
                    model.isPromptEnable = false;
                    model.isBalanceShow = isBalanceShow;
                    break;
                }
            }
            mDB.saveShownFlags(accountStatuses);
        }
    }

    /**
     * Loads the accounts the current account can transfer to. The task uses the status dialog
     * while it runs, and its handler is given this activity, which receives the result in
     * onEligibleAccountsLoaded.
     */
    private void loadEligibleAccounts() {
        final String accountNumber = getCurrentAccount().getAccountNumber();
        EligibleAccountHandler eligibleAccountHandler = new EligibleAccountHandler(this, accountNumber);
        new EligibleAccountTask(statusDialog, addressBookHelper, eligibleAccountHandler).execute(new Void[0]);
    }

    /**
     * Passes the stored detail for the current account, not the pager's copy, together with the
     * page index, so the payment screen can refer back to this page.
     */
    private void openPayAnyone() {
        NppPayAnyoneActivity.launch(this, mDB.getAccountDetail(getCurrentAccount().getAccountNumber()), selectedIndex);
    }

    /**
     * Handles every refresh-style broadcast. A card update reloads the cards. Any other refresh
     * reads the transfer account and receipt extras, removes them from the intent and moves to
     * that account. Both paths then show the adapter's refreshing state, reload the portfolio and
     * the instalments, and a set-PIN broadcast ends by opening the PIN screen.
     */
    private void handleRefreshIntent(Intent intent) {
        boolean cardUpdate = intent.getBooleanExtra("key_card_update", false);
        boolean setPin = "au.com.dorvevik.android.ACTION_SET_PIN".equals(intent.getAction());
        // After an account closure the page index returns to 0, since the closed account's page
        // may no longer exist.
        if (intent.getBooleanExtra("key_account_closure", false)) {
            selectedIndex = 0;
        }
        if (cardUpdate) {
            reloadCards();
        } else {
            accountNameTransfer = intent.getStringExtra("key_account_name_transfer");
            receiptNoTransfer = intent.getStringExtra("key_receipt_no_transfer");
            intent.removeExtra("key_receipt_no_transfer");
            intent.removeExtra("key_account_name_transfer");
            selectAccount(accountNameTransfer);
        }
        // The refreshing state stays on until beginSession clears it when a later load completes.
        accountAdapter.refreshing = true;
        accountAdapter.notifyDataSetChanged();
        refreshPortfolio();
        loadInstalments();
        if (setPin) {
            openChangeCardPin();
        }
    }

    private void showLoadingDialog() {
        statusDialog.setMessage(null);
        statusDialog.show();
    }

    /**
     * Asks whether the current account has positive funds available. A successful reply opens the
     * pay options, with transfer enabled only when the response is exactly TRUE; a null or failed
     * reply shows the default error. With no current account nothing is requested.
     */
    private void loadPositiveFundAvailable() {
        if (getCurrentAccount() != null) {
            moveMoneyHelper.getPositiveFundAvailable(getCurrentAccount().getAccountNumber(), response -> {
                if (response != null && response.Result) {
                    showPayOptionDialog(Boolean.TRUE.equals(response.getResponse()));
                } else {
                    showDefaultError(AccountActivity.this);
                }
            });
        }
    }

    /**
     * Sends the whole current account model under "key_account_no", not just its number, so the
     * activation screen has full account data.
     */
    private void openOfActivation() {
        final AccountDetailModel currentAccount = getCurrentAccount();
        Intent intent = new Intent(this, OfActivationActivity.class);
        intent.putExtra("key_account_no", currentAccount);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * False when there is no current account, so callers need not check for null.
     */
    private boolean isCurrentAccountCredit() {
        AccountDetailModel account = getCurrentAccount();
        return account != null && account.isCredit();
    }

    /**
     * Creates the view model on first use and attaches one observer. A Success result reports the
     * cancellation and an Error result reports its server error code; any other state is ignored.
     */
    ScheduledPaymentViewModel getScheduledPaymentViewModel() {
        if (scheduledPaymentViewModel == null) {
            scheduledPaymentViewModel = getViewModel(ScheduledPaymentViewModel.class);
            scheduledPaymentViewModel.getApiState().observe(this, apiState -> {
                if (apiState.value instanceof ApiResult.Success) {
                    onScheduledPaymentCancelled();
                } else if (apiState.value instanceof ApiResult.Error) {
                    onScheduledPaymentCancelFailed(((ApiResult.Error<?>) apiState.value).error.getErrorCode());
                }
            });
        }
        return scheduledPaymentViewModel;
    }

    /**
     * Shows "Done" and records a self-service analytics action. Once the success animation ends,
     * the portfolio is reloaded so that the cancelled payment disappears from the page.
     */
    private void onScheduledPaymentCancelled() {
        statusDialog.setMessage("Done");
        statusDialog.show();
        StatusDialog.AnimationEndListener onDone = () -> refreshPortfolio();
        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Cancel scheduled payment");
        statusDialog.showSuccess("Done", onDone);
    }

    /**
     * @param errorCode errorCode sent by server when cancel payment action fails
     */
    private void onScheduledPaymentCancelFailed(String errorCode) {
        // The progress dialog is closed before the error is shown. An error code the registry does
        // not know falls back to the registry's "E80" entry.
        statusDialog.dismiss();
        ErrorObject error = ErrorRegistry.getError(errorCode);
        ErrorDialog errorDlg = new ErrorDialog(this);
        if (error == null) {
            errorDlg.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDlg.errorObject = error;
        }
        errorDlg.build();
        errorDlg.show();
    }

    /**
     * One listener serves every button of the pay options dialog and dispatches on the clicked
     * view's id. btn4_text opens a transfer and the BPAY button opens BPAY; any other button loads
     * the eligible accounts for a transfer. BPAY is offered only when the account's product allows
     * it.
     */
    private void showPayOptionDialog(boolean isTransfer) {
        final OFPayOptionDialog dialog = new OFPayOptionDialog(this);
        dialog.setButton4OnClickListener(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.btn4_text) {
                openOfTransfer();
            } else if (v.getId() == R.id.button_of_bpay) {
                BPayActivity.start(this, new AccountTransferModel(getCurrentAccount()), null);
            } else {
                loadEligibleAccounts();
            }
        });
        dialog.setIsTransfer(isTransfer);
        dialog.setIsBpayAllowed(getCurrentAccount().Product.canBpay());
        dialog.build();
        dialog.show();
    }

    /**
     * Re-reads the current account together with its card from mDB, so the transfer screen starts
     * from the latest stored data rather than the pager's copy.
     */
    private void openOfTransfer() {
        if (getCurrentAccount() != null) {
            AccountDetailModel latestAccountDetailModel = mDB
                    .getAccountDetailWithCard(getCurrentAccount().getAccountNumber());
            final TransferEligibleAccount toAccountClone = new TransferEligibleAccount(latestAccountDetailModel);
            Intent intent = new Intent(this, OfTransferFundActivity.class);
            intent.putExtra("key_account_from_data", toAccountClone);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        }
    }

    /**
     * Hands the receipt to the adapter for expansion, then clears it. For example, receipt "R1"
     * expands once after a transfer, and the next redraw sees an empty string and expands nothing.
     */
    private void updateReceiptNumber() {
        accountAdapter.receiptNumberToExpand = receiptNoTransfer;
        accountAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(receiptNoTransfer)) {
            receiptNoTransfer = "";
        }
    }

    /**
     * Called when this screen is brought back with a new intent. Every such intent forces a page
     * reload. A direct-debit extra shows the refreshing state for 3000 ms, a card-details extra
     * marks updatePending and reloads the cards, and a popup extra shows the card dialog.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        accountAdapter.setReloadRequired(true);
        if (intent.getBooleanExtra("extra_direct_debit", false)) {
            accountAdapter.refreshing = true;
            accountAdapter.notifyDataSetChanged();
            directDebitPending = Boolean.TRUE;
            new Handler().postDelayed(() -> {
                accountAdapter.refreshing = false;
                accountAdapter.notifyDataSetChanged();
                directDebitPending = Boolean.FALSE;
            }, 3000L);
        }
        if (intent.getBooleanExtra("extra_update_card_details", false)) {
            updatePending = true;
            reloadCards();
        }
        if (intent.getBooleanExtra("extra_call_popup_required", false)) {
            CardDialogs.hyperlink(new ErrorDialogFragment.Builder(this), this);
        }
    }

    /**
     * The hardware menu key opens the toolbar's overflow menu, and returning true keeps the key
     * from reaching the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.account_activity_toolbar);
            toolbar.showOverflowMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The "Updating" dialog appears only when the last broadcast was the new-account refresh;
     * onPortfolioLoaded dismisses it under the same condition. The result arrives in
     * onPortfolioLoaded, since this activity is the task's callback.
     */
    final void refreshPortfolio() {
        if ("au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA".equals(action)) {
            statusDialog.setMessage("Updating");
            statusDialog.show();
        }
        portfolioTask = new PortfolioTask(mAccountHelper, this, false);
        portfolioTask.execute();
    }

    /**
     * Used when the portfolio returns no accounts. The pager and its indicator are hidden and the
     * empty-account prompt with both of its messages is shown. The views are looked up again so
     * the method works whichever fields were set.
     */
    private void showEmptyState() {
        // since we have no account we have to hide things
        pagerIndicator = (PagerIndicatorView) findViewById(R.id.pager_indicator);
        pagerIndicator.setVisibility(View.GONE);
        pager = (ScrollSpeedView) findViewById(R.id.pager);
        pager.setVisibility(View.GONE);
        LinearLayout emptyPromptLayout = (LinearLayout) findViewById(R.id.no_account_prompt);
        emptyPromptLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.empty_account_prompt_title_message)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.empty_account_prompt_message)).setVisibility(View.VISIBLE);
    }

    /**
     * Receives the local broadcasts registered in onCreate. Prompt and connectivity actions only
     * update the offline banner and then return. Every other action is stored in action first and
     * then dispatched; payment and transfer actions are ignored while the app is partially offline
     * or before the portfolio has loaded.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String intentAction = intent.getAction();
            if ("au.com.dorvevik.android.prompt_update".equals(intentAction)) {
                // A page's quick view prompt was answered: Yes shows its balance before login.
                updatePromptState(intent.getStringExtra("account_num"),
                        intent.getBooleanExtra("prelogin_shown", false));
            }
            // The prompt action reaches both this check and the one above it, so the prompt answer
            // is saved and then the offline banner is updated.
            if ("au.com.dorvevik.android.prompt_update".equals(intentAction)
                    || "android.net.conn.CONNECTIVITY_CHANGE".equals(intentAction)) {
                connectionPrompt.setVisibility(
                        INGApplication.getInstance().connectionState.partialOffline.get()
                                ? View.VISIBLE : View.GONE);
                return;
            }
            // Stored before dispatching so that refreshPortfolio and onPortfolioLoaded can tell
            // whether this was the new-account refresh.
            action = intentAction;
            if ("au.com.dorvevik.android.REPEAT_TRANSACTION".equals(intentAction)) {
                // Asks the bank for the past payment's details; onResponse opens its payment screen.
                showLoadingDialog();
                // A missing transaction id becomes 0 and is sent as the string "0". The reply
                // arrives in onResponse, which closes the loading dialog.
                new RepeatPaymentTask(moveMoneyHelper, AccountActivity.this)
                        .execute(String.valueOf(intent.getIntExtra("key_transaction_id", 0)));
            }
            // This chain is separate from the repeat check above, so a repeat action matches none
            // of these branches.
            if ("au.com.dorvevik.android.REFRESH_DATA".equals(intentAction)
                    || "au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA".equals(intentAction)
                    || "au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA".equals(intentAction)
                    || "au.com.dorvevik.android.REFRESH_ACCOUNT_NAME_CHANGE".equals(intentAction)
                    || "au.com.dorvevik.android.ACTION_SET_PIN".equals(intentAction)) {
                handleRefreshIntent(intent);
            } else if ("au.com.dorvevik.android.ACTION_PAY_TRANSFER".equals(intentAction)
                    && !INGApplication.getInstance().connectionState.partialOffline.get()
                    && INGApplication.getInstance().connectionState.portfolioLoaded.get()) {
                // Transfers start only online with the portfolio loaded, because the
                // eligible-account lookup needs the current account and a connection.
                loadEligibleAccounts();
            } else if ("au.com.dorvevik.android.ACTION_PAY_ANYONE".equals(intentAction)
                    && !INGApplication.getInstance().connectionState.partialOffline.get()
                    && INGApplication.getInstance().connectionState.portfolioLoaded.get()) {
                openPayAnyone();
            } else if ("au.com.dorvevik.android.ACTION_PAY_BPAY".equals(intentAction)) {
                BPayActivity.start(AccountActivity.this, new AccountTransferModel(getCurrentAccount()), null);
            } else if ("au.com.dorvevik.android.ACTION_OF_PAYMENT_OPTIONS".equals(intentAction)) {
                // Payment options apply only to credit accounts; for other accounts the broadcast
                // does nothing.
                if (isCurrentAccountCredit()) {
                    loadPositiveFundAvailable();
                }
            } else if ("au.com.dorvevik.android.ACTION_ACTIVATE_OF_ACCOUNT".equals(intentAction)) {
                openOfActivation();
            } else if ("au.com.dorvevik.android.MOVE_TO_ACCOUNT_REQUEST".equals(intentAction)) {
                // The round-up screen asks for the account it rounds up from, by its number.
                selectAccount(intent.getStringExtra("key_account_number"));
            }
        }
    };
    /**
     * Index of the page on screen. It is set from the launch extra, on every page change, by
     * selectAccount, and back to 0 after an account closure.
     */
    int selectedIndex = 0;
    /**
     * Exactly one product is active after this call. Every cached product is set inactive and then
     * the product on the page is set active. For example, with three accounts and page 1, only
     * accountStatuses.get(1)'s product ends up active. The adapter is told only when that page has
     * a product.
     */
    private void activateProduct(final int page) {
        if (accountStatuses != null) {
            for (final AccountStatusModel model : accountStatuses) {
                if (model.mDetailInstance != null) {
                    model.mDetailInstance.Product.setActive(false);
                }
            }
            final Product product = getProduct(page);
            if (product != null) {
                product.setActive(true);
                accountAdapter.onActiveProductChanged();
            }
        }
    }

    /**
     * Pages with no product are not tracked. Otherwise the page name is the account-detail prefix
     * followed by the product name.
     */
    private void trackAccountView(int page) {
        final Product product = getProduct(page);
        if (product != null) {
            AdobeAnalyticsTracker.trackPage("native_app:banking:account_detail:" + product.getProductName(), null);
        }
    }

    /**
     * Returns null for a page at or beyond the list size, or for a missing status or detail, so
     * callers can skip the work safely.
     */
    private Product getProduct(int page) {
        if (accountStatuses != null
                && page < accountStatuses.size()) {
            if (accountStatuses.get(page) != null) {
                if (accountStatuses.get(page).mDetailInstance != null) {
                    return  accountStatuses.get(page).mDetailInstance.Product;
                }
            }
        }
        return null;
    }

    /**
     * Cached account statuses shared by the pager, the menu and every per-account action. It is
     * null until refreshAccounts reads them from mDB.
     */
    public ArrayList<AccountStatusModel> accountStatuses = null;
    /**
     * Reloads the statuses from mDB and pushes them, along with the insurance data, into the
     * adapter and indicator. A full page reload is requested only when the page count changed:
     * going from 3 pages to 4 asks for a reload, while 4 to 4 does not. With no accounts the
     * indicator is made invisible and the adapter is left as it was.
     */
    public final void refreshAccounts(boolean shouldTrackAnalytics) {
        this.accountStatuses = mDB.getAccounts();
        ensureAccountAdapter();
        if (accountStatuses != null && accountStatuses.size() != 0) {
            boolean containerChanged = accountAdapter.getCount() != accountStatuses.size();
            accountAdapter.setAccounts(accountStatuses);
            accountAdapter.insurancePolicies = Insurance
                    .getInsuranceData(mDB);
            accountAdapter.notifyDataSetChanged();
            accountAdapter.setReloadRequired(containerChanged);
            pagerIndicator.setup(accountStatuses.size(), 2131231160, 2131231162);
            pagerIndicator.setCurrent(selectedIndex);
            if (shouldTrackAnalytics) {
                // Track account view.
                trackAccountView(selectedIndex);
            }

            activateProduct(selectedIndex);
        } else {
            pagerIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Used by refreshAccounts in case the adapter does not exist yet; it sets only the main
     * listener.
     */
    private void ensureAccountAdapter() {
        if (accountAdapter == null) {
            accountAdapter = new AccountDetailAdapter(this, featureToggle, mAccountHelper, communicator, mDB,
                    moveMoneyHelper, mOfferHelper, ingApi, this);
            accountAdapter.listener = this;
        }
    }

    /**
     * Moves to the last page; the indicator follows the pager's resulting position.
     */
    @Override
    public final void scrollToLastAccount() {
        pager.setCurrentItem(accountStatuses.size() - 1);
        pagerIndicator.setCurrent(pager.getCurrentItem());
    }

    /**
     * Reads the page from the pager itself rather than from selectedIndex. Returns null when there
     * are no cached accounts.
     */
    public final AccountDetailModel getCurrentAccount() {
        int currentItem = pager.getCurrentItem();
        if (accountStatuses != null && accountStatuses.size() > 0) {
            return accountStatuses.get(currentItem).mDetailInstance;
        } else {
            return null;
        }
    }

    /**
     * Marks the portfolio as loaded on the first call; later calls clear the adapter's refreshing state.
     * @return The delay in milliseconds used before refreshing the list.
     */
    private int beginSession() {
        // The first completed load sets portfolioLoaded, which gates the transfer, pay-anyone and
        // wallet actions. Later loads clear the adapter's refreshing state instead.
        if (!INGApplication.getInstance().connectionState.portfolioLoaded.get()) {
            INGApplication.getInstance().connectionState.portfolioLoaded
                    .set(true);
        } else {
            accountAdapter.refreshing = false;
            accountAdapter.notifyDataSetChanged();
        }
        return 500;
    }

    /**
     * Asks the customer to confirm cancelling a pending application. The application id must be a
     * decimal integer string, because Integer.parseInt throws otherwise. The id travels in the
     * dialog option, and the message names the product.
     */
    @Override
    public final void onCancelApplication(final PendingApplication application) {
        ErrorDialogFragment.Builder builder = ErrorDialogFragment.builder(this);
        int applicationId = Integer.parseInt(application.getApplicationId());
        builder.option = new DialogOption(applicationId, null, null, 4094);
        builder.setButtonType(DialogLayout.DOUBLE);
        builder.setTitle(builder.context.getString(2131887654));
        builder.setMessage(String.format("Are you sure you want to cancel your %1$s application?", application.getProductName()));
        builder.setNegativeButtonText(builder.context.getString(2131887653));
        builder.setPositiveButtonText(builder.context.getString(2131887652));
        builder.show(getSupportFragmentManager(), "INGDialogFragment");
    }

    /**
     * Only the call-centre request 10012 reacts to the negative button, by opening the contact
     * page in a browser; every other request code ignores it.
     */
    @Override
    public void onDialogNegativeButtonClick(ErrorDialogFragment dialog, int requestCode) {
        if (requestCode == 10012) { // call center
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.bank.example/contact-us.html"));
            startActivity(intent);
        }
    }

    /**
     * The dialog is dismissed first, then the request code picks the action. 10001 takes the card
     * off hold, 10002 puts it on hold, and 10012 opens the dialler.
     */
    @Override
    public void onDialogPositiveButtonClick(ErrorDialogFragment dialog, int requestCode) {
        dialog.dismiss();
        if (requestCode == 10001) {
            holdCard(false);
        } else if (requestCode == 10002) {
            holdCard(true);
        } else if (requestCode == 10012) { // call center
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(DialerUtils.formatTelNumber("555000")));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app on this device can dial; nothing to open.
            }
        }
    }

    @Override
    public final void onScrollChanged(long handle) {
    }

    /**
     * Only request 10011 reacts to a list click; it dismisses the dialog and opens the wallet
     * terms page.
     */
    @Override
    public void onDialogListItemClick(ErrorDialogFragment dialog, int requestCode,
                                      RecyclerView listView, ListItem item, int position) {
        if (requestCode == 10011) {
            // Google Pay Terms and Condition
            dialog.dismiss();
            WebContentActivity.start(this,
                    "https://www.bank.example/mobile/Google-pay/googlepay.html", false);
        }
    }

    @Override
    public void onPromptV1CustomerDetailsCaptureRequired(NationalityUiModel nationalityUiModel) {
        KycActivity.start(this, nationalityUiModel);
    }

    /**
     * Chooses the nationality-only dialog or the full dialog. Only the full dialog receives the
     * nationality codes JSON.
     */
    @Override
    public void onPromptV2CustomerDetailsCaptureRequired(boolean showNationalityOnly,
                                                         String nationalityCodesJson) {
        if (showNationalityOnly) {
            DashboardDialogs.showNationalityOnlyDialog(new ErrorDialogFragment.Builder(this), this);
        } else {
            DashboardDialogs.showNationalityDialog(new ErrorDialogFragment.Builder(this), this,
                    nationalityCodesJson);
        }
    }

    @Override
    public void onPromptV2MenuRequired() {
    }

    /**
     * A new options manager whose loaded options redraw the account list.
     */
    private AccountOptionsManager newAccountOptionsManager() {
        // Listens for loaded options and redraws the pages. The null check covers an adapter that
        // has not been built yet.
        AccountOptionsManager manager = new AccountOptionsManager(this, mAccountHelper, mDB);
        manager.addAccountOptionsListener(new AccountOptionsManager.SimpleAccountOptionsListener() {
            @Override
            public final void onGetAccountOptions() {
                if (AccountActivity.this.accountAdapter != null) {
                    AccountActivity.this.accountAdapter.notifyDataSetChanged();
                }
            }
        });
        return manager;
    }

    /**
     * Requests the account options when at least one credit account is present.
     */
    final void loadAccountOptions() {
        // Created here when onCreate has not yet built it, because a page change can call this
        // first.
        if (accountOptionsManager == null) {
            accountOptionsManager = newAccountOptionsManager();
        }
        if (accountStatuses == null
                || accountStatuses.isEmpty()) {
            return;
        }
        boolean isCreditAccount = false;
        // Stops at the first credit account: options are fetched once, however many credit
        // accounts exist, and not at all when there are none.
        for (AccountStatusModel statusModel : accountStatuses) {
            if (statusModel != null && statusModel.mDetailInstance != null && statusModel.mDetailInstance.isCredit()) {
                isCreditAccount = true;
                break;
            }
        }
        if (isCreditAccount) {
            accountOptionsManager.getOptions();
        }
    }

    /**
     * Shows the error dialog message
     *
     * @param activity current activity
     */
    private static void showDefaultError(Activity activity) {
        // Shows the registry's "E80" error. The null branch looks up the same code again.
        ErrorObject error = ErrorRegistry.getError("E80");
        ErrorDialog errorDlg = new ErrorDialog(activity);
        if (error == null) {
            errorDlg.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDlg.errorObject = error;
        }
        errorDlg.build();
        errorDlg.show();
    }

    /**
     * Opens the PIN screen for the current account's cached card and does nothing when either is
     * missing. The add-cardholder button and fee apply only to credit accounts with owner type 1.
     * For those, the button follows the stored activation-flow flag and the fee comes from mDB; a
     * debit account sends false and 0.0.
     */
    public final void openChangeCardPin() {
        // Here we show the card pin management screen.
        AccountDetailModel accountDetailModel = getCurrentAccount();
        if (accountDetailModel != null) {
            CardsDetailModel cardDetail = mDB.getAccountCard(accountDetailModel.getAccountNumber());
            if (accountDetailModel != null && cardDetail != null) {
                boolean showCardHolderButton = false;
                double additionalFee = 0;
                AccountDetailModel model = getCurrentAccount();
                if ((model != null && model.isCredit())
                        && accountDetailModel.AccountOwnerType == 1) {
                    AccountOptions options = mDB.getAccountOptions(accountDetailModel.getAccountNumber());
                    if (options != null && options.getAccountInformation() != null) {
                        showCardHolderButton = options.getAccountInformation().isActivationFlow();
                    } else {
                        showCardHolderButton = false;
                    }
                    additionalFee = mDB.getAdditionalCardholderAnnualFee();
                }
                Intent changeCardPinIntent = new Intent();
                changeCardPinIntent.putExtra("key_account_no", accountDetailModel.getAccountNumber());
                changeCardPinIntent.putExtra("key_is_credit", accountDetailModel.isCredit());
                changeCardPinIntent.putExtra("key_is_oe", accountDetailModel.isOe());
                changeCardPinIntent.putExtra("key_hashed_card_no",
                        cardDetail.HashedCardNumber);
                changeCardPinIntent.putExtra("key_is_pin_setup", cardDetail.IsPinSetup);
                changeCardPinIntent.putExtra("au.com.dorvevik.android.SHOW_ADD_CARDHOLDERS", showCardHolderButton);
                changeCardPinIntent.putExtra("au.com.dorvevik.android.ADDITIONAL_CARDHOLDER_FEE", additionalFee);
                changeCardPinIntent.putExtra("account_position_in_list", selectedIndex);
                changeCardPinIntent.putExtra("product_name", accountDetailModel.Product.getProductName());
                changeCardPinIntent.putExtra("extra_is_launched_from_managecard", false);
                ChangeCardPinActivity.start(this, changeCardPinIntent);
                overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
            }
        }
    }

    // Launch Create instalment v2
    @Override
    public void handleOfInstalmentEligibility(GenericRes<OfGetInstalmentEligibilityDetailsResponse> res) {
        // Checks run in a fixed order: arrears first, then the instalment limit, then available
        // balance, and the first failure shows its dialog. Only when all pass does the amount
        // screen open for request code 10, whose result 2 triggers a refresh in onActivityResult.
        // A failed response shows its own error code, or "E80" when there is none.
        if (res.Result) {
            OfAccountInstalmentDialog dialog = new OfAccountInstalmentDialog(AccountActivity.this);
            // Show error popups
            if (res.getResponse().isAccountInArrear()) {
                dialog.showAccountInArrearsDialog();
            } else if (res.getResponse().isInstalmentsLimitReached()) {
                dialog.showInstalmentsLimitDialog();
            } else if (!res.getResponse().isBalanceAvailableForInstalment()) {
                dialog.showInsufficientInstalmentBalanceDialog();
            } else {
                Intent intent = new Intent();
                intent.putExtra("AVAILABLE_BALANCE",
                        res.getResponse().getAvailableInstalmentBalance());
                intent.putExtra("IS_FIRST_INSTALMENT",
                        res.getResponse().isFirstInstalment());
                intent.putExtra("key_account_no",
                        getCurrentAccount().getAccountNumber());
                OfInstalmentAddAmountActivity.launchForResult(this, intent, 10);
                overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
            }
        } else {
            ErrorDialog.createAndShow(AccountActivity.this, ErrorRegistry.getError(res.errorCode != null ? res.errorCode : "E80"));
        }
    }

    @Override
    public final void onEligibleAccountsLoaded(EligibleAccountResponseStruct res) {
        // Picks the first entry whose BSB is valid and opens a transfer for it. A null or failed
        // response, or one with no valid entry, shows the default error.
        if (res != null && res.Result && res.getEntries() != null) {
            EligibleAccount eligibleAccount = null;
            for (EligibleAccount ea : res.getEntries()) {
                if (StringUtils.isValidBsb(ea.getCustomerAccount().getBsb())) {
                    eligibleAccount = ea;
                    break;
                }
            }

            if (eligibleAccount != null) {
                final AccountTransferModel latestAcctTransfer = new AccountTransferModel(
                        eligibleAccount);
                TransferFundActivity.start(this, latestAcctTransfer);
            } else {
                showDefaultError(AccountActivity.this);
            }
        } else {
            showDefaultError(AccountActivity.this);
        }
    }

    @Override
    public void onShowAccountPopupMenu(AccountPopupMenuUiModel uiModel) {
        // Presenter callback during a menu build that adds the statements item's text id only when
        // the presenter marks it visible.
        final AccountPopupMenuItem statements = uiModel.getStatements();
        boolean shouldShow = statements.getVisible();
        if (shouldShow) {
            menuItems.add(statements.getTextId());
        }
    }

    @Override
    public void showOptionForAccountClosure() {
        // add Account closure option.
        menuItems.add(2131886452);
    }

    /**
     * Builds the account menu as a list of string ids for the current account and launches
     * AccountManageActivity with it. Insurance accounts get no menu. Items depend on account type,
     * the card state cached in mDB, the owner type and feature toggles. Presenter callbacks can
     * append items while the list is built. The chosen item comes back in onActivityResult with
     * request code 10017.
     */
    public void showAccountPopupMenu(View view) {
        // Cleared first so that items from an earlier build do not reappear.
        menuItems.clear();
        AccountDetailModel accountDetailModel = getCurrentAccount();
        CardsDetailModel cardDetail = null;

        if (accountDetailModel != null) {

            // Returns before clearing any presenter state, so insurance accounts open no menu at
            // all.
            if (accountDetailModel.isInsurance()) return;

            String accountNumber = accountDetailModel.getAccountNumber();
            cardDetail = mDB.getAccountCard(accountNumber);
            // For an account flagged in mDB, the cached card's primary status is overridden before
            // the card checks below read it.
            if (mDB.isItemFlagged(accountNumber)) {
                cardDetail.PrimaryCardStatus = 10;
            }

            // The pay-anyone limit item is offered only for non-credit accounts that allow the
            // change.
            boolean showChangePayAnyoneLimit = accountDetailModel
                    .canChangePayAnyoneLimit() && !accountDetailModel
                    .isCredit();

            if (showChangePayAnyoneLimit) {
                menuItems.add(2131887324);
            }

            boolean showAccountNameChange = accountDetailModel.canChangeAccountName();

            if (showAccountNameChange) {
                menuItems.add(2131887325);
            }
            // The presenter decides from the product code whether closure applies and may call
            // showOptionForAccountClosure to add it.
            presenter.showCloseAccountOptions(accountDetailModel.Product.getProductCode());
        }

        // With the new card menu, card options reduce to a single manage-card entry plus an
        // activation entry for a new card. Without it, separate items follow the card's active,
        // hold and activation states.
        if (featureToggle.isNewCardMenuEnabled()) {
            // Checked against the cached card, which may still be null when there is no current
            // account or no card.
            if (cardDetail != null
                    && cardDetail.isValidForShowingCardOptions()) {
                menuItems.add(2131886146);
            }

            // Activation is offered only for a new card whose state has not been overridden
            // locally and which has no restraint, lost/stolen or failed-reorder flag set.
            if (cardDetail != null
                    && cardDetail.isCardNotOverwrittenByLocalFlag()
                    && cardDetail.isNew()
                    && !cardDetail.isCardWarmRestraint()
                    && !cardDetail.isReportLostOrStolenCardLocalFlagSet()
                    && !cardDetail.isCardCanceledButFailedToOrderNewCardFlagSet()) {

                menuItems.add(2131887321);
            }
        } else {
            // The legacy items are built only when the cached card has not been overridden by a
            // local flag.
            if (cardDetail != null && cardDetail.isCardNotOverwrittenByLocalFlag()) {
                if (cardDetail.isActive()) {
                    menuItems.add(2131887326);
                    menuItems.add(2131886374);
                    // Reissue, and round-up settings where enabled, are added only for active
                    // accounts whose product is OE.
                    if (accountDetailModel.isActive()
                            && accountDetailModel.Product != null
                            && accountDetailModel.Product.isOE()) {
                        menuItems.add(2131887328);
                        if (accountDetailModel.IsShowRoundupSettings) {
                            menuItems.add(2131886377);
                        }
                    }
                }

                // Replacement is offered for an active card, or one the customer has put on hold,
                // on an active OE account.
                if ((cardDetail.isActive() || cardDetail.isHoldByCustomer())
                        && accountDetailModel.isActive()
                        && accountDetailModel.Product != null
                        && accountDetailModel.Product.isOE()) {
                    menuItems.add(2131887329);
                }

                if (cardDetail.isOnHold() && cardDetail.isHoldByCustomer()) {
                    menuItems.add(2131887330);
                }

                if (cardDetail.isWaitingForActivation()) {
                    if (!cardDetail.isCardWarmRestraint()
                            && !cardDetail.isReportLostOrStolenCardLocalFlagSet()
                            && !cardDetail.isCardCanceledButFailedToOrderNewCardFlagSet()) {
                        menuItems.add(2131887321);
                    }
                }
            }

            // Card tracker
            if (CardTrackerActivity.Companion.isActiveCard(accountDetailModel)) {
                // Card tracking is decided from the account alone, with or without a cached card.
                menuItems.add(2131887323);
            }

            // The wallet item appears only for an active OE or OO card that the wallet helper says
            // still needs provisioning.
            if (accountDetailModel != null
                            && accountDetailModel.isActiveOEOrOOCard()
                            && walletManager.needsProvisioning(accountDetailModel)) {
                menuItems.add(2131887322);
            }
        }

        // accountDetailModel is dereferenced from here on, so no menu opens without an account.
        if (accountDetailModel == null) {
            // Every account-based check below reads accountDetailModel, so with no account the
            // method ends here and no menu opens.
            return;
        }
        if (accountDetailModel.isCredit()) {
            String accountNumber = accountDetailModel.getAccountNumber();

            // Statements for credit cards
            menuItems.add(2131886143);

            // The account-details load started from the statements item reports back to this
            // activity through this listener.
            final TabCallbackHandler accountDetailsPresenter = this.accountDetailsPresenter;
            accountDetailsPresenter.listener = this;
            final AccountDetailModel currentAccount = getCurrentAccount();
            boolean isPrimary = currentAccount.AccountOwnerType == 1;

            if (!featureToggle.isNewCardMenuEnabled()) {
                if (cardDetail != null && cardDetail.isActive()) {

                    // Integer.valueOf makes this remove(Object) by value, which does nothing when
                    // the item is absent. The PIN item is then re-added below only when the
                    // card has not been reissued, with the item chosen by whether a PIN is already
                    // set.
                    menuItems.remove(Integer.valueOf(2131886374));
                    // A reissued card gets no PIN item.
                    if (!cardDetail.isReissued()) {
                        if (!cardDetail.IsPinSetup) {
                            menuItems.add(2131887862);
                        } else {
                            menuItems.add(2131886374);
                        }
                    }

                    // The hold item is added unless the card is both on hold and held by the
                    // customer. The contains check prevents a second copy, since the legacy block
                    // already added it for an active card.
                    if (!cardDetail.isOnHold()
                            || !cardDetail.isHoldByCustomer()) {
                        if (!menuItems.contains(2131887326)) {
                            menuItems.add(2131887326);
                        }
                    }
                }
            }

            // Options that change the credit account itself are offered only to the primary
            // holder, owner type 1.
            if (isPrimary) {
                menuItems.add(accountOptionsManager.getContextualTextId(accountNumber));
                menuItems.add(2131886376);
                if (featureToggle.isOOSwitchEnabled()) {
                    if (currentAccount.isActive() && currentAccount.Product.isPlatinum()) {
                        menuItems.add(2131886375);
                    }
                }
                showOptionForAccountClosure();
                if (featureToggle.isFinancialSupportFeatureEnabled()) {
                menuItems.add(2131886145);
                }
            }
        }

        // Lets the customer link further offset accounts.
        if (accountDetailModel.AccountStatus == 1 && accountDetailModel.Product.isOA()) {
            // Only open OA accounts with the multiple-offsets toggle on get this item.
            if (featureToggle.isMultipleOffsetsFeatureEnabled()) {
                menuItems.add(2131886148);
            }
        }

        // Personal Closure Account
        if (accountDetailModel.AccountStatus==1 && accountDetailModel.Product.isPL()) {
            // Only open PL accounts with the closure toggle on get this item.
            if (featureToggle.isPLAccountClosureEnabled()) {
                menuItems.add(2131886149);
            }
        }

        // show Disclaimer only for personal loan and mortgage accounts
        // for active accounts
        if (accountDetailModel.AccountStatus == 1 && (accountDetailModel.isPersonalLoanAccount()
                || accountDetailModel.isMortgageAccount())) {
            // Applies to open personal loan and mortgage accounts only when the financial support
            // toggle is on.
            if (featureToggle.isFinancialSupportFeatureEnabled()) {
                menuItems.add(2131886145);
            }
        }

        if (featureToggle.getPushNotificationToggleStatus()) {
            menuItems.add(2131886147);
        }

        // The presenter is told about every menu opening that reaches this point, even when no
        // items end up in the list.
        presenter.onShowPopupMenu(accountDetailModel);

        // The menu opens, and its analytics tag is sent, only when at least one item was
        // collected.
        if (menuItems.size() > 0) {
            presenter.sendShowPopupMenuOmnitureTag();
            AccountManageActivity.launch(this, AccountManageActivity.makeMenu(menuItems));
        }
    }

    public void onPopupMenuChangeCardPinClick(View view) {
        openChangeCardPin();
    }

    /**
     * Checks in order whether the current account's card may be activated. A credit account in
     * hardship gets "E2018", in arrears "E2019", and with no stored options "E80". Then any linked
     * account in one of the listed statuses blocks activation with "E1005". With no error,
     * activation starts; otherwise the error dialog shows.
     */
    public void onPopupMenuActivateCardClick(View view) {
        AccountDetailModel accountDetailModel = getCurrentAccount();
        CardsDetailModel cardDetail = null;
        boolean allowForActivation = true;
        String errorCode = null;
        // 1. If account is flagged as Hardship or Arrears, return the error and prompt to phone the Call Center
        if (accountDetailModel != null) {
            // The cached card is needed for the linked-account check below.
            cardDetail = mDB.getAccountCard(accountDetailModel.getAccountNumber());
        }
        // check if is credit card account
        AccountDetailModel cardAccount = getCurrentAccount();
        if (cardAccount != null && cardAccount.isCredit()) {
            String accountNumber = accountDetailModel.getAccountNumber();
            AccountOptions options = mDB.getAccountOptions(accountNumber);
            if (options != null && options.getAccountInformation() != null) {
                // Hardship is checked before arrears, so an account marked as both reports
                // "E2018".
                if (options.getAccountInformation().isInHardship()) {
                    errorCode = "E2018";
                } else if (options.getAccountInformation().isInArrears()) {
                    errorCode = "E2019";
                }
            } else {
                errorCode = "E80";
            }
        }
        // Linked accounts are checked only when no credit-account error was found and a card is
        // cached.
        if (TextUtils.isEmpty(errorCode) && cardDetail != null) {
            // 2.  Check if there is any other account whose status is Loss or Stolen. If yes return the error and prompt
            // to phone the Call Center
            ArrayList<String> linkedAccounts = cardDetail.getLinkedAccounts();
            for (String linkedAccNo : linkedAccounts) {
                AccountDetailModel linkedAccDetail = mDB.getAccountDetail(linkedAccNo);
                int status = linkedAccDetail.AccountStatus;
                // The first linked account with one of these four statuses stops the loop.
                if (status == 6  || status == 3 || status == 5 || status == 8) {
                    allowForActivation = false;
                    errorCode = "E1005";
                    break;
                }
            }
        }

        // With no cached card and no error code, activation still starts for the current account.
        if (TextUtils.isEmpty(errorCode) && allowForActivation && accountDetailModel != null) {
            ActivateCardActivity.start(this, accountDetailModel.getAccountNumber());
            overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        } else {
            showError(errorCode);

        }
    }

    /**
     * Holds or releases the current account's cached card by its masked number, with a validating
     * dialog shown while it runs. Without a cached card nothing happens. The outcome arrives in
     * onHoldCardResult.
     */
    private void holdCard(boolean onHold) {
        AccountDetailModel accountDetailModel = getCurrentAccount();
        final CardsDetailModel cardDetail;
        if (accountDetailModel != null) {
            cardDetail = mDB.getAccountCard(accountDetailModel.getAccountNumber());
        } else {
            cardDetail = null;
        }

        if (cardDetail != null) {
            statusDialog.setMessage("Validating\u2026");
            statusDialog.show();
            HoldCardTask holdCardTask = new HoldCardTask(AccountActivity.this);
            holdCardTask.hold = onHold;
            holdCardTask.cardsRepository =  cardHelper;
            holdCardTask.execute(new String[]{cardDetail.MaskedCardNumber});
        }
    }

    /**
     * On success the "Done!" animation plays and then the dialog matching the new state appears,
     * each offering the reverse action. On failure the status dialog is closed and "E1003" is
     * shown.
     */
    @Override
    public final void onHoldCardResult(HoldUnholdCardResponseStruct res, boolean onHold) {
        if (res.Result) {
            statusDialog.setMessage("Done!");
            StatusDialog.AnimationEndListener onDone = () -> {
                if (onHold) {
                    showDialogueOnHoldCard();
                } else {
                    showDialogueOffHoldCard();
                }
            };
            statusDialog.showSuccess("Done!", onDone);
        } else {
            statusDialog.dismiss();
            showError("E1003");
        }
    }

    /**
     * Reloads the cards in the background, showing "Updating" only when updatePending is set. The
     * result arrives in onCardsDetailLoaded.
     */
    final void reloadCards() {
        if (updatePending) {
            statusDialog.setMessage("Updating");
            statusDialog.show();
        }
        getApplicationContext();
        CardsRepository cardHelper = this.cardHelper;
        // The thread pool executor lets this request run alongside other AsyncTasks instead of
        // queueing behind them on the default serial executor.
        new GenericRequestTask(cardHelper, this, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Saves the cards and redraws when the response carries a card list. The dialog opened by
     * reloadCards is dismissed only when updatePending is set, matching when it was shown; a
     * failed load still dismisses it.
     */
    @Override
    public final void onCardsDetailLoaded(GenericRes<CardsDetailResponse> res) {

        if (res != null
                && res.Result && res.getResponse() != null
                && res.getResponse().getCards() != null) {
            ArrayList<CardsDetailModel> cardDetailList = res.getResponse().getCards();
            cardHelper.saveCards(cardDetailList);
            refreshAccounts(true);
            if (updatePending) {
                accountAdapter.setReloadRequired(true);
                statusDialog.dismiss();
            }
        } else if (updatePending) {
            statusDialog.dismiss();
        }
    }

    @Override
    public final void onRetryRefresh() {
    }

    @Override
    public final void onOfferLayout(OfferModel offer) {
        presenter.sendOmnitureTagForProductAndOfferLayout(offer);
    }

    @Override
    public final void onOfferLayoutView(OfferModel offer) {
        presenter.sendOmnitureTagForProductAndOfferLayoutView(offer);
    }

    @Override
    public final void onOfferClicked(OfferModel offer) {
        // Opens the offer and records its content URL with the offer helper's local client.
        OfferActivity.start(this, new OfferParam(offer.getOfferId()));
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        mOfferHelper.mDBClient.recordItem(offer.getOfferContentURL());
    }

    @Override
    public final void onApplicationSelected(PendingApplication application) {
    }

    @Override
    public final void onApplicationCancelled(PendingApplication application) {
    }

    @Override
    public final void onListEmpty() {
    }

    @Override
    public final void markAwaitingRefresh() {
        this.awaitingRefresh = true;
    }

    /**
     * Handles the reply to a repeat-transaction request. The loading dialog is closed first in
     * every case, and an empty or null body ends the method.
     */
    @Override
    public final void onResponse(HttpResponseStruct struct) {
        statusDialog.dismiss();
        if (struct == null || struct.resStr == null || struct.resStr.length() <= 0) {
            return;
        }
        RepeatBankResponseStruct res = Formatting
                .fromJson(struct.resStr, RepeatBankResponseStruct.class);
        if (res != null && res.getResponse() != null) {
            // The body is first read generically to find the transaction type, then read again as
            // the type-specific structure when needed. Type 1 opens BPAY, 6 opens pay anyone and 5
            // opens a transfer, each prefilled with the prepared request; any other type opens
            // nothing.
            int transactionType = res.getResponse().getTransactionType();
            if (transactionType == 1) {
                RepeatBPAYResponseStruct resBPay = Formatting
                        .fromJson(struct.resStr, RepeatBPAYResponseStruct.class);
                BPayActivity.start(this,
                        new AccountTransferModel(getCurrentAccount()), resBPay
                                .getResponse().getPreparedRequest());
            } else if (transactionType == 6) {
                NppPayAnyoneActivity
                        .launchRepeat(this, getCurrentAccount(), res.getResponse()
                                .getPreparedRequest());

            } else if (transactionType == 5) {
                TransferFundActivity
                        .startWithRepeat(this, new AccountTransferModel(getCurrentAccount()), res.getResponse()
                                .getPreparedRequest());
            }
        }
    }

    /**
     * Shows the dialog for the given code, or the registry's "E80" entry when the code is unknown.
     */
    private void showError(String errorCode) {
        ErrorObject error = ErrorRegistry
                .getError(errorCode);
        ErrorDialog errorDlg = new ErrorDialog(AccountActivity.this);
        if (error == null) {
            errorDlg.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDlg.errorObject = error;
        }
        errorDlg.build();
        errorDlg.show();
    }

    /**
     * Shown after a card is put on hold. The first button takes it off hold again and the second
     * only closes the dialog. Credit accounts get their own header, body and button text and hide
     * the card image; other accounts keep the layout's own content.
     */
    private void showDialogueOnHoldCard() {
        final Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setContentView(2131558581);
        TextView dialogHeader = (TextView) confirmDialog.findViewById(R.id.dialog_header);
        TextView dialogBody = (TextView) confirmDialog.findViewById(R.id.dialog_body);
        Button closeDialogBtn = (Button) confirmDialog.findViewById(R.id.dialog_btn1);
        closeDialogBtn.setOnClickListener(v -> {
            confirmDialog.dismiss();
            holdCard(false);
        });
        Button Confirm = (Button) confirmDialog.findViewById(R.id.dialog_btn2);
        Confirm.setOnClickListener(v -> confirmDialog.dismiss());
        AccountDetailModel accountDetailModel = getCurrentAccount();
        if (accountDetailModel != null && accountDetailModel.isCredit()) {
            confirmDialog.findViewById(R.id.card_image).setVisibility(View.GONE);
            dialogHeader.setText("Card on hold");
                dialogBody
                        .setText("Now that your card is on hold, it can't be used for online transactions, at ATM and EFTPOS machines, and on direct debits linked to your Visa Credit card number. But you can take it off hold any time. \n\n(If concerned about account security, please call ASAP on 555 000.)");
            closeDialogBtn.setText("Take off hold");
            Confirm.setText(android.R.string.ok);
        }
        confirmDialog.show();
    }

    /**
     * Shown after a card is taken off hold; the first button puts it on hold again. Text is set
     * only for credit accounts, as in the hold dialog.
     */
    private void showDialogueOffHoldCard() {
        final Dialog confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setContentView(2131558602);
        TextView dialogHeader = (TextView) confirmDialog.findViewById(R.id.dialog_header);
        TextView dialogBody = (TextView) confirmDialog.findViewById(R.id.dialog_body);
        Button holdCard = (Button) confirmDialog.findViewById(R.id.dialog_btn1);
        holdCard.setOnClickListener(v -> {
            confirmDialog.dismiss();
            holdCard(true);
        });
        Button Confirm = (Button) confirmDialog.findViewById(R.id.dialog_btn2);
        Confirm.setOnClickListener(v -> confirmDialog.dismiss());
        AccountDetailModel accountDetailModel = getCurrentAccount();
        if (accountDetailModel != null && accountDetailModel.isCredit()) {
            confirmDialog.findViewById(R.id.card_image).setVisibility(View.GONE);
            dialogHeader.setText("Card off hold");
            dialogBody
                    .setText("Now that your card is off hold, you can use it again for online transactions, at ATM and EFTPOS machines, and for direct debits linked to your Visa Credit Card.");
            holdCard.setText("Hold card");
            Confirm.setText(android.R.string.ok);
        }
        confirmDialog.show();
    }

    /**
     * Runs beginSession first, so portfolioLoaded is set even when the load failed. The
     * new-account "Updating" dialog is closed, and pending applications and insurance policies are
     * stored. After 500 ms the new accounts are merged into accountStatuses, the pages are redrawn
     * and the receipt is expanded. A null or failed response, or one without an account list,
     * shows "E80".
     */
    @Override
    public final void onPortfolioLoaded(PortfolioResponse res) {
        beginSession();
        if ("au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA".equalsIgnoreCase(action)) {
            statusDialog.dismiss();
        }
        if (res != null && res.Result) {
            if (res.Result) {
                res.errorCode = "0";
            }
            if (!"0".equalsIgnoreCase(res.errorCode)) {
                showErrorDialog(res.errorCode);
                return;
            }
            ArrayList<AccountDetailModel> accounts = res.getResponse().getAccount();
            if (accounts != null) {
                // An empty list shows the empty state, but the data is still stored and merged
                // below.
                if (accounts.size() == 0) {
                    showEmptyState();
                }
                slideMenuDao
                        .accountApi.putCached("key_pending_applications", res.getResponse()
                        .getPendingApplications());

                slideMenuDao.saveInsurancePolicies(res.getResponse().getInsurancePolicies());
                // The merge and redraw are posted through the activity's handler 500 ms later, so
                // accountStatuses and the adapter change only in that runnable.
                handler.postDelayed(() -> {
                    AccountStatusModel.mergeDataForAccountDetail(accountStatuses, accounts, mDB);
                    refreshAccounts(false);
                    updateReceiptNumber();
                }, 500L);

                // Balances are refreshed in addition to the merge, using the application context.
                BalanceRefresher refresher = new BalanceRefresher(getApplicationContext());
                refresher.refresh();
                return;
            }
        }
        showErrorDialog("E80");
    }

    /**
     * Shows the dialog for the given code, or "E80" when the registry has no entry for it.
     */
    private void showErrorDialog(String errorCode) {
        ErrorObject error = ErrorRegistry
                .getError(errorCode);
        ErrorDialog errorDlg = new ErrorDialog(this);
        if (error == null) {
            errorDlg.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDlg.errorObject = error;
        }
        errorDlg.build();
        errorDlg.show();
    }

    /**
     * Opens details for the current account, marking it platinum and primary from its product and
     * owner type (primary when the owner type is 1).
     */
    @Override
    public final void onViewAccountDetails() {
        AccountDetailsActivity
                .launch(this, getCurrentAccount().getAccountNumber(), getCurrentAccount().Product.isPlatinum(),
                        getCurrentAccount().AccountOwnerType == 1);
    }

    @Override
    public final void showCardDialog() {
        CardDialogs.hyperlink(new ErrorDialogFragment.Builder(this), this);
    }

    /**
     * Unregisters the receiver registered in onCreate and closes dialogs still showing before the
     * activity goes away.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(refreshReceiver);
        if (statusDialog != null) {
            statusDialog.dismiss();
        }
        if (errorDialog != null) {
            if (errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Routes results by request code. 10 is the instalment amount screen, 10013 wallet consent and
     * 10014 the wallet token selection. 10017 is an item chosen in the account menu, and 10018
     * only redraws the pages. Unknown codes fall through to the superclass, which is called for
     * every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case 10: {
                // Result code 2 from the instalment screen sends a refresh broadcast after 250 ms,
                // and this activity's own receiver handles it through handleRefreshIntent.
                if (resultCode == 2) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        AccountDetailModel activeAccount = getCurrentAccount();
                        if (activeAccount != null) {
                            Intent refreshPortolio = new Intent("au.com.dorvevik.android.REFRESH_DATA");
                            getApplicationContext().sendBroadcast(refreshPortolio,
                                    "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                        }
                    }, 250L);
                }
                break;
            }
            case 10013: {
                // Wallet consent counts only with RESULT_OK, while online and after the portfolio
                // has loaded; then a provisioning result of true moves on to token selection for
                // the current account.
                if (resultCode == Activity.RESULT_OK && !INGApplication
                        .getInstance().connectionState.partialOffline
                        .get() && INGApplication
                        .getInstance().connectionState.portfolioLoaded.get()) {
                    if (data.getBooleanExtra("card_provisioning_result", false)) {
                        walletManager.requestSelectToken(this, getCurrentAccount());
                    }
                }
                break;
            }
            case 10014: {
                // Only RESULT_OK means the wallet selected the card's token; a cancelled or failed
                // wallet screen added no card, so no success dialog or analytics follow it.
                if (resultCode == Activity.RESULT_OK && !INGApplication
                        .getInstance().connectionState.partialOffline
                        .get() && INGApplication
                        .getInstance().connectionState.portfolioLoaded.get()) {
                    // The success dialog waits for onResumeFragments; this only marks it as
                    // pending.
                    googlePayPending = Boolean.TRUE;
                }
                break;
            }
            case 10017: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The menu returns the chosen item's text id, with 0 when it is missing, which
                    // matches no case. Each case answers an id that showAccountPopupMenu or a
                    // presenter callback may add.
                    switch (data.getIntExtra("key_account_menu", 0)) {
                        case 2131886143:
                            accountDetailsPresenter.loadAccountDetails(getCurrentAccount().getAccountNumber());
                            break;
                        case 2131886452: {
                            String accountNumber = getCurrentAccount().getAccountNumber();
                            if (accountNumber != null) {
                                AccountClosureActivity.launch(this,
                                        accountNumber, getCurrentAccount().Product.getProductAbbr());
                            }
                            break;
                        }
                        case 2131887862:
                        case 2131886374:
                            onPopupMenuChangeCardPinClick(null);
                            break;
                        case 2131886145:
                            DisclaimerActivity.start(this, getCurrentAccount().getAccountNumber());
                            break;
                        case 2131886146: {
                            AccountDetailModel accDetailModel = getCurrentAccount();
                            if (accDetailModel != null) {
                                ManageCardActivity.launch(this, accDetailModel.getAccountNumber(), selectedIndex);
                            }
                            break;
                        }
                        case 2131886147:
                            PushNotificationsActivity.launch(this);
                            break;
                        case 2131886148:
                            OffsetAccountsActivity.Companion.start(this, getCurrentAccount().getAccountNameDisplay(),
                                    getCurrentAccount().getAccountNumber());
                            break;
                        case 2131886149:
                            PLAccountClosureActivity.start(this, getCurrentAccount());
                            break;
                        case 2131886150:
                            StatementsNavigator.navigateToStatements(this, getCurrentAccount());
                            break;
                        case 2131886375: {
                            String accountNo = getCurrentAccount().getAccountNumber();
                            ChangeCreditCardActivity.start(this,
                                    Formatting.formatCurrency(mDB.getAccountOptions(accountNo)
                                            .getAccountInformation().getCardLimit()),
                                    getCurrentAccount().Product.getProductName(), accountNo);
                            break;
                        }
                        case 2131886376: {
                            // Follows the same toggle as onCreate: the presenter's state drives
                            // the dialogs when it is on, otherwise the task reports to
                            // handleOfInstalmentEligibility.
                            if (FeaturesToggle.localEnableCreateInstalment) {
                                createInstalmentPopupMenuPresenter.getEligibility(getCurrentAccount().getAccountNumber());
                            } else {
                                OfGetInstalmentEligibilityTask task = new OfGetInstalmentEligibilityTask(AccountActivity.this,
                                        mAccountHelper, getCurrentAccount().getAccountNumber(),
                                        AccountActivity.this);
                                task.execute(new Void[0]);
                            }
                            break;
                        }
                        case 2131886377:
                            if (getCurrentAccount() != null) {
                                EverydayRoundupActivity.launchWithAccount(AccountActivity.this, mDB
                                        .getAccountDetail(getCurrentAccount().getAccountNumber()), Boolean.FALSE);
                                overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
                            }
                            break;
                        case 2131887321:
                            onPopupMenuActivateCardClick(null);
                            break;
                        case 2131887322: {
                            AccountDetailModel accDetailModel = getCurrentAccount();
                            walletManager.openConsent(AccountActivity.this, accDetailModel, 10013,
                                    true, AccountActivity.this);
                            break;
                        }
                        case 2131887323:
                            // Pass the current account number to card tracker module.
                            CardTrackerActivity.launch(this, getCurrentAccount().getAccountNumber());
                            break;
                        case 2131887324:
                            PaymentLimitActivity.launch(this, getCurrentAccount());
                            overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
                            break;
                        case 2131887325: {
                            if (getCurrentAccount() != null) {
                                AccountNameChangeActivity.launch(this, mDB
                                        .getAccountDetail(getCurrentAccount().getAccountNumber()));
                                overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
                            }
                            break;
                        }
                        case 2131887326: {
                            // The hold and refresh work is posted transitionDelay (200 ms) later,
                            // after the menu screen has closed.
                            new Handler().postDelayed(new AccountRefresher(AccountActivity.this),
                                    transitionDelay.longValue());
                            break;
                        }
                        case 2131887328:
                            if (getCurrentAccount() != null) {
                                ReissueCardActivity.start(this, getCurrentAccount().getAccountNumber(), selectedIndex, false);
                                overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
                            }
                            break;
                        case 2131887329: {
                            AccountDetailModel accDetailModel = getCurrentAccount();
                            if (accDetailModel != null) {
                                CardsDetailModel cardDetail = mDB.getAccountCard(accDetailModel.getAccountNumber());
                                boolean is_hold = false;
                                if (cardDetail != null) {
                                    is_hold = cardDetail.isHoldByCustomer();
                                }
                                ReplaceCardActivity.launch(this, accDetailModel.getAccountNumber(), selectedIndex, is_hold, false);
                                overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
                            }
                            break;
                        }
                        case 2131887330: {
                            // Taking the card off hold is likewise posted transitionDelay later.
                            new Handler()
                                    .postDelayed(new OffHoldCardAction(this),
                                            transitionDelay.longValue());
                            break;
                        }
                        case 2131887389:
                        case 2131887390:
                            if (getCurrentAccount() != null) {
                                accountOptionsManager.populateCashAdvanceDialog(getCurrentAccount().getAccountNumber());
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 10018:
                accountAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh card status shown in account list based on the cached cards
        AccountDetailModel accountDetail = getCurrentAccount();
        CardsDetailModel cardDetail = null;
        boolean needRefresh = false;
        // Only credit accounts check their cached card on resume.
        if (accountDetail != null && accountDetail.isCredit()) {
            needRefresh = true;
        }
        if (needRefresh) {
            if (getCurrentAccount() != null) {
                cardDetail = mDB.getAccountCard(getCurrentAccount().getAccountNumber());
            }
            // A credit card that is waiting for activation and has reached its activation limit
            // triggers a redraw and a page view for the not-activated state.
            if (cardDetail != null && cardDetail.isWaitingForActivation()
                    && cardDetail.isCardActivationLimitReached()) {
                accountAdapter.notifyDataSetChanged();
                AdobeAnalyticsTracker.trackPage("native_app:banking:account_detail:Credit Card_not_activated", null);
            }
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Shows the wallet success dialog and analytics once per RESULT_OK from request 10014,
        // then clears the flag.
        if (googlePayPending) {
            CardDialogs.cardWalletProvisioningSuccess(ErrorDialogFragment.builder(this), this);
            AdobeAnalyticsTracker.trackSelfService("native_app:banking:google_pay_verification:success", "Google Pay Card Added");
            googlePayPending = Boolean.FALSE;
        }
    }

    @Override
    public final void onEligibilityError() {
        // Account-detail load failures also end here through onError, and both show "E2020".
        ErrorDialog.createAndShow(AccountActivity.this, ErrorRegistry.getError("E2020"));
    }

    @Override
    public final void showLoading(String message) {
        statusDialog.setMessage(message);
        statusDialog.show();
    }

    @Override
    public final void hideLoading() {
        statusDialog.dismiss();
    }

    @Override
    public final void onDataLoadError() {
    }

    /**
     * Starts an instalments request for every credit account.
     */
    final void loadInstalments() {
        // One instalments manager and task is created for each credit account, with this activity
        // as the change listener, so every finished load redraws the pages through
        // onInstalmentsDataChanged. Nothing starts when there are no accounts.
        if (accountStatuses == null
                || accountStatuses.isEmpty()) {
            return;
        }
        for (AccountStatusModel statusModel : accountStatuses) {
            if (statusModel != null && statusModel.mDetailInstance != null
                    && statusModel.mDetailInstance.isCredit()) {
                OfAccountInstalmentsManager tempManager = new OfAccountInstalmentsManager(this, mAccountHelper, mDB,
                        statusModel.mDetailInstance, this);
                OfAccountInstalmentsManager.OfAccountInstalmentsTask instalmentsTask = tempManager.new OfAccountInstalmentsTask();
                instalmentsTask.start();
            }
        }
    }

    @Override
    public void onInstalmentsDataChanged() {
        accountAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRefreshComplete(Object result) {
        // Results of any other type are ignored.
        if (!(result instanceof AccountRefreshResult)) {
            return;
        }
        AccountRefreshResult refreshResult = (AccountRefreshResult) result;
        // Records the refresh time and marks the session loaded before the results are checked, so
        // both happen even when the refresh failed.
        mDB.updateLastUpdateTime();
        beginSession();
        // Round-up details are fetched with no callback.
        everydayRoundUpHelper.fetchDetails((RoundUpCallback) null);
        PortfolioResponse portfolioResponse = refreshResult.getPortfolioResponse();
        GenericRes<CardsDetailResponse> cardsResponse = refreshResult.getCardsResponse();
        // Handles a successful portfolio the same way as onPortfolioLoaded: an empty list shows
        // the empty state, and a null or failed response shows "E80".
        if (portfolioResponse != null && portfolioResponse.Result) {
            if (portfolioResponse.Result) {
                portfolioResponse.errorCode = "0";
            }
            if (!"0".equalsIgnoreCase(portfolioResponse.errorCode)) {
                showErrorDialog(portfolioResponse.errorCode);
                return;
            }
            ArrayList<AccountDetailModel> accounts = portfolioResponse.getResponse().getAccount();
            if (accounts != null) {
                if (accounts.size() == 0) {
                    showEmptyState();
                }
                // After 500 ms the accounts are merged, but cards are saved and the pages redrawn
                // only when the cards response carries a card list.
                handler.postDelayed(() -> {
                    AccountStatusModel.mergeDataForAccountDetail(accountStatuses, accounts, mDB);
                    if (cardsResponse != null
                            && cardsResponse.Result && cardsResponse.getResponse() != null
                            && cardsResponse.getResponse().getCards() != null) {
                        ArrayList<CardsDetailModel> cardDetailList = cardsResponse.getResponse().getCards();
                        cardHelper.saveCards(cardDetailList);
                        refreshAccounts(true);
                        if (updatePending) {
                            accountAdapter.setReloadRequired(true);
                            statusDialog.dismiss();
                        }
                    }

                }, 500L);
                return;
            }
        }
        showErrorDialog("E80");
    }

    /**
     * Fetches the portfolio and the cards into one result, which is passed to onRefreshComplete.
     * Instalment and option loads are started alongside.
     */
    @Override
    public final Object onRefreshInBackground() {
        AccountRefreshResult result = new AccountRefreshResult();
        // Both fetches run one after the other in this method, and the false flag is passed to
        // each.
        result.setPortfolioResponse(mAccountHelper.fetchPortfolio(false));
        result.setCardsResponse(cardHelper.getCards(false));
        loadInstalments();
        loadAccountOptions();
        return result;
    }

    /**
     * The account-details load that the credit card "Account details" item starts (through
     * accountDetailsPresenter) reports here: loading while it runs, then the details screen, or the
     * error.
     */
    @Override
    public void onLoadStart() {
        // The loading dialog is shown without a message.
        showLoading(null);
    }

    @Override
    public void onSuccess() {
        // The loading dialog is closed before the details screen opens.
        hideLoading();
        onViewAccountDetails();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onError(String error) {
        // A failed load closes the dialog and shows the "E2020" error; the error text passed in is
        // not displayed.
        hideLoading();
        onEligibilityError();
    }

    /** Loads the portfolio again, as a refresh broadcast does. */
    @Override
    public void refresh() {
        refreshPortfolio();
    }

    /**
     * Moves the pager to the account a payment was made from, found by its number (which the
     * sender may pad with leading zeros); with no such account the page stays.
     */
    private void selectAccount(String accountName) {
        // Returns without moving when no account number is given or the accounts are not loaded.
        if (accountName == null || accountStatuses == null) {
            return;
        }
        for (int i = 0; i < accountStatuses.size(); i++) {
            AccountDetailModel detail = accountStatuses.get(i).mDetailInstance;
            // Leading zeros are stripped only from the given number. For example, "000123" becomes
            // "123" and selects the page whose account number is "123"; a stored number such as
            // "0123" would not match it.
            if (detail != null && StringUtils.stripLeadingZeros(accountName).equals(detail.getAccountNumber())) {
                selectedIndex = i;
                pager.setCurrentItem(i);
                return;
            }
        }
    }

    /* The account cards' offer banner: collapsed until its page loads, then revealed; delayed once. */
    public boolean bannerOpen;
    public boolean bannerDelayed;
}
