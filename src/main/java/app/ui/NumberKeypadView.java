/*
 * Builds a numeric keypad from one of two inflated layouts and turns key presses into characters
 * for a KeypadClickListener. Digit keys carry letter tags that KeyClickListener converts to '0'
 * through '9', while the back, action and decimal keys pass their tags '*', '#' and '.' unchanged.
 * setKeyType relabels the action button and setActionEnable toggles it; both rely on the
 * constructor having found that button. Long presses return false, and each touch's coordinates
 * are recorded before normal dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;

public class NumberKeypadView extends LinearLayout {
    private int variant;
    private android.view.View.OnClickListener keyClickListener = new KeyClickListener();
    private android.view.View.OnLongClickListener keyLongClickListener = new KeyLongClickListener();
    private Button actionButton;
    private int keyType;
    protected KeypadListener keypadListener;
    protected KeypadClickListener keypadClickListener;
    private float touchX;
    private float touchY;

    public NumberKeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttrs.Styleables.NumberKeypadView);
        // Attribute index 1 selects the layout and defaults to 0 when unset. Value 1 also wires
        // the decimal key, while any other nonzero value gets the second layout without it.
        variant = ta.getInt(1, 0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (inflater == null) {
            throw new AssertionError("fail to retrieve ViewInflate object");
        }

        NumberKeypadView numberKeypadView;
        if (variant == 0) {
            // With attachToRoot true, inflate returns the root passed in, so numberKeypadView is
            // this view itself and the cast holds.
            numberKeypadView = (NumberKeypadView) inflater.inflate(2131558848, this, true);
        } else {
            numberKeypadView = (NumberKeypadView) inflater.inflate(2131558778, this, true);
        }

        // Each key id must exist in the inflated layout, or findViewById returns null and the
        // setter throws. Tags must be Character objects because both listeners unbox them.
        View key = numberKeypadView.findViewById(R.id.touch_p);
        key.setOnClickListener(keyClickListener);
        key.setTag('p');
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_e);
        key.setOnClickListener(keyClickListener);
        key.setTag('e');
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_n);
        key.setTag('n');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_d);
        key.setTag('d');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_y);
        key.setTag('y');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_o);
        key.setTag('o');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_u);
        key.setTag('u');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_r);
        key.setTag('r');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_l);
        key.setTag('l');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_s);
        key.setTag('s');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        key = numberKeypadView.findViewById(R.id.touch_back);
        key.setTag('*');
        key.setOnClickListener(keyClickListener);
        key.setOnLongClickListener(keyLongClickListener);

        numberKeypadView.actionButton = (Button) numberKeypadView.findViewById(R.id.touch_action);
        numberKeypadView.actionButton.setTag('#');
        numberKeypadView.actionButton.setOnClickListener(keyClickListener);
        numberKeypadView.actionButton.setOnLongClickListener(keyLongClickListener);

        //Add support to decimal
        if (numberKeypadView.variant == 1) {
            key = numberKeypadView.findViewById(R.id.touch_dot);
            key.setTag('.');
            key.setOnClickListener(keyClickListener);
            key.setOnLongClickListener(keyLongClickListener);
        }

        // The TypedArray is returned to the pool only after variant has been read from it.
        ta.recycle();
    }

    public void setActionEnable(boolean enable) {
        // actionButton is assigned in the constructor, so this works at any time after
        // construction.
        actionButton.setEnabled(enable);
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
        // Types 4 and 5 share the Activate label. Any value outside 1 to 5 is stored, but the
        // button's text, description and background stay as they were.
        switch (keyType) {
            case 1:
                actionButton.setBackgroundResource(2131231192);
                actionButton.setContentDescription("Next");
                actionButton.setText("Next");
                break;
            case 2:
            actionButton.setBackgroundResource(2131231192);
            actionButton.setContentDescription("Done");
            actionButton.setText("Done");
            break;
            case 3:
                actionButton.setBackgroundResource(2131231192);
                actionButton.setContentDescription("Log in");
                actionButton.setText("Log in");
                break;
            case 4:
            case 5:
                actionButton.setBackgroundResource(2131231192);
                actionButton.setContentDescription("Activate");
                actionButton.setText("Activate");
                break;
            default:
                break;
        }
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // The coordinates are relative to this view and are overwritten on every event, down, move
        // and up alike, before children receive it.
        touchX = event.getX();
        touchY = event.getY();
        return super.dispatchTouchEvent(event);
    }


    public void setKeypadClickListener(KeypadClickListener ml) {
        keypadClickListener = ml;
    }

    public interface KeypadListener {
    }

    public interface KeypadClickListener {
        void onClick(char key);
    }


    /**
     * Converts the clicked key's tag into the character sent to keypadClickListener; if no
     * listener is set, the press is dropped.
     */
    protected final class KeyClickListener implements OnClickListener {
        private NumberKeypadView keypad = NumberKeypadView.this;

        KeyClickListener() {
        }

        public final void onClick(View v) {
            if (v == null) {
                return;
            }
            // the letter tags map to digits by their position in the key word
            char character = (Character) v.getTag();
            // Trace: tag 'p' is at index 1, and 1 + 48 = 49, which is '1'; 's' at 0 gives '0', and
            // 'l' at 9 gives '9'. indexOf takes the first match, so letters repeated later in the
            // word don't matter, and a tag not in the word would give -1 + 48, which is '/'.
            if (character != '*' && character != '#' && character != '.') {
                character = (char) ("spendyourlifewell".indexOf(character) + 48);
            }

            if (this.keypad.keypadClickListener != null) {
                this.keypad.keypadClickListener.onClick(character);
            }

        }
    }

    /**
     * Applies the same conversion as the click listener, but returns false for every key, so long
     * presses are not consumed.
     */
    protected final class KeyLongClickListener implements OnLongClickListener {
        private NumberKeypadView keypad = NumberKeypadView.this;

        KeyLongClickListener() {
        }

        public final boolean onLongClick(View v) {
            if (v == null) {
                return false;
            }
            char character = (Character) v.getTag();
            if (character != '*' && character != '#' && character != '.') {
                character = (char) ("spendyourlifewell".indexOf(character) + 48);
            }

            KeypadListener listener = this.keypad.keypadListener;
            return false;
        }
    }
}
