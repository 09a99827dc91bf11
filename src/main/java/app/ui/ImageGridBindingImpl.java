/*
 * Builds the image grid binding from one pass over the inflated tree. The id table assigns slots,
 * mapBindings fills slot 0 with the root and the other slots with the views it finds, and the
 * private constructor casts the slots into the parent's parameters. Its binding cycle only moves a
 * dirty flag between set and clear, because there are no variables or observed fields.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import au.com.dorvevik.android.R;
import androidx.databinding.DataBindingComponent;

public final class ImageGridBindingImpl extends ImageGridBinding {
  /**
   * The ids alternate dot and text, so dots take the odd slots 1 to 11 and texts take the even
   * slots 2 to 12.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dot_item_1, 1);
    sViewsWithIds.put(R.id.item_1_text, 2);
    sViewsWithIds.put(R.id.dot_item_2, 3);
    sViewsWithIds.put(R.id.item_2_text, 4);
    sViewsWithIds.put(R.id.dot_item_3, 5);
    sViewsWithIds.put(R.id.item_3_text, 6);
    sViewsWithIds.put(R.id.dot_item_4, 7);
    sViewsWithIds.put(R.id.item_4_text, 8);
    sViewsWithIds.put(R.id.dot_item_5, 9);
    sViewsWithIds.put(R.id.item_5_text, 10);
    sViewsWithIds.put(R.id.dot_item_6, 11);
    sViewsWithIds.put(R.id.item_6_text, 12);
  }

  // views
  private final BindableContainer rootView;

  public ImageGridBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 13 slots hold the root plus the twelve ids, and there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ImageGridBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // All six odd slots come first, then all six even slots, which matches the parent's order of
    // six dots followed by six texts.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      );
    this.rootView = (app.ui.BindableContainer) bindings[0];
    this.rootView.setTag(null);
    // Tags the root with this binding so the library can find it again from the view.
    root.setTag(R.id.dataBinding, this);
    // After the constructor, the flag is 1 instead of the initial -1, and a rebind has been
    // requested.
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
        // A flag that is still at -1 or 1 reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so this only marks the work done.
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
