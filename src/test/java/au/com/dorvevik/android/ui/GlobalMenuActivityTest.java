package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ui.CmsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

/** The overflow menu's public pages, opened by a tap on the menu item (the feature switch, which no menu of this build holds, as NavigationHelper opens it). */
@RunWith(RobolectricTestRunner.class)
public class GlobalMenuActivityTest {

    private static GlobalMenuActivity open(GlobalMenuActivity.MenuAction action) {
        DemoCustomer.standIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GlobalMenuActivity.class);
        intent.putExtra("key_url_position", action);
        GlobalMenuActivity menu = Robolectric.buildActivity(GlobalMenuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** A fresh install's first screen (the set-up screen), its overflow menu item tapped: the screen it opens. */
    private static GlobalMenuActivity tap(int item) {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(setup).clickMenuItem(item);
        GlobalMenuActivity menu = (GlobalMenuActivity) DemoCustomer.open(shadowOf(setup).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** "Contact us" shows both numbers; logged out, it offers login instead of messaging, and a number opens the dialer. */
    @Test
    public void contactUsShowsTheNumbersAndDialsThem() {
        GlobalMenuActivity menu = tap(au.com.dorvevik.android.R.id.menu_contact);

        assertEquals("Contact us", String.valueOf(menu.getSupportActionBar().getTitle()));
        assertTrue(ShownText.shows(menu, "1300 975 707"));
        assertTrue(ShownText.shows(menu, "+61 2 5550 1234"));
        assertEquals(View.GONE, menu.findViewById(au.com.dorvevik.android.R.id.message_us_button).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(au.com.dorvevik.android.R.id.login_to_reply).getVisibility());

        menu.findViewById(au.com.dorvevik.android.R.id.contact_us_aus_number).performClick();
        Intent dial = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:"));
    }

    /** Signed in, "Contact us" from the dashboard's menu offers a message instead, and opens the messages. */
    @Test
    public void signedInContactUsOpensTheMessages() {
        android.app.Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        shadowOf(dashboard).clickMenuItem(au.com.dorvevik.android.R.id.menu_contact);
        GlobalMenuActivity menu = (GlobalMenuActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());

        android.widget.Button message = menu.findViewById(au.com.dorvevik.android.R.id.message_us_button);
        assertEquals("Message us", String.valueOf(message.getText()));
        message.performClick();
        assertEquals(au.com.dorvevik.android.message.MessageListActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /** "Interest rates" lists the rate pages; a row opens its page. */
    @Test
    public void interestRatesListThePagesAndOpenOne() {
        GlobalMenuActivity menu = tap(au.com.dorvevik.android.R.id.menu_interest);
        RecyclerView list = menu.findViewById(au.com.dorvevik.android.R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(ShownText.shows(menu, "Term deposit rates"));
        ShownText.tap(menu.getWindow().getDecorView(), "Everyday account rates");

        Intent detail = shadowOf(menu).getNextStartedActivity();
        assertEquals(CmsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("key_url_position", -1));
    }

    /** "Find an ATM" hands the Bank@Post locator to the browser and closes. */
    @Test
    public void locationOpensTheLocatorInTheBrowser() {
        GlobalMenuActivity menu = tap(au.com.dorvevik.android.R.id.menu_location);

        Intent browser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://auspost.com.au/locate", browser.getDataString());
        assertTrue(menu.isFinishing());
    }

    /** Closed by "Find an ATM" before it ever starts, the screen goes straight to destroy and leaves no search observer behind. */
    @Test
    public void locationClosedInCreateLeavesNoSearchObserver() {
        DemoCustomer.standIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GlobalMenuActivity.class);
        intent.putExtra("key_url_position", GlobalMenuActivity.MenuAction.LOCATION);
        GlobalMenuActivity menu = Robolectric.buildActivity(GlobalMenuActivity.class, intent).create().destroy().get();

        assertTrue(menu.isFinishing());
        assertTrue(shadowOf(menu.getContentResolver()).getContentObservers(
                android.net.Uri.parse("content://au.com.dorvevik.android.util.CustomSuggestionProvider/search_suggest_query?limit=50")).isEmpty());
    }

    /** The feature switch shows the flavour's screen; this build's flavour has none, so the page stays empty. */
    @Test
    public void theFeatureSwitchShowsTheFlavoursScreen() {
        GlobalMenuActivity menu = open(GlobalMenuActivity.MenuAction.TOGGLE_FEATURE);

        assertEquals("Feature toggles", String.valueOf(menu.getSupportActionBar().getTitle()));
        assertNull(menu.getSupportFragmentManager().findFragmentById(au.com.dorvevik.android.R.id.fragment_container));
        assertFalse(menu.isFinishing());
    }
}
