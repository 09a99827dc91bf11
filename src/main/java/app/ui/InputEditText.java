/*
 * An edit field whose content changes through appendChar and deleteLast, not through the system
 * keyboard, with the cursor kept after the last character.
 */
package app.ui;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

public class InputEditText extends AppCompatEditText {
    private String currentText;
    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceSwitcher.switchTypeface(this);
        // TYPE_NULL keeps the soft keyboard from opening, while onCheckIsTextEditor below still
        // reports the view as an editor.
        this.setInputType(InputType.TYPE_NULL);
        final EditText editText = this;
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
                return true;
            }
        });
    }

    /**
     * Passing false leaves any transformation already set in place.
     */
    public void setPasswordFlag(boolean flag){
        if(flag){
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    /**
     * Example: "12" becomes "1", "1" becomes "", and an empty field is left as it is.
     */
    public final void deleteLast() {
        this.currentText = this.getText().toString();
        if( currentText.length()<=0)
        return;

        int currentLength = currentText.length();
        if(currentLength>1) {
            this.currentText = currentText.substring(0, currentLength - 1);
        } else {
            this.currentText = "";
        }

        this.setText(this.currentText);
    }

    public final void appendChar(char ch) {
        this.currentText = this.getText().toString();
        this.currentText = this.currentText + ch;
        this.setText(this.currentText);
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every text change, including those from appendChar and deleteLast, moves the cursor to
        // the end.
        super.setText(text, type);
        this.setSelection(this.getText().length());
    }
}
