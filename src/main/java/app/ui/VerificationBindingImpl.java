/*
 * Data-binding implementation for the verification layout. It finds its views once by id and has
 * no variables to bind. A static table gives each view id a slot, and mapBindings fills a
 * seven-slot array from the inflated tree. The constructor hands the slots to VerificationBinding
 * in its parameter order.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public final class VerificationBindingImpl extends VerificationBinding {
   /**
    * Ids take slots 1 to 6. Slot 0 is read as the root LinearLayout, hence the array size of 7
    * passed to mapBindings.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.verification_greeting, 1);
      sViewsWithIds.put(R.id.verification_secure_code_layout, 2);
      sViewsWithIds.put(R.id.verification_secure_code, 3);
      sViewsWithIds.put(R.id.verification_done, 4);
      sViewsWithIds.put(R.id.verification_smsfailed, 5);
      sViewsWithIds.put(R.id.verification_keypad, 6);
   }

   public VerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private VerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots are reordered for the superclass: slot 4, verification_done, fills the first
      // Button parameter, and slot 5, verification_smsfailed, fills the last.
      super(bindingComponent, root, (Button)bindings[4], (TextView)bindings[1], (NumberKeypadView2)bindings[6], (InputEditText)bindings[3], (TextInputLayout)bindings[2], (Button)bindings[5]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // The root layout's tag is cleared first. The root is then tagged with this binding under
      // the data-binding id, so DataBindingUtil can get the binding back from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Sets the flags to 1 and schedules a rebind. hasPendingBindings reports true until
      // executeBindings resets the flags to 0.
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      // Clearing the flags is the only work done, since this layout binds no variables to views.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
