/*
 * Passes the keyboard action id to the fragment's editor-action handler and returns its answer,
 * which tells the text view whether the action was consumed; the view and key event are not used.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;

public final class AddAmountEditorActionListener implements TextView.OnEditorActionListener {
   private AddAmountFragment fragment;

   public AddAmountEditorActionListener(AddAmountFragment fragment) {
      this.fragment = fragment;
   }

   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      return AddAmountFragment.onEditorAction(this.fragment, actionId);
   }
}
