package app.ui;

public final class PreLoginTokenRefresher$1 extends Thread {
    private PreLoginTokenRefresher refresher;

    public PreLoginTokenRefresher$1(PreLoginTokenRefresher nq) {
        this.refresher = nq;
    }

    @Override
    public final void run() {
        // Runs a single refresh off the caller's thread; passing false allows one retry.
        this.refresher.refreshToken(false);
    }
}
