/*
 * An on-screen numeric keypad that turns button taps into key events for whichever view has focus
 * in the hosting Activity. The constructor inflates the layout, tags each button with an Android
 * key code and gives them all one KeyClickListener. The listener reads the tag back, passes the
 * enter code to KeypadListener and sends every other code to the focused view through a
 * BaseInputConnection. keypadType sets the bottom row, and the setters that touch buttons depend
 * on the constructor having found them.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;

public class NumberKeypadView2 extends LinearLayout {

    public interface KeypadListener {

        void onActionClick();

    }

    protected KeypadListener keypadListener;

    /**
     * Stays null when the view is built with a non-Activity context; digit, dot and delete taps
     * then reach no view.
     */
    private Activity activity;

    private int keypadType = 0;

    private View backView;
    private Button dotButton;
    private Button actionButton;
    private String actionText = "";

    public void setKeypadListener(KeypadListener mKeypadListener) {
        this.keypadListener = mKeypadListener;
    }

    public void setActionEnable(boolean enable) {
        actionButton.setEnabled(enable);
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String text) {
        actionText = text;
        actionButton.setText(text);
    }

    public int getKeypad_type() {
        return keypadType;
    }

    /**
     * Type 0 hides the dot key and gives the back key weight 2 to fill the freed space; any other
     * type shows the dot and gives back weight 1. Width 0 with MATCH_PARENT height lets the weight
     * decide the width.
     */
    public void setKeypad_type(int value) {
        this.keypadType = value;
        boolean AU_Style = (keypadType == 0);
        if (AU_Style) {
            View view = backView;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, (float) 2);
            if (view != null) {
                view.setLayoutParams(params);
            }
            dotButton.setVisibility(GONE);
        }
        if ((!AU_Style) && (keypadType != 0)) {
            View view = backView;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, (float) 1);
            if (view != null) {
                view.setLayoutParams(params);
            }
            dotButton.setVisibility(VISIBLE);
        }
    }

    public NumberKeypadView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleables.NumberKeypadView);
        try {
            keypadType = styledAttributes.getInt(1, 0);
            // actionText is null when the attribute is missing.
            actionText = styledAttributes.getString(0);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (inflater == null) {
                throw new AssertionError("fail to retrieve ViewInflate object");
            }
            // Inflating with attachToRoot true returns the root, which is this view, so the cast
            // holds.
            NumberKeypadView2 view = (NumberKeypadView2) inflater.inflate(R.layout.number_keypad, this, true);

            OnClickListener clickListener = new KeyClickListener();

            // Each KeypadKey id must exist in the number_keypad layout; otherwise findViewById
            // returns null and setText throws.
            for (KeypadKey key : KeypadKey.values()) {
                Button button = (Button) view.findViewById(key.id);
                button.setText(key.text);
                button.setTag(key.keyCode);
                button.setOnClickListener(clickListener);
            }

            backView = view.findViewById(R.id.touch_back);
            backView.setTag(KeyEvent.KEYCODE_DEL);
            backView.setOnClickListener(clickListener);

            dotButton = (Button) view.findViewById(R.id.touch_dot);
            dotButton.setTag(Integer.valueOf(KeyEvent.KEYCODE_PERIOD));
            dotButton.setOnClickListener(clickListener);

            actionButton = (Button) view.findViewById(R.id.touch_action);
            actionButton.setTag(Integer.valueOf(KeyEvent.KEYCODE_ENTER));
            actionButton.setOnClickListener(clickListener);
            actionButton.setText(actionText);

            // Runs only after backView and dotButton are set, because setKeypad_type uses both.
            setKeypad_type(keypadType);
        } finally {
            // Recycled in finally so the TypedArray is released even if inflation throws.
            styledAttributes.recycle();
        }

    }

    /**
     * Returns null when there is no Activity or nothing has focus, and onClick then sends nothing.
     */
    private View getTargetView() {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            return view;
        }
        return null;
    }

    protected final class KeyClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            Integer value = (Integer) view.getTag();
            if (value == null) {
                // A view with no tag sends key code 0.
                value = Integer.valueOf(0);
            }
            int keyCode = value.intValue();

            // special case
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter never becomes a key event; it only calls the listener, and the tap is
                // dropped when no listener is set.
                if (keypadListener != null) {
                    keypadListener.onActionClick();
                }
                return;
            }

            View targetView = getTargetView();
            if (targetView != null) {
                InputConnection inputConnection
                        = new BaseInputConnection(targetView, true);

                // Only a down event is sent, with no matching up event.
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                inputConnection.sendKeyEvent(keyEvent);
            }

        }

    }

    /**
     * Maps each digit to its button id, label and key code, and the constructor wires up every
     * constant.
     */
    public enum KeypadKey {

        NUM1(R.id.touch_p, "1", KeyEvent.KEYCODE_1),
        NUM2(R.id.touch_e, "2", KeyEvent.KEYCODE_2),
        NUM3(R.id.touch_n, "3", KeyEvent.KEYCODE_3),
        NUM4(R.id.touch_d, "4", KeyEvent.KEYCODE_4),
        NUM5(R.id.touch_y, "5", KeyEvent.KEYCODE_5),
        NUM6(R.id.touch_o, "6", KeyEvent.KEYCODE_6),
        NUM7(R.id.touch_u, "7", KeyEvent.KEYCODE_7),
        NUM8(R.id.touch_r, "8", KeyEvent.KEYCODE_8),
        NUM9(R.id.touch_l, "9", KeyEvent.KEYCODE_9),
        NUM0(R.id.touch_s, "0", KeyEvent.KEYCODE_0);


        int id;
        String text;
        int keyCode;

        KeypadKey(int id, String text, int keyCode) {
            this.id = id;
            this.text = text;
            this.keyCode = keyCode;
        }

    }

}
