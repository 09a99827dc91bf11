/*
 * LayoutBinding is an abstract data binding holding three TextViews and a divider view. The
 * constructor stores each text view twice, once under a feedback name and once under a
 * merchant-row name, so both sets of names point to the same views. It declares no observable
 * fields, which is why it passes zero to ViewDataBinding.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final TextView feedBackFeedbackText;

    public final TextView feedBackFeedbackRatingText;

    /**
     * Private, and no accessor for it is shown.
     */
    private View feedbackLine;

    public final TextView feedbackQuestionText;

    protected LayoutBinding(Object bindingComponent, View root, TextView feedBackFeedbackText,
            TextView feedBackFeedbackRatingText, TextView feedbackQuestionText, View feedbackLine) {
        // The third argument is the local field count; zero means no observable fields are
        // tracked.
        super(bindingComponent, root, 0);
        this.feedBackFeedbackText = feedBackFeedbackText;
        this.feedBackFeedbackRatingText = feedBackFeedbackRatingText;
        this.feedbackQuestionText = feedbackQuestionText;
        this.feedbackLine = feedbackLine;
        // These aliases are final, so they can only be assigned here in the constructor.
        this.lastTransactionText = feedBackFeedbackText;
        this.groupingHeaderText = feedBackFeedbackRatingText;
        this.merchantName = feedbackQuestionText;
    }

    /* The same views under the names the merchant row (item_merchant: amount, group, name) reads. */
    public final TextView lastTransactionText, groupingHeaderText, merchantName;
}
