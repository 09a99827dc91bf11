/*
 * Lets the user enter an amount for an instalment plan on the account whose number arrives in the
 * key_account_no argument. When the view is created it starts an eligibility request through the
 * injected ChannelPresenter and observes two LiveData sources: the title state fills the
 * description, and the UI-event stream drives error messages, a help dialog and a status dialog.
 * AmountTextWatcher formats and checks typing. Pressing Done validates the amount against the
 * eligibility limit and a 250.0 minimum before requesting instalment terms, and tapping help posts
 * a Success event. The view binding lives from onCreateView to onDestroyView and is shared with
 * the helper classes through getBinding.
 */
package au.com.dorvevik.android.ui.instalmentplans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.of.OfAccountInstalmentDialog;
import au.com.dorvevik.android.ui.BaseFragment;

import java.util.Objects;

import app.ui.AddAmountClickListener;
import app.ui.AddAmountEditorActionListener;
import app.ui.AmountErrorHandler;
import app.ui.AmountSubscribeHandler;
import app.ui.ApiResult;
import app.ui.ChannelPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.AccountInstalmentsHolder;
import app.ui.CurrencyParser;
import app.ui.DialogUtils;
import app.ui.EditTextBinding;
import app.ui.Eligibility;
import app.ui.EligibilityErrorHandler;
import app.ui.EligibilityProvider;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import app.ui.StatusDialog;
import app.ui.StringHelper;
import app.ui.Outcome;
import app.ui.TitleHost;
import app.ui.UiEvent;
import android.util.Pair;

public final class AddAmountFragment extends BaseFragment {

    public static final Companion companion = new Companion((byte) 0);

    /**
     * Injected before onViewCreated; every access throws UninitializedPropertyAccessException if
     * it is still unset.
     */
    @Inject
    public ChannelPresenter presenter;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding and the event handlers
     * assert non-null, so they must run inside that window.
     */
    private EditTextBinding binding;
    /**
     * Set when a Reset event arrives and dismissed on a Loading event; stays null until the first
     * Reset.
     */
    private StatusDialog dialog;
    /**
     * The host activity, captured in onAttach; a host that does not implement TitleHost makes
     * attaching throw IllegalArgumentException.
     */
    private TitleHost titleHost;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fails fast with IllegalArgumentException when arguments are absent or carry no
        // key_account_no string.
        if ((getArguments() == null ? null : getArguments().getString("key_account_no")) == null) {
            throw new IllegalArgumentException("Account number should be passed".toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflated without attaching to the parent, because the fragment framework adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(2131558625, viewGroup, false);
        // i records the id of the view being looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        int i = R.id.view_instalment_add_amount_available_balance_label;
        TextView textView = (TextView) inflate.findViewById(R.id.view_instalment_add_amount_available_balance_label);
        if (textView != null) {
            i = R.id.view_instalment_add_amount_description;
            TextView textView2 = (TextView) inflate.findViewById(R.id.view_instalment_add_amount_description);
            if (textView2 != null) {
                i = R.id.view_instalment_add_amount_edit_text;
                EditText editText = (EditText) inflate.findViewById(R.id.view_instalment_add_amount_edit_text);
                if (editText != null) {
                    i = R.id.view_instalment_add_amount_error_message;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.view_instalment_add_amount_error_message);
                    if (textView3 != null) {
                        i = R.id.view_instalment_add_amount_error_text_divider;
                        View findViewById = inflate.findViewById(R.id.view_instalment_add_amount_error_text_divider);
                        if (findViewById != null) {
                            i = R.id.view_instalment_add_amount_help;
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.view_instalment_add_amount_help);
                            if (imageView != null) {
                                i = R.id.view_instalment_add_amount_plan_balance_label;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.view_instalment_add_amount_plan_balance_label);
                                if (textView4 != null) {
                                    // All seven child views were found, so the binding wraps them
                                    // together with the inflated root, which is a LinearLayout.
                                    EditTextBinding editTextBinding = new EditTextBinding((LinearLayout) inflate, textView, textView2, editText, textView3, findViewById, imageView, textView4);
                                    this.binding = editTextBinding;
                                    Intrinsics.checkNotNull(editTextBinding);
                                    return (View) editTextBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        super.onAttach(context);
        if (context instanceof TitleHost) {
            this.titleHost = (TitleHost) context;
            return;
        }
        throw new IllegalArgumentException("Activity did not implement CreateInstalmentFragmentListener".toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        TitleHost titleHost2 = this.titleHost;
        if (titleHost2 != null) {
            titleHost2.setTitle(getString(2131886221));
        }
        ChannelPresenter channelPresenter = this.presenter;
        ChannelPresenter channelPresenter2 = null;
        if (channelPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            channelPresenter = null;
        }
        // Observed against the view lifecycle owner, so title updates stop after onDestroyView and
        // never reach the nulled binding.
        LiveData titleData = (MutableLiveData) channelPresenter.titleState.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        AddAmountFragment fragment = this;
        titleData.observe(lifecycleOwner, (Observer<String>) text -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            EditTextBinding editTextBinding = fragment.binding;
            Intrinsics.checkNotNull(editTextBinding);
            editTextBinding.description.setText(fragment.getString(2131886304, text));
        });
        ChannelPresenter channelPresenter3 = this.presenter;
        if (channelPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            channelPresenter3 = null;
        }
        // Event dispatch: Success opens the instalments explanation dialog, Error changes nothing
        // here, and Retry and Cancel show two different error strings. Idle hides both error
        // views, Reset shows a status dialog, and Loading dismisses it.
        channelPresenter3.uiEvents.observe(lifecycleOwner, uiEvent -> {
            Intrinsics.checkNotNullParameter(fragment, "");
            if (uiEvent instanceof UiEvent.Success) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    new OfAccountInstalmentDialog((Activity) activity).showInstalmentsExplainedDialog();
                }
            } else if (!(uiEvent instanceof UiEvent.Error)) {
                if (uiEvent instanceof UiEvent.Retry) {
                    fragment.showErrorMessage(2131887395);
                } else if (uiEvent instanceof UiEvent.Cancel) {
                    fragment.showErrorMessage(2131887396);
                } else if (uiEvent instanceof UiEvent.Idle) {
                    EditTextBinding editTextBinding = fragment.binding;
                    Intrinsics.checkNotNull(editTextBinding);
                    editTextBinding.errorDivider.setVisibility(View.GONE);
                    EditTextBinding editTextBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(editTextBinding2);
                    editTextBinding2.errorMessage.setVisibility(View.GONE);
                } else if (uiEvent instanceof UiEvent.Reset) {
                    fragment.dialog = DialogUtils.showMessage(fragment, "");
                } else if (uiEvent instanceof UiEvent.Loading) {
                    Dialog dialog2 = fragment.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
            }
        });
        // The eligibility request starts only when an account number is present. Its result is
        // delivered on the presenter's scheduler to handleEligibilityResult, failures go to
        // EligibilityErrorHandler, and the subscription is held in the presenter's
        // CompositeDisposable.
        Bundle arguments2 = getArguments();
        String string = arguments2 == null ? null : arguments2.getString("key_account_no");
        if (string != null) {
            ChannelPresenter channelPresenter4 = this.presenter;
            if (channelPresenter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                channelPresenter2 = channelPresenter4;
            }
            Intrinsics.checkNotNullParameter(string, "");
            CompositeDisposable disposables = (CompositeDisposable) channelPresenter2.disposables.getValue();
            EligibilityProvider eligibilityUseCase = channelPresenter2.eligibilityProvider;
            Observable eligibilityRequest = eligibilityUseCase.repository.eligibility(string).toObservable();
            Scheduler scheduler = channelPresenter2.scheduler;
            Objects.requireNonNull(scheduler, "scheduler is null");
            ChannelPresenter eligibilityPresenter = channelPresenter2;
            disposables.add(new ObservableObserveOn<>(eligibilityRequest, scheduler, false, Observable.bufferSize())
                    .subscribe(result -> ChannelPresenter.handleEligibilityResult(eligibilityPresenter, (Outcome) result), new EligibilityErrorHandler(channelPresenter2)));
        }
        // Input listeners are attached after the eligibility request starts; both the watcher and
        // the Done handler read presenter.eligibility and throw if it has not been set yet.
        EditTextBinding editTextBinding = this.binding;
        Intrinsics.checkNotNull(editTextBinding);
        editTextBinding.editText.addTextChangedListener((TextWatcher) new AmountTextWatcher(this));
        EditTextBinding editTextBinding2 = this.binding;
        Intrinsics.checkNotNull(editTextBinding2);
        editTextBinding2.editText.setOnEditorActionListener(new AddAmountEditorActionListener(this));
        EditTextBinding editTextBinding3 = this.binding;
        Intrinsics.checkNotNull(editTextBinding3);
        editTextBinding3.help.setOnClickListener(new AddAmountClickListener(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the destroyed view hierarchy; any later
        // getBinding call throws.
        this.binding = null;
    }

    /**
     * Shows the divider and the message together and fills the message from a string resource id;
     * an Idle event hides both again.
     */
    private final void showErrorMessage(int i) {
        EditTextBinding editTextBinding = this.binding;
        Intrinsics.checkNotNull(editTextBinding);
        View view = editTextBinding.errorDivider;
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.VISIBLE);
        EditTextBinding editTextBinding2 = this.binding;
        Intrinsics.checkNotNull(editTextBinding2);
        TextView textView = editTextBinding2.errorMessage;
        Intrinsics.checkNotNullParameter(textView, "");
        textView.setVisibility(View.VISIBLE);
        EditTextBinding editTextBinding3 = this.binding;
        Intrinsics.checkNotNull(editTextBinding3);
        editTextBinding3.errorMessage.setText(getResources().getString(i));
    }

    /**
     * Accessor for AmountTextWatcher and the listener classes; checkNotNull throws
     * NullPointerException once the view is gone.
     */
    public static final EditTextBinding getBinding(AddAmountFragment addAmountFragment) {
        EditTextBinding editTextBinding = addAmountFragment.binding;
        Intrinsics.checkNotNull(editTextBinding);
        return editTextBinding;
    }

    // Keeps at most two digits after the decimal point
    public static final String limitDecimals(String s) {
        // Example: "12.345" has its dot at index 2 and 6 - 1 - 2 = 3 digits after it, so it is cut
        // to substring(0, 5) = "12.34". "12.3" has one digit after the dot and is returned
        // unchanged, as is any text without a dot.
        CharSequence sequence = (CharSequence) s;
        if (StringHelper.contains(sequence, ".", false)) {
            int dotIndex = StringHelper.indexOf(sequence, ".", 0, false);
            if (s.length() - 1 - dotIndex > 2) {
                dotIndex += 3;
                s = s.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(s, "");
            }
        }
        return s;
    }

    /**
     * Only IME_ACTION_DONE does any work, yet true is returned for every action id, so the editor
     * treats all actions as consumed.
     */
    public static boolean onEditorAction(AddAmountFragment addAmountFragment, int actionId) {
        Intrinsics.checkNotNullParameter(addAmountFragment, "");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ChannelPresenter channelPresenter = addAmountFragment.presenter;
            Eligibility eligibility = null;
            if (channelPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                channelPresenter = null;
            }
            EditTextBinding editTextBinding = addAmountFragment.binding;
            Intrinsics.checkNotNull(editTextBinding);
            String text = editTextBinding.editText.getText().toString();
            Bundle arguments = addAmountFragment.getArguments();
            String accountNumber;
            if (arguments == null) {
                accountNumber = null;
            } else {
                accountNumber = arguments.getString("key_account_no");
            }
            Intrinsics.checkNotNullParameter(text, "");
            double amount = CurrencyParser.parse(text);
            // Requires the eligibility loaded earlier; while it is still null, the Kotlin helper
            // throws UninitializedPropertyAccessException.
            Eligibility currentEligibility = channelPresenter.eligibility;
            if (currentEligibility != null) {
                eligibility = currentEligibility;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            // Checks run in order, so an amount above maxAmount yields Retry even if it is also
            // under 250.0. With maxAmount 5000, 6000 gives Retry, 100 gives Cancel, and 1000 goes
            // on to the terms request.
            if (amount > eligibility.maxAmount) {
                channelPresenter.uiEvents.setValue(new UiEvent.Retry());
            } else if (amount < 250.0) {
                channelPresenter.uiEvents.setValue(new UiEvent.Cancel());
            } else if (accountNumber != null) {
                Intrinsics.checkNotNullParameter(accountNumber, "");
                CompositeDisposable disposables = (CompositeDisposable) channelPresenter.disposables.getValue();
                AccountInstalmentsHolder createPlanUseCase = channelPresenter.accountInstalmentsHolder;
                Double boxedAmount = amount;
                // The account number and amount are packed into a Pair and unpacked straight away
                // into the values passed to instalmentTerms.
                Pair request = new Pair<>(accountNumber, boxedAmount);
                Intrinsics.checkNotNullParameter(request, "");
                String planAccountNumber = (String) request.first;
                double planAmount = ((Number) request.second).doubleValue();
                Observable createRequest = createPlanUseCase.repository.instalmentTerms(planAccountNumber, planAmount).toObservable();
                Scheduler scheduler = channelPresenter.scheduler;
                Objects.requireNonNull(scheduler, "scheduler is null");
                ObservableObserveOn observeOn = new ObservableObserveOn<>(createRequest, scheduler, false, Observable.bufferSize());
                // subscribeHandler runs when the subscription starts, before any result arrives.
                // Results are delivered on the presenter's scheduler to handleLoadingResult, and
                // errors go to AmountErrorHandler.
                AmountSubscribeHandler subscribeHandler = new AmountSubscribeHandler(channelPresenter);
                Objects.requireNonNull(subscribeHandler, "onSubscribe is null");
                ChannelPresenter amountPresenter = channelPresenter;
                // Held in the presenter's CompositeDisposable, so disposing that container cancels
                // the request.
                disposables.add(new ObservableDoOnLifecycle<>(observeOn, subscribeHandler, Functions.EMPTY_ACTION)
                        .subscribe(result -> ChannelPresenter.handleLoadingResult(amountPresenter, (Outcome) result), new AmountErrorHandler(channelPresenter)));
            }
        }
        return true;
    }

    public static void onHelpClicked(AddAmountFragment addAmountFragment) {
        // A help tap posts Success, which the event observer turns into the instalments
        // explanation dialog while the fragment still has an activity.
        Intrinsics.checkNotNullParameter(addAmountFragment, "");
        ChannelPresenter channelPresenter = addAmountFragment.presenter;
        if (channelPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            channelPresenter = null;
        }
        channelPresenter.uiEvents.setValue(new UiEvent.Success());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
