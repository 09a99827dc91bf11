/*
 * Fills the text grid binding from one pass over the inflated tree. An id table assigns slots,
 * mapBindings puts the root in slot 0, and the constructor casts the slots into the parent's
 * fields. Its binding cycle only sets and clears a dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import au.com.dorvevik.android.R;
import androidx.databinding.DataBindingComponent;

public final class TextGridBindingImpl extends TextGridBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title takes slot 1 and is passed last to the parent, after the dots and texts.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.dot_item_1, 2);
    sViewsWithIds.put(R.id.item_1_text, 3);
    sViewsWithIds.put(R.id.dot_item_2, 4);
    sViewsWithIds.put(R.id.item_2_text, 5);
  }

  // views
  private final BindableContainer rootView;

  public TextGridBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 6 slots hold the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private TextGridBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Dots come from slots 2 and 4 and texts from slots 3 and 5, to match the parent's parameter
    // order.
    super(bindingComponent, root, (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.rootView = (app.ui.BindableContainer) bindings[0];
    this.rootView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1 and requests a rebind, and the next executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag, including the initial -1, means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
}
