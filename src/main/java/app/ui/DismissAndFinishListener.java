/*
 * Click handler for an error dialog's positive button: it dismisses the dialog, then finishes the
 * postal-address activity with RESULT_OK so its caller receives a completed result.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class DismissAndFinishListener implements View.OnClickListener {
  private VerifyPostalAddressActivity verifyActivity;
  private ErrorDialog dialog;

  public DismissAndFinishListener(VerifyPostalAddressActivity verifyActivity,
      ErrorDialog dialog) {
    this.verifyActivity = verifyActivity;
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.dismiss();
    verifyActivity.setResult(Activity.RESULT_OK);
    verifyActivity.finish();
  }
}
