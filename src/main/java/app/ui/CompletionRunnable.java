/*
 * Runs a DownloadCall's completion listener with the call as argument as an Executor task, reading
 * the listener when run rather than when built.
 */
package app.ui;

public final class CompletionRunnable implements Runnable {
    private DownloadCall downloadCall;

    @Override
    public final void run() {
        DownloadCall downloadCall = this.downloadCall;
        DownloadCall.getOnCompletion(downloadCall).invoke(downloadCall);
    }

    public CompletionRunnable(DownloadCall downloadCall) {
        this.downloadCall = downloadCall;
    }
}
