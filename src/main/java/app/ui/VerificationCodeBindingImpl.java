/*
 * Data-binding implementation for the verification code layout. It resolves its six views by id
 * once and then tracks only whether a rebind is pending. mapBindings places the root in slot 0 and
 * the views in slots 1 to 6, following the static id table. The private constructor passes those
 * slots to VerificationBinding and registers this binding on the root.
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

public final class VerificationCodeBindingImpl extends VerificationBinding {
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      // The slot numbers must match the indexes read in the private constructor; changing one here
      // without the other casts the wrong view.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.verification_greeting, 1);
      sViewsWithIds.put(R.id.verification_secure_code_layout, 2);
      sViewsWithIds.put(R.id.verification_secure_code, 3);
      sViewsWithIds.put(R.id.verification_done, 4);
      sViewsWithIds.put(R.id.verification_smsfailed, 5);
      sViewsWithIds.put(R.id.verification_keypad, 6);
   }

   public VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4, verification_done, goes to the first Button parameter. Slot 5,
      // verification_smsfailed, goes to the last. Slot 3 is the code input and slot 2 its
      // TextInputLayout.
      super(bindingComponent, root, (Button)bindings[4], (TextView)bindings[1], (NumberKeypadView2)bindings[6], (InputEditText)bindings[3], (TextInputLayout)bindings[2], (Button)bindings[5]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // The tag under the data-binding id ties the root to this binding, so the binding can be
      // retrieved later from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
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
         // The read is synchronized with the writes in invalidateAll and executeBindings, so it
         // sees their latest value.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observable fields, so a change never triggers a rebind.
      return false;
   }
}
