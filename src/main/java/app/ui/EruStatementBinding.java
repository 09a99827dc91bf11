/*
 * Concrete binding for the statement layout. It maps the root container and the eruPrevTitle,
 * eruPrevBody and statementButton views into slots and hands those three views to TextBindingBase.
 * It binds no values: its single dirty bit only tracks whether a pass is pending, and
 * executeBindings just clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class EruStatementBinding extends TextBindingBase {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final BindableContainer rootLayout;

    static {
        viewsWithIds.put(au.com.dorvevik.android.R.id.eruPrevTitle, 1);
        viewsWithIds.put(au.com.dorvevik.android.R.id.eruPrevBody, 2);
        viewsWithIds.put(au.com.dorvevik.android.R.id.statementButton, 3);
    }

    public EruStatementBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: slot 0 is the root container, and slots 1 to 3 are the views listed above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    private EruStatementBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2], (TextView) objArr[1], (Button) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (BindableContainer) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks a pending pass; the rebind request that follows schedules it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false; no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist here, so no property change ever triggers a rebind.
        return false;
    }
}
