/*
 * Holds a summary row's StatusTextViews and two BindableContainers, with itemView as the root.
 * Only labelOne to labelEight, secondaryAction and amountDue are public, and amountDue is a second
 * name for labelOne.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class StatementSummaryBinding implements ViewBinding {
    private View itemView;
    private StatusTextView title;
    private StatusTextView balance;
    private StatusTextView subtitle;
    private StatusTextView amount;
    private final BindableContainer primaryAction;
    private StatusTextView date;
    public final StatusTextView labelOne;
    public final StatusTextView labelTwo;
    private StatusTextView status;
    public final StatusTextView labelThree;
    private StatusTextView description;
    public final StatusTextView labelFour;
    public final BindableContainer secondaryAction;
    public final StatusTextView labelFive;
    public final StatusTextView labelSix;
    public final StatusTextView labelSeven;
    public final StatusTextView labelEight;

    /**
     * All eighteen arguments are stored by name, with the two containers first and the root view
     * last. Most share the StatusTextView type, so a shifted argument lands in the wrong slot
     * without any error.
     */
    public StatementSummaryBinding(BindableContainer primaryAction, BindableContainer secondaryAction, StatusTextView title, StatusTextView subtitle, StatusTextView amount, StatusTextView date, StatusTextView status, StatusTextView balance, StatusTextView description, StatusTextView labelOne, StatusTextView labelTwo, StatusTextView labelThree, StatusTextView labelFour, StatusTextView labelFive, StatusTextView labelSix, StatusTextView labelSeven, StatusTextView labelEight, View itemView) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.balance = balance;
        this.description = description;

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;

        this.labelSeven = labelSeven;
        this.labelEight = labelEight;

        this.itemView = itemView;
        // amountDue takes the same object as labelOne, so both names reach one view; a final field
        // declared below the constructor can still be assigned here.
        this.amountDue = labelOne;
    }

    @Override
    public View getRoot() {
        return itemView;
    }

    /* The amount due under the name the account details screen reads. */
    public final StatusTextView amountDue;
}
