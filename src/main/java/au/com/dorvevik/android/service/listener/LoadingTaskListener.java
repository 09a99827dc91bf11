/*
 * Base listener that ties a task's lifecycle to a status dialog. onBeforeExecute creates and shows
 * the dialog, and onComplete dismisses it. hasError treats a null result or a false Result flag as
 * failure. displayError resolves an error code on the result and shows an error dialog, writing
 * the chosen code back onto the result.
 */
package au.com.dorvevik.android.service.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.model.ErrorObject;

import app.ui.StatusDialog;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;

public abstract class LoadingTaskListener<T> implements GenericTaskListener<T> {
  protected Activity mActivity = null;
  /**
   * Stays null until onBeforeExecute runs; subclasses check it before use.
   */
  protected StatusDialog mDialog = null;
  protected String mLoadingText = null;

  public LoadingTaskListener (Activity mActivity) {
    super();
    this.mActivity = mActivity;
  }

  public LoadingTaskListener setLoadingText (String text) {
    this.mLoadingText = text;
    return this;
  }

  @Override
  public void onBeforeExecute() {
    // Each call builds a new dialog, replacing any earlier reference.
    mDialog = new StatusDialog (mActivity);
    mDialog.setMessage (mLoadingText);
    mDialog.show();
  }

  @Override
  public void onSuccess(T result) {
  }

  @Override
  public void onComplete(GenericRes<T> result) {
    if (mDialog != null)
      mDialog.dismiss();
  }

  @Override
  public boolean hasError(GenericRes<T> result) {
    // A null result counts as an error, so callers can skip null checks after this returns false.
    return result == null || !result.Result;
  }

  @Override
  public void onError(GenericRes<T> result) {
  }

  public void displayError (GenericRes result,
                            View.OnClickListener primaryListener,
                            View.OnClickListener secondaryListener) {

    // Only a non-null result with Result true is silently ignored; a null result still shows the
    // generic error.
    if (result != null && result.Result)
      return;

    ErrorObject error = null;
    if (result != null) {
      // An explicit errorCode takes precedence over status codes.
      if (!TextUtils.isEmpty (result.errorCode)) {
        error = ErrorRegistry.getError (result.errorCode);
      } else {
        if (result.StatusCodes != null && !result.StatusCodes.isEmpty()) {
          // Only the first status code is used, and it is copied into result.errorCode so later
          // readers see the code that was shown.
          StatusCode code = result.StatusCodes.get (0);
          result.errorCode = code.getErrorCode();
          error = ErrorRegistry.getError (code.getErrorCode());
        }
      }
    }

    // fall back to the generic error
    if (error == null) {
      // Falls back to E80 when no code resolves, also recording it on the result.
      if (result != null)
        result.errorCode = "E80";
      error = ErrorRegistry.getError ("E80");
    }

    ErrorDialog errorDialog = new ErrorDialog (mActivity);
    if (error == null) {
      errorDialog.errorObject = ErrorRegistry.getError ("E80");

    } else {
      errorDialog.errorObject = error;
    }

    // Listeners are stored for build and also bound now if the button views already exist; null
    // listeners pass straight through.
    errorDialog.positiveListener = primaryListener;
    View primaryButton = errorDialog.positiveButton;
    if (primaryButton != null)
      primaryButton.setOnClickListener (primaryListener);

    errorDialog.negativeListener = secondaryListener;
    View secondaryButton = errorDialog.negativeButton;
    if (secondaryButton != null)
      secondaryButton.setOnClickListener (secondaryListener);

    // build must run before show so the error object and listeners are applied.
    errorDialog.build();
    errorDialog.show();
  }

  public void displayError (GenericRes result) {
    displayError (result, null, null);
  }

}
