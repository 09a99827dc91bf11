/*
 * Posted by LoadingIndicator.show(String), it sets the given message on the indicator's dialog,
 * then shows it, on the handler's thread.
 */
package app.ui;

final class ShowMessageRunnable implements Runnable {
    
    private LoadingIndicator indicator;
    
    private String message;
    
    ShowMessageRunnable(LoadingIndicator loadingIndicator, String message) {
        indicator = loadingIndicator;
        this.message = message;
    }
    
    public final void run() {
        indicator.dialog.setMessage(message);
        indicator.dialog.show();
    }
}
