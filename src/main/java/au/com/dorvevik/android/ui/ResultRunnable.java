/*
 * Runs on the UI thread after background validation. On success it marks the status dialog done
 * and, 500 ms later, hands off to TimeoutRunnable. On failure it clears the input and shows E80
 * with a button that leaves the screen.
 */
package au.com.dorvevik.android.ui;

import android.os.Handler;

/*
* Applies the result of the fingerprint validation to the activity on the UI thread.
*/
final class ResultRunnable implements Runnable {

    private FPValidateActivity activity;
    private boolean success;

    ResultRunnable(FPValidateActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            activity.statusDialog.showSuccess("Done!", null);
            // new Handler() binds to the current thread's looper, which here is the UI thread's.
            new Handler().postDelayed(new TimeoutRunnable(activity), 500);
        } else {
            activity.statusDialog.dismiss();
            activity.pinEditText.setText("");
            activity.showErrorDialog("E80", true);
        }
    }
}
