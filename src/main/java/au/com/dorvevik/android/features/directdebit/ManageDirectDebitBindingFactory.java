/*
 * Builds the FormBinding for the manage direct debit screen and serves as the initializer of
 * ManageDirectDebitActivity's binding lazy, so it normally runs once, on first access. It inflates
 * the layout without a parent and then looks up each required child view in a fixed order,
 * stopping at the first one that is absent. All eighteen views, including the root, are then
 * handed to the FormBinding constructor. A missing view ends in a NullPointerException that names
 * its resource.
 */
package au.com.dorvevik.android.features.directdebit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import app.ui.ActionItem;
import androidx.fragment.app.FragmentActivity;
import app.ui.BindableContainer;
import app.ui.FormBinding;
import kotlin.jvm.internal.Lambda;
import app.ui.LayoutBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Extends Kotlin's Lambda with arity 0, so the lazy can call invoke directly as a Function0.
 */
public final class ManageDirectDebitBindingFactory extends Lambda implements Function0 {
    /**
     * Supplies the LayoutInflater. The activity passes itself here.
     */
    private FragmentActivity host;

    @Override
    public final Object invoke() {
        LayoutInflater inflater = host.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "");
        // Inflated with no parent and not attached. The activity attaches the root itself through
        // setContentView.
        View root = inflater.inflate(2131558449, null, false);
        // id is reassigned before every lookup. When the chain stops, it therefore still holds the
        // ID of the first view that was not found.
        int id = R.id.accountNumber;
        TextView accountNumber = (TextView) root.findViewById(id);
        if (accountNumber != null) {
            id = R.id.amount;
            TextView amount = (TextView) root.findViewById(id);
            if (amount != null) {
                id = R.id.card;
                ImageView card = (ImageView) root.findViewById(id);
                if (card != null) {
                    id = R.id.disclaimer;
                    TextView disclaimer = (TextView) root.findViewById(id);
                    if (disclaimer != null) {
                        id = R.id.editDirectDebit;
                        Button editDirectDebit = (Button) root.findViewById(id);
                        if (editDirectDebit != null) {
                            id = R.id.frequency;
                            TextView frequency = (TextView) root.findViewById(id);
                            if (frequency != null) {
                                id = R.id.guidelineLeft;
                                // Both guideline views are cast to ActionItem, so the layout must
                                // declare them as that type or the cast throws.
                                ActionItem guidelineLeft = (ActionItem) root.findViewById(id);
                                if (guidelineLeft != null) {
                                    id = R.id.guidelineRight;
                                    ActionItem guidelineRight = (ActionItem) root.findViewById(id);
                                    if (guidelineRight != null) {
                                        id = R.id.minAmount;
                                        TextView minAmount = (TextView) root.findViewById(id);
                                        if (minAmount != null) {
                                            id = R.id.nextDueDate;
                                            TextView nextDueDate = (TextView) root.findViewById(id);
                                            if (nextDueDate != null) {
                                                id = R.id.txtAmount;
                                                TextView txtAmount = (TextView) root.findViewById(id);
                                                if (txtAmount != null) {
                                                    id = R.id.txtFrequency;
                                                    TextView txtFrequency = (TextView) root.findViewById(id);
                                                    if (txtFrequency != null) {
                                                        id = R.id.txtNextDueDate;
                                                        TextView txtNextDueDate = (TextView) root.findViewById(id);
                                                        if (txtNextDueDate != null) {
                                                            id = R.id.view1;
                                                            // The four plain View lookups need only to exist. No
                                                            // narrower type is required.
                                                            View view1 = root.findViewById(id);
                                                            if (view1 != null) {
                                                                id = R.id.view2;
                                                                View view2 = root.findViewById(id);
                                                                if (view2 != null) {
                                                                    id = R.id.view3;
                                                                    View view3 = root.findViewById(id);
                                                                    if (view3 != null) {
                                                                        id = R.id.view4;
                                                                        View view4 = root.findViewById(id);
                                                                        if (view4 != null) {
                                                                            // Reached only when every lookup succeeded. The root
                                                                            // itself must be a BindableContainer for this cast
                                                                            // to succeed.
                                                                            return (ViewBinding) (new FormBinding((BindableContainer) root, accountNumber, amount, card, disclaimer, editDirectDebit, frequency, guidelineLeft, guidelineRight, minAmount, nextDueDate, txtAmount, txtFrequency, txtNextDueDate, view1, view2, view3, view4));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the frequency view is missing, the chain stops there with id equal to
        // R.id.frequency. The message then ends with that resource's full name, in
        // package:id/frequency form.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ManageDirectDebitBindingFactory(FragmentActivity host) {
        super(0);
        this.host = host;
    }
}
