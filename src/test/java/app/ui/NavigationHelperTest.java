package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import au.com.dorvevik.android.ui.GlobalMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The overflow menus' links, as the login, setup and dashboard menus call them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationHelperTest {

    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    /** "Rate this app" opens the app's store page, "Visit our website" the bank's site. */
    @Test
    public void rateTheAppAndVisitTheWebsite() {
        NavigationHelper helper = new NavigationHelper(screen);

        assertTrue(helper.rateApp());
        assertEquals("market://details?id=au.com.dorvevik.android", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(helper.openWebsite());
        Intent site = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.bank.example/?re=n", site.getDataString());
    }

    /** The setup screen's menu names reach the global menu with the action the menu item stands for. */
    @Test
    public void menuItemsOpenTheGlobalMenuWithTheirAction() {
        new NavigationHelper(screen).navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.INTEREST);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(GlobalMenuActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(GlobalMenuActivity.MenuAction.INTEREST, opened.getSerializableExtra("key_url_position"));
    }
}
