/*
 * Collects a new 4-digit card PIN twice through a custom NumberKeypadView while the system soft
 * keyboard is kept hidden. Keypad presses go to whichever field has focus, and focus listeners,
 * text watchers and validatePins keep the shared pinValid and pinsMatch flags, which alone decide
 * whether the confirm button is enabled. The handler slides the keypad in for any message it
 * receives, and errors are also reported to accessibility services by posting
 * CardAccessibilityFocusRunnable after 200 ms. Confirming passes the first field's text to the
 * host, but only if the host implements CardPinListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseFragment;

import com.google.android.material.textfield.TextInputLayout;

public class CardPinChangeFragment extends BaseFragment {

    /**
     * Milliseconds used both as the delay for keypad and accessibility posts and as the slide-up
     * animation's length.
     */
    private static final long DURATION = 200L;

    private CardPinListener listener;

    public InputEditText pinEdit1;
    public InputEditText pinEdit2;

    private NumberKeypadView keypad;

    /**
     * True only after a check found exactly 4 characters in the first field; the first field's
     * watcher resets it to false on any text change that leaves another length.
     */
    public boolean pinValid = false;
    /**
     * Set true only when both fields hold equal text, at a full-length check of the second field
     * or on '#'; cleared on a mismatch or whenever the second field is not 4 long.
     */
    public boolean pinsMatch = false;

    public Button confirmButton;
    public Handler handler;

    public TextInputLayout pinEdit1Layout;

    private TextInputLayout pinEdit2Layout;

    private CardKeypadListener keypadListener;

    public CardPinChangeFragment() {
        // The no-argument Handler binds to the Looper of the thread that constructs the fragment,
        // so construction must happen on a thread that has one; every message, whatever it holds,
        // slides the keypad in.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_7f010010);

                keypad.setVisibility(View.VISIBLE);
                slideUp.setDuration(DURATION);
                slideUp.setInterpolator(new LinearInterpolator());
                keypad.startAnimation(slideUp);

            }
        };
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131558612, container, false);
        // The system keyboard stays hidden, and digits come from the custom keypad instead.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        keypadListener = new CardKeypadListener();
        this.keypad = (NumberKeypadView) v.findViewById(R.id.card_pin_change_keyboard);
        this.keypad.setKeypadClickListener(keypadListener);

        boolean creditCard = false;
        // Without arguments, or without the key, creditCard stays false and the header keeps its
        // inflated text.
        if (getArguments() != null) {
            creditCard = getArguments().getBoolean("key_is_credit");
        }

        TextView tx = (TextView) v.findViewById(R.id.card_pin_change_header_text);
        if (creditCard) {
            tx.setText("Visa Credit card");
        }

        pinEdit1 = (InputEditText) v.findViewById(R.id.card_pin_text_edit1);
        pinEdit2 = (InputEditText) v.findViewById(R.id.card_pin_text_edit2);

        pinEdit1.setPasswordFlag(true);
        pinEdit2.setPasswordFlag(true);
        pinEdit1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the handler schedules the keypad slide-up, the keypad switches to
                // first-field mode (type 1), and any mismatch error left on the second field is
                // dropped before revalidating.
                if (hasFocus) {
                    handler.sendEmptyMessageDelayed(0, DURATION);
                    keypad.setKeyType(1);
                    keypad.setActionEnable(true);
                    pinEdit1.requestFocus();
                    pinEdit2Layout.setError(null);
                    pinEdit2Layout.setErrorEnabled(false);
                    validatePins(CardPinChangeFragment.this);
                } else {
                    // Losing focus also revalidates, and that may wipe a second field that does
                    // not match.
                    validatePins(CardPinChangeFragment.this);
                }
            }
        });

        pinEdit1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching 4 characters validates the PIN and, if it is valid, moves focus to the
                // second field; any other length marks the first PIN invalid.
                if (pinEdit1.getText().toString().length() == 4) {
                    if (validatePins(CardPinChangeFragment.this)) {
                        focusPinEdit2(CardPinChangeFragment.this);
                    }
                } else {
                    pinValid = false;
                }
                confirmButton.setEnabled(pinValid && pinsMatch);
            }
        });

        pinEdit2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                focusPinEdit2(CardPinChangeFragment.this);
                // Returning true consumes the touch, so the field's own touch handling does not
                // run; focusPinEdit2 moves focus and shows the keypad instead.
                return true;
            }
        });

        pinEdit2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a full 4-character entry is compared. For example, '1234' against '1243'
                // sets the error and pinsMatch to false, while '1234' against '1234' clears the
                // error.
                if (getPinEdit2(CardPinChangeFragment.this).getText().toString().length() == 4) {
                    if (!pinEdit1.getText().toString().equals(pinEdit2.getText().toString())) {
                        pinsMatch = false;
                        pinEdit2Layout.setError(getString(2131887668));

                        AccessibilityManager accessibilityManager =
                                (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (accessibilityManager.isEnabled()) {
                            handler.postDelayed(new CardAccessibilityFocusRunnable(CardPinChangeFragment.this, pinEdit2Layout), DURATION);
                        }
                    } else {
                        pinsMatch = true;
                        pinEdit2Layout.setError(null);
                        pinEdit2Layout.setErrorEnabled(false);
                    }
                    confirmButton.setEnabled(pinValid && pinsMatch);
                } else {
                    // Shorter text never matches, and that includes the empty text left when
                    // validatePins wipes this field.
                    pinsMatch = false;
                }

                confirmButton.setEnabled(pinValid && pinsMatch);
            }
        });

        confirmButton = (Button) v.findViewById(R.id.card_pin_change_confirm_button);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no CardPinListener host attached (see onAttach), a click does nothing.
                if (listener != null) {
                    listener.onCardPinEntered(pinEdit1.getText().toString());
                }
            }
        });

        pinEdit1Layout = (TextInputLayout) v.findViewById(R.id.card_pin_text_edit1_layout);
        pinEdit2Layout = (TextInputLayout) v.findViewById(R.id.card_pin_text_edit2_layout);
        TextInputLayout focusView = pinEdit1Layout;
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // When accessibility is on, focus is announced on the first field's layout after 200 ms.
        if (accessibilityManager.isEnabled()) {
            handler.postDelayed(new CardAccessibilityFocusRunnable(this, focusView), DURATION);
        }
        // This runs last because, if focus passes to the first field, its focus listener runs and
        // needs pinEdit2Layout and confirmButton, which are assigned above.
        pinEdit1Layout.requestFocus();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CardPinListener leaves listener null.
        if (context instanceof CardPinListener) {
            listener = (CardPinListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    static InputEditText getPinEdit2(CardPinChangeFragment activity) {
        return activity.pinEdit2;
    }

    /**
     * Checks the first field's length and whether the second field equals it, updates the flags,
     * errors and button, and returns pinValid. A first PIN of length 1 to 3 is invalid and gets an
     * error, exactly 4 is valid and clears the error, and an empty field leaves pinValid
     * unchanged. A non-empty second field that differs is wiped, which fires its watcher;
     * pinsMatch is never set true here. For example, '1234' with '12' returns true and empties the
     * second field.
     */
    static boolean validatePins(final CardPinChangeFragment activity) {
        String pin1 = activity.pinEdit1.getText().toString();
        String pin2 = activity.pinEdit2.getText().toString();

        if (pin1.length() != 4 && pin1.length() > 0) {
            activity.pinValid = false;
            activity.pinEdit1Layout.setError(activity.getString(2131887669));
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) activity.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager.isEnabled()) {
                activity.handler.postDelayed(new CardAccessibilityFocusRunnable(activity, activity.pinEdit1Layout), DURATION);
            }
        } else if (pin1.length() == 4) {
            activity.pinValid = true;
            activity.pinEdit1Layout.setError(null);
            activity.pinEdit1Layout.setErrorEnabled(false);
        }

        if (pin2.length() > 0 && !pin1.equals(pin2)) {
            activity.pinsMatch = false;
            activity.pinEdit2Layout.setError(activity.getString(2131887668));
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) activity.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager.isEnabled()) {
                activity.handler.postDelayed(new CardAccessibilityFocusRunnable(activity, activity.pinEdit2Layout), DURATION);
            }
            activity.pinEdit2.setText("");
        }

        activity.confirmButton.setEnabled(activity.pinValid && activity.pinsMatch);
        return activity.pinValid;
    }

    /**
     * Schedules the slide-up only while the keypad is not visible, switches the keypad to
     * second-field mode (type 2), and gives the second field focus.
     */
    static void focusPinEdit2(CardPinChangeFragment activity) {
        if (activity.keypad.getVisibility() != View.VISIBLE) {
            activity.handler.sendEmptyMessageDelayed(0, DURATION);
        }

        activity.keypad.setKeyType(2);
        activity.keypad.setActionEnable(true);
        activity.pinEdit2.requestFocus();
    }

    public interface CardPinListener {
        void onCardPinEntered(String cardPin);
    }

    /**
     * Routes keypad presses to the focused field. Digits become key events and '*' calls
     * deleteLast. '#' either advances to the second field or, from the second field, hides the
     * keypad and runs the final match check.
     */
    final class CardKeypadListener implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener {
        private CardPinChangeFragment fragment = CardPinChangeFragment.this;

        CardKeypadListener() {
        }

        @Override
        public void onClick(char key) {
            InputEditText inputEditText;
            // Any focus other than the first field, including none, sends input to the second
            // field.
            if (fragment.pinEdit1.isFocused()) {
                inputEditText = fragment.pinEdit1;
                fragment.keypad.setKeyType(1);
            } else {
                fragment.keypad.setKeyType(2);
                inputEditText = getPinEdit2(fragment);
            }

            int mode = fragment.keypad.getKeyType();
            // '#' is the keypad's action key, '*' clears the focused field
            if (key == '#') {
                // In first-field mode, '#' only advances focus and does not validate.
                if (mode == 1) {
                    focusPinEdit2(fragment);
                    return;
                }
                // From the second field, '#' hides the keypad and compares the full texts. Two
                // empty fields count as equal, but the button stays off because pinValid needs a
                // 4-character first PIN.
                Animation slideDown = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.anim_7f01000f);
                fragment.keypad.startAnimation(slideDown);
                fragment.keypad.setVisibility(View.GONE);
                if (!fragment.pinEdit1.getText().toString().equals(fragment.pinEdit2.getText().toString())) {
                    fragment.pinsMatch = false;
                    fragment.pinEdit2Layout.setError(fragment.getString(2131887668));
                    AccessibilityManager accessibilityManager = (AccessibilityManager) fragment.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (accessibilityManager.isEnabled()) {
                        fragment.handler.postDelayed(new CardAccessibilityFocusRunnable(fragment, fragment.pinEdit2Layout), DURATION);
                    }
                } else {
                    fragment.pinsMatch = true;
                    fragment.pinEdit2Layout.setError(null);
                    fragment.pinEdit2Layout.setErrorEnabled(false);
                }

                fragment.confirmButton.setEnabled(fragment.pinValid && fragment.pinsMatch);
                fragment.confirmButton.setEnabled(fragment.pinValid && fragment.pinsMatch);
                return;
            }

            if (key == '*') {
                inputEditText.deleteLast();
                return;
            }

            // digits map onto KEYCODE_0..KEYCODE_9
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, (key - '0' + 7));
            // For example, '5' gives 5 + 7 = 12, which is KEYCODE_5; only an ACTION_DOWN event is
            // dispatched.
            inputEditText.dispatchKeyEvent(keyEvent);
        }
    }
}
