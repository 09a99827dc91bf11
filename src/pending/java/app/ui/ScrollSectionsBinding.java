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
    public final ViewHolder2 holder;
    public final IconLabel iconLabel;
    public final TitledCard titledCard;
    public final SummaryCard summaryCard;

    /**
     * Each section reference is stored as passed and none is checked for null, so a missing
     * section only shows when a caller uses that field.
     */
    public ScrollSectionsBinding(
            ScrollView scrollView,
            PriceRow priceRow,
            ActionRow actionRow,
            ViewHolder2 holder,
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
    }
}
