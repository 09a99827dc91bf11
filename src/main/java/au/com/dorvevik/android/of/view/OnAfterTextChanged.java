package au.com.dorvevik.android.of.view;

import android.text.TextWatcher;

/**
 * A TextWatcher for fields that only react once the text has changed: subclasses write
 * afterTextChanged, and the two other callbacks do nothing.
 */
public abstract class OnAfterTextChanged implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
