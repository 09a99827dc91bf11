/*
 * Shows the check-and-confirm step of account closure. It renders a summary model passed in as
 * JSON arguments, gates the close button on a checkbox, then takes the user through confirmation,
 * a progress dialog and a success animation. The injected CheckAndConfirmPresenter decides what
 * happens and calls back through CheckAndConfirmView methods such as updateUI, the loading-dialog
 * methods and the error dialogs. Host actions go through the AccountClosureEventListener captured
 * in onAttach. The presenter must be injected before onCreateView, and the binding is usable only
 * between onCreateView and onDestroyView.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TableRow;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureEventListener;
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel;
import au.com.dorvevik.android.ui.BaseFragment;

import java.util.ArrayList;

import app.ui.AccountClosureCheckConfirmBinding;
import app.ui.ErrorDialog;
import app.ui.AnimationHelper;
import app.ui.BulletPointView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.DialogUtils;
import app.ui.Formatting;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import javax.inject.Inject;
import kotlin.jvm.internal.Lambda;
import app.ui.MessageDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatusDialog;
import kotlin.Unit;

public final class CheckAndConfirmFragment extends BaseFragment implements CheckAndConfirmView {

    /**
     * Bundle key under which newInstance stores the model JSON and onViewCreated reads it back.
     */
    private static final String KEY_DETAILS_FOR_CHECK_AND_CONFIRM_SCREEN = "detailsForCheckAndConfirmScreen";
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding throws when it is null.
     */
    private AccountClosureCheckConfirmBinding binding;
    /**
     * Null when the host does not implement AccountClosureEventListener. Every use checks for
     * null, so host actions then silently do nothing.
     */
    private AccountClosureEventListener eventListener;
    /**
     * Built once in the constructor, so the same listener instance is attached each time
     * onViewCreated runs.
     */
    private final CompoundButton.OnCheckedChangeListener nonIngLbaCheckboxChangeListener;
    /**
     * Dialog created by showCloseAccountLoadingDialog. dismissCloseAccountDialogOnSuccess reuses
     * it to play the success message, so that path needs a loading dialog to have been shown.
     */
    private StatusDialog loadingDialog;
    /**
     * Filled by CheckAndConfirmFragment_MembersInjector.injectPresenter. getPresenter throws while
     * it is still unset.
     */
    @Inject
    public CheckAndConfirmPresenter presenter;

    private final AccountClosureCheckConfirmBinding getBinding() {
        AccountClosureCheckConfirmBinding accountClosureCheckConfirmBinding = this.binding;
        Intrinsics.checkNotNull(accountClosureCheckConfirmBinding);
        return accountClosureCheckConfirmBinding;
    }

    public final CheckAndConfirmPresenter getPresenter() {
        CheckAndConfirmPresenter checkAndConfirmPresenter = this.presenter;
        if (checkAndConfirmPresenter != null) {
            return checkAndConfirmPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setPresenter(CheckAndConfirmPresenter checkAndConfirmPresenter) {
        Intrinsics.checkNotNullParameter(checkAndConfirmPresenter, "");
        this.presenter = checkAndConfirmPresenter;
    }

    public CheckAndConfirmFragment() {
        this.nonIngLbaCheckboxChangeListener = (compoundButton, z) -> onNonIngLbaCheckboxChanged(this, compoundButton, z);
    }

    /**
     * Shows the message with only a confirm action, since the second action is null. Confirming
     * dismisses the dialog and asks the presenter to close the account. The confirm-modal
     * analytics tag is sent as soon as the dialog appears, whether or not the user confirms.
     */
    @Override
    public final void showCloseAccountConfirmDialog(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Confirm button: dismisses the dialog and closes the account
        final class ConfirmCloseAccountAction extends Lambda implements Function1 {
            ConfirmCloseAccountAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                invoke((ErrorDialog) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ErrorDialog actionDialog) {
                Intrinsics.checkNotNullParameter(actionDialog, "");
                actionDialog.dismiss();
                CheckAndConfirmFragment.this.getPresenter().closeAccount();
            }
        }
        DialogUtils.showAlertDialog((Fragment) this, str, (Function1) new ConfirmCloseAccountAction(), (Function1) null, 26);
        getPresenter().sendOmnitureTagForConfirmModal();
    }

    /**
     * Registers this fragment as the presenter's view before the layout is inflated. Any presenter
     * callback that reaches getBinding before inflation finishes would throw.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        getPresenter().setView((CheckAndConfirmView) this);
        AccountClosureEventListener accountClosureEventListener = this.eventListener;
        if (accountClosureEventListener != null) {
            String string = getString(R.string.account_closure_title);
            Intrinsics.checkNotNullExpressionValue(string, "");
            accountClosureEventListener.updateActionBarTitle(string);
        }
        this.binding = AccountClosureCheckConfirmBinding.inflate(layoutInflater, viewGroup);
        return (View) getBinding().root;
    }

    /**
     * Keeps the host only if it implements the listener, so any other host leaves eventListener
     * null instead of failing a cast.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        super.onAttach(context);
        if (context instanceof AccountClosureEventListener) {
            this.eventListener = (AccountClosureEventListener) context;
        }
    }

    /**
     * Decodes the JSON argument back into the model and hands it to the presenter through
     * callToUpdateUi. A null decode result throws. Without arguments nothing is rendered, but the
     * listeners and the view-enter tag still run.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel = (DetailsForCheckAndConfirmScreenUIModel) Formatting.fromJson(arguments.getString(KEY_DETAILS_FOR_CHECK_AND_CONFIRM_SCREEN), DetailsForCheckAndConfirmScreenUIModel.class);
            CheckAndConfirmPresenter presenter2 = getPresenter();
            Intrinsics.checkNotNullExpressionValue(detailsForCheckAndConfirmScreenUIModel, "");
            presenter2.callToUpdateUi(detailsForCheckAndConfirmScreenUIModel);
        }
        // Attached after the model is rendered. The button therefore keeps the state from
        // getCloseButtonInitialState until the user toggles the checkbox, and from then on it
        // mirrors the checkbox.
        getBinding().nonIngLbaCheckbox.setOnCheckedChangeListener(this.nonIngLbaCheckboxChangeListener);
        getBinding().closeButton.setOnClickListener(clickedView -> onCloseButtonClicked(this, clickedView));
        getPresenter().sendOmnitureTagForViewEnter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the views are gone. A later view callback from the
        // presenter then throws in getBinding.
        this.binding = null;
    }

    @Override
    public final void showGenericErrorMessage() {
        DialogUtils.showAlertDialog((Fragment) this, (String) null, (String) null, true, 3);
    }

    /**
     * Fills the first four bullet views from the presenter's list for the product, using an empty
     * string for any index past the end. For example, a list of 3 items fills bullets 0 to 2 and
     * blanks bullet 3, because 3 <= 3 - 1 is false.
     */
    private final void updateBulletPointList(String str, boolean z) {
        ArrayList<String> bulletPointsList = getPresenter().getBulletPointsList(str);
        Intrinsics.checkNotNullParameter(bulletPointsList, "");
        getBinding().bulletPoint0.setText(bulletPointsList.size() + -1 >= 0 ? bulletPointsList.get(0) : "");
        BulletPointView bulletPointView = getBinding().bulletPoint1;
        Intrinsics.checkNotNullParameter(bulletPointsList, "");
        bulletPointView.setText(1 <= bulletPointsList.size() + -1 ? bulletPointsList.get(1) : "");
        BulletPointView bulletPointView2 = getBinding().bulletPoint2;
        Intrinsics.checkNotNullParameter(bulletPointsList, "");
        bulletPointView2.setText(2 <= bulletPointsList.size() + -1 ? bulletPointsList.get(2) : "");
        BulletPointView bulletPointView3 = getBinding().bulletPoint3;
        Intrinsics.checkNotNullParameter(bulletPointsList, "");
        bulletPointView3.setText(3 <= bulletPointsList.size() + -1 ? bulletPointsList.get(3) : "");
        // bulletPoint4's text is set only for PBB nominations. Otherwise it keeps its existing
        // text.
        if (z) {
            BulletPointView bulletPointView4 = getBinding().bulletPoint4;
            Intrinsics.checkNotNullParameter(bulletPointsList, "");
            bulletPointView4.setText(4 <= bulletPointsList.size() + -1 ? bulletPointsList.get(4) : "");
        }
    }

    /**
     * Renders the model plus two presenter strings: str goes to the subtitle and str2 to the
     * title. An empty header text hides the header instead of showing a blank line. Both
     * zero-balance rows follow isZeroBalance together.
     */
    @Override
    public final void updateUI(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel, String str, String str2) {
        Intrinsics.checkNotNullParameter(detailsForCheckAndConfirmScreenUIModel, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // z starts true and is cleared when the fifth bullet must stay hidden. For example, PBB
        // with 2 bonus interest accounts keeps it true; 1 account, or no PBB nomination, sets it
        // false.
        boolean z = true;
        if (detailsForCheckAndConfirmScreenUIModel.getHeaderText().length() == 0) {
            getBinding().headerText.setVisibility(View.GONE);
        } else {
            getBinding().headerText.setText(detailsForCheckAndConfirmScreenUIModel.getHeaderText());
        }
        getBinding().title.setText(str2);
        getBinding().fromLabel.setText(detailsForCheckAndConfirmScreenUIModel.getFromLabel());
        getBinding().from.setText(detailsForCheckAndConfirmScreenUIModel.getFrom());
        getBinding().fromSub.setText(detailsForCheckAndConfirmScreenUIModel.getFromSub());
        getBinding().toLabel.setText(detailsForCheckAndConfirmScreenUIModel.getToLabel());
        getBinding().to.setText(detailsForCheckAndConfirmScreenUIModel.getTo());
        getBinding().toSub.setText(detailsForCheckAndConfirmScreenUIModel.getToSub());
        TableRow tableRow = getBinding().zeroBalanceFromRow;
        Intrinsics.checkNotNullExpressionValue(tableRow, "");
        boolean isZeroBalance = detailsForCheckAndConfirmScreenUIModel.isZeroBalance();
        Intrinsics.checkNotNullParameter(tableRow, "");
        tableRow.setVisibility(isZeroBalance ? View.VISIBLE : View.GONE);
        TableRow tableRow2 = getBinding().zeroBalanceToRow;
        Intrinsics.checkNotNullExpressionValue(tableRow2, "");
        boolean isZeroBalance2 = detailsForCheckAndConfirmScreenUIModel.isZeroBalance();
        Intrinsics.checkNotNullParameter(tableRow2, "");
        tableRow2.setVisibility(isZeroBalance2 ? View.VISIBLE : View.GONE);
        // Initial enabled state from the model. The nonIngLbaCheckbox listener replaces it once
        // the box is toggled.
        getBinding().closeButton.setEnabled(detailsForCheckAndConfirmScreenUIModel.getCloseButtonInitialState());
        LinearLayout linearLayout = getBinding().externalLbaCheckBoxContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        boolean isShowCheckBoxForExternalLBA = detailsForCheckAndConfirmScreenUIModel.isShowCheckBoxForExternalLBA();
        Intrinsics.checkNotNullParameter(linearLayout, "");
        linearLayout.setVisibility(isShowCheckBoxForExternalLBA ? View.VISIBLE : View.GONE);
        getBinding().subtitle.setText(str);
        updateBulletPointList(detailsForCheckAndConfirmScreenUIModel.getProduct(), detailsForCheckAndConfirmScreenUIModel.isNominatedForPBB());
        BulletPointView bulletPointView = getBinding().bulletPoint4;
        Intrinsics.checkNotNullExpressionValue(bulletPointView, "");
        // The fifth bullet point is only shown for PBB nominations with more than one bonus interest account
        if (!detailsForCheckAndConfirmScreenUIModel.isNominatedForPBB() || detailsForCheckAndConfirmScreenUIModel.getBonusInterestAccountsCount() <= 1) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(bulletPointView, "");
        bulletPointView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Enables the close button exactly when the checkbox is checked, so unchecking disables it
     * again.
     */
    private static final void onNonIngLbaCheckboxChanged(CheckAndConfirmFragment checkAndConfirmFragment, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(checkAndConfirmFragment, "");
        checkAndConfirmFragment.getBinding().closeButton.setEnabled(z);
    }

    /**
     * All closing logic is left to the presenter's onClosedButtonClicked.
     */
    private static final void onCloseButtonClicked(CheckAndConfirmFragment checkAndConfirmFragment, View view) {
        Intrinsics.checkNotNullParameter(checkAndConfirmFragment, "");
        checkAndConfirmFragment.getPresenter().onClosedButtonClicked();
    }

    /**
     * Skips the dismissal when the fragment has no activity or the activity is finishing. A null
     * dialog is skipped too.
     */
    @Override
    public final void dismissLoadingDialogGettingAccountClosureAmount() {
        boolean z;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void showCompleteViewOnSuccessfulLoading() {
        LinearLayout linearLayout = getBinding().completeView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        Intrinsics.checkNotNullParameter(linearLayout, "");
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Dismisses any dialog still showing before creating a new one, so repeated calls leave one
     * loading dialog. If the activity is gone or finishing, the old dialog is still dismissed, no
     * new one is created, and loadingDialog keeps the old reference.
     */
    @Override
    public final void showCloseAccountLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Activity activity = getActivity();
        boolean z = true;
        if (activity == null || activity.isFinishing()) {
            z = false;
        }
        if (z) {
            this.loadingDialog = DialogUtils.showMessage((Fragment) this, getString(R.string.account_closure_status_dialog_waiting));
        }
    }

    /**
     * Reuses the loading dialog to show the success text formatted with str, then runs
     * onCloseAccountSuccessAnimationEnd after the quarter-second duration. With no loading dialog,
     * neither the success tag nor the refresh happens.
     */
    @Override
    public final void dismissCloseAccountDialogOnSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        StatusDialog statusDialog = this.loadingDialog;
        if (statusDialog != null) {
            String string = getString(R.string.account_closure_status_dialog_success, str);
            StatusDialog.AnimationEndListener animationEndListener = () -> onCloseAccountSuccessAnimationEnd(this);
            statusDialog.showThenRun(string, AnimationHelper.Duration.QuarterSecond.getValue(), animationEndListener);
        }
    }

    /**
     * Sends the success analytics tag, then asks the host to broadcast the refresh and finish.
     */
    private static final void onCloseAccountSuccessAnimationEnd(CheckAndConfirmFragment checkAndConfirmFragment) {
        Intrinsics.checkNotNullParameter(checkAndConfirmFragment, "");
        checkAndConfirmFragment.getPresenter().sendOmnitureTagOnSuccessfulAccountClosure();
        AccountClosureEventListener accountClosureEventListener = checkAndConfirmFragment.eventListener;
        if (accountClosureEventListener != null) {
            accountClosureEventListener.refreshAccount();
        }
    }

    /**
     * Shows an alert built from the decimal text of the error code, with no accompanying text.
     */
    @Override
    public final void onAccountNotEligibleForClosureWithErrorCode(int i) {
        DialogUtils.showAlertDialog((Fragment) this, String.valueOf(i), (String) null, true, 2);
    }

    /**
     * Shows the decimal text of the error code together with str in one alert.
     */
    @Override
    public final void onAccountNotEligibleForClosureWithErrorCodeAndText(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        DialogUtils.showAlertDialog((Fragment) this, String.valueOf(i), str, true);
    }

    @Override
    public final void onAccountNotEligibleForClosure(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        showPaymentAgreementLinkedError(str);
    }

    /**
     * Builds a MessageDialog on the host activity with setFinishOnDismiss(true), showing str as
     * its message.
     */
    private final void showPaymentAgreementLinkedError(String str) {
        MessageDialog messageDialog = new MessageDialog((Activity) getActivity());
        messageDialog.message = str;
        messageDialog.setFinishOnDismiss(true);
        messageDialog.build();
        messageDialog.show();
    }

    /**
     * Both actions leave this screen. The positive action dials the contact centre, and the host
     * refreshes and finishes when the dialer returns. The negative action broadcasts the refresh
     * and finishes at once. Without a captured listener, either action only dismisses the dialog.
     */
    @Override
    public final void showWarningMessageOnAccountClosure(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Positive button: dismisses the dialog and calls the contact center
        final class CallContactCenterAction extends Lambda implements Function1 {
            CallContactCenterAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                invoke((ErrorDialog) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ErrorDialog actionDialog) {
                Intrinsics.checkNotNullParameter(actionDialog, "");
                actionDialog.dismiss();
                AccountClosureEventListener listener = CheckAndConfirmFragment.this.eventListener;
                if (listener != null) {
                    listener.callContactCenter();
                }
            }
        }
        // Negative button: dismisses the dialog and refreshes the account
        final class RefreshAccountAction extends Lambda implements Function1 {
            RefreshAccountAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                invoke((ErrorDialog) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ErrorDialog actionDialog) {
                Intrinsics.checkNotNullParameter(actionDialog, "");
                actionDialog.dismiss();
                AccountClosureEventListener listener = CheckAndConfirmFragment.this.eventListener;
                if (listener != null) {
                    listener.refreshAccount();
                }
            }
        }
        DialogUtils.showAlertDialog((Fragment) this, str, (Function1) new CallContactCenterAction(), (Function1) new RefreshAccountAction(), 18);
    }

    public static final CheckAndConfirmFragment newInstance(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel) {
        return Companion.newInstance(detailsForCheckAndConfirmScreenUIModel);
    }

    /**
     * No effect on this screen; only the refusal callbacks show anything.
     */
    @Override
    public final void onAccountEligibleForClosure() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getKEY_DETAILS_FOR_CHECK_AND_CONFIRM_SCREEN() {
            return CheckAndConfirmFragment.KEY_DETAILS_FOR_CHECK_AND_CONFIRM_SCREEN;
        }

        /**
         * Serialises the model to JSON under the key that onViewCreated reads, so the model
         * travels in the arguments bundle, which Android restores when the fragment is recreated.
         * A null model throws.
         */
        public final CheckAndConfirmFragment newInstance(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel) {
            Intrinsics.checkNotNullParameter(detailsForCheckAndConfirmScreenUIModel, "");
            CheckAndConfirmFragment checkAndConfirmFragment = new CheckAndConfirmFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CheckAndConfirmFragment.Companion.getKEY_DETAILS_FOR_CHECK_AND_CONFIRM_SCREEN(), Formatting.toJson(detailsForCheckAndConfirmScreenUIModel));
            Unit unit = Unit.INSTANCE;
            checkAndConfirmFragment.setArguments(bundle);
            return checkAndConfirmFragment;
        }
    }
}
