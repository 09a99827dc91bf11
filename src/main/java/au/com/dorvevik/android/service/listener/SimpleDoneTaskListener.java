/*
 * Shows a processing dialog during the task and, on success, shows a done message. After the
 * success animation ends, it dismisses the dialog and then hands the response payload to
 * onSuccess. Error and null results only dismiss the dialog.
 */
package au.com.dorvevik.android.service.listener;

import android.app.Activity;

import au.com.dorvevik.android.data.service.model.GenericRes;

import app.ui.StatusDialog;

public class SimpleDoneTaskListener<T> extends LoadingTaskListener<T> {
  
  protected String mDoneText = "Done";

  public SimpleDoneTaskListener (Activity mActivity) {
    super (mActivity);
    mLoadingText = "Processing";
  }

  public SimpleDoneTaskListener setDoneText (String mDoneText) {
    this.mDoneText = mDoneText;
    return this;
  }

  @Override
  public void onComplete (final GenericRes<T> result) {
    if (mDialog == null)
      return;

    if (hasError (result)) {
      mDialog.dismiss();
      return;
    }

    mDialog.setMessage (mDoneText);
    mDialog.showSuccess (mDoneText, null);
    mDialog.animationEndListener = new StatusDialog.AnimationEndListener () {
      @Override
      public void onSucceedAnimationEnd() {
        mDialog.dismiss();
        // result is non-null here because hasError returned false, so getResponse is reached only
        // on success.
        onSuccess (result.getResponse());
      }
    };
  }

}
