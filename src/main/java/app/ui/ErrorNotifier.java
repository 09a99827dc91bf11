package app.ui;

/**
 * Hands a download's failure to the failure listener its DownloadCall was enqueued with.
 */
public final class ErrorNotifier implements Runnable {
    private final DownloadCall downloadCall;
    private final Throwable failure;

    public ErrorNotifier(DownloadCall downloadCall, Throwable failure) {
        this.downloadCall = downloadCall;
        this.failure = failure;
    }

    @Override
    public final void run() {
        // Reads the listener when run, so the one set by enqueue is used.
        DownloadCall.getOnFailure(downloadCall).invoke(failure);
    }
}
