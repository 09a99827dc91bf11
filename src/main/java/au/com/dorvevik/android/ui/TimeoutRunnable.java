/*
 * Runs after the success delay: it dismisses the status dialog and shows E1015, whose button
 * leaves the screen.
 */
package au.com.dorvevik.android.ui;

final class TimeoutRunnable implements Runnable {

    private FPValidateActivity activity;

    TimeoutRunnable(FPValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusDialog.dismiss();
        activity.showErrorDialog("E1015", true);
    }
}
