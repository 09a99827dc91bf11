/*
 * Renders a NickNameItem either as an edit field with a remaining-character counter or as a name
 * text that reacts to touch, depending on the item's editable flag. initView finds the views and
 * attaches a SwitchUserTouchListener to the name text and a TextWatcher to the edit field. While
 * editing is true, the watcher writes each change back to the item and refreshes the counter. bind
 * clears editing before filling the field and sets it again at the end, so text that bind sets
 * itself is never copied back or counted as a user edit.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public final class NickNameViewHolder extends ListItemViewHolder {
    private ImageButton deleteButton;
    private EditText editText;
    private RelativeLayout editLayout;
    private TextView count;
    TextView switchUserText;
    private boolean editing = false;
    private boolean userEdited = false;

    @Override
    public void bind(ListItem entry) {
        NickNameItem nickNameItem = (NickNameItem) entry;
        this.editing = false;
        int visibility = View.GONE;
        // Exactly one of the edit layout and the name text shows.
        editLayout.setVisibility(nickNameItem.editable ? View.VISIBLE : View.GONE);
        TextView textView = switchUserText;
        if (!nickNameItem.editable) {
            visibility = View.VISIBLE;
        }
        textView.setVisibility(visibility);
        if (nickNameItem.editable) {
            // userEdited is true when the user has typed since the last bind. The field then
            // already holds that text, so the first rebind keeps it and only requests focus. The
            // flag is cleared at the end, so a later bind fills the field from the item again.
            if (!this.userEdited) {
                editText.setText("");
                editText.append(nickNameItem.name);
            } else {
                editText.requestFocus();
            }
            // remaining characters of the 15 allowed for a nickname
            TextView textView2 = count;
            StringBuilder stringBuilder = new StringBuilder();
            CharSequence charSequence = editText.getText();
            // Example: a 6-character name shows 9. Nothing here caps the length, so a 17-character
            // text would show -2.
            stringBuilder.append(15 - charSequence.length());
            textView2.setText(stringBuilder.toString());
            this.editing = true;
            this.userEdited = false;
            return;
        }
        switchUserText.setText(nickNameItem.name);
        // The background is reset on each bind because the touch listener changes it during
        // gestures and the holder may be recycled.
        this.switchUserText.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), 2131099930));
        // Enabled names use full alpha, 255. Disabled ones use 125 and keep the same colors.
        if (nickNameItem.enabled) {
            TextView textView3 = switchUserText;
            textView3.setTextColor(textView3.getTextColors().withAlpha(255));
            return;
        }
        TextView textView3 = switchUserText;
        textView3.setTextColor(textView3.getTextColors().withAlpha(125));
    }

    public NickNameViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void initView() {
        editing = false;
        View findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.switch_user_textview);
        switchUserText = (TextView) findViewById;
        this.switchUserText.setOnTouchListener(new SwitchUserTouchListener(this));
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.edit_user_layout);
        editLayout = (RelativeLayout) findViewById;
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.edit_user_textview);
        editText = (EditText) findViewById;
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.nick_name_count);
        count = (TextView) findViewById;
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.user_cell_delete_button);
        deleteButton = (ImageButton) findViewById;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // editing is false during bind's own setText calls, so only typing after bind
                // changes the item's name.
                if (editing) {
                    ((NickNameItem) getEntry()).name = s.toString();
                    userEdited = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editing) {
                    // Same formula as in bind, so the counter keeps updating while the user types.
                    NickNameViewHolder.this.count.setText(new StringBuilder().append(15 - s.length()).toString());
                }
            }
        });
    }
}
