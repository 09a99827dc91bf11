/*
 * Shows one account's statement, autopay, cashback, credit limit, interest and cash advance
 * details on a single scrolling screen. launch puts the account number and two flags into the
 * intent, and onCreate reads them back. onCreate then inflates the views through the lazily built
 * binding, registers the activity as the presenter's callbacks and copies the flags onto the
 * presenter. Next it has the presenter's loader fetch the account synchronously and passes the
 * Outcome to the presenter's onLoaded or onError. The InstalmentContract.Callbacks methods write
 * text into the bound views or toggle section visibility. onDestroy clears the presenter's
 * callbacks reference, and every exit goes through finish, which plays the same pair of transition
 * animations.
 */
package au.com.dorvevik.android.ui.accountdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.ui.BaseActionBarActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import app.ui.AccountDetailsUiModel;
import app.ui.BindableContainer;
import app.ui.BindableText;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import javax.inject.Inject;
import app.ui.InstalmentLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ui.LoadContract;
import app.ui.NavigationEventHandler;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Outcome;
import app.ui.ScrollSectionsBinding;
import app.ui.ViewCallbacks;
import app.ui.InstalmentContract;

public final class AccountDetailsActivity extends BaseActionBarActivity implements InstalmentContract.Callbacks {

    /**
     * Holds the required account number from the launching intent. onCreate sets it before the
     * presenter is used and then passes it to the loader's fetch.
     */
    private String accountNo;
    /**
     * Presenter supplied by injection. Every access checks it for null and throws
     * UninitializedPropertyAccessException if it was never set, so it must be injected before
     * onCreate reads it.
     */
    @Inject
    public NavigationEventHandler presenter;
    /**
     * Holds the ScrollSectionsBinding that ViewBindingFactory builds. LazyThreadSafetyMode.NONE
     * skips locking, so the first getValue, which inflates the layout, and every later call must
     * come from the same thread.
     */
    private final Lazy binding;

    static {
        new ConstructorMarker((byte) 0);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }

    public AccountDetailsActivity() {
        // Creating the Lazy only stores the factory. No view is inflated until setContentView in
        // onCreate calls getValue.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The account number is read before super.onCreate. checkNotNull throws if the intent has
        // no key_account_no, so the activity must be started through launch or with that extra
        // set.
        String stringExtra = getIntent().getStringExtra("key_account_no");
        Intrinsics.checkNotNull(stringExtra);
        Intrinsics.checkNotNullExpressionValue(stringExtra, "");
        accountNo = stringExtra;
        super.onCreate(bundle);
        super.setupActionBar("Account details");
        // This is the first getValue on the binding, so ViewBindingFactory inflates the layout
        // here, and a missing required view throws from this line.
        setContentView(((ScrollSectionsBinding) binding.getValue()).root);
        NavigationEventHandler viewHandler = presenter;
        NavigationEventHandler loadHandler;
        if (viewHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewHandler = null;
        }
        // Registering this activity as the presenter's callbacks lets the presenter reach the show
        // and hide methods below; onDestroy undoes it.
        viewHandler.callbacks = this;
        NavigationEventHandler cashbackHandler = presenter;
        if (cashbackHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cashbackHandler = null;
        }
        // Both flags default to false when their extras are absent. They are copied onto the
        // presenter before loading starts, so they are set when the load result arrives.
        cashbackHandler.finished = getIntent().getBooleanExtra("key_oo_cashback_details", false);
        NavigationEventHandler ownerHandler = presenter;
        if (ownerHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            ownerHandler = null;
        }
        ownerHandler.flagged = getIntent().getBooleanExtra("key_is_owner", false);
        NavigationEventHandler currentHandler = presenter;
        if (currentHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loadHandler = null;
        } else {
            loadHandler = currentHandler;
        }
        String accountNumber = accountNo;
        if (accountNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            accountNumber = null;
        }

        Intrinsics.checkNotNullParameter(accountNumber, "");
        // The load runs inline. The presenter becomes the loader's callback, the data source is
        // asked for this account, and the result is dispatched at once.
        InstalmentLoader instalmentLoader = loadHandler.loader;
        LoadContract.LoadCallback view = loadHandler;
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(view, "");
        instalmentLoader.callback = view;
        // fetch returns an Outcome directly rather than through a callback, so the result is
        // handled before onCreate returns.
        Outcome result = instalmentLoader.dataSource.fetch(accountNumber);
        // A Value goes to onLoaded, and an Error goes to onError with its error cast to String.
        // Any other Outcome subtype triggers neither callback, and the views keep their inflated
        // content.
        if (result instanceof Outcome.Value) {
            LoadContract.LoadCallback loadCallback = instalmentLoader.callback;
            if (loadCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                loadCallback = null;
            }
            loadCallback.onLoaded(((Outcome.Value) result).value);
            return;
        }

        if (result instanceof Outcome.Error) {
            LoadContract.LoadCallback failureCallback = instalmentLoader.callback;
            if (failureCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                failureCallback = null;
            }
            failureCallback.onError((String) ((Outcome.Error) result).error);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        // Only the action bar's home item is handled here. Any other item returns false without
        // consulting super.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Sends the back press through the overridden finish, so the same exit animation plays as
        // for the home button.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NavigationEventHandler navigationEventHandler = presenter;
        if (navigationEventHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            navigationEventHandler = null;
        }
        // Drops the presenter's reference to this destroyed activity. Like the other accesses, it
        // throws if the presenter was never injected.
        navigationEventHandler.callbacks = null;
    }

    @Override
    public final void finish() {
        super.finish();
        // Replaces the default window transition with the two app animations. onBackPressed and
        // the home item both call finish, so every exit from this screen uses them.
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010024, au.com.dorvevik.android.R.anim.anim_7f010028);
    }

    @Override
    public final void showAccountDetails(AccountDetailsUiModel accountDetailsUiModel) {
        // Five model fields may be null: account, paidFytd and the three interest values. Each
        // falls back to the model's noValue text; for example, a null account shows noValue in the
        // autopay account view. The other fields are written as given.
        Intrinsics.checkNotNullParameter(accountDetailsUiModel, "");
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.labelFive.setText((CharSequence) accountDetailsUiModel.statementFormat);
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.labelEight.setText((CharSequence) accountDetailsUiModel.lastStatementPeriod);
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.labelFour.setText((CharSequence) accountDetailsUiModel.closingBalance);
        TextView accountView = ((ScrollSectionsBinding) binding.getValue()).autopay.account;
        String account = accountDetailsUiModel.account;
        accountView.setText((CharSequence) (account == null ? accountDetailsUiModel.noValue : account));
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.labelSeven.setText((CharSequence) accountDetailsUiModel.dueDate);
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.labelSix.setText((CharSequence) accountDetailsUiModel.minimumRepayment);
        ((ScrollSectionsBinding) binding.getValue()).autopay.note.setText((CharSequence) accountDetailsUiModel.preferenceLabel);
        TextView paidFytdView = ((ScrollSectionsBinding) binding.getValue()).cashback.paidFytd;
        String paidFytd = accountDetailsUiModel.paidFytd;
        paidFytdView.setText((CharSequence) (paidFytd == null ? accountDetailsUiModel.noValue : paidFytd));
        ((ScrollSectionsBinding) binding.getValue()).cashback.paidLastStatement.setText((CharSequence) accountDetailsUiModel.paidLastStatement);
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.amountDue.setText((CharSequence) accountDetailsUiModel.amountDue);
        ((ScrollSectionsBinding) binding.getValue()).creditLimit.creditLimitValue.setText((CharSequence) accountDetailsUiModel.creditLimitValue);
        ((ScrollSectionsBinding) binding.getValue()).statementSummary.labelTwo.setText((CharSequence) accountDetailsUiModel.amountOverdue);
        ((ScrollSectionsBinding) binding.getValue()).cashback.statusText.setText((CharSequence) accountDetailsUiModel.cashbackStatus);
        TextView cashAdvanceInterestView = ((ScrollSectionsBinding) binding.getValue()).interest.cashAdvanceInterest;
        String cashAdvanceInterest = accountDetailsUiModel.cashAdvanceInterest;
        cashAdvanceInterestView.setText((CharSequence) (cashAdvanceInterest == null ? accountDetailsUiModel.noValue : cashAdvanceInterest));
        TextView installmentInterestView = ((ScrollSectionsBinding) binding.getValue()).interest.installmentInterest;
        String installmentInterest = accountDetailsUiModel.installmentInterest;
        installmentInterestView.setText((CharSequence) (installmentInterest == null ? accountDetailsUiModel.noValue : installmentInterest));
        TextView revolvingInterestView = ((ScrollSectionsBinding) binding.getValue()).interest.revolvingInterest;
        String revolvingInterest = accountDetailsUiModel.revolvingInterest;
        revolvingInterestView.setText((CharSequence) (revolvingInterest == null ? accountDetailsUiModel.noValue : revolvingInterest));
        ((ScrollSectionsBinding) binding.getValue()).cashAdvance.cashAdvanceAvailable.setText((CharSequence) accountDetailsUiModel.cashAdvanceAvailable);
        ((ScrollSectionsBinding) binding.getValue()).cashAdvance.cashAdvanceBalance.setText((CharSequence) accountDetailsUiModel.cashAdvanceBalance);
        ((ScrollSectionsBinding) binding.getValue()).cashAdvance.cashAdvanceStatus.setText((CharSequence) accountDetailsUiModel.cashAdvanceStatus);
    }

    @Override
    public final void showError() {
        // Shows the dialog for registry entry E2020 on this activity. The call takes no arguments,
        // so the dialog is the same whatever the load error was.
        ErrorDialog.createAndShow((Activity) this, ErrorRegistry.getError("E2020"));
    }

    @Override
    public final void hideAutopayDetails() {
        // GONE removes the autopay hint and note from the layout along with their space.
        // showAutopayDetails restores exactly these two views, and the rest of the autopay section
        // is left as it is.
        BindableText hint = ((ScrollSectionsBinding) binding.getValue()).autopay.hint;
        Intrinsics.checkNotNullExpressionValue(hint, "");
        View hintView = (View) hint;
        Intrinsics.checkNotNullParameter(hintView, "");
        hintView.setVisibility(View.GONE);
        BindableText note = ((ScrollSectionsBinding) binding.getValue()).autopay.note;
        Intrinsics.checkNotNullExpressionValue(note, "");
        View noteView = (View) note;
        Intrinsics.checkNotNullParameter(noteView, "");
        noteView.setVisibility(View.GONE);
    }

    @Override
    public final void hideAutopay() {
        // Hides the entire autopay section through its container, not just the hint and note.
        BindableContainer container = ((ScrollSectionsBinding) binding.getValue()).autopay.container;
        Intrinsics.checkNotNullExpressionValue(container, "");
        View view = (View) container;
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.GONE);
    }

    @Override
    public final void hideCashback() {
        BindableContainer container = ((ScrollSectionsBinding) binding.getValue()).cashback.container;
        Intrinsics.checkNotNullExpressionValue(container, "");
        View view = (View) container;
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.GONE);
    }

    @Override
    public final void hideCashAdvance() {
        BindableContainer container = ((ScrollSectionsBinding) binding.getValue()).cashAdvance.container;
        Intrinsics.checkNotNullExpressionValue(container, "");
        View view = (View) container;
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.GONE);
    }

    @Override
    public final void showAutopayDetails() {
        BindableText hint = ((ScrollSectionsBinding) binding.getValue()).autopay.hint;
        Intrinsics.checkNotNullExpressionValue(hint, "");
        View hintView = (View) hint;
        Intrinsics.checkNotNullParameter(hintView, "");
        hintView.setVisibility(View.VISIBLE);
        BindableText note = ((ScrollSectionsBinding) binding.getValue()).autopay.note;
        Intrinsics.checkNotNullExpressionValue(note, "");
        View noteView = (View) note;
        Intrinsics.checkNotNullParameter(noteView, "");
        noteView.setVisibility(View.VISIBLE);
    }

    /**
     * Cash advance is the only section container that this class can set back to VISIBLE; it has
     * no matching show method for the autopay or cashback containers.
     */
    @Override
    public final void showCashAdvance() {
        BindableContainer container = ((ScrollSectionsBinding) binding.getValue()).cashAdvance.container;
        Intrinsics.checkNotNullExpressionValue(container, "");
        View view = (View) container;
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Starts this screen with the three extras that onCreate reads back, so the key strings must
     * match on both sides. accountNo must be non-null because onCreate rejects a missing account
     * number.
     */
    public static final void launch(Activity activity, String accountNo, boolean ooCashbackDetails, boolean isOwner) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(accountNo, "");
        Context context = (Context) activity;
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("key_account_no", accountNo);
        pairArr[1] = new Pair("key_oo_cashback_details", ooCashbackDetails);
        pairArr[2] = new Pair("key_is_owner", isOwner);

        Intrinsics.checkParameterIsNotNull(context, "");
        Intrinsics.checkParameterIsNotNull(AccountDetailsActivity.class, "");
        Intrinsics.checkParameterIsNotNull(pairArr, "");

        // Anko's createIntent stores each Pair in the intent as an extra of matching type, here
        // one String and two booleans.
        context.startActivity(AnkoInternals.createIntent(context, AccountDetailsActivity.class, pairArr));
    }

}
