/*
 * Shows a processing dialog while a task runs, then turns it into a self-closing success message
 * on a good result; on an error or null result the dialog is simply dismissed. Unlike
 * SimpleDoneTaskListener, it never passes the response to onSuccess.
 */
package au.com.dorvevik.android.service.listener;

import android.app.Activity;

import au.com.dorvevik.android.data.service.model.GenericRes;

import app.ui.StatusDialog;

public class DoneTaskListener<T> extends LoadingTaskListener<T> {

  protected String mDoneText = "Done";

  public DoneTaskListener (Activity mActivity) {
    super (mActivity);
    mLoadingText = "Processing";
  }

  public DoneTaskListener setDoneText (String mDoneText) {
    this.mDoneText = mDoneText;
    return this;
  }

  @Override
  public void onComplete (final GenericRes<T> result) {
    // mDialog is created only in onBeforeExecute, so a completion without it does nothing.
    if (mDialog == null)
      return;

    if (hasError (result)) {
      mDialog.dismiss();
      return;
    }
    
    mDialog.setMessage (mDoneText);
    mDialog.showSuccess (mDoneText, null);
    // Dismissal is left to the success animation so the message stays visible until it finishes.
    mDialog.animationEndListener = new StatusDialog.AnimationEndListener () {
      @Override
      public void onSucceedAnimationEnd() {
        mDialog.dismiss();
      }
    };
  }

}
