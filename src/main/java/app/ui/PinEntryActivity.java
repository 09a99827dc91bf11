/*
 * Base screen for choosing a 4-digit PIN and typing it again, driven by a custom NumberKeypadView
 * while the system keyboard starts hidden. Keypad presses reach the focused field, and focus
 * listeners, text watchers and validatePins keep the pinValid and pinsMatch flags; the confirm
 * button is enabled only when both are true. Confirming hands the first field's text to
 * onPinConfirmed from PinConfirmListener, and showError resets the screen with a message. Keypad
 * slide-up, scrolling to the bottom and accessibility announcements all run 200 ms late through
 * one handler.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;

import com.google.android.material.textfield.TextInputLayout;

public abstract class PinEntryActivity<P extends PresenterHolder> extends BaseMvpActivity<P> implements
        PinListeners.PinConfirmListener {

    /**
     * Milliseconds used for every delayed post and for the slide-up length.
     */
    private static final long DURATION = 200L;

    private NumberKeypadView keypad;
    private InputEditText pinEdit;
    private InputEditText pinConfirm;

    /**
     * pinValid is true only after a check saw exactly 4 characters in the PIN field; pinsMatch is
     * true only after both fields held equal text at a full-length check or on '#'.
     */
    private boolean pinValid = false;
    private boolean pinsMatch = false;

    /**
     * Any message slides the keypad in; the no-argument Handler binds to the Looper of the thread
     * that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Animation slideUp = AnimationUtils.loadAnimation(PinEntryActivity.this, R.anim.anim_7f010010);
            keypad.setVisibility(View.VISIBLE);
            slideUp.setDuration(DURATION);
            slideUp.setInterpolator(new LinearInterpolator());
            keypad.startAnimation(slideUp);
            // The message arrives 200 ms after a request and starts the 200 ms slide-up, so this
            // scroll runs about 400 ms after the request, as the animation ends.
            handler.postDelayed(new ScrollToBottomRunnable(PinEntryActivity.this), DURATION);
        }
    };

    private Button confirmButton;
    private TextInputLayout pinEditLayout;
    private TextInputLayout confirmLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558511);
        // STATE_HIDDEN hides the system keyboard on entry, and digits come from the custom keypad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        KeypadListener listener = new KeypadListener();
        this.keypad = (NumberKeypadView) this.findViewById(R.id.setPinKeyboard);
        this.keypad.setKeypadClickListener(listener);
        pinEdit = (InputEditText) this.findViewById(R.id.pinEdit);
        pinConfirm = (InputEditText) this.findViewById(R.id.pinConfirm);
        pinEdit.setPasswordFlag(true);
        pinConfirm.setPasswordFlag(true);

        pinEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus, the screen scrolls down, the keypad slides in unless it is already
                // visible, the keypad switches to first-field mode (type 1), and any mismatch
                // error is dropped before revalidating. Losing focus revalidates too, which may
                // wipe a confirmation that does not match.
                if (hasFocus) {
                    handler.postDelayed(new ScrollToBottomRunnable(PinEntryActivity.this), DURATION);
                    if (keypad.getVisibility() != View.VISIBLE) {
                        handler.sendEmptyMessageDelayed(0, DURATION);
                    }
                    keypad.setKeyType(1);
                    keypad.setActionEnable(true);
                    pinEdit.requestFocus();
                    confirmLayout.setError(null);
                    confirmLayout.setErrorEnabled(false);
                    validatePins(PinEntryActivity.this);
                } else {
                    validatePins(PinEntryActivity.this);
                }

            }
        });

        pinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 4 characters, a valid PIN moves focus to the confirmation field, showing the
                // keypad and scrolling; any other length marks the PIN invalid.
                if (pinEdit.getText().toString().length() == 4) {
                    if (validatePins(PinEntryActivity.this)) {
                        if (keypad.getVisibility() != View.VISIBLE) {
                            handler.sendEmptyMessageDelayed(0, DURATION);
                        }
                        handler.postDelayed(new ScrollToBottomRunnable(PinEntryActivity.this), DURATION);
                        keypad.setKeyType(2);
                        keypad.setActionEnable(true);
                        pinConfirm.requestFocus();
                    }
                } else {
                    pinValid = false;
                }
                confirmButton.setEnabled(pinValid && pinsMatch);
            }
        });

        pinConfirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The check for a pending message means that repeated touches within 200 ms queue
                // only one slide-up.
                if (keypad.getVisibility() != View.VISIBLE && !handler.hasMessages(0)) {
                    handler.sendEmptyMessageDelayed(0, DURATION);
                }
                handler.postDelayed(new ScrollToBottomRunnable(PinEntryActivity.this), DURATION);
                keypad.setKeyType(2);
                keypad.setActionEnable(true);
                pinConfirm.requestFocus();
                // Returning true consumes the touch, so the field's own touch handling does not
                // run.
                return true;
            }
        });

        pinConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a full 4-character confirmation is compared. For example, '1234' against
                // '1243' shows the mismatch error and scrolls down; shorter text, including the
                // empty text left by validatePins, sets pinsMatch to false.
                if (pinConfirm.getText().toString().length() == 4) {
                    if (!pinEdit.getText().toString().equals(pinConfirm.getText().toString())) {
                        pinsMatch = false;
                        handler.postDelayed(new ScrollToBottomRunnable(PinEntryActivity.this), DURATION);
                        confirmLayout.setError("Your PINs don't match, so please try again.");
                        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (accessibilityManager.isEnabled()) {
                            handler.postDelayed(new PinAccessibilityFocusRunnable(PinEntryActivity.this, confirmLayout), DURATION);
                        }
                    } else {
                        pinsMatch = true;
                        confirmLayout.setError(null);
                        confirmLayout.setErrorEnabled(false);
                    }

                    confirmButton.setEnabled(pinValid && pinsMatch);
                } else {
                    pinsMatch = false;
                }

                confirmButton.setEnabled(pinValid && pinsMatch);
            }
        });

        confirmButton = (Button) this.findViewById(R.id.confirmButton);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the first field's text; the button is enabled only while pinValid and
                // pinsMatch are both true.
                onPinConfirmed(pinEdit.getText().toString());
            }
        });
        pinEditLayout = (TextInputLayout) this.findViewById(R.id.pinEditLayout);
        confirmLayout = (TextInputLayout) this.findViewById(R.id.pinConfirmLayout);
        TextInputLayout focusView = pinEditLayout;
        AccessibilityManager accessibilityManager = (AccessibilityManager) this.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager.isEnabled()) {
            // When accessibility is on, focus is announced on the first field's layout after 200
            // ms.
            handler.postDelayed(new PinAccessibilityFocusRunnable(this, focusView), DURATION);
        }
    }

    /**
     * Resets entry after a rejected PIN. Both fields are emptied, which through their watchers
     * also clears pinsMatch, and focus returns to the first field. The message is then shown on
     * the first field's layout, the screen scrolls down, and the layout is announced when
     * accessibility is on.
     */
    public void showError(String errorMessage) {
        pinValid = false;
        pinEdit.setText("");
        pinConfirm.setText("");
        pinEdit.requestFocus();
        confirmButton.setEnabled(pinValid && pinsMatch);
        TextInputLayout field = pinEditLayout;
        handler.postDelayed(new ScrollToBottomRunnable(this), DURATION);
        field.setError(errorMessage);
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager.isEnabled()) {
            handler.postDelayed(new PinAccessibilityFocusRunnable(this, field), DURATION);
        }
    }

    /**
     * Same rules as the fragment's check, plus scrolling. A non-empty PIN that is not 4 long is
     * invalid and gets an error, exactly 4 is valid and clears the error, and an empty PIN leaves
     * pinValid unchanged. A non-empty confirmation that differs gets the mismatch error and is
     * emptied, which fires its watcher; pinsMatch is never set true here. For example, '123' with
     * an empty confirmation returns false.
     */
    static boolean validatePins(PinEntryActivity activity) {
        String pin = activity.pinEdit.getText().toString();
        String confirm = activity.pinConfirm.getText().toString();
        if (!TextUtils.isEmpty(pin) && pin.length() != 4) {
            activity.pinValid = false;
            TextInputLayout focusView = activity.pinEditLayout;
            activity.handler.postDelayed(new ScrollToBottomRunnable(activity), DURATION);
            focusView.setError("Your PIN must be 4 digits, please.");
            AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager.isEnabled()) {
                activity.handler.postDelayed(new PinAccessibilityFocusRunnable(activity, focusView), DURATION);
            }
        } else {
            if (pin.length() == 4) {
                activity.pinValid = true;
                activity.pinEditLayout.setError(null);
                activity.pinEditLayout.setErrorEnabled(false);
            }
        }

        if (!TextUtils.isEmpty(confirm) && !pin.equals(confirm)) {
            activity.pinsMatch = false;
            TextInputLayout focusView = activity.confirmLayout;
            activity.handler.postDelayed(new ScrollToBottomRunnable(activity), DURATION);
            focusView.setError("Your PINs don't match, so please try again.");
            AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager.isEnabled()) {
                activity.handler.postDelayed(new PinAccessibilityFocusRunnable(activity, focusView), DURATION);
            }
            activity.pinConfirm.setText("");
        }

        activity.confirmButton.setEnabled(activity.pinValid && activity.pinsMatch);

        return activity.pinValid;
    }

    /**
     * Routes keypad presses to the focused field like the fragment's listener, except that
     * advancing with '#' also shows a hidden keypad and scrolls down.
     */
    final class KeypadListener implements NumberKeypadView.KeypadClickListener,
            NumberKeypadView.KeypadListener {

        private PinEntryActivity<P> activity = PinEntryActivity.this;

        KeypadListener() {
        }

        @Override
        public void onClick(char key) {
            InputEditText inputEditText;
            // Any focus other than the PIN field sends input to the confirmation field.
            if (activity.pinEdit.isFocused()) {
                inputEditText = activity.pinEdit;
                activity.keypad.setKeyType(1);
            } else {
                activity.keypad.setKeyType(2);
                inputEditText = activity.pinConfirm;
            }

            int mode = activity.keypad.getKeyType();
            // '#' is the keypad's action key, '*' clears the focused field
            if (key == '#') {
                // In first-field mode, '#' only moves to the confirmation field and does not
                // validate.
                if (mode == 1) {
                    if (activity.keypad.getVisibility() != View.VISIBLE) {
                        activity.handler.sendEmptyMessageDelayed(0, DURATION);
                    }
                    activity.handler.postDelayed(new ScrollToBottomRunnable(activity), DURATION);
                    activity.keypad.setKeyType(2);
                    activity.keypad.setActionEnable(true);
                    activity.pinConfirm.requestFocus();
                    return;
                }
                // From the confirmation field, '#' hides the keypad and compares the full texts.
                // Two empty fields count as equal, yet the button stays off while pinValid is
                // false.
                Animation slideDown = AnimationUtils.loadAnimation(activity, R.anim.anim_7f01000f);
                activity.keypad.startAnimation(slideDown);
                activity.keypad.setVisibility(View.GONE);
                if (!activity.pinEdit.getText().toString().equals(activity.pinConfirm.getText().toString())) {
                    activity.pinsMatch = false;
                    activity.handler.postDelayed(new ScrollToBottomRunnable(activity), DURATION);
                    activity.confirmLayout.setError("Your PINs don't match, so please try again.");
                    AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (accessibilityManager.isEnabled()) {
                        activity.handler.postDelayed(new PinAccessibilityFocusRunnable(activity, activity.confirmLayout), DURATION);
                    }
                } else {
                    activity.pinsMatch = true;
                    activity.confirmLayout.setError(null);
                    activity.confirmLayout.setErrorEnabled(false);
                }

                activity.confirmButton.setEnabled(activity.pinValid && activity.pinsMatch);
                activity.confirmButton.setEnabled(activity.pinValid && activity.pinsMatch);
                return;
            }

            if (key == '*') {
                inputEditText.deleteLast();
                return;
            }

            // digits map onto KEYCODE_0..KEYCODE_9
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, (key - '0' + 7));
            // For example, '9' gives 9 + 7 = 16, which is KEYCODE_9; only ACTION_DOWN is
            // dispatched.
            inputEditText.dispatchKeyEvent(keyEvent);
        }
    }
}
