/*
 * Keeps one Android Dialog in a static field that every BaseDialog instance shares, so
 * constructing any subclass closes whatever dialog is showing and replaces it. A subclass fills
 * the dialog in build() through setContentView and findViewById. The base class never calls
 * build(), so callers must call it before show(). Cancelling the dialog and the default click
 * listener both lead to dismiss(), which drops the shared dialog and can also finish the owning
 * activity. Exceptions thrown while dismissing are caught and logged as an analytics event instead
 * of propagating.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import java.util.HashMap;

@Deprecated
abstract public class BaseDialog {
    protected Activity mActivity;
    /**
     * Static, so it belongs to the newest instance: dismiss() on any instance nulls it for all of
     * them, and after that show() and hide() on every instance do nothing.
     */
    private static Dialog mDialogInstance;
    private boolean mFinishOnDismiss;

    /**
     * Each child of BaseDialog should implement their own build() method. This method shall handle:
     *      + view binding
     *      + setting default values
     *      + setting onClickListeners
     */
    abstract public void build();

    public BaseDialog(Activity activity) {
        // A dialog left showing by an earlier instance is closed here, before the shared field is
        // overwritten below.
        if( mDialogInstance != null && mDialogInstance.isShowing()) {
            try {
                // The old dialog's activity may be gone already, and then its window cannot be removed.
                mDialogInstance.dismiss();
            } catch (Exception e) {
                reportExceptionToFabric();
            }
            mDialogInstance = null;
        }
        mFinishOnDismiss = false;
        mActivity = activity;
        mDialogInstance = new Dialog(mActivity);
        mDialogInstance.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside touches are ignored; a back press still cancels, and the cancel listener
        // routes that through dismiss().
        mDialogInstance.setCanceledOnTouchOutside(false);
        mDialogInstance.setOnCancelListener(getDialogOnCancelListener());
    }

    private DialogInterface.OnCancelListener getDialogOnCancelListener() {
        final BaseDialog self = this;
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialogInterface) {
                self.dismiss();
            }
        };
    }

    protected Activity getActivity() {
        return mActivity;
    }

    protected void setContentView(int resId) {
        mDialogInstance.setContentView(resId);
    }

    protected <T extends View> T findViewById(int resId) {
        return mDialogInstance.findViewById(resId);
    }

    protected View.OnClickListener defaultOnClickListener() {
        final BaseDialog self = this;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                self.dismiss();
            }
        };
    }

    public void setFinishOnDismiss(final boolean finishOnDismiss) {
        mFinishOnDismiss = finishOnDismiss;
    }

    public boolean isShowing() {
        return mDialogInstance != null && mDialogInstance.isShowing();
    }

    /**
     * Clears the shared dialog but never finishes the activity, even when finish-on-dismiss is
     * set; the instance cannot be shown again afterwards.
     */
    protected void dismissButPreserveActivity() {
        if (mDialogInstance != null) {
            dismissDialog();
            mDialogInstance = null;
        }
    }

    /**
     * Dereferences the shared dialog without a null check, so callers test it first.
     */
    private void dismissDialog() {
        try {
            // Dismissing a dialog whose activity is already destroyed can throw. Any exception
            // here is swallowed and reported through EventLogger with the activity's class name.
            if (mDialogInstance.isShowing() && mActivity != null && !mActivity.isDestroyed()) {
                mDialogInstance.dismiss();
            }
        } catch (Exception e) {
            reportExceptionToFabric();
        }
    }

    /**
     * Finishing happens after the dialog is cleared, so a dialog created with
     * setFinishOnDismiss(true) closes its screen as well.
     */
    public void dismiss() {
        dismissButPreserveActivity();
        if (mActivity != null && mFinishOnDismiss) {
            mActivity.finish();
        }
    }

    /**
     * A dialog that is already showing is dismissed and then shown again; nothing is shown while
     * the activity is finishing.
     */
    public void show() {
        if (mActivity != null && mDialogInstance != null) { // Don't continue if mDialogInstance is null
            dismissDialog();
            if(mActivity != null && !mActivity.isFinishing()) {
                mDialogInstance.show();
            }
        }
    }

    /**
     * Unlike dismiss, keeps the instance, so a later show() can bring the same dialog back.
     */
    public void hide() {
        if (mDialogInstance != null) {
            mDialogInstance.hide();
        }
    }

    private void reportExceptionToFabric() {
        HashMap<String, String> attributes = new HashMap<>();
        // The string "null" stands in when no activity is held.
        attributes.put("Activity", mActivity != null ? mActivity.getClass().getSimpleName() : "null");
        EventLogger.trackEvent(EventLogger.AnalyticsEvent.INGDIALOGBASE_EXCEPTION, attributes);
    }
}
