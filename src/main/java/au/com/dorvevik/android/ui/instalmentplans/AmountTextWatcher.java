/*
 * Reformats the amount field as the user types: each change is trimmed to two decimals, checked
 * against the eligibility limit, and written back with a leading dollar sign, with the cursor
 * placed at the end. previousText holds the text last written back, and a change that leaves the
 * field equal to it is ignored.
 */
package au.com.dorvevik.android.ui.instalmentplans;

import android.text.Editable;
import android.text.TextWatcher;

import au.com.dorvevik.android.of.view.OnAfterTextChanged;

import app.ui.ChannelPresenter;
import app.ui.CurrencyParser;
import app.ui.Eligibility;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StringHelper;
import app.ui.UiEvent;

public final class AmountTextWatcher extends OnAfterTextChanged {
    private AddAmountFragment fragment;
    /**
     * Starts empty, so the first non-empty input is always processed.
     */
    private String previousText = "";

    AmountTextWatcher(AddAmountFragment addAmountFragment) {
        this.fragment = addAmountFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "");
        if (!Intrinsics.areEqual((Object) editable.toString(), (Object) this.previousText)) {
            // Detached during the rewrite so the setText below does not call this method again; it
            // is reattached at the end.
            AddAmountFragment.getBinding(this.fragment).editText.removeTextChangedListener((TextWatcher) this);
            this.previousText = AddAmountFragment.limitDecimals(editable.toString());
            ChannelPresenter channelPresenter = this.fragment.presenter;
            if (channelPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                channelPresenter = null;
            }
            String str2 = this.previousText;
            Intrinsics.checkNotNullParameter(str2, "");
            MutableLiveData<UiEvent> mutableLiveData = channelPresenter.uiEvents;
            double parse = CurrencyParser.parse(str2);
            Eligibility eligibility = channelPresenter.eligibility;
            if (eligibility == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                eligibility = null;
            }
            // Only the upper limit is checked while typing. With maxAmount 5000, "$6000" posts
            // Retry and shows an error, while "$100" posts Idle and clears it; the 250.0 minimum
            // waits for Done.
            mutableLiveData.setValue(parse > eligibility.maxAmount ? (UiEvent) new UiEvent.Retry() : (UiEvent) new UiEvent.Idle());
            // The dollar check looks at the raw input. Typing "1" into an empty field becomes
            // "$1", and "$12.345" becomes "$12.34".
            if (!StringHelper.contains(editable.toString(), "$", false)) {
                this.previousText = Intrinsics.stringPlus("$", this.previousText);
            }
            AddAmountFragment.getBinding(this.fragment).editText.setText((CharSequence) this.previousText);
            // Places the cursor after the last character of the rewritten text so typing continues
            // at the end.
            AddAmountFragment.getBinding(this.fragment).editText.setSelection(this.previousText.length());
            AddAmountFragment.getBinding(this.fragment).editText.addTextChangedListener((TextWatcher) this);
        }
    }
}
