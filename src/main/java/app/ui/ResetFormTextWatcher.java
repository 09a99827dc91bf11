/*
 * Watches the reset form's two text fields and, after every edit, asks ResetAccessCodeActivity to
 * recompute whether Next is enabled. The before-change and during-change callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class ResetFormTextWatcher implements TextWatcher {
    private ResetAccessCodeActivity activity;

    ResetFormTextWatcher(final ResetAccessCodeActivity activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(final Editable editable) {
        this.activity.updateNextButtonState();
    }

    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
