/*
 * Holds a scroll layout's root and six section views, each stored twice. Both copies come from the
 * same constructor argument, so for example autopay and priceRow always hold one PriceRow object.
 */
package app.ui;

import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for scroll sections layout.
 */
public final class ScrollSectionsBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final PriceRow priceRow;
    public final ActionRow actionRow;
    public final StatementSummaryBinding holder;
    public final IconLabel iconLabel;
    public final TitledCard titledCard;
    public final SummaryCard summaryCard;

    public ScrollSectionsBinding(
            ScrollView scrollView,
            PriceRow priceRow,
            ActionRow actionRow,
            StatementSummaryBinding holder,
            IconLabel iconLabel,
            TitledCard titledCard,
            SummaryCard summaryCard) {
        this.scrollView = scrollView;
        this.priceRow = priceRow;
        this.actionRow = actionRow;
        this.holder = holder;
        this.iconLabel = iconLabel;
        this.titledCard = titledCard;
        this.summaryCard = summaryCard;
        // The aliases are final yet declared below the constructor. Java allows this because a
        // final field only needs one assignment in every constructor, wherever it is declared.
        this.root = scrollView;
        this.autopay = priceRow;
        this.cashback = actionRow;
        this.statementSummary = holder;
        this.creditLimit = iconLabel;
        this.interest = titledCard;
        this.cashAdvance = summaryCard;
    }

    @Override
    public ScrollView getRoot() {
        // Returns scrollView, which root also holds, so either field gives the same view.
        return scrollView;
    }

    /* The layout's root and sections under the names the account details screen reads. */
    public final ScrollView root;
    public final PriceRow autopay;
    public final ActionRow cashback;
    public final StatementSummaryBinding statementSummary;
    public final IconLabel creditLimit;
    public final TitledCard interest;
    public final SummaryCard cashAdvance;
}
