/*
 * Asks the user to type the card's last four digits on a custom keypad and checks them through the
 * injected CardValidationViewModel. Each text change goes to the view model, which enables or
 * disables Next and the keypad's action key through the inner CardValidationEvent. Pressing either
 * one calls onValidateCard. On success the repayment account and the digits go to the host through
 * ICardValidationListener. On failure an error dialog is shown, and some errors close the
 * activity.
 */
package au.com.dorvevik.android.of.account.activation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ScrollView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.account.viewmodel.CardValidationStateModel;
import au.com.dorvevik.android.of.account.viewmodel.CardValidationViewModel;
import au.com.dorvevik.android.of.account.viewmodel.ICardValidationEvent;
import au.com.dorvevik.android.of.view.OnAfterTextChanged;
import au.com.dorvevik.android.of.view.OnNumberKeyListener;
import au.com.dorvevik.android.ui.BaseFragment;

import app.ui.DialerUtils;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import javax.inject.Inject;
import app.ui.InputEditText;
import app.ui.NumberKeypadView;

public class CardValidationFragment extends BaseFragment {

    /**
     * The message code that the delayed Handler post uses to show the keypad.
     */
    private static final int SHOW_KEYBOARD = 0;

    /**
     * The delay in milliseconds before the keypad animation starts after the text field gains
     * focus.
     */
    private static final long SHOWING_DELAY = 50L;
    private ScrollView scrollView;

    private NumberKeypadView mKeypad;
    private InputEditText mLastFourDigitText;
    private Button mNextButton;

    private AccountDetailModel mAccount;

    private ICardValidationListener mCardValidationListener;

    /**
     * Any message it receives shows the keypad; only SHOW_KEYBOARD is sent.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            animateKeyboard();
        }
    };

    private ErrorDialog mErrorDialog;

    @Inject
    CardValidationViewModel mViewModel;

    private CardValidationStateModel mStateModel;

    public CardValidationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CardValidationFragment.
     */
    public static CardValidationFragment newInstance(AccountDetailModel account) {
        CardValidationFragment fragment = new CardValidationFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_account_no", account);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ICardValidationListener) {
            mCardValidationListener = (ICardValidationListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The account comes from the arguments set by newInstance and must be read before
        // setupView uses it.
        mAccount = (AccountDetailModel) getArguments().getSerializable("key_account_no");

        // Inflate the layout for this fragment
        View view = inflater.inflate(2131558611, container, false);
        setupView(view);
        setupViewModel();
        return view;
    }

    private void setupViewModel() {
        ICardValidationEvent event = new CardValidationEvent();
        mViewModel.registerEvent(event);
        mStateModel = new CardValidationStateModel();
        mStateModel.setAccount(mAccount);
        mViewModel.bindData(mStateModel);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCardValidationListener = null;
    }

    private void setupView(View view) {
        // Activating is true only for an active account whose card is new; this needs
        // mAccount.card to be non-null.
        boolean activating = mAccount.isActive() && mAccount.card.isNew();
        scrollView = (ScrollView)view.findViewById(R.id.scrollView);
        mKeypad = (NumberKeypadView) view.findViewById(R.id.activate_card_keypad);
        mLastFourDigitText = (InputEditText) view.findViewById(R.id.activate_card_edit_text);
        // Keeps the system soft keyboard hidden so that only the custom keypad takes input.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final OnNumberKeyListener listener = new OnNumberKeyListener(getActivity()) {
            @Override
            public void onActionKeyPressed() {
                validateCard();
            }
        };

        mNextButton = (Button) view.findViewById(R.id.activate_card_activate_button);

        // The keypad key type and the button label both depend on whether the card is being
        // activated.
        mKeypad.setKeyType(activating ? 4 : 1);
        mNextButton.setText(activating ? "Activate" : "Next");

        mKeypad.setKeypadClickListener(listener);

        mLastFourDigitText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) showKeypad();
            }
        });

        mLastFourDigitText.addTextChangedListener(new OnAfterTextChanged() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // The whole current text goes to the view model on each change; its answer comes
                // back as onEnteredLastFourDigits.
                mViewModel.onEnterLastFourDigits(cs.toString());
            }
        });

        // Requesting focus triggers the focus listener above, so the keypad slides in when the
        // screen opens.
        mLastFourDigitText.requestFocus();

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateCard();
            }
        });
    }

    private void validateCard() {
        String digit = mLastFourDigitText.getText().toString();
        mViewModel.onValidateCard(getActivity(), digit);
    }

    private void showKeypad() {
        // A delayed message rather than a direct call, so the animation starts SHOWING_DELAY ms
        // after focus is gained.
        mHandler.sendEmptyMessageDelayed(SHOW_KEYBOARD, SHOWING_DELAY);
    }

    private void animateKeyboard() {
        Animation bottomUp = AnimationUtils.loadAnimation(getActivity(),
                R.anim.anim_7f010010);
        bottomUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the keypad has slid in, the scroll view returns to the top.
                scrollView.scrollTo(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mKeypad.setVisibility(View.VISIBLE);
        // Sets a 200 ms linear slide, whatever duration and interpolator the loaded animation had.
        bottomUp.setDuration(200);
        bottomUp.setInterpolator(new LinearInterpolator());
        mKeypad.startAnimation(bottomUp);
    }

    /**
     * Shows the dialog for an error code, falling back to the "E80" entry when the registry has
     * none.
     */
    private void showError(String errorCode) {
        ErrorObject errorObject = ErrorRegistry.getError(errorCode);
        mErrorDialog = new ErrorDialog(getActivity());
        if (errorObject == null) {
            mErrorDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mErrorDialog.errorObject = errorObject;
        }
        mErrorDialog.build();
        mErrorDialog.show();
    }

    public interface ICardValidationListener {
        void onCardValidationSuccess(RepaymentAccount repaymentAccount, String lastFourDigits);
    }


    class CardValidationEvent implements ICardValidationEvent {

        @Override
        public void onEnteredLastFourDigits(boolean match) {
            mKeypad.setActionEnable(match);
            mNextButton.setEnabled(match);
        }

        @Override
        public void onValidationOverTimeError(String errorCode) {
            // For this error both buttons close the dialog and finish the activity; the positive
            // button first tries to open the dialer.
            final ErrorObject errorObject = ErrorRegistry.getError(errorCode);

            View.OnClickListener okListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The number comes from a string resource, formatted by DialerUtils before
                        // it is parsed as a tel URI.
                        getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber(getString(2131887120)))));
                    } catch (ActivityNotFoundException ignored) {
                        // No app on this device can dial; nothing to open.
                    }
                    mErrorDialog.dismiss();
                    getActivity().finish();
                }
            };

            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mErrorDialog.dismiss();
                    getActivity().finish();
                }
            };

            mErrorDialog = new ErrorDialog(getActivity());

            if (errorObject == null) {
                mErrorDialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                mErrorDialog.errorObject = errorObject;
            }
            mErrorDialog.positiveListener = okListener;
            // The listener is stored on the dialog and also set on any button that already exists,
            // so the handler is in place whether or not the buttons are created later.
            if (mErrorDialog.positiveButton != null) {
                mErrorDialog.positiveButton.setOnClickListener(okListener);
            }
            mErrorDialog.negativeListener = cancelListener;
            if (mErrorDialog.negativeButton != null) {
                mErrorDialog.negativeButton.setOnClickListener(cancelListener);
            }
            mErrorDialog.build();
            mErrorDialog.show();
        }

        @Override
        public void onValidationError(String errorCode) {
            showError(errorCode);
        }

        @Override
        public void onCardValidated(RepaymentAccount repaymentAccount) {
            if (mCardValidationListener != null) {
                // The digits are taken from the state model, not from the text field.
                mCardValidationListener.onCardValidationSuccess(repaymentAccount, mStateModel.getLastFourDigits());
            }
        }

        @Override
        public void onDoesNotMatchLastFourDigits() {
            // A fixed error code; clearing the field afterwards also fires the text watcher, which
            // sends an empty string to the view model.
            showError("40103");
            mLastFourDigitText.setText("");
        }

        @Override
        public void onDoesNotHaveDefaultOEAccount() {
            // A local dialog with only a negative action, which closes the dialog and finishes the
            // activity.
            final ErrorDialog dialog = new ErrorDialog(getActivity());
            ErrorObject eo = ErrorRegistry.getError("307040");
            if (eo == null)
                dialog.errorObject = ErrorRegistry.getError("E80");
            else
                dialog.errorObject = eo;
            dialog.negativeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            };
            dialog.build();
            dialog.show();
        }

        @Override
        public void onDataBound(CardValidationStateModel stateModel) {
            // The action key starts disabled when data is bound, until onEnteredLastFourDigits
            // reports a match.
            mKeypad.setActionEnable(false);
        }
    }

}
