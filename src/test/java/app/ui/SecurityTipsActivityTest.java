/*
 * Checks that the security tips screen opens with its title, its seven tips and their heading, and
 * that a click on the terms change notice's terms link starts the terms of use screen.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class SecurityTipsActivityTest {

    /** The overflow menu's "Security" opens the seven security tips. */
    @Test
    public void showsTheSecurityTips() {
        DemoCustomer.standIn();
        SecurityTipsActivity tips = Robolectric.buildActivity(SecurityTipsActivity.class).setup().get();

        assertEquals("Security", String.valueOf(tips.getSupportActionBar().getTitle()));
        assertEquals(7, tips.adapter.getItemCount());
        assertTrue(ShownText.shows(tips, "Safe banking on your mobile"));
    }

    /** The terms link of the terms change notice opens the terms of use. */
    @Test
    public void theTermsLinkOpensTheTermsOfUse() {
        Activity notice = Robolectric.buildActivity(Activity.class).setup().get();
        // The view belongs to the plain activity, so the span's click starts the screen from it,
        // and the started intent is read from that activity's shadow.
        new TermsLinkSpan().onClick(new View(notice));

        Intent opened = shadowOf(notice).getNextStartedActivity();
        assertEquals(TermsOfUseActivity.class.getName(), opened.getComponent().getClassName());
    }
}
