/*
 * Drives the login screen from first display to the first signed-in screen. onResume binds the
 * views and either logs in at once with an encrypted PIN passed in the intent, or shows the
 * pre-login state. A message sent 300 ms later starts a token fetch. Its onResult loads pre-login
 * balances and an offer snippet. The user then logs in by fingerprint or keypad, and login() runs
 * a token request. On success onTokenResult starts the cards, portfolio, feature-toggle and
 * push-token work in parallel. Each callback sets its own flag and calls navigateIfReady, which
 * moves on only once all six flags are set.
 */
package au.com.dorvevik.android.ui;

import app.ui.FraudTransactionTypeToken;
import app.ui.AutoLogoutManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import au.com.dorvevik.android.features.login.LoginPresenter;
import au.com.dorvevik.android.features.login.LoginView;
import au.com.dorvevik.android.features.riskshield.model.CardNumberDetails;
import au.com.dorvevik.android.features.riskshield.model.FraudTransaction;
import au.com.dorvevik.android.features.riskshield.model.GetFraudTransactionRequest;
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AndroidPayModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.CardsDetailResponse;
import au.com.dorvevik.android.model.EnumerationModel.LoginTypeEnum;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.model.OfferParam;
import au.com.dorvevik.android.model.PortfolioResponse;
import au.com.dorvevik.android.model.PreLoginResponseStruct;
import au.com.dorvevik.android.service.GenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.util.OfferHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.ui.A2aIntentReader;
import app.ui.AccountBalanceView;
import app.ui.AnalyticsTracker;
import app.ui.AdobeAnalyticsTracker;
import app.ui.AnimationHelper;
import app.ui.AppTourIntroActivity;
import app.ui.CoroutineAsyncTask;
import app.ui.BalanceRefresher;
import app.ui.CardsDetailListener;
import app.ui.CardsRepository;
import app.ui.CertificateKeyStore;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.FingerprintAuthenticator;
import app.ui.FingerprintSensor;
import app.ui.Formatting;
import app.ui.GenericRequestTask;
import app.ui.InboundOffersTask;
import app.ui.InsuranceCategoriesPresenter;
import app.ui.ShowLoginViewRunnable;
import app.ui.LoginEventCallback;
import app.ui.LoginMigrationCallback;
import app.ui.NavigationHelper;
import app.ui.FlavourUiManager;
import app.ui.NumberKeypadView;
import app.ui.PasswordView;
import app.ui.PortfolioCallback;
import app.ui.PortfolioRepository;
import app.ui.PortfolioTask;
import app.ui.PreLoginBalanceTask;
import kotlin.text.StringsKt;
import app.ui.RecordCustomerActionTask;
import app.ui.ResetAccessCodeActivity;
import app.ui.SecurityTipsActivity;
import app.ui.TermsOfUseActivity;
import app.ui.TokenFetchTask;
import app.ui.TokenRequestTask;
import app.ui.DialogUtils;
import javax.inject.Inject;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

/**
 * Pre-login screen: shows the pre-login balances and an offer snippet, and lets the user log in
 * with the access code on the number keypad or with a fingerprint.
 */
public class LoginActivity extends BaseActionBarActivity implements LoginEventCallback, InboundOffersTask.OffersListener,
        TokenFetchTask.TokenFetchListener, PreLoginBalanceTask.PreLoginBalanceListener, PortfolioCallback,
        CardsDetailListener, FingerprintSensor.AuthCallback, LoginView {

    /**
     * Keypad that feeds KeypadListener; its action key is enabled only while at least one digit
     * has been typed.
     */
    private NumberKeypadView keypad = null;
    private PasswordView passwordView = null;
    private ProgressBar progressBar;
    /**
     * Accounts drawn as pre-login balances. showBalances reloads this list from
     * mDB.getStoredAccounts() whenever it is null or empty. onPreLoginBalanceLoaded merges fresh
     * balances into it and then nulls it, and onPortfolioLoaded merges portfolio data into it.
     */
    private ArrayList<AccountStatusModel> accountStatuses = null;
    private TextView hintHeader;
    private TextView hintText;
    private ImageView padLock;
    private ImageView fingerprintImage;
    private View fingerprintTextLayout;
    private View balanceScroll;
    private TextView signinName;
    private String profileId;
    /**
     * Id of the pre-login offer last shown. navigateIfReady turns it into an OfferParam when the
     * snippet was tapped and no OfferParam arrived in the intent.
     */
    private String offerId;
    /**
     * This flag and the five below it (cards, fraud check, instalment plans, toggles, push token)
     * are each set by their own callback. navigateIfReady leaves the screen only when all six are
     * true.
     */
    private boolean portfolioLoaded = false;
    private boolean cardsLoaded = false;
    /**
     * Unlike portfolioLoaded, cardsLoaded, orangeOneDone and toggleFeaturesDone, this flag and
     * fcmTokenDone are not cleared by navigateIfReady once it navigates.
     */
    private boolean fraudCheckDone = false;
    /**
     * Read from the launching intent; when true, showLoginCard skips the password animation and
     * the delayed ShowLoginViewRunnable.
     */
    private boolean fromRegistration = false;
    /**
     * Set by a tap on the offer snippet and cleared by a tap on the balance area. Once navigation
     * picks the what's-new or dashboard screen, this flag is cleared again.
     */
    private boolean showOfferBanner = false;
    private boolean orangeOneDone = false;
    private boolean toggleFeaturesDone = false;
    private boolean fcmTokenDone = false;
    private boolean hasCreditAccount = false;
    /**
     * Offer passed in by the launching intent. While it is non-null, onPreLoginComplete skips the
     * balance view and goes straight to login entry. It is forwarded to the what's-new or
     * dashboard screen.
     */
    private OfferParam offerParam = null;
    OfferModel offerModel;
    public View keypadView;
    private ImageView profileToolTip;
    private TextView accessCodeText;
    private TextView showHideLabel;
    private KeypadListener keypadListener;
    private SessionHandler sessionHandler;
    /**
     * Set only by loadPassword. A non-empty value in onResume starts a login at once, without
     * keypad input.
     */
    public String encryptedPin;
    /**
     * Taken from the launching intent in onCreate; it picks message 1 over message 2 for the
     * SessionHandler, and message 1 resets it.
     */
    boolean fromAutoLogout = false;
    /**
     * check for pre login balance is present
     */
    private boolean hasAccounts = false;
    /**
     * Makes sure the extra 85 dp keypad height in onResume is added only once, although onResume
     * runs on every return to the screen.
     */
    private boolean balanceHeightAdjusted = false;
    /**
     * Static, so it outlives this instance: keypadView grows for the profile tooltip only once
     * until the profile icon click sets this back to false.
     */
    public static boolean multiProfileShown;
    /** A Google Pay activation request waits on the step-up screen; the screen clears it when it ends. */
    public static boolean pendingAndroidPayActivation;
    /**
     * True while no encrypted PIN drives the login; only then does the profile icon open the
     * multi-profile screen.
     */
    boolean passwordEmpty;
    public AnimationHelper animationHelper;

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
     * it is added in that case only. For example, flags 0 from a service become
     * FLAG_ACTIVITY_NEW_TASK, while an Activity caller keeps exactly the flags it passed.
     */
    public static void start(Context context, int flags) {
        Intent notificationIntent = new Intent(context, LoginActivity.class);
        int newFlags = (context instanceof Activity) ? flags
                : flags | Intent.FLAG_ACTIVITY_NEW_TASK;
        notificationIntent.setFlags(newFlags);
        context.startActivity(notificationIntent);
    }

    /**
     * Overwrites any flags already on the intent with NEW_TASK and CLEAR_TASK, so the login screen
     * becomes the only activity in a fresh task.
     */
    public static void start(Activity activity, Intent intent) {
        intent.setClass(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Keeps the caller's flags. The reader's decoded text must parse into an AndroidPayModel that
     * reports isValid(); only then is the raw shared text forwarded as EXTRA_TEXT with action
     * ".a2a". The same parse-and-validate check is repeated wherever this class needs to know
     * whether an a2a request is present.
     */
    public static void launch(Activity activity, int flags) {
        Intent notificationIntent = new Intent(activity, LoginActivity.class);
        notificationIntent.setFlags(flags);
        A2aIntentReader a2aIntentReader = new A2aIntentReader(activity);

        AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);

        boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();

        if (a2aIntent) {
            notificationIntent.putExtra(Intent.EXTRA_TEXT, a2aIntentReader.readSharedText());
            notificationIntent.setAction(".a2a");
        }
        activity.startActivity(notificationIntent);
    }

    /**
     * Sets FLAG_ACTIVITY_CLEAR_TOP with setFlags, replacing any flags the intent already had, and
     * then applies the same a2a forwarding as the other launch method.
     */
    public static void launch(Activity activity, Intent intent) {
        intent.setClass(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        A2aIntentReader a2aIntentReader = new A2aIntentReader(activity);

        AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);

        boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();

        if (a2aIntent) {
            intent.putExtra(Intent.EXTRA_TEXT, a2aIntentReader.readSharedText());
            intent.setAction(".a2a");
        }
        activity.startActivity(intent);
    }

    /**
     * Set to this in onCreate; used as the context for the login-card animation and for opening
     * the store listing from the error dialog.
     */
    public Activity hostActivity;
    A2aIntentReader intentReader;

    /**
     * Filled through javax.inject field injection. onCreate already posts keyStoreHelper.init()
     * and calls the presenter, so the injected fields must be set before onCreate reaches those
     * lines.
     */
    @Inject
    public FlavourUiManager flavourUiManager;

    @Inject
    public LoginPresenter presenter;

    @Inject
    public FeaturesToggle featureToggle;

    @Inject
    public OfferHelper offerHelper;

    @Inject
    public FingerprintAuthenticator mFingerprintHelper;

    @Inject
    public CertificateKeyStore keyStoreHelper;

    @Inject
    public AnalyticsTracker omnitureService;

    @Inject
    public PortfolioRepository accountHelper;

    @Inject
    public CardsRepository cardHelper;

    @Inject
    public InsuranceCategoriesPresenter slideMenuDao;

    /**
     * Package-private so that SessionHandler can assign it; onDestroy cancels it while it is
     * pending or running.
     */
    TokenFetchTask tokenFetchTask;

    private TokenRequestTask tokenTask;

    private PreLoginBalanceTask preLoginBalanceTask;

    private InboundOffersTask offersTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, because the platform reads it when the
        // window and views are created.
        setTheme(2131951627);
        super.onCreate(savedInstanceState);
        setContentView(2131558471);
        Toolbar toolbar = (Toolbar) findViewById(R.id.login_toolbar);
        setSupportActionBar(toolbar);
        ((ImageView) findViewById(R.id.login_action_bar_profile_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordEmpty) {
                    Intent intent = new Intent();
                    A2aIntentReader a2aIntentReader = intentReader;

                    AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);

                    boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();

                    if (a2aIntent) {
                        intent.putExtra(Intent.EXTRA_TEXT,
                                a2aIntentReader.readSharedText());
                        intent.setAction(".a2a");
                    }
                    MultiProfilesControlActivity
                            .start(LoginActivity.this, intent);
                    overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
                    multiProfileShown = false;
                }
            }
        });
        hostActivity = this;
        // Posting to the main looper runs the key store initialisation after onCreate has
        // returned, not in the middle of it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                keyStoreHelper.init();
            }
        });
        intentReader = new A2aIntentReader(this);
        sessionHandler = new SessionHandler(this);
        animationHelper = new AnimationHelper();
        keypadListener = new KeypadListener();
        // stop the security timer while the login screen is shown
        AutoLogoutManager securityTimer = mSecurityTimer;
        // cancel stops future runs and purge drops the cancelled tasks. The null reference tells
        // later code there is no timer, and onTokenResult relies on that before it schedules a new
        // one.
        Timer timer = securityTimer.timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        securityTimer.timer = null;
        // Extras are read once per creation; later resumes reuse these values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromAutoLogout = getIntent().getBooleanExtra("key_from_auto_log_out", false);
            fromRegistration = getIntent().getBooleanExtra("key_from_registration", false);
            offerParam = getIntent().getParcelableExtra("key_offer_param");
        }
        passwordEmpty = false;
        // Marked incomplete here and set back to true only in navigateIfReady, just before the
        // next screen starts.
        INGApplication.getInstance().sessionState.loginCompleted.set(false);
        // Stored tokens are cleared on every creation, so each visit to this screen needs a fresh
        // login.
        mDB.clearTokens();
        presenter.migrateFingerprintEnrollmentDetection();
        AdobeAnalyticsTracker.trackPage("native_app:login", null);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The hardware menu key opens the toolbar overflow; returning true consumes the event so
        // it is not handled again.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.login_toolbar);
            toolbar.showOverflowMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening for fingerprints while paused. The next tap on the login or offer button
        // calls startFingerprintLogin, which starts listening again.
        if (mFingerprintHelper.getAuthenticator() != null) {
            mFingerprintHelper.getAuthenticator().cancel();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        A2aIntentReader a2aIntentReader = intentReader;
        AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);
        boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();
        // The global menu is inflated only without an a2a request; with one, true is returned and
        // the menu stays empty.
        if (!a2aIntent) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(2131623941, menu);
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final NavigationHelper helper = new NavigationHelper(LoginActivity.this, flavourUiManager);
        // Each case returns the helper's result as the handled flag. The numeric cases are literal
        // item ids, not resource ids. Case 999996 and the default both return false, so the
        // framework keeps handling the item.
        switch (item.getItemId()) {
            case R.id.menu_app_tour:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.APP_TOUR);
            case 999996: {
                FlavourUiManager uiManager = helper.uiManager;
                return false;
            }
            case 999998:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.TOGGLE_FEATURE);
            case 999999:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.SWITCH_REGION);
            case 999995:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.BIAB_REGION);
            case R.id.menu_rate_this_app:
                return helper.rateApp();
            case R.id.menu_contact:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.CONTACT);
            case R.id.menu_location:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.LOCATION);
            case R.id.menu_website:
                return helper.openWebsite();
            case R.id.menu_interest:
                return helper.navigate(GlobalMenuActivity.class, GlobalMenuActivity.MenuAction.INTEREST);
            case R.id.menu_help_and_support:
                return helper.navigate(HelpAndSupportActivity.class, null);
            case R.id.menu_security:
                return helper.navigate(SecurityTipsActivity.class, null);
            case R.id.menu_terms_of_use:
                return helper.navigate(TermsOfUseActivity.class, null);
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads encryptedPin on every resume. It holds the intent's "Encrypted_pin" extra if
        // there is one, and is otherwise null.
        loadPassword(LoginTypeEnum.PIN);
        //Handles for multi - profile
        profileToolTip = (ImageView) findViewById(R.id.pre_login_profile_tool_tip);
        ((ImageButton) findViewById(R.id.login_image_button)).setOnClickListener(view -> {
            if (!startFingerprintLogin()) {
                resetLogin();
            }
        });
        findViewById(R.id.offers_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startFingerprintLogin()) {
                    resetLogin();
                }
                // Remembers the tap so navigateIfReady can pass the offer on when no OfferParam
                // came with the intent.
                showOfferBanner = true;
                if (offerModel != null) {
                    AdobeAnalyticsTracker.trackOffer(AdobeAnalyticsTracker.AnalyticsAction.SNIPPET_OFFER_CLICK, offerModel);
                }
            }
        });

        signinName = (TextView) findViewById(R.id.prelogin_signin_name);
        profileId = INGApplication.getInstance().sessionState.currentProfileId.get();
        signinName.setText(mDB.getUserNickname(profileId));
        if (mDB.isPreLoginBalanceHidden()) {
            signinName.setVisibility(View.GONE);
        }
        passwordView = (PasswordView) findViewById(R.id.prelogin_pass);
        // Not focusable and with no click handler here; setBalanceClickEnabled attaches or removes
        // its click handler as the screen changes state.
        passwordView.setFocusable(false);
        passwordView.setOnClickListener(null);
        progressBar = (ProgressBar) findViewById(R.id.login_progressbar);
        keypad = (NumberKeypadView) findViewById(R.id.prelogin_keypad);
        keypad.setKeypadClickListener(keypadListener);
        // Disabled until a digit is typed; the check near the end of onResume enables it again if
        // the password view already holds input.
        keypad.setActionEnable(false);
        keypad.setKeyType(3);

        A2aIntentReader a2aIntentReader = intentReader;
        AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);
        boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();

        // With an a2a request and more than one stored user, the keypad grows by 85 dp converted
        // with the system display metrics. At density 2.0 that adds 170 px. The
        // balanceHeightAdjusted guard keeps repeated resumes from adding it again.
        if (a2aIntent && mDB.getUsersInOrder() != null && mDB.getUsersInOrder().length > 1) {
            if (!balanceHeightAdjusted) {
                ViewGroup.LayoutParams keypadLayoutParams = keypad.getLayoutParams();
                float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85f, Resources.getSystem().getDisplayMetrics());
                keypadLayoutParams.height += (int) pixels;
                balanceHeightAdjusted = true;
                keypad.setLayoutParams(keypadLayoutParams);
            }
        }

        balanceScroll = findViewById(R.id.prelogin_balance_scroll);
        balanceScroll.setVerticalScrollBarEnabled(false);
        balanceScroll.setVisibility(View.VISIBLE);
        setBalanceClickEnabled(true);

        fingerprintTextLayout = findViewById(R.id.fingerprint_text_layout);
        fingerprintTextLayout.setVisibility(View.GONE);
        padLock = (ImageView) findViewById(R.id.prelogin_pad_lock);
        fingerprintImage = (ImageView) findViewById(R.id.fingerprint_image);
        hintHeader = (TextView) findViewById(R.id.prelogin_hint_text_header);
        hintText = (TextView) findViewById(R.id.prelogin_hint_text);
        accessCodeText = (TextView) findViewById(R.id.login_access_code_text_view);
        accessCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetLogin();
            }
        });

        // showHideLabel text
        showHideLabel = (TextView) findViewById(R.id.prelogin_show_hide);
        // The label names the action, not the state: "Show" while balances are hidden and "Hide"
        // while they are visible.
        if (mDB.isPreLoginBalanceHidden()) {
            showHideLabel.setText("Show");
            showHideLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231102, 0);
        } else {
            showHideLabel.setText("Hide");
            showHideLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230975, 0);
        }
        // Flips the stored hidden flag and redraws the balances from cache without animation, so
        // each new view picks up the new flag.
        showHideLabel.setOnClickListener(view -> {
            if (mDB.isPreLoginBalanceHidden()) {
                showHideLabel.setText("Hide");
                showHideLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230975, 0);
                mDB.setPreLoginBalanceHidden(false);
                showBalances(false, true);
                omnitureService.trackAction("native_app:home_pre_login_balance:hide", null);
            } else {
                showHideLabel.setText("Show");
                showHideLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231102, 0);
                mDB.setPreLoginBalanceHidden(true);
                showBalances(false, true);
                omnitureService.trackAction("native_app:home_pre_login_balance:unhide", null);
            }
        });
        keypadView = findViewById(R.id.keypad_view);
        // Computed after loadPassword, so it reflects this resume's value: true exactly when no
        // encrypted PIN is present.
        passwordEmpty = TextUtils.isEmpty(encryptedPin);
        // The login starts at once with the encrypted PIN. login() already shows the progress
        // state, and showing it again 350 ms later re-applies it after the session message queued
        // below for 300 ms has been handled.
        if (!TextUtils.isEmpty(encryptedPin)) {
            login(LoginTypeEnum.PIN);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showLoginProgress();
                }
            }, 350);
        } else {
            showPreLogin();
        }

        // Both messages start a token fetch after 300 ms; message 1 also clears the auto-logout
        // state and stops the security timer.
        if (fromAutoLogout) {
            sessionHandler.sendEmptyMessageDelayed(1, 300);
        } else {
            sessionHandler.sendEmptyMessageDelayed(2, 300);
        }
        if (passwordView.getPass().length() > 0) {
            keypad.setActionEnable(true);
        }
        // The presenter gets its view only after every view is bound, and onDestroy detaches it
        // again.
        presenter.setView(this);
    }

    @Override
    public void onDestroy() {
        // Tasks still pending or running are cancelled so their callbacks do not reach a destroyed
        // activity; preLoginBalanceTask uses the CoroutineAsyncTask status values.
        if (tokenFetchTask != null && (tokenFetchTask.getStatus() == AsyncTask.Status.RUNNING
                || tokenFetchTask.getStatus() == AsyncTask.Status.PENDING)) {
            tokenFetchTask.cancel(true);
        }
        if (tokenTask != null && (tokenTask.getStatus() == AsyncTask.Status.RUNNING
                || tokenTask.getStatus() == AsyncTask.Status.PENDING)) {
            tokenTask.cancel(true);
        }
        if (preLoginBalanceTask != null && (preLoginBalanceTask.getStatus() == CoroutineAsyncTask.Status.RUNNING
                || preLoginBalanceTask.getStatus() == CoroutineAsyncTask.Status.PENDING)) {
            preLoginBalanceTask.cancel(true);
        }
        if (offersTask != null) {
            offersTask.cancel(false);
        }
        if (presenter != null) {
            presenter.clear();
            presenter.setView(null);
        }
        super.onDestroy();
    }

    /**
     * While enabled, a tap on the content area or the password view drops any offer selection and
     * returns to the pre-login balances. It is disabled during login progress and fingerprint
     * entry so a stray tap cannot switch away.
     */
    private void setBalanceClickEnabled(final boolean enabled) {
        View view = findViewById(R.id.content_view);
        if(enabled){
            view.setOnClickListener(view1 -> {
                showOfferBanner = false;
                offerParam = null;
                showPreLogin();
            });
            passwordView.setOnClickListener(view1 -> {
                showOfferBanner = false;
                offerParam = null;
                showPreLogin();
            });
        } else {
            view.setOnClickListener(null);
            passwordView.setOnClickListener(null);
        }
    }
    /**
     * PIN uses the intent's "Encrypted_pin" extra when present. FINGERPRINT reads the encrypted
     * PIN stored under the FP alias for the current profile. Every other case, including PIN
     * without the extra, sets null, and a keypad login then sends the typed digits.
     */
    private void loadPassword(LoginTypeEnum lte) {
        if (lte == LoginTypeEnum.PIN && getIntent() != null && getIntent().getStringExtra("Encrypted_pin") != null) {
            encryptedPin = getIntent().getStringExtra("Encrypted_pin");
        } else if (lte == LoginTypeEnum.FINGERPRINT) {
            encryptedPin = mFingerprintHelper.keyStore.getEncryptedPin(CertificateKeyStore.CertAliasType.FP,
                    INGApplication.getInstance().sessionState.currentProfileId.get());
        } else {
            encryptedPin = null;
        }
    }

    private void login(LoginTypeEnum lte) {
        showLoginProgress();
        // Counts every attempt before the request goes out, including attempts that later fail.
        mDB.incrementLoginCount();
        String passOrEncryptPin;

        // The condition holds only for PIN with an empty encryptedPin, and then the typed digits
        // are sent. For example, typing 1234 with no extra sends "1234", while a fingerprint login
        // sends the stored encrypted PIN.
        if (lte == LoginTypeEnum.PIN && !TextUtils.isEmpty(encryptedPin) == false) {
            passOrEncryptPin = passwordView.getPass();

        } else {
            passOrEncryptPin = encryptedPin;
        }

        // The first boolean is true exactly when an encrypted PIN is sent. LoginMigrationCallback
        // receives the same login type and value.
        tokenTask = new TokenRequestTask(this, tokenManagementHelper,
                !TextUtils.isEmpty(encryptedPin), true, lte, new LoginMigrationCallback(this, lte,
                passOrEncryptPin));
        tokenTask.execute(new String[] { passOrEncryptPin });
    }

    @Override
    public final void onTokenResult(String errorCode, LoginTypeEnum lte) {
        passwordEmpty = TextUtils.isEmpty(encryptedPin);
        // The typed length is captured before the digits are cleared, because a successful login
        // stores it as the access length.
        int oldPinLength = 0;
        if (!TextUtils.isEmpty(passwordView.getPass())) {
            oldPinLength = passwordView.getPass().length();
        }
        PasswordView passwordView = this.passwordView;
        // Typed digits and their dots are cleared on every result, so a failed attempt always
        // starts from an empty entry.
        int length = passwordView.passBuilder.length();
        if (length > 0) {
            passwordView.passBuilder.delete(0, length);
        }
        passwordView.dotsContainer.removeAllViews();
        // These two codes show a plain message and return to the login button, with no retry
        // routing.
        if (null != errorCode
                && (errorCode.equalsIgnoreCase("E110") ||
                errorCode.equalsIgnoreCase("E104"))) {
            ErrorDialog.showMessage(this, errorCode);
            showLoginButton();
        } else if (null != errorCode && errorCode.equalsIgnoreCase("0")) {
            // Result "0" is success: the login time is recorded and the expired flag is cleared
            // before any follow-up request starts.
            INGApplication application = INGApplication.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            application.sessionState.loginTime.set(currentTimeMillis);
            INGApplication.getInstance().sessionState.sessionExpired.set(false);
            // Stored only when digits were typed; fingerprint and encrypted-PIN logins leave 0.
            // For example, six typed digits store 6, and KeypadListener then submits on the sixth
            // digit next time.
            if(oldPinLength > 0){
                mDB.setAccessLength(oldPinLength);
            }
            // restart the security timer with a 30 second check
            AutoLogoutManager securityTimer = mSecurityTimer;
            Timer oldTimer = securityTimer.timer;
            if (oldTimer != null) {
                oldTimer.cancel();
                oldTimer.purge();
            }
            securityTimer.timer = null;
            // The check first runs 30 000 ms after login and then every 30 000 ms.
            Timer timer = new Timer();
            timer.schedule(securityTimer.new CheckTask(), TimeUnit.SECONDS.toMillis(30L),
                    TimeUnit.SECONDS.toMillis(30L));
            kotlin.Unit timeoutConfig = kotlin.Unit.INSTANCE;
            securityTimer.timer = timer;
            getApplicationContext();
            // Cards run on the thread pool and the portfolio runs through execute. Their results
            // arrive in onCardsDetailLoaded and onPortfolioLoaded, which set the cards, fraud and
            // portfolio flags.
            new GenericRequestTask(cardHelper, this, true)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            new PortfolioTask(accountHelper, this, true).execute();

            // Its completion comes back through setToggleFeaturesApiDone.
            presenter.getRemoteFeatureToggles();

            // With push notifications off, no token callback will ever arrive, so the flag is set
            // here or navigateIfReady could never pass.
            if (featureToggle.getPushNotificationToggleStatus()) {
                presenter.checkFirebaseToken();
            } else {
                fcmTokenDone = true;
            }

            AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.APP_LOGIN, AdobeAnalyticsTracker.AnalyticsKey.LOGIN_TYPE, lte.toString());
        } else {
            // Any other result is looked up in ErrorRegistry and shown in a dialog.
            ErrorObject errorObject = ErrorRegistry.getError(errorCode);

            if (errorObject.errorNumber.equals("10061")
                    || errorObject.errorNumber.equals("10061")) {
                // For this error the positive button opens the app's store listing rather than
                // returning to the keypad.
                final ErrorDialog errorDialog = new ErrorDialog(this);
                if (errorObject == null) {
                    errorDialog.errorObject = ErrorRegistry.getError("E80");
                } else {
                    errorDialog.errorObject = errorObject;
                }
                errorDialog.positiveListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorDialog.dismiss();
                        DialogUtils.openPlayStore(hostActivity, "au.com.dorvevik.android");
                    }
                };
                if (errorDialog.positiveButton != null) {
                    errorDialog.positiveButton.setOnClickListener(errorDialog.positiveListener);
                }
                errorDialog.build();
                errorDialog.show();
                showLoginButton();
            } else {
                // A fingerprint login rejected with "20000" clears the stored fingerprint for the
                // profile. The dialog shows E1016 instead, and the padlock state replaces the
                // fingerprint image.
                if (lte == LoginTypeEnum.FINGERPRINT && null != errorCode
                        && errorCode.equalsIgnoreCase("20000")) {
                    errorObject = ErrorRegistry.getError("E1016");
                    mFingerprintHelper.clearFingerprint(INGApplication.getInstance().sessionState.currentProfileId.get());

                    padLock.setBackgroundResource(2131099869);
                    padLock.setImageDrawable(ContextCompat.getDrawable(this, 2131231045));
                    fingerprintImage.setVisibility(View.GONE);
                }
                // Create an ErrorDialog Object
                final ErrorDialog dialog = new ErrorDialog(this);
                if (errorObject == null) {
                    dialog.errorObject = ErrorRegistry.getError("E80");
                } else {
                    dialog.errorObject = errorObject;
                }

                // The listener checks the original errorCode, not the looked-up object, so the
                // routing holds even when E1016 or E80 was shown. Codes 20020, 20040 and 20010 go
                // to access-code reset; anything else returns to keypad entry.
                dialog.positiveListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (errorCode != null && (errorCode.equalsIgnoreCase("20020")
                                || errorCode.equalsIgnoreCase("20040")
                                || errorCode.equalsIgnoreCase("20010"))) {
                            startPasswordReset(LoginActivity.this);
                        } else {
                            resetLogin();
                        }
                    }
                };
                // A button that already exists gets the listener directly.
                if (dialog.positiveButton != null) {
                    dialog.positiveButton.setOnClickListener(dialog.positiveListener);
                }

                dialog.negativeListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // On the negative button, codes 20000 and 20120 lead to access-code reset;
                        // every other code goes back to keypad entry.
                        if (errorCode != null && (errorCode.equalsIgnoreCase("20000")
                                || errorCode.equalsIgnoreCase("20120"))) {
                            startPasswordReset(LoginActivity.this);
                        } else {
                            resetLogin();
                        }
                    }
                };
                if (dialog.negativeButton != null) {
                    dialog.negativeButton.setOnClickListener(dialog.negativeListener);
                }

                dialog.build();
                // Start the alert dialog
                dialog.show();
                showLoginButton();
            }
        }
    }

    /**
     * Returns true only when the fingerprint prompt has started, and callers fall back to
     * resetLogin on false. The balances and login button are hidden first in both cases, and
     * balance taps are disabled.
     */
    final boolean startFingerprintLogin() {
        findViewById(R.id.login_button_layout).setVisibility(View.GONE);
        fingerprintTextLayout.setVisibility(View.GONE);
        balanceScroll.setVisibility(View.GONE);
        setBalanceClickEnabled(false);
        // With fingerprint disabled, the stored fingerprint data for the current profile is
        // cleared so it is not offered again.
        if (!mFingerprintHelper.isEnabled()) {
            mFingerprintHelper.clearFingerprint(INGApplication.getInstance()
                    .sessionState.currentProfileId.get());
            return false;
        }

        FingerprintAuthenticator fingerprintHelper = mFingerprintHelper;
        // All of these must hold: no permanent failure in this session, a non-blank stored
        // encrypted PIN, fingerprint enabled, and an enrolled user id equal to the current profile
        // id, ignoring case.
        if (!fingerprintHelper.permanentlyFailed
                && !app.ui.StringUtils.isBlank(fingerprintHelper.keyStore.getEncryptedPin(CertificateKeyStore.CertAliasType.FP,
                        INGApplication.getInstance().sessionState.currentProfileId.get()))
                && fingerprintHelper.isEnabled()
                && !TextUtils.isEmpty(fingerprintHelper.enrollmentStore.getEnrolledUserId())
                && fingerprintHelper.enrollmentStore.getEnrolledUserId()
                        .equalsIgnoreCase(INGApplication.getInstance().sessionState.currentProfileId.get())) {
            boolean fingerprintsChanged;
            // On P and later the stored enrollment state is decoded and passed to the biometric
            // checker. On older versions a change means some currently enrolled fingerprint id is
            // not in the stored collection; removed fingerprints do not count. A null
            // authenticator or a null stored collection is treated as no change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fingerprintsChanged = fingerprintHelper.biometricChecker.hasEnrollmentChanged(
                        FingerprintAuthenticator.decodeEnrollmentState(fingerprintHelper.enrollmentStore.getEnrollmentState()));
            } else {
                FingerprintSensor authenticator = fingerprintHelper.getAuthenticator();
                Collection<?> enrolledFingerprints = fingerprintHelper.enrollmentStore.getEnrolledFingerprints();
                fingerprintsChanged = false;
                if (authenticator != null) {
                    authenticator.getEnrolledFingerprints();
                    if (enrolledFingerprints != null) {
                        // a fingerprint that was not enrolled before means the enrolment has changed
                        for (Object fingerprintId : authenticator.getEnrolledFingerprints()) {
                            if (!enrolledFingerprints.contains(fingerprintId)) {
                                fingerprintsChanged = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Changed enrollment clears the stored fingerprint, shows E1033 and returns false, so
            // the caller shows the keypad.
            if (fingerprintsChanged) {
                mFingerprintHelper.clearFingerprint(INGApplication.getInstance()
                        .sessionState.currentProfileId.get());
                ErrorDialog.showMessage(this, "E1033");
                return false;
            }
            fingerprintTextLayout.setVisibility(View.VISIBLE);
            // The activity is the callback, so every outcome arrives in onStatus.
            mFingerprintHelper.getAuthenticator().authenticate(this);
            hintHeader.setText("Fingerprint login");
            hintText.setText("Touch sensor to continue");
            accessCodeText.setText("Login with access code");
            showFingerprintPrompt();
            return true;
        } else {
            // When the checks fail, any ongoing sensor listening is stopped and the fingerprint
            // hint texts are blanked.
            if (mFingerprintHelper.getAuthenticator() != null) {
                mFingerprintHelper.getAuthenticator().cancel();
            }
            hintHeader.setText("");
            hintText.setText("");
            accessCodeText.setText("");
            return false;
        }
    }

    /**
     * Used by showLoginProgress: the padlock is shown with its animation and the fingerprint image
     * is hidden.
     */
    private void startFingerprintAnimation() {
        padLock.setBackgroundResource(2131099869);
        padLock.setImageDrawable(ContextCompat.getDrawable(this, 2131231045));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_7f010024);
        padLock.setAnimation(animation);
        padLock.setVisibility(View.VISIBLE);
        fingerprintImage.setVisibility(View.GONE);
    }

    private void showFingerprintPrompt() {
        fingerprintImage.setImageDrawable(null);
        fingerprintImage.setBackgroundResource(2131230928);
        // The background resource must be an animation list, because the drawable is cast to
        // AnimationDrawable. With setOneShot(false) it loops until replaced.
        AnimationDrawable frameAnimation = (AnimationDrawable) fingerprintImage.getBackground();
        frameAnimation.start();
        frameAnimation.setOneShot(false);
        fingerprintImage.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to keypad entry: typed digits and dots are cleared, the name is dimmed to half
     * opacity, the hints are blanked, and showLoginCard(true) follows.
     */
    final void resetLogin() {
        findViewById(R.id.login_button_layout).setVisibility(View.GONE);
        fingerprintTextLayout.setVisibility(View.GONE);
        balanceScroll.setVisibility(View.GONE);
        padLock.setVisibility(View.GONE);
        fingerprintImage.setVisibility(View.GONE);

        PasswordView passwordView = this.passwordView;
        int length = passwordView.passBuilder.length();
        if (length > 0) {
            passwordView.passBuilder.delete(0, length);
        }
        passwordView.dotsContainer.removeAllViews();
        AnimationHelper.animateAlpha(signinName, AnimationHelper.Alpha.HalfOpaque, AnimationHelper.Duration.QuarterSecond);
        hintHeader.setText("");
        hintText.setText("");
        accessCodeText.setText("");
        showLoginCard(true);
    }

    private void showLoginCard(boolean isloginError) {
        // The password view animates in and a ShowLoginViewRunnable runs 500 ms later, except when
        // arriving from registration.
        if (isloginError && !fromRegistration) {
            Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_7f010024);
            passwordView.setAnimation(animation);
            passwordView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new ShowLoginViewRunnable(this), 500);
        }

        A2aIntentReader a2aIntentReader = intentReader;
        AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);
        boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();

        // With an a2a request and several users, the tooltip replaces the name. keypadView grows
        // once by the tooltip height plus two dimensions: a 40 px tooltip with dimensions of 16
        // and 8 adds 64 px. The static multiProfileShown stops it from growing again.
        if (a2aIntent && mDB.getUsersInOrder() != null && mDB.getUsersInOrder().length > 1) {
            profileToolTip.setVisibility(View.VISIBLE);
            signinName.setVisibility(View.GONE);
            if (!multiProfileShown) {
                float toolTopMargin = getResources().getDimension(2131165576);
                float toolTopmarginTop = getResources().getDimension(2131165405);
                ViewGroup.LayoutParams paramsPadLock = keypadView.getLayoutParams();
                paramsPadLock.height += profileToolTip.getHeight();
                paramsPadLock.height += (int) (toolTopMargin + toolTopmarginTop);
                keypadView.setLayoutParams(paramsPadLock);
                multiProfileShown = true;
            }
        }
    }

    /**
     * Fingerprint listening stops and the padlock animation is cleared. Balances, the login button
     * and the name come back, while keypad, password, progress and tooltip are hidden.
     */
    private void showPreLogin() {
        if (mFingerprintHelper.getAuthenticator() != null) {
            mFingerprintHelper.getAuthenticator().cancel();
        }
        AnimationHelper.animateAlpha(signinName, AnimationHelper.Alpha.Opaque, AnimationHelper.Duration.QuarterSecond);
        progressBar.setVisibility(View.GONE);
        profileToolTip.setVisibility(View.GONE);
        padLock.clearAnimation();
        padLock.setVisibility(View.GONE);
        fingerprintImage.setVisibility(View.GONE);
        fingerprintTextLayout.setVisibility(View.GONE);
        keypadView.setVisibility(View.GONE);
        passwordView.setVisibility(View.GONE);
        balanceScroll.setVisibility(View.VISIBLE);
        findViewById(R.id.login_button_layout).setVisibility(View.VISIBLE);
        signinName.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onOffersLoaded() {
        // Ignored once the portfolio has loaded, because navigation is already close and the
        // snippet would only flash.
        if (!portfolioLoaded) {
            offerModel = offerHelper.getOffer(OfferHelper.OfferLocation.OFFERS_PRELOGIN.getLocation(), true, 0);
            if (null != offerModel) {
                offerId = offerModel.getOfferId();
                findViewById(R.id.offers_button).setVisibility(View.VISIBLE);
                TextView snippet = (TextView) findViewById(R.id.offers_snippet);
                snippet.setText(offerModel.getSnippet());
                final String offerId = offerModel.getOfferId();
                final String offerLocation = offerModel.getOfferLocation();
                // A "Contact" customer action is recorded only when the offer has both an id and a
                // location; the snippet is shown and tracked either way.
                if (!TextUtils.isEmpty(offerId)
                        && !TextUtils.isEmpty(offerLocation)) {
                    InboundOffersActionModel offerActionModel = new InboundOffersActionModel();
                    offerActionModel.setOfferId(offerId);
                    offerActionModel.setNativeActionValue("");
                    offerActionModel.setCustomerAction(InboundOffersActionModel.CustomerActionEnum.Contact);
                    offerActionModel.setLocation(offerLocation);
                    offerActionModel.map(offerModel);
                    new RecordCustomerActionTask(offerHelper, offerActionModel)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                AdobeAnalyticsTracker.trackOffer(AdobeAnalyticsTracker.AnalyticsAction.SNIPPET_OFFER_VIEW, offerModel);
            }
        }
    }

    @Override
    public final void onPreLoginComplete() {
        // Animated first draw. With no balance list, or when an OfferParam came in, login entry
        // opens at once, by fingerprint if possible.
        hasAccounts = showBalances(true, false);
        if (!hasAccounts || offerParam != null) {
            if (!startFingerprintLogin()) {
                resetLogin();
            }
        }
    }

    @Override
    public final void onResult(TokenResponseStruct mytoken) {
        // E104 shows a message and stops. Any other result, including a null token, goes on to
        // load balances and offers.
        if (null != mytoken && mytoken.Result.equalsIgnoreCase("E104")) {
            ErrorDialog.showMessage(this, "E104");
        } else {
            // A fresh pre-login balance request is made only when the last showBalances found
            // accounts; otherwise the cached view is redrawn without animation.
            if (hasAccounts) {
                preLoginBalanceTask = new PreLoginBalanceTask(accountHelper, tokenManagementHelper, this);
                preLoginBalanceTask.execute(getApplicationContext());
            } else {
                showBalances(false, false);
            }
            OfferModel temp = null;
            // Takes the first cached offer that is valid for the account and has a non-blank
            // snippet. If none exists the offers are fetched, and otherwise onOffersLoaded runs at
            // once.
            ArrayList<OfferModel> possibleOffers = offerHelper.getAvailableOffers();
            if (possibleOffers != null) {
                for (OfferModel offerModelTemp : possibleOffers) {
                    if (offerModelTemp.isValidForAccount()
                            && !(StringsKt.isBlank(offerModelTemp.getSnippet()))) {
                        temp = offerModelTemp;
                        break;
                    }
                }
            }
            if (temp == null) {
                offersTask = new InboundOffersTask(
                        OfferHelper.OfferLocation.getLocations(), this, offerHelper);
                offersTask.execute();
            } else {
                onOffersLoaded();
            }
        }
    }

    @Override
    public final void onPreLoginBalanceLoaded(GenericRes<PreLoginResponseStruct> result) {
        // Fresh balances are used only when the result succeeded and carries at least one account.
        // They are merged, the list is nulled so the next draw reloads it, and the draw uses
        // cache. Any other outcome redraws without cache.
        if (null != result && null != result.getResponse()
                && null != result.getResponse().getAccount()
                && result.getResponse().getAccount().size() != 0
                && result.Result) {
            ArrayList<AccountDetailModel> entitlementDrivenAccounts = result.getResponse().getAccount();
            AccountStatusModel.mergeDataForPreBalance(accountStatuses, entitlementDrivenAccounts, mDB);
            accountStatuses = null;
            showBalances(false, true);
        } else {
            showBalances(false, false);
        }
    }

    /**
     * The result becomes hasAccounts in onPreLoginComplete and decides whether the pre-login
     * balances stay on screen. When no account list is available it returns false and leaves the
     * placeholder untouched.
     */
    private boolean showBalances(final boolean shouldShowAnimation, final boolean updateWithCache) {

        LinearLayout preLoginBalanceScrollPlaceHolder = (LinearLayout)
                findViewById(R.id.prelogin_balance_scroll_placeholder);

        // && binds tighter than ||, so a non-empty list in memory is used as is. Otherwise the
        // list is reloaded from mDB.getStoredAccounts() and assigned to the field, which needs
        // that call to return a non-null list.
        boolean preLoginBalanceListAvailable = accountStatuses != null
                && accountStatuses.size() != 0
                || (accountStatuses = mDB.getStoredAccounts()).size() != 0;

        if (preLoginBalanceListAvailable) {
            int updateVisualSize = accountStatuses.size();
            Boolean preLoginVisibilityStatus = mDB.isPreLoginBalanceHidden();
            // The placeholder is rebuilt from scratch each time, with the show/hide label as its
            // first child.
            preLoginBalanceScrollPlaceHolder.removeAllViews();
            preLoginBalanceScrollPlaceHolder.addView(showHideLabel);
            for (int i = 0; i < updateVisualSize; i++) {
                AccountStatusModel item = accountStatuses.get(i);

                // Only accounts with isBalanceShow get a view, and only they make the label
                // visible. Each view receives the stored hidden flag, so hidden mode applies to
                // every balance.
                if (item.isBalanceShow) {
                    showHideLabel.setVisibility(View.VISIBLE);
                    AccountBalanceView balanceView = new AccountBalanceView(getApplicationContext(), preLoginVisibilityStatus);
                    balanceView.setBalanceInfo(item.mDetailInstance, updateWithCache);
                    balanceView.setAnimation(shouldShowAnimation);
                    preLoginBalanceScrollPlaceHolder.addView(balanceView);
                }
            }
            if (preLoginBalanceScrollPlaceHolder.getChildCount() == 0) {
                preLoginBalanceScrollPlaceHolder.removeAllViews();
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPortfolioLoaded(final PortfolioResponse portfolioResponse) {
        // A null response shows E80 and returns to the login button. A response with Result true
        // is treated as code "0" even if it carried another code.
        if (null == portfolioResponse) {
            ErrorDialog.createAndShow(this, ErrorRegistry.getError("E80"));
            showLoginButton();
        } else {
            if (portfolioResponse.Result) {
                portfolioResponse.errorCode = "0";
            }
            if ("E110".equalsIgnoreCase(portfolioResponse.errorCode)) {
                ErrorDialog.showMessage(this, portfolioResponse.errorCode);
                showLoginButton();
                return;
            }

            // Any code other than "0" is looked up and shown, and navigation stops.
            if (!"0".equalsIgnoreCase(portfolioResponse.errorCode) && !"E110".equalsIgnoreCase(portfolioResponse.errorCode)) {
                ErrorDialog.createAndShow(this, ErrorRegistry.getError(portfolioResponse.errorCode));
                showLoginButton();
                return;
            }
            PortfolioResponse.PortfolioSummary response = portfolioResponse.getResponse();
            // Insurance policies and pending applications are stored before the account check, so
            // they are kept even when the accounts list turns out to be null.
            slideMenuDao.saveInsurancePolicies(response.getInsurancePolicies());
            final ArrayList<AccountDetailModel> accounts = response.getAccount();
            if (null == accounts) {
                ErrorDialog.createAndShow(this, ErrorRegistry.getError("E80"));
                showLoginButton();
            } else {
                ArrayList<PendingApplication> pendingApplications = response.getPendingApplications();
                slideMenuDao.accountApi.putCached("key_pending_applications", pendingApplications);
                final LoginActivity self = this;
                // The merge runs on the main looper the SessionHandler was created on, after this
                // callback returns. portfolioLoaded is set only there, so navigateIfReady cannot
                // pass before the merge.
                sessionHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AccountStatusModel.mergeDataForAccountDetail(
                                self.accountStatuses,
                                accounts, self.mDB);
                        self.portfolioLoaded = true;
                        INGApplication.getInstance().connectionState.portfolioLoaded.set(true);
                        new BalanceRefresher(self.getApplicationContext()).refresh();
                        self.hasCreditAccount = hasCredit(accounts);
                        // With a credit account the presenter fetches instalment plans and reports
                        // back through setOrangeOneApiDone. Without one the flag is set directly.
                        if (self.hasCreditAccount) {
                            self.presenter.getInstalmentPlansAndAccountSummary(self.accountStatuses);
                        } else {
                            self.orangeOneDone = true;
                        }
                        self.navigateIfReady();
                    }
                });
            }
        }
    }

    @Override
    public final void onCardsDetailLoaded(GenericRes<CardsDetailResponse> input) {
        // Uses the same lock as navigateIfReady, so the flag updates here and the readiness check
        // cannot interleave on this object.
        synchronized (this) {
            cardsLoaded = true;
            // A failed or empty result still marks cards and fraud check done, so login is not
            // blocked. In that case no cards are saved.
            if (!input.Result || input.getResponse() == null || input.getResponse().getCards() == null) {
                fraudCheckDone = true;
                navigateIfReady();
                return;
            }

            final ArrayList<CardsDetailModel> cards = input.getResponse().getCards();

            if (featureToggle.isRiskShieldUnblockCardV2Enabled()) {
                List<CardNumberDetails> inputList = new ArrayList<>();
                for (CardsDetailModel tempCardModel : cards) {
                    // Only cards with WarmReason 0 are sent for the fraud check, identified by
                    // their hashed number.
                    if (tempCardModel.WarmReason == 0) {
                        CardNumberDetails temp = new CardNumberDetails(tempCardModel.HashedCardNumber, null);
                        inputList.add(temp);
                    }
                }
                if (inputList.size() > 0) {
                    PortfolioRepository accountHelper = this.accountHelper;
                    GetFraudTransactionRequest request = new GetFraudTransactionRequest(inputList);
                    SimpleTaskListener fraudListener = new SimpleTaskListener() {
                        @Override
                        public void onSuccess(Object result) {
                            // Each returned detail is cached by hashed card number. Success and
                            // error both mark the check done, so a failed fraud request never
                            // stops login.
                            FraudTransaction fraudTransaction = (FraudTransaction) result;
                            fraudCheckDone = true;
                            CardsRepository cardsRepository = cardHelper;
                            for (TransactionDetail detail : (ArrayList<TransactionDetail>) fraudTransaction.getTransactionDetails()) {
                                cardsRepository.fraudCache.put(detail.hashedCardNumber, detail);
                            }
                            navigateIfReady();
                        }

                        @Override
                        public void onError(GenericRes result) {
                            fraudCheckDone = true;
                            navigateIfReady();
                        }
                    };
                    new GenericTask<>(accountHelper.apiClient)
                            .setRequestURL(ApiURL.REQUEST_FRAUD_TRANSACTION).setRequest(request)
                            .setTypeToken(new FraudTransactionTypeToken(accountHelper).getType())
                            .setListener(fraudListener)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    fraudCheckDone = true;
                    navigateIfReady();
                }
            } else {
                // With the feature off there is no fraud request. The posted save below makes the
                // navigation attempt.
                fraudCheckDone = true;
            }

            final LoginActivity self = this;
            sessionHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Cards are saved on the handler thread after this method returns;
                    // navigateIfReady is tried again afterwards.
                    self.cardHelper.saveCards(cards);
                    self.navigateIfReady();
                }
            });
        }
    }

    final void navigateIfReady() {
        synchronized (this) {
            // All six flags must be true. Four are reset right away, so a second call made before
            // finish() takes effect does not start the next screen twice.
            if (cardsLoaded
                    && portfolioLoaded
                    && orangeOneDone
                    && toggleFeaturesDone
                    && fcmTokenDone
                    && fraudCheckDone) {
                portfolioLoaded = false;
                cardsLoaded = false;
                orangeOneDone = false;
                toggleFeaturesDone = false;
                // A tapped snippet with no OfferParam from the intent becomes an OfferParam built
                // from the last offer id shown.
                if (null == offerParam && showOfferBanner) {
                    offerParam = new OfferParam(offerId);
                }
                Intent nextIntent = new Intent();

                A2aIntentReader a2aIntentReader = intentReader;
                AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);
                boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();
                // The first match in this chain wins. An a2a request goes to step-up
                // authentication with the shared text, then the app tour, then the what's-new
                // preview with offer and credit flag, and otherwise the dashboard with a data
                // refresh.
                if (a2aIntent) {
                    A2aIntentReader a2aReader = intentReader;

                    AndroidPayModel androidPayModel1 = Formatting.fromJson(a2aReader.readDecodedText(), AndroidPayModel.class);

                    boolean a2aIntent1 = androidPayModel1 != null && androidPayModel1.isValid();

                    if (a2aIntent1) {
                        nextIntent.putExtra(Intent.EXTRA_TEXT, a2aReader.readSharedText());
                        nextIntent.setAction(".a2a");
                    }
                    nextIntent.setClass(this, StepUpAuthenticationActivity.class);
                } else if (mDB.shouldShowAppTour()) {
                    nextIntent.putExtra("show_accounts", true);
                    nextIntent.putExtra("app_tour_mode", AppTourActivity.TourMode.App_Tour);
                    nextIntent.setClass(this, AppTourIntroActivity.class);
                } else if (mDB.shouldShowWhatsNew()) {
                    nextIntent.putExtra("show_accounts", true);
                    nextIntent.putExtra("app_tour_mode", AppTourActivity.TourMode.Feature_Preview);
                    nextIntent.putExtra("key_offer_param", offerParam);
                    nextIntent.putExtra("show_oo_bpay", hasCreditAccount);
                    nextIntent.setClass(this, AppTourActivity.class);
                    showOfferBanner = false;
                } else {
                    nextIntent.setClass(this, DashboardActivity.class);
                    nextIntent.putExtra("key_offer_param", offerParam);
                    nextIntent.putExtra("au.com.dorvevik.android.REFRESH_DATA", true);
                    showOfferBanner = false;
                }
                INGApplication application = INGApplication.getInstance();
                // The first-login state is copied into the session before setFirstLoginDone marks
                // it done; in the other order the session would never see a first login.
                boolean firstLogin = mDB.isFirstLogin();
                application.sessionState.firstLogin.set(firstLogin);
                AdobeAnalyticsTracker.guid = mDB.getCurrentUser();
                mDB.setFirstLoginDone();
                mDB.setUserNickname(mDB.getCurrentUser(), mDB.getUserNickname(mDB.getCurrentUser()));
                // Set just before the next screen starts, to match the false written in onCreate.
                INGApplication.getInstance().sessionState.loginCompleted.set(true);

                startActivity(nextIntent);
                finish();
                overridePendingTransition(R.anim.anim_7f01003a, R.anim.anim_7f01003c);
            }
        }
    }

    /**
     * Returns to pre-login after a failed step. The profile tooltip shows for an a2a request with
     * several users, and balance taps work again.
     */
    private void showLoginButton() {
        showPreLogin();
        A2aIntentReader a2aIntentReader = intentReader;
        AndroidPayModel androidPayModel = Formatting.fromJson(a2aIntentReader.readDecodedText(), AndroidPayModel.class);
        boolean a2aIntent = androidPayModel != null && androidPayModel.isValid();
        if (a2aIntent && mDB.getUsersInOrder() != null && mDB.getUsersInOrder().length > 1) {
            profileToolTip.setVisibility(View.VISIBLE);
        }
        setBalanceClickEnabled(true);
    }

    /**
     * Hides every input and shows the padlock and progress bar. Balance taps are disabled so the
     * user cannot leave the progress state by tapping.
     */
    final void showLoginProgress() {
        setBalanceClickEnabled(false);
        startFingerprintAnimation();
        padLock.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        balanceScroll.setVisibility(View.GONE);
        keypadView.setVisibility(View.GONE);
        passwordView.setVisibility(View.GONE);
        findViewById(R.id.login_button_layout).setVisibility(View.GONE);
        fingerprintTextLayout.setVisibility(View.GONE);
        profileToolTip.setVisibility(View.GONE);
    }

    /**
     * Holds the activity weakly, so delayed messages do not keep a destroyed activity alive. Once
     * it has been collected, messages are ignored.
     */
    static final class SessionHandler extends Handler {
        private final WeakReference<LoginActivity> activityRef;

        SessionHandler(LoginActivity loginActivity) {
            activityRef = new WeakReference<>(loginActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity activity = activityRef.get();
            if (activity != null) {
                // Every message hides the offer snippet and starts a token fetch. Message 1 also
                // clears the auto-logout flag and extra and stops any security timer.
                activity.findViewById(R.id.offers_button).setVisibility(View.GONE);
                if (msg.what == 1) {
                    activity.fromAutoLogout = false;
                    activity.getIntent().removeExtra("key_from_auto_log_out");
                    if (activity.mSecurityTimer != null) {
                        AutoLogoutManager securityTimer = activity.mSecurityTimer;
                        Timer timer = securityTimer.timer;
                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                        }
                        securityTimer.timer = null;
                    }
                }
                activity.tokenFetchTask = new TokenFetchTask(activity.tokenManagementHelper, activity);
                activity.tokenFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, activity
                        .getApplicationContext());
            }
        }
    }

    /**
     * Tracks the screen and shows the E1026 dialog. Its positive button leads to access-code
     * reset, and E80 is used if the registry has no entry.
     */
    public void onExplanationClick(View v) {
        omnitureService.trackScreen("native_app:login:forgot_access_code ", null);
        ErrorObject errorObject = ErrorRegistry.getError("E1026");
        // Create an ErrorDialog Object
        final ErrorDialog dialog = new ErrorDialog(this);
        if (errorObject == null) {
            dialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            dialog.errorObject = errorObject;
        }
        dialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startPasswordReset(LoginActivity.this);
            }
        };
        if (dialog.positiveButton != null) {
            dialog.positiveButton.setOnClickListener(dialog.positiveListener);
        }
        dialog.build();
        // Start the alert dialog
        dialog.show();
    }

    @Override
    public final void onStatus(FingerprintSensor.AuthStatus status) {
        // A padlock animation that is still looping is set to one-shot, so it stops after its
        // current run once a result arrives.
        if (null != padLock.getBackground()
                && padLock.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable padLockAnimation = (AnimationDrawable) padLock.getBackground();
            padLockAnimation.setOneShot(true);
        }
        // SUCCESS clears the permanent-failure flag, loads the encrypted PIN stored for
        // fingerprint, and logs in with it.
        if (status == FingerprintSensor.AuthStatus.SUCCESS) {
            mFingerprintHelper.permanentlyFailed = false;
            LoginTypeEnum lte = LoginTypeEnum.FINGERPRINT;

            passwordEmpty = false;
            keypad.setActionEnable(false);
            this.loadPassword(lte);
            this.login(lte);
        } else if (status == FingerprintSensor.AuthStatus.FAILED) {
            Animation shakeAnim = AnimationUtils.loadAnimation(
                    INGApplication.getInstance(), R.anim.anim_7f010037);
            padLock.startAnimation(shakeAnim);
            hintHeader.setText("Try again");
            hintText.setText("Fingerprint not recognised");
            showFingerprintPrompt();
        } else if (status == FingerprintSensor.AuthStatus.PERMANENT_FAILED) {
            hintHeader.setText("Let's try your access code instead");
            hintText.setText("Fingerprint not recognised");
            mFingerprintHelper.permanentlyFailed = true;
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    resetLogin();
                }
            }, 3000);
        }
    }


    /**
     * Edits the typed access code held in passwordView. '#' submits, '*' deletes the last digit
     * and one dot, and any other key appends a digit while fewer than six are typed.
     */
    final class KeypadListener implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener {
        private LoginActivity activity = LoginActivity.this;

        private KeypadListener() {
        }

        @Override
        public void onClick(char ch) {
            boolean isNextActionKey = false;
            boolean isEnableToLogin;
            if (ch == '#') {
                isNextActionKey = true;
            } else if (ch == '*') {
                PasswordView passwordView = activity.passwordView;
                int length = passwordView.passBuilder.length();
                if (length > 0) {
                    passwordView.passBuilder.deleteCharAt(length - 1);
                }
                if (passwordView.passBuilder.length() > 0) {
                    // All dots look alike, so the first one is removed; at zero digits the
                    // container is emptied.
                    passwordView.dotsContainer.removeViewAt(0);
                    passwordView.dotsContainer.setVisibility(View.VISIBLE);
                } else {
                    passwordView.dotsContainer.removeAllViews();
                }
            } else if (activity.passwordView.getChildCount() < 6) {
                PasswordView passwordView = activity.passwordView;
                if (passwordView.passBuilder.length() < 6) {
                    passwordView.passBuilder.append(ch);
                    ImageView dot = new ImageView(passwordView.context);
                    dot.setImageDrawable(passwordView.dotDrawable);
                    passwordView.dotsContainer.addView(dot);
                    passwordView.dotsContainer.setVisibility(View.VISIBLE);
                }
            }

            // The action key is enabled exactly when at least one digit is typed.
            if (activity.passwordView.getPass().length() > 0) {
                isEnableToLogin = true;
            } else {
                isEnableToLogin = false;
            }
            activity.keypad.setActionEnable(isEnableToLogin);

            // Holds the access length stored after the last successful keypad login.
            int numberOfAttempts = activity.mDB.getAccessLength();
            // A login starts on '#' or as soon as the typed length equals the stored access
            // length. For example, with 4 stored, the fourth digit submits without '#'; with 0
            // stored, only '#' submits.
            if (isNextActionKey || (numberOfAttempts > 0 && !TextUtils.isEmpty(activity.passwordView.getPass())
                    && numberOfAttempts == activity.passwordView.getPass().length())) {
                activity.passwordEmpty = false;
                activity.keypad.setActionEnable(false);

                activity.loadPassword(LoginTypeEnum.PIN);
                activity.login(LoginTypeEnum.PIN);
            }
        }
    }

    @Override
    public void setOrangeOneApiDone() {
        orangeOneDone = true;
        navigateIfReady();
    }

    @Override
    public void onFingerprintDisabled(String message) {
        resetLogin();
        ErrorDialog.showMessage(LoginActivity.this, message);
    }

    @Override
    public void setToggleFeaturesApiDone() {
        toggleFeaturesDone = true;
        navigateIfReady();
    }

    /**
     * Called back by the presenter after checkFirebaseToken; it is not used when push
     * notifications are off.
     */
    @Override
    public void setFcmTokenUpdateDone() {
        fcmTokenDone = true;
        navigateIfReady();
    }

    /**
     * The displayed nickname is passed to the reset screen. The login screen finishes so the user
     * does not return to it with a stale state.
     */
    private static void startPasswordReset(LoginActivity loginActivity) {
        ResetAccessCodeActivity.start(loginActivity, loginActivity.signinName.getText()
                .toString());
        loginActivity.finish();
        loginActivity.overridePendingTransition(R.anim.anim_7f010033,
                R.anim.anim_7f010035);
    }

    /**
     * True as soon as one account reports isCredit; an empty list gives false.
     */
    private static boolean hasCredit(ArrayList<AccountDetailModel> accounts) {
        for (AccountDetailModel account : accounts) {
            if (account.isCredit()) {
                return true;
            }
        }
        return false;
    }
}
