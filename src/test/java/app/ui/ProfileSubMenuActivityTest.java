/*
 * Signs in, opens the profile submenu with the same extras the slide menu's "My profile" sends,
 * and taps "Contact details". It checks that ContactDetailsActivity starts and shows the mobile
 * number the bank holds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ProfileSubMenuActivityTest {

    /** "My profile" → "Contact details" shows the details the bank holds. */
    @Test
    public void contactDetailsShowWhatTheBankHolds() {
        DemoCustomer.signIn();
        // The slide menu's "My profile" passes the profile menu titles as the submenu.
        List<String> titles = Arrays.asList(ApplicationProvider.getApplicationContext().getResources().getStringArray(R.array.profile_menu_titles));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProfileSubMenuActivity.class);
        intent.putExtra("PROFILE_TITLE", "My profile");
        intent.putStringArrayListExtra("SUBMENU", new ArrayList<>(titles));
        ProfileSubMenuActivity profile = Robolectric.buildActivity(ProfileSubMenuActivity.class, intent).setup().get();
        // With no parent to lay it out, the list is measured with unspecified specs and laid out
        // at 1000 by 2000. That creates the view holders that findViewHolderForAdapterPosition
        // looks up.
        profile.recyclerView.measure(0, 0);
        profile.recyclerView.layout(0, 0, 1000, 2000);
        // The row is found by the title's index in the same resource array passed as SUBMENU, so
        // the adapter positions match that array's order.
        profile.recyclerView.findViewHolderForAdapterPosition(titles.indexOf("Contact details")).itemView.performClick();

        Intent contact = shadowOf(profile).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), contact.getComponent().getClassName());
        ContactDetailsActivity details = (ContactDetailsActivity) DemoCustomer.open(contact);
        // The mobile number: the email may have been changed by the contact details test.
        DemoCustomer.waitFor(() -> ShownText.shows(details, "0412345678"));
        assertEquals(true, ShownText.shows(details, "0412345678"));
    }
}
