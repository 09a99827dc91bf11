/*
 * Shows the check-and-confirm step of account closure as a recycler list and turns presenter
 * events into dialogs. Companion.newInstance stores the closing-account details and the account
 * number in the fragment arguments. getDataSource reads the details back and asks the presenter
 * for the rows, which also records the account on the presenter. Tapping the negative button asks
 * the presenter to submit, the presenter emits a confirmation event, and confirming that dialog
 * sends the account number back to start the closure. Later events drive the loading, error and
 * success dialogs kept on the parent BaseActionBarActivity.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureEventListener;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.List;

import app.ui.AnimationHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.DialogUtils;
import app.ui.ErrorDialog;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import app.ui.ItemListAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.ui.ListItem;
import app.ui.OnListItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RecyclerListFragment;
import app.ui.StatusDialog;
import kotlin.Unit;

public final class CheckAndConfirmListFragment extends RecyclerListFragment
{
    public static final CheckAndConfirmListFragment.Companion Companion;
    /**
     * Argument key for the closing-account details; getDataSource reads the same literal back.
     */
    private static final String keyClosingAccountDetails;
    @Inject
    public CheckAndConfirmListPresenter presenter;
    private BaseActionBarActivity parentActivity;
    private AccountClosureEventListener eventListener;
    /**
     * Throws an uninitialized-property error if called before injection has set the presenter.
     */
    public final CheckAndConfirmListPresenter getPresenter() {
        final CheckAndConfirmListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setPresenter(final CheckAndConfirmListPresenter presenter) {
        Intrinsics.checkNotNull(presenter, "");
        this.presenter = presenter;
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNull(context, "");
        super.onAttach(context);
        // The hosting context must implement AccountClosureEventListener, or this cast throws
        // ClassCastException. The listener is kept for the title update and for the account
        // refresh after a successful closure.
        final AccountClosureEventListener eventListener = (AccountClosureEventListener)context;
        this.eventListener = eventListener;
        if (eventListener != null) {
            String string = this.getString(2131886188);
            Intrinsics.checkNotNullExpressionValue(string, "");
            eventListener.updateActionBarTitle(string);
        }
        // parentActivity stays null when the host is not a BaseActionBarActivity. In that case the
        // loading, success and confirmation dialogs are all skipped.
        final FragmentActivity activity = this.getActivity();
        BaseActionBarActivity baseActionBarActivity;
        if (activity instanceof BaseActionBarActivity) {
            baseActionBarActivity = (BaseActionBarActivity)activity;
        }
        else {
            baseActionBarActivity = null;
        }
        this.parentActivity = baseActionBarActivity;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNull(view, "");
        super.onViewCreated(view, bundle);
        // Clicks and presenter events are wired each time the view is created, before the
        // screen-display analytics tag is sent.
        this.setupItemClickListener();
        this.setupPresenter();
        this.getPresenter().sendOmnitureTagOnDisplayingView();
    }

    /**
     * The negativeButton id is added to the adapter's clickableIds alongside the listener. The
     * listener ignores every other view id and forwards only that tap as a submit.
     */
    private final void setupItemClickListener() {
        final ItemListAdapter adapter = this.getAdapter();
        final OnListItemClickListener onItemClickListener = new OnListItemClickListener() {
            @Override
            public void onListItemClicked(final View view, final ListItem listItem, final int n) {
                Intrinsics.checkNotNull(view, "");
                Intrinsics.checkNotNull(listItem, "");
                if (view.getId() == R.id.negativeButton) {
                    CheckAndConfirmListFragment.this.getPresenter().onSubmitButtonClicked();
                }
            }
        };
        Intrinsics.checkNotNull(onItemClickListener, "");
        adapter.listener = onItemClickListener;
        this.getAdapter().clickableIds.add(R.id.negativeButton);
    }

    @Override
    public final List<ListItem> getDataSource() {
        final Bundle arguments = this.getArguments();
        Object value = null;
        if (arguments == null) {
            value = null;
        }
        else {
            value = arguments.getParcelable("KEY_CHECK_AND_CONFIRM_DETAILS");
        }
        Parcelable parcelable;
        if (value instanceof ClosingAccountDetails) {
            parcelable = (Parcelable)value;
        }
        else {
            parcelable = null;
        }
        return this.getPresenter().getClosingAccountDetails((ClosingAccountDetails)parcelable);
    }

    /**
     * The fragment itself is the lifecycle owner, so LiveData delivers events only while the
     * fragment is at least started and stops once it is destroyed.
     */
    private final void setupPresenter() {
        final CheckAndConfirmListFragment checkAndConfirmListFragment = this;
        this.getPresenter().getEvent().observe((LifecycleOwner)this, checkAndConfirmViewEvent -> {
            Intrinsics.checkNotNull(checkAndConfirmListFragment, "");
            checkAndConfirmListFragment.notifiedViewEvent(checkAndConfirmViewEvent);
        });
    }

    /**
     * Maps each known event subtype to one dialog action; an event of any other subtype is
     * ignored.
     */
    private final void notifiedViewEvent(final CheckAndConfirmViewEvent checkAndConfirmViewEvent) {
        if (checkAndConfirmViewEvent instanceof CheckAndConfirmViewEvent.ShowLoadingDialog) {
            this.showLoadingDialog();
        }
        else if (checkAndConfirmViewEvent instanceof CheckAndConfirmViewEvent.ShowError) {
            this.dismissLoadingDialogAndShowError(((CheckAndConfirmViewEvent.ShowError)checkAndConfirmViewEvent).getErrorCode(), ((CheckAndConfirmViewEvent.ShowError)checkAndConfirmViewEvent).getCustomErrorBody());
        }
        else if (checkAndConfirmViewEvent instanceof CheckAndConfirmViewEvent.DismissLoadingDialogOnSuccess) {
            this.dismissLoadingDialogOnSuccess();
        }
        else if (checkAndConfirmViewEvent instanceof CheckAndConfirmViewEvent.ShowConfirmationDialog) {
            this.showDialogWithMessage(((CheckAndConfirmViewEvent.ShowConfirmationDialog)checkAndConfirmViewEvent).getErrorCode());
        }
    }

    /**
     * The loading dialog is stored on the parent activity so that the later error or success
     * handler can find it, then dismiss or reuse it.
     */
    private final void showLoadingDialog() {
        final BaseActionBarActivity parentActivity = this.parentActivity;
        if (parentActivity != null) {
            parentActivity.setBaseLoadingDialog(DialogUtils.showMessage((Fragment)this, ""));
        }
    }

    /**
     * s is the error code and s2 an optional custom body, and either may be null as the presenter
     * posts them. The alert is shown even when there is no parent activity holding a loading
     * dialog to dismiss.
     */
    private final void dismissLoadingDialogAndShowError(final String s, final String s2) {
        final BaseActionBarActivity parentActivity = this.parentActivity;
        if (parentActivity != null) {
            final Dialog baseLoadingDialog = parentActivity.getBaseLoadingDialog();
            if (baseLoadingDialog != null) {
                baseLoadingDialog.dismiss();
            }
        }
        DialogUtils.showAlertDialog((Fragment)this, s, s2, false, 4);
    }

    /**
     * Reuses the stored loading dialog to show the success message. If no loading dialog is
     * stored, the success tag is not sent and the account is not refreshed.
     */
    private final void dismissLoadingDialogOnSuccess() {
        final BaseActionBarActivity parentActivity = this.parentActivity;
        if (parentActivity != null) {
            final StatusDialog statusDialog = parentActivity.getBaseLoadingDialog();
            if (statusDialog != null) {
                final String string = this.getString(2131886454);
                final CheckAndConfirmListFragment checkAndConfirmListFragment = this;
                // Runs once the success message has been shown
                statusDialog.showThenRun(string, AnimationHelper.Duration.QuarterSecond.getValue(), () -> {
                    Intrinsics.checkNotNull(checkAndConfirmListFragment, "");
                    checkAndConfirmListFragment.getPresenter().sendOmnitureTagOnSuccessfulAccountClosure();
                    final AccountClosureEventListener eventListener = checkAndConfirmListFragment.eventListener;
                    if (eventListener != null) {
                        eventListener.refreshAccount();
                    }
                });
            }
        }
    }

    /**
     * s is the code carried by ShowConfirmationDialog. The dialog's positive action dismisses it
     * and starts the closure. The confirm-modal tag is sent even when there is no parent activity
     * and so no dialog appears.
     */
    private final void showDialogWithMessage(final String s) {
        final BaseActionBarActivity parentActivity = this.parentActivity;
        if (parentActivity != null) {
            parentActivity.setBaseDialog(DialogUtils.showAlertDialog((Fragment)this, s, new Function1<ErrorDialog, Unit>() {
                @Override
                public Unit invoke(final ErrorDialog dialog) {
                    Intrinsics.checkNotNull(dialog, "");
                    dialog.dismiss();
                    CheckAndConfirmListFragment.this.getPresenter().onConfirmButtonClicked(CheckAndConfirmListFragment.this.getAccountNumber());
                    return Unit.INSTANCE;
                }
            }, null, 26));
        }
        this.getPresenter().sendOmnitureTagForConfirmModal();
    }

    /**
     * Returns an empty string when the arguments or the key_account_no entry are missing, and that
     * empty string is what onConfirmButtonClicked then submits.
     */
    private final String getAccountNumber() {
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final String string = arguments.getString("key_account_no");
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    static {
        Companion = new Companion(null);
        keyClosingAccountDetails = "KEY_CHECK_AND_CONFIRM_DETAILS";
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final String getKeyClosingAccountDetails() {
            return CheckAndConfirmListFragment.keyClosingAccountDetails;
        }

        /**
         * Both arguments must be non-null; they are stored under the keys that getDataSource and
         * getAccountNumber read back.
         */
        public final CheckAndConfirmListFragment newInstance(final ClosingAccountDetails closingAccountDetails, final String s) {
            Intrinsics.checkNotNull(closingAccountDetails, "");
            Intrinsics.checkNotNull(s, "");
            final CheckAndConfirmListFragment checkAndConfirmListFragment = new CheckAndConfirmListFragment();
            final Bundle bundle = new Bundle();
            bundle.putParcelable(this.getKeyClosingAccountDetails(), (Parcelable)closingAccountDetails);
            bundle.putString("key_account_no", s);
            checkAndConfirmListFragment.setArguments(bundle);
            return checkAndConfirmListFragment;
        }
    }
}
