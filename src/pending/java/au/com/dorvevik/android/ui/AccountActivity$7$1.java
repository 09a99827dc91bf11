/*
 * Runnable posted once the status animation ends. It dismisses the progress dialog and calls one
 * of two activity helpers chosen by the creating listener's success flag. It then finishes the
 * pending action and sets the transition animations.
 */
package au.com.dorvevik.android.ui;

final class AccountActivity$7$1 implements Runnable {
    private AccountActivity$7 receiver;

    AccountActivity$7$1(AccountActivity$7 anonymousClass7) {
        this.receiver = anonymousClass7;
    }

    @Override
    public final void run() {
        this.receiver.activity.progressDialog.dismiss();
        if (this.receiver.success) {
            AccountActivity.access$6000(this.receiver.activity);
        } else {
            AccountActivity.access$6100(this.receiver.activity);
        }
        this.receiver.activity.finishPendingAction();
        this.receiver.activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }
}
