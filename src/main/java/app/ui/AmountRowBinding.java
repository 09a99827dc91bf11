/*
 * Binds a list row that holds a group label, a name, an amount and a divider. It has no bound
 * variables, so its only state is a dirty flag. The constructor and invalidateAll set that flag to
 * 1 and request a rebind, and executeBindings only clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class AmountRowBinding
  extends LayoutBinding
{
  private static final SparseIntArray VIEWS_WITH_IDS;
  private final BindableContainer mBoundContainer;
  private long mDirtyFlags;
  
  static
  {
    // Maps the four views found by id to binding indexes 1 to 4. Index 0 is left for the root
    // container, which mapBindings finds by its tag.
    SparseIntArray localSparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = localSparseIntArray;
    localSparseIntArray.put(au.com.dorvevik.android.R.id.group, 1);
    VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.name, 2);
    VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.amount, 3);
    VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.viewDivider, 4);
  }
  
  public AmountRowBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Five slots: the root plus the four views found by id.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, VIEWS_WITH_IDS));
  }
  
  private AmountRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The mapped views go to the parent in its own parameter order, not in index order: amount
    // (3), group (1), name (2), then divider (4).
    super(paramDataBindingComponent, paramView, (TextView) paramArrayOfObject[3], (TextView) paramArrayOfObject[1], (TextView) paramArrayOfObject[2], (View)paramArrayOfObject[4]);
    this.mDirtyFlags = -1L;
    this.mBoundContainer = ((BindableContainer)paramArrayOfObject[0]);
    this.mBoundContainer.setTag(null);
    // Stores this binding on the root view under the data binding tag, so it can be looked up from
    // the view later.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any non-zero flag counts as pending, including the 1 set by the constructor and by
      // invalidateAll.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  // nothing is bound to variables here, so only the dirty state is cleared
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observables are registered, so a field change never requests a rebind.
    return false;
  }
}
