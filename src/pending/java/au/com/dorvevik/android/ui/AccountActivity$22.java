/*
 * Broadcast receiver that drives the account screen from app-wide intents. Each action is stored
 * in lastAction first, then an if-else chain compares it case-insensitively and dispatches to
 * dialogs, navigation, data loads or activity helpers. Refresh runnables read lastAction later to
 * decide their follow-up step, so the order of store then dispatch matters. An action no branch
 * matches only leaves lastAction set.
 */
package au.com.dorvevik.android.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.ErrorObject;

import java.util.Iterator;

import app.ui.BPayActivity;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.RepeatPaymentTask;

final class AccountActivity$22 extends BroadcastReceiver {
    final AccountActivity accountActivity;

    AccountActivity$22(AccountActivity accountActivity2) {
        this.accountActivity = accountActivity2;
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        Context context2 = context;
        Intent intent2 = intent;
        String action = intent.getAction();
        // Stored before dispatch so every action, matched or not, becomes the value later refresh
        // runnables compare against.
        this.accountActivity.lastAction = action;
        if (action.equalsIgnoreCase("au.com.dorvevik.android.prompt_update")) {
            Intent intent3 = intent2;
            String stringExtra = intent3.getStringExtra("account_num");
            // Defaults to true, so an intent without prelogin_shown shows the prompt dialog.
            boolean booleanExtra = intent3.getBooleanExtra("prelogin_shown", true);
            // The E91 text, if the registry has it, gets the matching account's display name put
            // in for its placeholder.
            ErrorObject error = ErrorRegistry.getError("E91");
            // Linear search for the first account whose number equals the extra; it stops at the
            // first match or the end, and no match leaves the text unchanged.
            Iterator it = this.accountActivity.accounts.iterator();
            while (true) {
                if (it.hasNext()) {
                    AccountStatusModel accountStatusModel = (AccountStatusModel) it.next();
                    if (accountStatusModel.mDetailInstance.getAccountNumber().equals(stringExtra)) {
                        if (error != null) {
                            error.body = error.body.replace("{AccountNameDisplay}", accountStatusModel.mDetailInstance.AccountNameDisplay);
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
            if (booleanExtra) {
                // A fresh ErrorDialog replaces any earlier one in the field, so the confirm and
                // cancel handlers always act on this dialog.
                this.accountActivity.errorDialog = new ErrorDialog(this.accountActivity);
                ErrorDialog errorDialog = this.accountActivity.errorDialog;
                // Falls back to E80 when E91 is not in the registry.
                if (error == null) {
                    error = ErrorRegistry.getError("E80");
                }
                errorDialog.error = error;
                ErrorDialog confirmDialog = this.accountActivity.errorDialog;
                AccountActivity$22$2 confirmListener = new AccountActivity$22$2(this, stringExtra, context2);
                // Each listener is stored on the dialog and also bound to its button when that
                // view already exists.
                confirmDialog.confirmListener = confirmListener;
                View confirmButton = confirmDialog.confirmButton;
                if (confirmButton != null) {
                    confirmButton.setOnClickListener(confirmListener);
                }
                ErrorDialog cancelDialog = this.accountActivity.errorDialog;
                AccountActivity$22$4 cancelListener = new AccountActivity$22$4(this);
                cancelDialog.cancelListener = cancelListener;
                View cancelButton = cancelDialog.cancelButton;
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(cancelListener);
                }
                this.accountActivity.errorDialog.build();
                this.accountActivity.errorDialog.show();
                // Returning here skips the helper call below, which runs only when no prompt is
                // shown.
                return;
            }
            AccountActivity.access$5300(this.accountActivity, stringExtra, false);
        } else if (action.equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
            // Only loss of connectivity is handled: the banner is animated in and hidden by its
            // listener when the animation ends, while an available network returns with no change.
            if (!((NetworkInfo) intent2.getParcelableExtra("networkInfo")).isAvailable()) {
                Animation loadAnimation = AnimationUtils.loadAnimation(this.accountActivity, au.com.dorvevik.android.R.anim.anim_7f01003e);
                loadAnimation.setAnimationListener(new AccountActivity$22$1(this));
                AccountActivity.getOfflineBanner(this.accountActivity).startAnimation(loadAnimation);
                // Visibility 0 is View.VISIBLE, so the banner shows while the animation plays.
                AccountActivity.getOfflineBanner(this.accountActivity).setVisibility(0);
            } else {
                return;
            }
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTION_PAY_TRANSFER")) {
            // Personal loan accounts get an error instead of the transfer screen.
            if (this.accountActivity.getSelectedAccount().isPersonalLoanAccount()) {
                AccountActivity.showPersonalLoanError(this.accountActivity);
            } else {
                TransferFundActivity.start(this.accountActivity, new AccountTransferModel(this.accountActivity.getSelectedAccount()));
            }
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTION_PAY_BPAY")) {
            // The selected account is wrapped as the source and added to the incoming intent,
            // which is then passed on to BPayActivity.
            intent2.putExtra("key_account_from_data", new AccountTransferModel(this.accountActivity.getSelectedAccount()));
            BPayActivity.start(this.accountActivity, intent);
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTION_PAY_ANYONE")) {
            AccountActivity.access$5500(this.accountActivity);
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.REFRESH_DATA")) {
            // Matching ignores case, so this assignment stores the exact constant; a received
            // "refresh_data", for example, is kept as the canonical spelling.
            this.accountActivity.lastAction = "au.com.dorvevik.android.REFRESH_DATA";
            AccountActivity.access$5600(this.accountActivity, intent);
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA")) {
            // The new account number is saved before loading so the merge runnable can pass it on
            // once lastAction matches REFRESH_NEW_ACCOUNT_DATA.
            this.accountActivity.newAccountNumber = intent2.getStringExtra("key_new_account_number");
            this.accountActivity.lastAction = "au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA";
            this.accountActivity.loadAccountData();
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.REFRESH_ACCOUNT_NAME_CHANGE")) {
            // Reloads, redraws with false, and passes on a supplied account number; an empty or
            // missing extra skips that last step.
            this.accountActivity.loadAccountData();
            this.accountActivity.refreshAccounts(false);
            String stringExtra2 = intent2.getStringExtra("key_account_number");
            if (!TextUtils.isEmpty(stringExtra2)) {
                AccountActivity.access$4200(this.accountActivity, stringExtra2);
            }
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.REPEAT_TRANSACTION")) {
            AccountActivity.access$5700(this.accountActivity);
            // A missing transaction id defaults to 0 and is sent as a decimal string, so 42
            // becomes "42".
            new RepeatPaymentTask(this.accountActivity.moveMoneyHelper, this.accountActivity).execute(new String[]{String.valueOf(intent2.getIntExtra("key_transaction_id", 0))});
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA")) {
            this.accountActivity.refreshAccounts(true);
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTION_OF_PAYMENT_OPTIONS")) {
            this.accountActivity.lastAction = "au.com.dorvevik.android.ACTION_OF_PAYMENT_OPTIONS";
            AccountActivity.showPaymentOptions(this.accountActivity);
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTION_ACTIVATE_OF_ACCOUNT")) {
            this.accountActivity.lastAction = "au.com.dorvevik.android.ACTION_ACTIVATE_OF_ACCOUNT";
            AccountActivity.access$5800(this.accountActivity);
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.ACTION_SET_PIN")) {
            this.accountActivity.setPin();
        } else if (action.equalsIgnoreCase("au.com.dorvevik.android.MOVE_TO_ACCOUNT_REQUEST")) {
            // Empty or missing account numbers are ignored.
            String stringExtra3 = intent2.getStringExtra("key_account_number");
            if (!TextUtils.isEmpty(stringExtra3)) {
                AccountActivity.access$4200(this.accountActivity, stringExtra3);
            }
        }
    }
}
