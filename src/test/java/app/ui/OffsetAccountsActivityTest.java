/*
 * Turns the enableMultipleOffsets feature toggle on before each test and off after it. The test
 * then opens a home loan's offset accounts screen and picks the link button's option to open a new
 * everyday account. It checks that this starts WebContentActivity with a URL ending in the apply
 * page's path.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OffsetAccountsActivityTest {

    /** The local offsets switch, off as the app ships, on as an internal build's feature toggles turn it on. */
    @Before
    public void offsetsOn() {
        INGApplication.getInstance().featuresToggle.toggleFeature("enableMultipleOffsets", true);
    }

    @After
    public void offsetsOff() {
        // Returns the toggle to off, the shipped default, so the next test does not inherit it on.
        INGApplication.getInstance().featuresToggle.toggleFeature("enableMultipleOffsets", false);
    }

    /** A new everyday account, as the home loan's offset, is opened in the bank's web application. */
    @Test
    public void aNewEverydayAccountOpensTheWebApplication() {
        // Opens account 40000009, the home loan, and starts the screen its "Offset accounts" entry
        // leads to.
        Activity offsets = DemoCustomer.open(AccountScreen.tap(AccountScreen.open("40000009"), "Offset accounts"));
        offsets.findViewById(R.id.multiple_offset_link_account_button).performClick();
        // The link button opens a dialog of choices. Tapping its text reaches the option's view.
        DemoCustomer.waitFor(() -> ShownDialog.shows("Open a new Orange Everyday account"));
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Open a new Orange Everyday account");

        // The start is awaited because it can follow asynchronous work. Peeking does not consume
        // the intent, so the next line still gets it.
        DemoCustomer.waitFor(() -> shadowOf(offsets).peekNextStartedActivity() != null);
        Intent next = shadowOf(offsets).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
        // Only the path's end is checked, so the site the URL points at does not matter here.
        assertTrue(next.getStringExtra("URL_TO_LOAD").endsWith("/mobilebanking/apply-oe/index.html"));
    }
}
