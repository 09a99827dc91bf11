/*
 * Takes an account-details load result and drives the screen through InstalmentContract.Callbacks.
 * It shows the mapped details, shows cash advance only when the balance is above zero, shows or
 * hides autopay details depending on flagged, and hides both autopay and cashback when finished is
 * false. callbacks may be null, so every call is guarded and simply dropped in that case. flagged
 * and finished are only read here, so they must be set before onLoaded runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class NavigationEventHandler implements LoadContract.LoadCallback<AccountDetails> {

    public final InstalmentLoader loader;

    /**
     * Left null until a view attaches; while it is null, load results and errors change nothing on
     * screen.
     */
    public InstalmentContract.Callbacks callbacks;
    public boolean flagged;
    public boolean finished;

    private final AccountDetailsMapper mapper;

    @Inject
    public NavigationEventHandler(AccountDetailsMapper modelMapper, InstalmentLoader loader) {
        Intrinsics.checkNotNull(modelMapper, "");
        Intrinsics.checkNotNull(loader, "");
        this.mapper = modelMapper;
        this.loader = loader;
    }

    @Override
    public void onLoaded(AccountDetails account) {
        Intrinsics.checkNotNull(account, "");
        if (this.callbacks != null) {
            this.callbacks.showAccountDetails(mapper.map(account));
        }
        // A zero or negative balance hides cash advance; e.g. 0.0 or -12.5 takes the hide branch.
        if (account.balance > 0.0) {
            if (this.callbacks != null) {
                this.callbacks.showCashAdvance();
            }
        } else {
            if (this.callbacks != null) {
                this.callbacks.hideCashAdvance();
            }
        }

        if (this.flagged) {
            if (this.callbacks != null) {
                this.callbacks.showAutopayDetails();
            }
        } else {
            if (this.callbacks != null) {
                this.callbacks.hideAutopayDetails();
            }
        }

        // Without the cashback details (finished: the screen's key_oo_cashback_details), neither
        // the autopay nor the cashback section is shown.
        if (!this.finished) {
            if (this.callbacks != null) {
                this.callbacks.hideAutopay();
            }
            if (this.callbacks != null) {
                this.callbacks.hideCashback();
            }
        }
    }

    @Override
    public void onError(String error) {
        // Any error message, even an empty one, shows the same error screen; the text is not
        // passed on.
        Intrinsics.checkNotNull(error, "");
        if (this.callbacks != null) {
            this.callbacks.showError();
        }
    }

}
