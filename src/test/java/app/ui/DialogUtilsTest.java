/*
 * Checks the store-link fallback. Only a browser activity accepting https VIEW intents is
 * registered, and activity checking is switched on so any intent that nothing resolves fails.
 * `openPlayStore` is therefore expected to start a package-less https intent.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store link the update prompts open. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    /**
     * With no store app registered, the browser is the only possible handler for the link.
     */
    @Test
    public void withoutTheStoreAppTheStoreLinkOpensInTheBrowser() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The filter takes VIEW with the default category and the https scheme, which matches an
        // implicit https link intent.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browse");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(browser, links);
        // With checking on, `startActivity` throws for an intent that resolves to no registered
        // activity, so a store-app-only intent would fail here.
        shadowOf(screen.getApplication()).checkActivities(true);

        DialogUtils.openPlayStore(screen, "au.com.dorvevik.android");

        Intent opened = shadowOf(screen).getNextStartedActivity();
        // A null package leaves the intent implicit, so the registered browser can receive it.
        assertNull(opened.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=au.com.dorvevik.android", opened.getDataString());
    }
}
