/*
 * Click handler that logs a share page view and opens the system share sheet. The sheet carries
 * the presenter's account details as plain text, with the subject Account details.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ShareAccountClickListener implements View.OnClickListener {


    private AccountCardView presenter;

    public ShareAccountClickListener(AccountCardView presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view)
    {
        AccountCardView presenter = this.presenter;
        AdobeAnalyticsTracker.trackPage("native_app:banking:account_detail:Orange Everyday:share_details", null);
        Intent intent = new Intent();
        intent.setAction( "android.intent.action.SEND");
        Activity activity = presenter.activity;
        intent.putExtra( "android.intent.extra.SUBJECT", "Account details");
        intent.putExtra( "android.intent.extra.TEXT", presenter.getAccountDetailsForSharing());
        intent.setType( "text/plain");
        // Wrapping the intent in createChooser with a null title shows the system's default title
        // and the chooser on every tap, instead of a remembered default app.
        android.content.Intent intent2 = Intent.createChooser(intent, null);
        presenter.activity.startActivity(intent2);
    }
}
