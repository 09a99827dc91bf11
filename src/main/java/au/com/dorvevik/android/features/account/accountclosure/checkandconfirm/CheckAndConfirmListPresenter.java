/*
 * Drives the check-and-confirm screen: it builds the rows to display, reacts to submit and confirm
 * taps, and runs the closure through CheckAndConfirmInteractor. Outcomes are reported as
 * CheckAndConfirmViewEvent values posted to a LiveData that the fragment observes. The account
 * being closed must be set, through getClosingAccountDetails or setAccount, before the rows are
 * first built or the closure is confirmed, because both read it through getAccount. A submit posts
 * a confirmation request, and a confirm sends the request and then posts a loading event followed
 * by a success or error event. Screen and success analytics go to the AnalyticsTracker.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.features.account.accountclosure.ClosureBasePresenter;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosureResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.ClosureStatusCodes;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import java.util.List;

import app.ui.AnalyticsTracker;
import kotlin.collections.EmptyList;
import app.ui.ErrorReporter;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.Lazy;
import app.ui.ListItem;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ResourceResolver;
import kotlin.text.StringsKt;
import kotlin.LazyKt;

public final class CheckAndConfirmListPresenter {
    private final ResourceResolver resourceMapper;
    private final CheckAndConfirmInteractor interactor;
    private final AnalyticsTracker omnitureService;
    /**
     * This is the single channel to the view. Each setValue replaces the previous event, so an
     * observer that becomes active later receives only the latest one.
     */
    private final MutableLiveData<CheckAndConfirmViewEvent> event;
    /**
     * The rows are built on first access and then cached, so they reflect whichever account was
     * set at that moment. Later setAccount calls do not rebuild them.
     */
    private final Lazy closeAccountDetails$delegate;
    private final Lazy deviceLogHelper$delegate;
    public ClosingAccountDetails account;

    @Inject
    public CheckAndConfirmListPresenter(ResourceResolver resourceMapper, CheckAndConfirmInteractor interactor, AnalyticsTracker omnitureService) {
        Intrinsics.checkNotNull(resourceMapper, "");
        Intrinsics.checkNotNull(interactor, "");
        Intrinsics.checkNotNull(omnitureService, "");
        this.resourceMapper = resourceMapper;
        this.interactor = interactor;
        this.omnitureService = omnitureService;
        this.event = new MutableLiveData<>();

        Function0 closeAccountDetailsSupplier = new Function0<List<ListItem>>() {
            @Override
            public final List<ListItem> invoke() {
                // Reads the account through getAccount, so building the rows before any account is
                // set throws.
                return new CheckAndConfirmOODelegate(getAccount(), getResourceMapper()).getClosingAccountDetails();
            }
        };
        Intrinsics.checkNotNull(closeAccountDetailsSupplier, "");
        this.closeAccountDetails$delegate = LazyKt.lazy(closeAccountDetailsSupplier);

        Function0 deviceLogHelperSupplier = new Function0<ErrorReporter>() {
            @Override
            public final ErrorReporter invoke() {
                return new ErrorReporter();
            }
        };
        Intrinsics.checkNotNull(deviceLogHelperSupplier, "");
        this.deviceLogHelper$delegate = LazyKt.lazy(deviceLogHelperSupplier);

    }

    public final ResourceResolver getResourceMapper() {
        return this.resourceMapper;
    }

    public final CheckAndConfirmInteractor getInteractor() {
        return this.interactor;
    }

    public final AnalyticsTracker getOmnitureService() {
        return this.omnitureService;
    }

    public final MutableLiveData<CheckAndConfirmViewEvent> getEvent() {
        return this.event;
    }

    /**
     * Throws an uninitialized-property error until setAccount has run.
     */
    public final ClosingAccountDetails getAccount() {
        final ClosingAccountDetails account = this.account;
        if (account != null) {
            return account;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setAccount(final ClosingAccountDetails account) {
        Intrinsics.checkNotNull(account, "");
        this.account = account;
    }

    private final List<ListItem> getCloseAccountDetails() {
        return (List<ListItem>)this.closeAccountDetails$delegate.getValue();
    }

    private final ErrorReporter getDeviceLogHelper() {
        return (ErrorReporter) this.deviceLogHelper$delegate.getValue();
    }

    /**
     * A null argument reuses the cached rows of a previously set account. Otherwise the account is
     * stored first, so a later confirm can read its reason and funding account number. An account
     * of another product still becomes the current account but gets an empty row list.
     */
    public final List<ListItem> getClosingAccountDetails(final ClosingAccountDetails account) {
        List<ListItem> list;
        if (account == null) {
            list = this.getCloseAccountDetails();
        }
        else {
            this.setAccount(account);
            // Only "OO" products have closure details to list
            if (Intrinsics.areEqual((Object)account.getProductAbbreviation(), (Object)"OO")) {
                list = this.getCloseAccountDetails();
            }
            else {
                this.getDeviceLogHelper();
                list = (List<ListItem>)EmptyList.INSTANCE;
            }
        }
        return list;
    }

    public final void onSubmitButtonClicked() {
        // Only posts the event; the fragment shows the dialog, and the dialog's positive action
        // calls onConfirmButtonClicked.
        this.event.setValue(new CheckAndConfirmViewEvent.ShowConfirmationDialog(null, 1, null));
    }

    /**
     * str is the account number sent to the service. The reason comes from the stored account, and
     * no note is sent.
     */
    public final void onConfirmButtonClicked(final String str) {
        Intrinsics.checkNotNull(str, "");
        this.interactor.closeAccount$app_prodRelease(str, this.getAccount().getReason(), null, (SimpleTaskListener<AccountClosureResponse>)new SimpleTaskListener<AccountClosureResponse>() {
            @Override
            public void onBeforeExecute() {
                // setValue must run on the main thread, so these listener callbacks must be
                // delivered there.
                CheckAndConfirmListPresenter.this.getEvent().setValue(new CheckAndConfirmViewEvent.ShowLoadingDialog());
            }

            @Override
            public void onSuccess(final AccountClosureResponse accountClosureResponse) {
                // A missing response or a missing status is reported as a generic error with no
                // code and no body.
                if (accountClosureResponse == null || accountClosureResponse.getClosureStatusCode() == null) {
                    CheckAndConfirmListPresenter.this.getEvent().setValue(new CheckAndConfirmViewEvent.ShowError(null, null, 3, null));
                    return;
                }
                if (accountClosureResponse != null) {
                    final CheckAndConfirmListPresenter checkAndConfirmListPresenter = CheckAndConfirmListPresenter.this;
                    if (accountClosureResponse.getClosureStatusCode() != null) {
                        final ClosureStatusCodes closureStatusCode = accountClosureResponse.getClosureStatusCode();
                        switch (closureStatusCode) {
                            case SUCCESS:
                                checkAndConfirmListPresenter.getEvent().setValue(new CheckAndConfirmViewEvent.DismissLoadingDialogOnSuccess());
                                break;
                            // A warning status is shown in the same way as a missing response.
                            case WARNING:
                                checkAndConfirmListPresenter.getEvent().setValue(new CheckAndConfirmViewEvent.ShowError(null, null, 3, null));
                                break;
                            case ERROR: {
                                // The first returned closure code decides the error code. For
                                // example, codes [X, Y] give X's error code, while a null list, an
                                // empty list or a null error code keeps the fallback.
                                final List<StatusCode> closureCodes = accountClosureResponse.getClosureCodes();
                                // Falls back to "E80" when no error code is returned
                                String s = "E80";
                                if (closureCodes != null) {
                                    Intrinsics.checkNotNull(closureCodes, "");
                                    final StatusCode statusCode = (closureCodes.isEmpty() ? null : closureCodes.get(0));
                                    if (statusCode != null) {
                                        final String errorCode = statusCode.getErrorCode();
                                        if (errorCode != null) {
                                            s = errorCode;
                                        }
                                    }
                                }
                                String string = null;
                                // Only the insufficient-autopay-balance code gets a custom body.
                                // The last four characters of the funding account number are
                                // formatted into a string resource, so "123456789" contributes
                                // "6789", and a shorter number is used whole. Every other code
                                // leaves the body null.
                                if (Intrinsics.areEqual((Object)s, String.valueOf(ClosureBasePresenter.AccountClosureEligibilityCodes.INSUFFICIENT_AUTOPAY_ACCOUNT_BALANCE.getEligibilityCode()))) {
                                    string = checkAndConfirmListPresenter.getResourceMapper().getString(2131887063, StringsKt.takeLast(checkAndConfirmListPresenter.getAccount().getFromAccountNumber(), 4));
                                }
                                checkAndConfirmListPresenter.getEvent().setValue(new CheckAndConfirmViewEvent.ShowError(s, string));
                                break;
                            }
                        }
                    }
                }
            }
            @Override
            public void onError(final GenericRes<AccountClosureResponse> res) {
                // Transport or service failures are reported as a generic error, the same as a
                // missing response.
                CheckAndConfirmListPresenter.this.getEvent().setValue(new CheckAndConfirmViewEvent.ShowError(null, null, 3, null));
            }
        });
    }

    /**
     * The display and confirm-modal views are tracked as screens, and a successful closure is
     * tracked as an event with a label.
     */
    public final void sendOmnitureTagOnDisplayingView() {
        this.omnitureService.trackScreen("native_app:banking:close_account:check_the_details", null);
    }

    public final void sendOmnitureTagOnSuccessfulAccountClosure() {
        this.omnitureService.trackEvent("native_app:banking:close_account:success", "Account closed - Orange One");
    }

    public final void sendOmnitureTagForConfirmModal() {
        this.omnitureService.trackScreen("native_app:banking:close_account:confirm_modal", null);
    }
}
