/*
 * Handles a click by opening the offset-link confirmation screen through
 * OffsetLinkConfirmActivity.launch from the stored activity. It passes the offset ID and account
 * number that were fixed at construction.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    private String accountNumber;

    private OffsetLinkConfirmActivity activity;

    private String offsetId;

    public ActionClickListener2(OffsetLinkConfirmActivity offsetLinkConfirmActivity, String str,
            String str2) {
        this.activity = offsetLinkConfirmActivity;
        this.offsetId = str;
        this.accountNumber = str2;
    }

    @Override
    public final void onClick(View view) {
        OffsetLinkConfirmActivity.launch(activity, offsetId, accountNumber);
    }
}
