package au.com.dorvevik.android.wallet.ui.client

import java.util.TimerTask
import androidx.appcompat.app.AppCompatActivity
import app.ui.ErrorDialogFragment
import app.ui.showErrorDialog

/**
 * After a delay (milliseconds set in the scheduler) show the error dialog.
 */
class DialogTimerTask(
    private val activity: AppCompatActivity, private val listener: ErrorDialogFragment.DialogListener
) : TimerTask() {

    override fun run() {
        // Runs on the Timer's own thread once the scheduled delay has elapsed.
        ErrorDialogFragment.Builder(activity).showErrorDialog(activity, listener)
    }
}
