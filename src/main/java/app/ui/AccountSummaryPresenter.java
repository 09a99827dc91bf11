package app.ui;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The slide menu's presenter: builds the menu's items from what is stored (the accounts, the
 * insurance categories, the pending applications and the customer-details flag) and tells its
 * view (the menu) to show them.
 */
public final class AccountSummaryPresenter {
    /** The menu; SlideMenuController sets itself here. */
    public RewardsView view;
    public final AccountApi accountStore;
    public final OfferHelper offerHelper;
    public final AnalyticsTracker analytics;
    private final InsuranceCategoriesPresenter insurance;
    private final AccountStatusChecker statusChecker;
    private final ResourceResolver resources;
    private List<Bundleable> menuItems;

    /**
     * The fingerprint authenticator and the message helper the component passes are not needed to
     * build the menu.
     */
    public AccountSummaryPresenter(AccountApi accountStore, InsuranceCategoriesPresenter insurance,
                                   AccountStatusChecker statusChecker, FingerprintAuthenticator fingerprintAuthenticator,
                                   ResourceResolver resources, OfferHelper offerHelper, ServiceHolder serviceHolder,
                                   AnalyticsTracker analytics) {
        this.accountStore = accountStore;
        this.insurance = insurance;
        this.statusChecker = statusChecker;
        this.resources = resources;
        this.offerHelper = offerHelper;
        this.analytics = analytics;
    }

    public final List<Bundleable> getMenuItems() {
        return menuItems;
    }

    /** The menu the presenter drives, as the dashboard reaches it. */
    public final RewardsView getMenu() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public final List<PendingApplication> getPendingApplications() {
        return (List<PendingApplication>) accountStore.getCached("key_pending_applications", new ArrayList<PendingApplication>());
    }

    /**
     * The accounts first (an error row when there are none), then the insurance categories, then
     * the pending applications under their divider, then the customer-details entry when the
     * profile needs it.
     */
    public final void loadMenuItems() {
        List<Bundleable> items = new ArrayList<>();
        List<AccountStatusModel> accounts = accountStore.getAccounts();
        if (accounts == null || accounts.isEmpty()) {
            items.add(new SlideMenuErrorItem());
        } else {
            items.addAll(accounts);
        }
        if (!insurance.slideMenuViewData.getCategoryList().isEmpty()) {
            items.add(insurance.slideMenuViewData);
        }
        List<PendingApplication> applications = getPendingApplications();
        if (applications != null && !applications.isEmpty()) {
            items.add(new SlideMenuDividerItem(resources.getString(2131887647)));
            for (PendingApplication application : applications) {
                items.add(new SlideMenuAccountItem(application));
            }
        }
        if (Boolean.TRUE.equals(accountStore.getCached("key_kyc_profile", Boolean.FALSE))) {
            items.add(new SimpleParcelable());
        }
        menuItems = items;
    }

    /**
     * Checks the accounts' statuses again, shows the cards option when an account has a card, and
     * redraws the items.
     */
    public final void refreshState() {
        List<AccountStatusModel> accounts = accountStore.getAccounts();
        if (accounts != null) {
            statusChecker.checkAccountStatus(accounts);
        }
        if (view != null) {
            view.setCardOptionsVisible(accounts != null && !accounts.isEmpty());
            view.refreshMenuItems();
        }
    }

    /** True when none of the offers is still unseen in the slide menu. */
    public final boolean offersAlreadySeen(List<OfferModel> offers) {
        List<OfferModel> unseen = offerHelper.getUnseenOffers(OfferHelper.OfferSource.SLIDE_MENU,
                OfferHelper.OfferLocation.OFFERS_CAROUSEL);
        for (OfferModel offer : offers) {
            if (unseen.contains(offer)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the menu's cards entry leads to the new cards menu (the NEW_CARDS_MENU_V2 toggle). */
    public boolean newCardMenuEnabled;

    public final void setNewCardMenuEnabled(boolean enabled) {
        newCardMenuEnabled = enabled;
    }
}
