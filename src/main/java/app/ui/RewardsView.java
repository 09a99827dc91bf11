package app.ui;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.model.OfferModel;

/**
 * The dashboard's slide menu as its screen drives it (SlideMenuController implements it). The
 * screen listens to the menu through RewardsViewListener.
 */
public interface RewardsView {

    /** Reads the offers again and updates the offers entry. */
    void onOffersLoaded();

    void refresh();

    void setCardOptionsVisible(boolean showCardOptions);

    void setListener(RewardsViewListener listener);

    /** Reports the first offer of the menu as seen. */
    void showFirstOffer();

    /** Builds the menu items again (accounts, applications, the KYC entry) and shows them. */
    void reloadMenu();

    void refreshMenuItems();

    RewardsViewListener getListener();

    /**
     * The screen that hosts the menu; the menu's controller and option listeners call it.
     */
    interface RewardsViewListener {
        void onCloseMenu();

        void requestDashboardRefresh();

        /** Ends the session after the delay, as signing out does. */
        void scheduleSessionTimeout(long delay);

        void onMenuOfferClick(OfferModel offer);

        void onMenuOfferView(OfferModel offer);

        void onPendingApplicationClick(PendingApplication pendingApplication);

        void onKycMenuClick();

        void onCancelPendingApplicationClick(PendingApplication pendingApplication);

        void onConfirmCancelPendingApplication(PendingApplication pendingApplication);

        void onMenuActionDone();

        void onMenuUpdated();
    }
}
