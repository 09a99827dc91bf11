/*
 * Concrete binding for the data-sharing layout. A static table maps view ids to slots in the array
 * that mapBindings fills, and the constructor casts those slots into the superclass fields. The
 * class has no variables or observables, so binding only tracks a dirty flag: construction and
 * invalidateAll set it and request a rebind, and executeBindings clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Objects;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.Group;

public final class SharingDataBindingImpl extends SharingDataBinding {
  /**
   * Uses slots 1 to 13; slot 0 is not listed here and is read separately as the ActionButton
   * field, so mapBindings is asked for 14 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ActionButton addButton;

  /**
   * Starts with every bit set; the constructor then sets it to 1, marking a rebind as pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(au.com.dorvevik.android.R.id.add_button, 1);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.scroll_view, 2);
    sViewsWithIds.put(com.google.firebase.R.id.title, 3);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.description, 4);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.show_more, 5);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.card_shared_with_visa_title, 6);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.card_shared_with_visa_text, 7);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.name_shared_with_visa_title, 8);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.name_shared_with_visa_text, 9);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.address_shared_with_google_title, 10);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.address_shared_with_google_text, 11);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.show_more_group, 12);
    sViewsWithIds.put(au.com.dorvevik.android.R.id.cancel_button, 13);
  }

  public SharingDataBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SharingDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is wrapped in a RootLayoutBinding only when that view was found, else the footer
    // binding is null; the other slots are cast to their widget types in the order the superclass
    // constructor lists them.
    super(bindingComponent, root, ((View)bindings[1] != null) ? new RootLayoutBinding((RelativeLayout)Objects.requireNonNull((RelativeLayout)bindings[1], "rootView")) : null, (TextView)bindings[11], (TextView)bindings[10], (Button)bindings[13], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[8], (ScrollView)bindings[2], (TextView)bindings[5], (Group)bindings[12], (TextView)bindings[3]);
    this.addButton = (ActionButton) bindings[0];
    this.addButton.setTag(null);
    // Tagging the root with this binding lets later lookups from the root view return this
    // instance.
    root.setTag(au.com.dorvevik.android.R.id.dataBinding, this);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending whenever any bit of the flag is set.
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so executing only clears the flag.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observables registered, a field change never triggers a rebind.
    return false;
  }
}
