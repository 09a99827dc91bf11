/*
 * Abstract base for the statement layout binding. It keeps the two text views private and exposes
 * only the statement button, both as a field and through getLabel. Instances come from the static
 * inflate, which returns the concrete binding the library builds for that layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TextBindingBase extends ViewDataBinding {
    public final Button statementButton;
    private TextView prevBody;
    private TextView prevTitle;

    protected TextBindingBase(Object obj, View view, TextView prevBody, TextView prevTitle, Button statementButton) {
        // Zero observed local fields.
        super(obj, view, 0);
        this.prevBody = prevBody;
        this.prevTitle = prevTitle;
        this.statementButton = statementButton;
    }

    public static TextBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (TextBindingBase) ViewDataBinding.inflateInternal(layoutInflater, 2131558641, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /** The statements fragment's name for the statement button, which shows the year it offers. */
    public final Button getLabel() {
        return statementButton;
    }
}
