/*
 * Listener that turns the status dialog's tick into a 120dp square and swaps its image. It changes
 * the existing layout params in place and calls requestLayout so the new size is applied.
 */
package app.ui;

import android.content.res.Resources;

public final class StatusDialogSuccessTickListener
    implements StatusDialog.AnimationEndListener
{

    private StatusDialog statusDialog;

    public StatusDialogSuccessTickListener(StatusDialog statusdialog)
    {
        statusDialog = statusdialog;
    }

    @Override
    public final void onSucceedAnimationEnd()
    {
        // 120dp in pixels
        int i = (int)(Resources.getSystem().getDisplayMetrics().density * 120F + 0.5F);
        // The added 0.5 makes the cast round to nearest: at density 2.625, 315 + 0.5 truncates to
        // 315 pixels.
        statusDialog.tickImage.getLayoutParams().width = i;
        statusDialog.tickImage.getLayoutParams().height = i;
        statusDialog.tickImage.requestLayout();
        statusDialog.tickImage.setImageResource(2131231159);
    }
}
