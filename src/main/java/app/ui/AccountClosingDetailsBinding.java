/*
 * Abstract data-binding holder for an account-closing details layout. Four value text views
 * (title, primary, secondary, tertiary) are public, while the labels, rows, separator and the
 * header, note and footnote texts sit in private fields. The static inflate produces an instance
 * for the layout, and the protected constructor receives views that have already been found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AccountClosingDetailsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView tertiaryValueText;
    public final TextView primaryValueText;
    public final TextView secondaryValueText;
    /**
     * Private, so neither callers nor subclasses can reach these views through this class.
     */
    private TextView titleLabel;
    private View separator;
    private TextView primaryLabel;
    private LinearLayout titleRow;
    private LinearLayout primaryRow;
    private LinearLayout secondaryRow;
    private TextView headerText;
    private TextView secondaryLabel;
    private TextView noteText;
    private TextView footnoteText;
    private TextView tertiaryLabel;

    protected AccountClosingDetailsBinding(Object obj, View view, TextView titleText, TextView titleLabel, View separator, TextView primaryValueText, TextView primaryLabel, TextView secondaryValueText, LinearLayout titleRow, LinearLayout primaryRow, LinearLayout secondaryRow, TextView headerText, TextView secondaryLabel, TextView noteText, TextView footnoteText, TextView tertiaryLabel, TextView tertiaryValueText) {
        // The zero tells the base class that this binding observes no local fields, so no change
        // listeners are registered for it.
        super(obj, view, 0);
        this.titleText = titleText;
        this.titleLabel = titleLabel;
        this.separator = separator;
        this.primaryValueText = primaryValueText;
        this.primaryLabel = primaryLabel;
        this.secondaryValueText = secondaryValueText;
        this.titleRow = titleRow;
        this.primaryRow = primaryRow;
        this.secondaryRow = secondaryRow;
        this.headerText = headerText;
        this.secondaryLabel = secondaryLabel;
        this.noteText = noteText;
        this.footnoteText = footnoteText;
        this.tertiaryLabel = tertiaryLabel;
        this.tertiaryValueText = tertiaryValueText;
    }

    /**
     * Returns the concrete binding the library creates for this layout resource, cast to this
     * type. The class is abstract, so it is never instantiated directly.
     */
    public static AccountClosingDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies only layout params, and the result is not attached. The default
        // component is passed.
        return (AccountClosingDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558650, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
