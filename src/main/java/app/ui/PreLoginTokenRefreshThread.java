/*
 * Runs one pre-login token refresh off the calling thread, starting with withRetry false so one
 * retry is still allowed.
 */
package app.ui;

public final class PreLoginTokenRefreshThread extends Thread {
    private PreLoginTokenRefresher refresher;

    public PreLoginTokenRefreshThread(PreLoginTokenRefresher nq) {
        this.refresher = nq;
    }

    @Override
    public final void run() {
        this.refresher.refreshToken(false);
    }
}
