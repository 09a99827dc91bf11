/*
 * Static setters that write each dependency straight into a field of an existing AccountActivity,
 * one method per field, so an injection framework or a test can fill the activity's dependencies
 * from outside. No setter checks for null or for an earlier value; each call simply overwrites its
 * field. The setters are independent of each other, so they can run in any order, and a field that
 * is never set keeps whatever value the activity gave it.
 */
package app.ui;

import au.com.dorvevik.android.features.account.AccountPresenter;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

/**
 * Holds only static methods and no state; every method takes the target activity as its first
 * argument.
 */
public final class AccountActivityInjector {
    /**
     * Stores the PortfolioRepository in mAccountHelper; the setter is named after the field, not
     * after the type it receives.
     */
    public static void injectMAccountHelper(final AccountActivity accountActivity, final PortfolioRepository repository) {
        accountActivity.mAccountHelper = repository;
    }

    public static void injectAddressBookHelper(final AccountActivity accountActivity, final EligibleAccountManager addressBookHelper) {
        accountActivity.addressBookHelper = addressBookHelper;
    }

    public static void injectCardHelper(final AccountActivity accountActivity, final CardsRepository cardHelper) {
        accountActivity.cardHelper = cardHelper;
    }

    public static void injectEverydayRoundUpHelper(final AccountActivity accountActivity, final RoundUpAccounts everydayRoundUpHelper) {
        accountActivity.everydayRoundUpHelper = everydayRoundUpHelper;
    }

    /**
     * The activity keeps its own reference to the HttpClient passed here, so it shares whatever
     * instance the caller supplies.
     */
    public static void injectCommunicator(final AccountActivity accountActivity, final HttpClient communicator) {
        accountActivity.communicator = communicator;
    }

    public static void injectFeatureToggle(final AccountActivity accountActivity, final FeaturesToggle featureToggle) {
        accountActivity.featureToggle = featureToggle;
    }

    public static void injectMoveMoneyHelper(final AccountActivity accountActivity, final TransactionService moveMoneyHelper) {
        accountActivity.moveMoneyHelper = moveMoneyHelper;
    }

    /**
     * mOfferHelper and offerHelper are two separate fields of the same type; each has its own
     * setter, and setting one leaves the other unchanged.
     */
    public static void injectMOfferHelper(final AccountActivity accountActivity, final OfferHelper mOfferHelper) {
        accountActivity.mOfferHelper = mOfferHelper;
    }

    public static void injectPresenter(final AccountActivity accountActivity, final AccountPresenter presenter) {
        accountActivity.presenter = presenter;
    }

    /**
     * The accountDetailsPresenter field receives a TabCallbackHandler.
     */
    public static void injectAccountDetailsPresenter(final AccountActivity accountActivity, final TabCallbackHandler accountDetailsPresenter) {
        accountActivity.accountDetailsPresenter = accountDetailsPresenter;
    }

    public static void injectCreateInstalmentPopupMenuPresenter(final AccountActivity accountActivity, final LoanEligibilityPresenter createInstalmentPopupMenuPresenter) {
        accountActivity.createInstalmentPopupMenuPresenter = createInstalmentPopupMenuPresenter;
    }

    /**
     * The slideMenuDao field receives an InsuranceCategoriesPresenter.
     */
    public static void injectSlideMenuDao(final AccountActivity accountActivity, final InsuranceCategoriesPresenter slideMenuDao) {
        accountActivity.slideMenuDao = slideMenuDao;
    }

    public static void injectIngApi(final AccountActivity accountActivity, final ApiService ingApi) {
        accountActivity.ingApi = ingApi;
    }

    public static void injectOfferHelper(final AccountActivity accountActivity, final OfferHelper offerHelper) {
        accountActivity.offerHelper = offerHelper;
    }

    public static void injectResourceMapper(final AccountActivity accountActivity, final ResourceResolver resourceMapper) {
        accountActivity.resourceMapper = resourceMapper;
    }

    public static void injectWalletManager(final AccountActivity accountActivity, final CardPolicy walletManager) {
        accountActivity.walletManager = walletManager;
    }
}
