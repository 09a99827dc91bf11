/*
 * Shows an existing scheduled direct debit and decides whether its repayment amount may be edited.
 * The static start method packs a FutureTransaction and an AccountDetailModel into the intent, and
 * the constructor sets up lazy readers that unpack them later, plus a lazily inflated FormBinding.
 * onCreate tracks the screen, asks the injected presenter to load additional details for the
 * transaction's owner account, observes the presenter's api state through
 * ManageDirectDebitObserver, and shows a loading dialog. handleResult then picks one disclaimer,
 * fills the detail fields and attaches the edit button's listener. navigateToEdit forwards the
 * same two objects, plus the minimum amount and account details, to EditDirectDebitActivity.
 */
package au.com.dorvevik.android.features.directdebit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccount;
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.ApiAdditionalAccountDetailsResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.RepaymentDetails;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.FutureTransaction;

import java.io.Serializable;
import java.util.Arrays;

import app.ui.AccountDetailsPresenter;
import androidx.fragment.app.FragmentActivity;
import app.ui.AnalyticsTracker;
import app.ui.ApiResult;
import app.ui.ApiViewModel;
import androidx.lifecycle.Observer;
import app.ui.FormBinding;
import app.ui.Formatting;
import androidx.core.text.HtmlCompat;
import javax.inject.Inject;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import app.ui.ManageDirectDebitClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.LazyKt;

public final class ManageDirectDebitActivity extends BaseViewModelActivity {
    /**
     * Injected, and read in onCreate. If it is still unset there, Kotlin's uninitialized-property
     * exception is thrown before any request is made.
     */
    @Inject
    public AccountDetailsPresenter viewModel;

    /**
     * Read only in onCreate to record the screen view. It is unset-checked the same way as
     * viewModel.
     */
    @Inject
    public AnalyticsTracker omnitureService;
    /**
     * Creates the FormBinding through ManageDirectDebitBindingFactory on first access. It uses
     * LazyThreadSafetyMode.NONE, so it is unsynchronized and meant for main-thread reads only.
     */
    private final Lazy bindingLazy;
    /**
     * Reads the "key_account_detail" extra on first access, which is after the intent is attached.
     * It throws if start or navigateToEdit did not supply it.
     */
    private final Lazy accountDetailLazy;
    /**
     * Reads the "future_transaction" extra on first access. onCreate, handleResult and
     * navigateToEdit all share this one instance.
     */
    private final Lazy transactionLazy;
    /**
     * Stays null until a successful details result arrives. handleResult then sets it from the
     * transaction's display frequency and shows it in the frequency field.
     */
    private String paymentFrequency;

    /**
     * All three arguments must be non-null. The two extra keys written here must match the ones
     * the lazy loaders read back, and navigateToEdit reuses the same keys.
     */
    public static final void start(Activity activity, FutureTransaction transaction, AccountDetailModel model) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(transaction, "");
        Intrinsics.checkNotNullParameter(model, "");
        Intent intent = new Intent((Context) activity, ManageDirectDebitActivity.class);
        intent.putExtra("future_transaction", (Serializable) transaction);
        intent.putExtra("key_account_detail", (Serializable) model);
        Unit unit = Unit.INSTANCE;
        activity.startActivity(intent);
        // Must follow startActivity so the enter and exit animations apply to this transition.
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Manage direct debit");
        // This first read of bindingLazy inflates the layout. If any required view is absent, the
        // NullPointerException raised by the factory surfaces here.
        this.setContentView((View) ((FormBinding) this.bindingLazy.getValue()).root);
        AnalyticsTracker omnitureService = this.omnitureService;
        ApiViewModel apiViewModel = null;
        if (omnitureService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            omnitureService = null;
        }

        // Runs on every onCreate, including recreation with a saved state, because
        // savedInstanceState is not checked.
        omnitureService.trackScreen("native_app:banking:manage_direct_debit", null);
        AccountDetailsPresenter viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }

        // This is the first read of transactionLazy. The owner account number must be non-null, or
        // the expression check throws before the request is sent.
        String ownerAccountNumber = ((FutureTransaction) this.transactionLazy.getValue()).getOwnerAccountNumber();
        Intrinsics.checkNotNullExpressionValue(ownerAccountNumber, "");
        // The request is started before the observer is attached below. Its outcome reaches this
        // screen only through the observed api state.
        viewModel.loadAdditionalDetails(ownerAccountNumber);
        ApiViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            apiViewModel = currentViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }

        // The observer is bound to this activity's lifecycle, and every emitted ApiResult is
        // funneled into handleResult.
        apiViewModel.getApiState().observe((LifecycleOwner) this, (Observer) (new ManageDirectDebitObserver(this)));
        // This dialog is dismissed in handleResult, either by the Error branch or by one of the
        // three disclaimer branches on success.
        this.showBaseLoadingDialog("Processing");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        boolean handled;
        // The toolbar's home (up) button behaves like back. Any other item returns false, so it is
        // left to other handlers.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Static handler, called with the owning activity. On a Success carrying
     * ApiAdditionalAccountDetailsResponse, exactly one disclaimer is chosen, in this priority: an
     * interest-only end date, then a transaction that is not editable, then the default text. Only
     * the first two disable the edit button. The detail fields are filled afterwards, and only
     * when a repayment amount is present.
     */
    public static final void handleResult(ManageDirectDebitActivity activity, ApiResult result) {
        if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).data;
            if (data instanceof ApiAdditionalAccountDetailsResponse) {
                GenericRes response = (ApiAdditionalAccountDetailsResponse) data;
                AdditionalAccount additionalAccountDetails = ((AdditionalAccountDetailsResponse) response.getResponse())
                        .getAdditionalAccountDetails();
                // A missing AdditionalAccount and a missing end date both give null here. Both
                // then fall through to the editability check, as an empty string does.
                CharSequence ioEndDate = (CharSequence) (additionalAccountDetails == null ? null
                        : additionalAccountDetails.getIoEndDate());
                // An interest-only end date blocks changes to the repayment amount
                if (ioEndDate != null && ioEndDate.length() != 0) {
                    AdditionalAccount accountDetails = ((AdditionalAccountDetailsResponse) response.getResponse())
                            .getAdditionalAccountDetails();
                    // Reformats the end date from the dd_MM_yy pattern into dd_MMM_yyyy. A null
                    // result makes the next check throw.
                    String endDate = Formatting.convertDateFormat(accountDetails != null ? accountDetails.getIoEndDate() : null,
                            Formatting.DateFormatPattern.dd_MM_yy, Formatting.DateFormatPattern.dd_MMM_yyyy);
                    Intrinsics.checkNotNullExpressionValue(endDate, "");
                    TextView disclaimer = ((FormBinding) activity.bindingLazy.getValue()).disclaimer;
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue("You can\u2019t change your direct debit <b>repayment amount</b> until your interest-only term expires on %1$s. However, you can make recurring additional payments via the mobile app.", "");
                    // The %1$s placeholder receives the reformatted end date. The bold tags in the
                    // message are why it is passed through HtmlCompat.fromHtml instead of being
                    // set as plain text.
                    String message = String.format("You can\u2019t change your direct debit <b>repayment amount</b> until your interest-only term expires on %1$s. However, you can make recurring additional payments via the mobile app.",
                            Arrays.copyOf(new Object[]{endDate}, 1));
                    Intrinsics.checkNotNullExpressionValue(message, "");
                    disclaimer.setText((CharSequence) HtmlCompat.fromHtml(message, 63));
                    ((FormBinding) activity.bindingLazy.getValue()).editDirectDebit.setEnabled(false);
                    activity.dismissBaseLoadingDialog();
                } else if (!((FutureTransaction) activity.transactionLazy.getValue()).isDirectDebitEditable()) {
                    TextView disclaimer = ((FormBinding) activity.bindingLazy.getValue()).disclaimer;
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue("<b>Sorry, you can\u2019t edit</b> your direct debit repayment amount right now because a direct debit payment is due in the next 24 hours. Please try again after this payment is processed.", "");
                    String message = String.format("<b>Sorry, you can\u2019t edit</b> your direct debit repayment amount right now because a direct debit payment is due in the next 24 hours. Please try again after this payment is processed.",
                            Arrays.copyOf(new Object[0], 0));
                    Intrinsics.checkNotNullExpressionValue(message, "");
                    disclaimer.setText((CharSequence) HtmlCompat.fromHtml(message, 63));
                    ((FormBinding) activity.bindingLazy.getValue()).editDirectDebit.setEnabled(false);
                    activity.dismissBaseLoadingDialog();
                } else {
                    TextView disclaimer = ((FormBinding) activity.bindingLazy.getValue()).disclaimer;
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue("Currently, you can only <b>edit your direct debit</b> repayment amount in the Example Bank mobile app. For other changes, just call 1300 555 000.", "");
                    String message = String.format("Currently, you can only <b>edit your direct debit</b> repayment amount in the Example Bank mobile app. For other changes, just call 1300 555 000.",
                            Arrays.copyOf(new Object[0], 0));
                    Intrinsics.checkNotNullExpressionValue(message, "");
                    disclaimer.setText((CharSequence) HtmlCompat.fromHtml(message, 63));
                    activity.dismissBaseLoadingDialog();
                }

                // Runs after every disclaimer branch. It throws if the transaction has no
                // frequency display value.
                activity.paymentFrequency = ((FutureTransaction) activity.transactionLazy.getValue()).getPaymentFrequencyDisplay().toString();
                AdditionalAccount accountDetails = ((AdditionalAccountDetailsResponse) response.getResponse())
                        .getAdditionalAccountDetails();
                // If the account details, repayment details or amount are null, the detail fields
                // stay blank and this method attaches no click listener.
                if (accountDetails != null) {
                    RepaymentDetails repaymentDetails = accountDetails.getRepaymentDetails();
                    if (repaymentDetails != null) {
                        Double amount = repaymentDetails.getAmount();
                        if (amount != null) {
                            // The amount is shown without its sign. For example, -1250.5 gives
                            // "1250.5", and 1250.0 gives "1250.0".
                            String minimumAmount = String.valueOf(Math.abs(((Number) amount).doubleValue()));
                            if (minimumAmount != null) {
                                AdditionalAccount additionalAccount = ((AdditionalAccountDetailsResponse) response.getResponse())
                                        .getAdditionalAccountDetails();
                                Intrinsics.checkNotNull(additionalAccount);
                                FormBinding binding = (FormBinding) activity.bindingLazy.getValue();
                                // The unsigned minimum amount is substituted into a string
                                // resource.
                                binding.minAmount.setText((CharSequence) activity.getString(2131887178, minimumAmount));
                                // Shows the transaction's own amount, formatted as currency, next
                                // to the minimum amount from the account details.
                                binding.amount.setText((CharSequence) Formatting.formatCurrency(((FutureTransaction) activity.transactionLazy.getValue())
                                        .getAmount()));
                                binding.frequency.setText((CharSequence) activity.paymentFrequency);
                                TextView accountNumber = binding.accountNumber;
                                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                                Intrinsics.checkNotNullExpressionValue("for %1$s ***%2$s", "");
                                Object[] args = new Object[2];
                                args[0] = ((AccountDetailModel) activity.accountDetailLazy.getValue()).AccountNameDisplay;
                                String ownerAccountNumber = ((FutureTransaction) activity.transactionLazy.getValue())
                                        .getOwnerAccountNumber();
                                Intrinsics.checkNotNullExpressionValue(ownerAccountNumber, "");
                                // Keeps only the last four characters. For example, "123456789"
                                // becomes "6789", so the label reads "for Savings ***6789". A
                                // number shorter than four characters is kept whole.
                                args[1] = StringsKt.takeLast(ownerAccountNumber, 4);
                                String accountText = String.format("for %1$s ***%2$s", Arrays.copyOf(args, 2));
                                Intrinsics.checkNotNullExpressionValue(accountText, "");
                                accountNumber.setText((CharSequence) accountText);
                                // The next payment date uses the same dd_MMM_yyyy pattern as the
                                // interest-only message.
                                binding.nextDueDate.setText((CharSequence) Formatting.formatDate(((FutureTransaction) activity.transactionLazy.getValue())
                                        .getNextPaymentDate(), Formatting.DateFormatPattern.dd_MMM_yyyy));
                                ((FormBinding) activity.bindingLazy.getValue()).editDirectDebit
                                        .setOnClickListener(new ManageDirectDebitClickListener(activity, minimumAmount, additionalAccount));
                            }
                        }
                    }
                }
            }
            // Every Success returns here, whether or not its data was the expected response type.
            return;
        }
        // An Error only closes the loading dialog and shows no message. Any other ApiResult kind
        // is ignored.
        if (result instanceof ApiResult.Error) {
            activity.dismissBaseLoadingDialog();
        }
    }

    /**
     * Only builds the lazies. The intent extras are not read until first access, which happens in
     * onCreate or later.
     */
    public ManageDirectDebitActivity() {
        // Initializer for transactionLazy. The extra must be present, or checkNotNull throws, and
        // it must be a FutureTransaction, or the cast fails.
        final class FutureTransactionLoader extends Lambda implements Function0 {
            private ManageDirectDebitActivity activity;

            @Override
            public final Object invoke() {
                Serializable serializableExtra = activity.getIntent().getSerializableExtra("future_transaction");
                Intrinsics.checkNotNull(serializableExtra);
                return (FutureTransaction) serializableExtra;
            }

            FutureTransactionLoader(ManageDirectDebitActivity activity) {
                super(0);
                this.activity = activity;
            }
        }

        Function0 transactionInit = (Function0) (new FutureTransactionLoader(this));
        Intrinsics.checkNotNullParameter(transactionInit, "");
        this.transactionLazy = (Lazy) LazyKt.lazy(transactionInit);
        // Initializer for accountDetailLazy, with the same presence and type rules applied to the
        // AccountDetailModel extra.
        final class AccountDetailLoader extends Lambda implements Function0 {
            private ManageDirectDebitActivity activity;

            @Override
            public final Object invoke() {
                Serializable serializableExtra = activity.getIntent().getSerializableExtra("key_account_detail");
                Intrinsics.checkNotNull(serializableExtra);
                return (AccountDetailModel) serializableExtra;
            }

            AccountDetailLoader(ManageDirectDebitActivity activity) {
                super(0);
                this.activity = activity;
            }
        }

        Function0 accountDetailInit = (Function0) (new AccountDetailLoader(this));
        Intrinsics.checkNotNullParameter(accountDetailInit, "");
        this.accountDetailLazy = (Lazy) LazyKt.lazy(accountDetailInit);
        FragmentActivity host = (FragmentActivity) this;
        this.bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new ManageDirectDebitBindingFactory(host)));
    }

    public static final class ConstructorSentinel {
        private ConstructorSentinel() {
        }

        public ConstructorSentinel(byte marker) {
            this();
        }
    }

    /**
     * Starts EditDirectDebitActivity. It passes the minimum amount as a string and the account
     * details as a Parcelable, so AdditionalAccount must be Parcelable or the cast fails. The
     * transaction and account model are passed on under the keys this screen received them with.
     */
    public static void navigateToEdit(ManageDirectDebitActivity activity, String minimumAmount, AdditionalAccount additionalAccount) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(minimumAmount, "");
        Intrinsics.checkNotNullParameter(additionalAccount, "");
        EditDirectDebitActivity.Companion companion = EditDirectDebitActivity.Companion;
        Activity hostActivity = (Activity) activity;
        FutureTransaction transaction = (FutureTransaction) activity.transactionLazy.getValue();
        AccountDetailModel model = (AccountDetailModel) activity.accountDetailLazy.getValue();
        Intrinsics.checkNotNullParameter(hostActivity, "");
        Intrinsics.checkNotNullParameter(minimumAmount, "");
        Intrinsics.checkNotNullParameter(additionalAccount, "");
        Intrinsics.checkNotNullParameter(transaction, "");
        Intrinsics.checkNotNullParameter(model, "");
        Intent intent = new Intent((Context) hostActivity, EditDirectDebitActivity.class);
        intent.putExtra("minimum_amount", minimumAmount);
        intent.putExtra("additional_account", (Parcelable) additionalAccount);
        intent.putExtra("future_transaction", (Serializable) transaction);
        intent.putExtra("key_account_detail", (Serializable) model);
        Unit unit = Unit.INSTANCE;
        hostActivity.startActivity(intent);
        // Uses the same animation pair as start, applied after startActivity.
        hostActivity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    static {
        new ConstructorSentinel((byte) 0);
    }
}
