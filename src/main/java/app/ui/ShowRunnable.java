/*
 * Posted by LoadingIndicator.show(), it sets the dialog's message to null before showing it,
 * unlike ShowMessageRunnable.
 */
package app.ui;

public final class ShowRunnable implements Runnable {
    
    private LoadingIndicator loadingIndicator;
    
    public ShowRunnable(LoadingIndicator loadingIndicator) {
        this.loadingIndicator = loadingIndicator;
    }
    
    @Override
    public final void run() {
        loadingIndicator.dialog.setMessage(null);
        loadingIndicator.dialog.show();
    }
}
