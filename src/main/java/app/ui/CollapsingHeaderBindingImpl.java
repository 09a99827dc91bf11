/*
 * Fills the collapsing header binding's fields in one pass over the inflated tree. A static table
 * maps each layout id to a slot. The library's mapBindings puts the root in slot 0 and each
 * matching view in its slot, and the private constructor casts the slots into the parent's
 * parameters. The binding has no variables or observed fields, so its cycle only tracks a dirty
 * flag: invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import au.com.dorvevik.android.R;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public final class CollapsingHeaderBindingImpl extends CollapsingHeaderBinding {
  /**
   * Maps each view id to its index in the bindings array, from 1 to 14. Index 0 is kept for the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.card_image, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.successEmailLayout, 6);
    sViewsWithIds.put(R.id.imgTick, 7);
    sViewsWithIds.put(R.id.emailText, 8);
    sViewsWithIds.put(R.id.learnMore, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.toolbar_background, 11);
    sViewsWithIds.put(R.id.sort_type, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
  }

  // views
  private final CoordinatorLayout coordinatorLayout;

  public CollapsingHeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 15 slots hold the root plus the 14 mapped ids. The null passes no table of included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private CollapsingHeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The slots are read out of order to match the parent's parameter order. For example, slot 10,
    // the divider, is the fifth view argument, and slot 14, the toolbar, comes before slot 11.
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (RecyclerView) bindings[13]
      , (app.ui.SpinnerWithDetailsView) bindings[12]
      , (app.ui.BindableContainer) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (Toolbar) bindings[14]
      , (Toolbar) bindings[11]
      );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag the layout put on the root, once mapping no longer needs it.
    this.coordinatorLayout.setTag(null);
    // Storing the binding under this key lets the library look up the binding later from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Field initializers run after the super constructor, so mDirtyFlags is -1 at that point.
        // The call from the constructor sets it to 1, and the next executeBindings brings it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so binding only clears the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so there is no change to react to, and false asks for
    // no rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
}
