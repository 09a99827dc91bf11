/*
 * Opens a web link from an activity. An invalid URL only shows a toast. Otherwise the apps that
 * can view the link are checked for one that also offers a Custom Tabs service. If one does, the
 * link opens in a Custom Tab built with a close icon, start and exit animations and any configured
 * colors. If none does, it goes to a plain VIEW intent. Any failure to start either one ends in
 * the same "Error opening link" toast.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.BundleCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

public final class UrlOpener {

    public static final void openUrl(FragmentActivity activityHost, String url) {
      Intrinsics.checkNotNull(activityHost, "");
      Intrinsics.checkNotNull(url, "");
      Context host = (Context)activityHost;
      boolean isValidUrl = URLUtil.isValidUrl(url);
      if (isValidUrl) {
         PackageManager packageManager = host.getPackageManager();
         // Lists every activity that can take a VIEW intent for this URL; flags 0 applies no extra
         // filtering.
         List resolviedApps  = packageManager.queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(url)), 0);
         Intrinsics.checkNotNullExpressionValue(resolviedApps, "");
         Iterable apps = (Iterable)resolviedApps;
         // true when one of the apps handling the link also provides a Custom Tabs service
         boolean supportsCustomTabs = false;
         // An empty list skips the loop, so Custom Tabs stay off.
         if (!(apps instanceof Collection) || !((Collection)apps).isEmpty()) {
            Iterator apps1 = apps.iterator();
            while (apps1.hasNext()) {
               ResolveInfo info = (ResolveInfo)apps1.next();
               Intrinsics.checkNotNullExpressionValue(packageManager, "");
               Intent serviceIntent = new Intent();
               serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
               serviceIntent.setPackage(info.activityInfo.packageName);
               // A package counts once it resolves the Custom Tabs service action; the loop stops
               // at the first match.
               if (packageManager.resolveService(serviceIntent, 0) != null) {
                  supportsCustomTabs = true;
                  break;
               }
            }
         }
         if (supportsCustomTabs) {
            // The decoded bitmap becomes the Custom Tab's close button icon.
            Bitmap arrowBackBitmap = BitmapFactory.decodeResource(host.getResources(), 2131230845);
            // Create the builder
            CustomTabsIntentBuilder intentBuilder = new CustomTabsIntentBuilder();
            // Add close button icon
            intentBuilder.intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", arrowBackBitmap);
            // The start animations go in an options bundle used when the activity starts, while
            // the exit animations travel as an intent extra for the tab to use on close.
            intentBuilder.startAnimationBundle = ActivityOptionsCompat.makeCustomAnimation(host, au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035).toBundle();
            Bundle exitAnimationBundle = ActivityOptionsCompat.makeCustomAnimation(host, au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c).toBundle();
            intentBuilder.intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimationBundle);

            // The session key is added with a null binder only when it is missing; the Custom Tabs
            // protocol recognises the intent by that key.
            if (!intentBuilder.intent.hasExtra("android.support.customtabs.extra.SESSION")) {
               Bundle sessionBundle = new Bundle();
               BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
               intentBuilder.intent.putExtras(sessionBundle);
            }

            ArrayList toolbarItems = intentBuilder.menuItems;
            ArrayList secondaryToolbarItems = intentBuilder.toolbarItems;
            intentBuilder.intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", intentBuilder.instantAppsEnabled);
            Intent builderIntent = intentBuilder.intent;
            ColorParams params = intentBuilder.colorParams;
            // Each color may be null; only the non-null ones are written to the extras below.
            ColorConfig config = new ColorConfig(params.navigationBarColor, params.secondaryToolbarColor, params.toolbarColor, params.navigationBarDividerColor);
            Bundle colorBundle = new Bundle();
            Number key = config.toolbarColor;
            // A null color leaves its extra unset, so the tab keeps its own default for that part.
            if (key != null) {
               colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", key.intValue());
            }

            key = config.secondaryToolbarColor;
            if (key != null) {
               colorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", key.intValue());
            }

            key = config.navigationBarColor;
            if (key != null) {
               colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", key.intValue());
            }

            key = config.navigationBarDividerColor;
            if (key != null) {
               colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", key.intValue());
            }

            builderIntent.putExtras(colorBundle);
            Bundle builderBundle = intentBuilder.exitAnimationBundle;
            SparseArray actionButtons = intentBuilder.actionButtons;
            // The share state and the instant-apps flag are copied from the builder as they stand.
            intentBuilder.intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", intentBuilder.shareState);

            CustomTabsIntentHolder holder = new CustomTabsIntentHolder(intentBuilder.intent, intentBuilder.startAnimationBundle);
            Intrinsics.checkNotNullExpressionValue(holder, "");

            try {
               Uri uri = Uri.parse(url);
               holder.intent.setData(uri);
               // The start animation bundle is applied by passing it with the intent.
               ContextCompat.startActivity(host, holder.intent, holder.startAnimationBundle);
            } catch (Exception e) {
               Logger.logError();
               Toast.makeText(host, "Error opening link", Toast.LENGTH_SHORT).show();
            }
         } else {
            Intrinsics.checkNotNull(host, "");
            Intrinsics.checkNotNull(url, "");
            try {
               // The fallback has no Custom Tabs extras; only a missing handler is caught, and
               // other exceptions still propagate.
               host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
               Toast.makeText(host, "Error opening link", Toast.LENGTH_SHORT).show();
            }
         }

      } else {
         // Invalid URLs never reach the package manager.
         Toast toast = Toast.makeText(host, "Error opening link", Toast.LENGTH_SHORT);
         toast.show();
      }
   }
}
