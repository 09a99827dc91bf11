/*
 * Runnable that calls the activity's loadAccountData when run, so a load can be posted or
 * scheduled.
 */
package au.com.dorvevik.android.ui;

final class AccountActivity$19 implements Runnable {
    private AccountActivity activity;

    AccountActivity$19(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void run() {
        this.activity.loadAccountData();
    }
}
