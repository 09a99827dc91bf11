/*
 * Posted by LoadingIndicator.dismiss, it dismisses that indicator's dialog on the handler's
 * thread.
 */
package app.ui;

public final class DismissRunnable implements Runnable {
    
    private LoadingIndicator indicator;
    
    public DismissRunnable(LoadingIndicator loadingIndicator) {
        indicator = loadingIndicator;
    }
    
    public final void run() {
        indicator.dialog.dismiss();
    }
}
