/*
 * Sets the dialog layout, then wires its button to the base dialog's default listener; the layout
 * must be set first so the button can be found.
 */
package app.ui;

import android.app.Activity;
import android.widget.Button;

import au.com.dorvevik.android.R;

public final class ButtonDialogBuilder extends BaseDialog {
   public ButtonDialogBuilder(Activity activity) {
      super(activity);
   }

   public final void build() {
      this.setContentView(2131558599);
      ((Button)this.findViewById(R.id.dialog_btn1)).setOnClickListener(this.defaultOnClickListener());
   }
}
