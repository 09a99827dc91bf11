/*
 * Posted by showThenRun after the delay: it dismisses the status dialog, which does nothing if it
 * is already closed, then calls the given listener when one is present.
 */
package app.ui;

final class StatusDialogDismissRunnable
    implements Runnable
{

    private StatusDialog statusDialog;
    private StatusDialog.AnimationEndListener listener;

    StatusDialogDismissRunnable(StatusDialog dialog, StatusDialog.AnimationEndListener endListener)
    {
        statusDialog = dialog;
        listener = endListener;
    }

    @Override
    public final void run()
    {
        statusDialog.dismiss();
        StatusDialog.AnimationEndListener listener = this.listener;
        if(listener != null)
            listener.onSucceedAnimationEnd();
    }
}
