/*
 * A binding with nothing to bind: it observes no fields, reports no pending work, and its rebind
 * and invalidate steps do nothing, so building it only links the binding to its root view.
 */
package app.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_oerefresh_tooltip, a layout with no bound views or expressions.
 */
public final class FeeDetailsBinding extends ViewDataBinding {

    public FeeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
