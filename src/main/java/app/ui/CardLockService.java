package app.ui;

import java.util.List;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;

/**
 * The application's account store for screens that read or mark it without an injected one: the
 * app tour intro marks what's new and the app tour as shown, the BPAY screen reads the accounts.
 */
public final class CardLockService {
    private CardLockService() {
    }

    private static AccountApi store() {
        return INGApplication.getInstance().dbClient;
    }

    /** Marks the current what's-new pages as shown. */
    public static void write() {
        store().setWhatsNewShown();
    }

    /** Whether the app tour is offered after the next login. */
    public static void setEnabled(boolean enabled) {
        store().setShowAppTour(enabled);
    }

    public static List<AccountStatusModel> getAccounts() {
        return store().getAccounts();
    }

    public static AccountDetailModel getAccountDetail(String accountNumber) {
        return store().getAccountDetail(accountNumber);
    }
}
