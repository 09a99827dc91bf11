/*
 * Holds the views of a card with an account selector, an amount entry, a category spinner and a
 * confirm button. The constructor receives these views and stores them unchecked. Besides the
 * public fields, getters return the same views under other names; for example, getRepaymentAmount
 * returns noteLayout and getNextButton returns confirmButton.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class SummaryCardHolder implements ViewBinding {
    public final ScrollView scrollView;
    public final BindableContainer container;
    private TextView titleText;
    public final Button confirmButton;
    private View topDivider;
    private View bottomDivider;
    public final AccountSelectorView accountSelector;
    private TextView dateText;
    public final TextView summaryText;
    public final TextInputLayout noteLayout;
    public final TextView amountText;
    public final DecimalEditText amountEditText;
    public final TextView noteText;
    private BindableContainer footerContainer;
    public final SpinnerWithDetailsView categorySpinner;

    public SummaryCardHolder(ScrollView scrollView, BindableContainer container, TextView titleText, Button confirmButton, View topDivider, View bottomDivider, AccountSelectorView accountSelector, TextView dateText,
                              TextView summaryText, TextInputLayout noteLayout, TextView amountText, DecimalEditText amountEditText, TextView noteText, BindableContainer footerContainer, SpinnerWithDetailsView categorySpinner) {
        this.scrollView = scrollView;
        this.container = container;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.accountSelector = accountSelector;
        this.dateText = dateText;
        this.summaryText = summaryText;
        this.noteLayout = noteLayout;
        this.amountText = amountText;
        this.amountEditText = amountEditText;
        this.noteText = noteText;
        this.footerContainer = footerContainer;
        this.categorySpinner = categorySpinner;
    }

    @Override
    public ScrollView getRoot() {
        // The root is scrollView, not container, even though both are passed in.
        return scrollView;
    }

    public BindableContainer getAccountContainer() {
        return container;
    }

    public Button getNextButton() {
        return confirmButton;
    }

    public TextView getOrangeOneHelpText() {
        return summaryText;
    }

    /**
     * Returns the TextInputLayout, not its edit text; getRepaymentAmountEditText returns the field
     * that takes the typed amount.
     */
    public TextInputLayout getRepaymentAmount() {
        return noteLayout;
    }

    public TextView getRepaymentAmountDescription() {
        return amountText;
    }

    public DecimalEditText getRepaymentAmountEditText() {
        return amountEditText;
    }

    /**
     * footerContainer is private, so this getter is the only way to reach it from outside.
     * titleText, dateText and the two dividers have neither a getter nor a public field.
     */
    public BindableContainer getOptionsHolder() {
        return footerContainer;
    }

    public SpinnerWithDetailsView getSupportOptionsSpinner() {
        // Returns the same object as the public categorySpinner field.
        return categorySpinner;
    }
}
