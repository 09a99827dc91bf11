/*
 * Starts screens and external intents from a Context that must be an Activity, because navigate
 * and openWebsite cast it to apply the enter and exit animations. navigate opens an in-app class
 * and can tag the intent with a menu position. openWebsite opens a fixed web address, and rateApp
 * opens the app's store listing. Every method returns true whenever it returns normally.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import au.com.dorvevik.android.ui.GlobalMenuActivity;

public final class NavigationHelper {
    private final Context context;
    public final FlavourUiManager uiManager;

    public NavigationHelper(Context context) {
        this(context, null);
    }

    public NavigationHelper(Context context, FlavourUiManager navigationListener) {
        this.context = context;
        this.uiManager = navigationListener;
    }

    public final boolean navigate(Class cls, GlobalMenuActivity.MenuAction urlPosition) {
        Intent intent = new Intent();
        intent.setClass(this.context, cls);
        if (urlPosition != null) {
            // The extra is only added when urlPosition is non-null, so in that case the target
            // screen gets no key_url_position extra.
            intent.putExtra("key_url_position", urlPosition);
        }
        this.context.startActivity(intent);
        ((Activity) this.context).overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
        return true;
    }

    public final boolean openWebsite() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("http://www.bank.example/?re=n"));
        this.context.startActivity(intent);
        ((Activity) this.context).overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
        return true;
    }

    public final boolean rateApp() {
        Uri uri = Uri.parse("market://details?id=au.com.dorvevik.android");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // If no app can handle the store URI, startActivity throws ActivityNotFoundException. The
        // error is reported and the method still returns true.
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.reportError();
        }
        return true;
    }
}
