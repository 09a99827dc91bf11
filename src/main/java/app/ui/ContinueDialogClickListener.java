/*
 * Closes a ContinueDialogFragment on click by passing the fragment held since construction to its
 * static dismissDialog.
 */
package app.ui;

import android.view.View;

public final class ContinueDialogClickListener implements View.OnClickListener {
  private ContinueDialogFragment fragment;

  public ContinueDialogClickListener(ContinueDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ContinueDialogFragment.dismissDialog(fragment);
  }
}
