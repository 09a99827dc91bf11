package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailsActivityTest {

    /** Editing the details checks the email before sending it; a valid one is saved at the bank. */
    @Test
    public void anInvalidEmailIsRefusedAndAValidOneSaved() {
        ContactDetailsActivity details = openDetails();
        details.findViewById(R.id.btn_edit).performClick();
        DemoCustomer.waitFor(() -> details.findViewById(R.id.email_edit) != null);

        EditText email = details.findViewById(R.id.email_edit);
        email.setText("alex.citizen@");
        details.findViewById(R.id.confirm_button).performClick();
        assertEquals("Enter a valid email address.",
                String.valueOf(((TextInputLayout) details.findViewById(R.id.email_layout)).getError()));

        email.setText("alex@example.org");
        details.findViewById(R.id.confirm_button).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Changes saved"));
        assertTrue(ShownDialog.shows("Changes saved"));
    }

    /** An other phone with a comma among its digits is refused, not sent to the bank. */
    @Test
    public void anOtherPhoneWithACommaIsRefused() {
        ContactDetailsActivity details = openDetails();
        details.findViewById(R.id.btn_edit).performClick();
        DemoCustomer.waitFor(() -> details.findViewById(R.id.other_phone_edit) != null);

        ((EditText) details.findViewById(R.id.other_phone_edit)).setText("0,98765432");
        details.findViewById(R.id.confirm_button).performClick();
        assertEquals("Enter a valid phone number.",
                String.valueOf(((TextInputLayout) details.findViewById(R.id.other_phone_layout)).getError()));
    }

    /**
     * From the slide menu: "My profile", "Contact details", Edit; the residential address is
     * picked from the finder's suggestions and the mailing address typed by hand (the finder's
     * manual row, the form's fields in address order with Done after them); once saved, the details show both with their
     * streets. Each screen the edit opens covers the one below it.
     */
    @Test
    public void aFoundAndAHandTypedAddressAreSavedAndShown() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_my_profile).performClick();
        ProfileSubMenuActivity profile = (ProfileSubMenuActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        profile.recyclerView.measure(0, 0);
        profile.recyclerView.layout(0, 0, 1000, 2000);
        ShownText.tap(profile.recyclerView, "Contact details");
        ContactDetailsActivity details = (ContactDetailsActivity) DemoCustomer.open(shadowOf(profile).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(details, "0412345678"));
        ShownText.tap(details.getWindow().getDecorView(), "Edit");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.residential_address_edit) != null);
        assertCovers(details);

        details.findViewById(R.id.residential_address_edit).performClick();
        View found = search(details, "7 Queen");
        ShownText.tap(found, "7 Queen Street, Brisbane City QLD 4000");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.address_search_text) == null);
        assertEquals("7 Queen Street, Brisbane City, QLD 4000, Australia", text(details, R.id.residential_address_edit));

        details.findViewById(R.id.same_as_residential_toggle).performClick();
        details.findViewById(R.id.postal_address_edit).performClick();
        ShownText.tap(search(details, "PO Box 99"), "Enter your address manually");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.btn_done) != null);
        assertCovers(details);
        // A PO box hides the street's fields; the street address shows them again.
        details.findViewById(R.id.po_box).performClick();
        assertFalse(details.findViewById(R.id.street_name_layout).isShown());
        assertTrue(details.findViewById(R.id.po_box_number_layout).isShown());
        details.findViewById(R.id.street_type_address).performClick();
        type(details, "Unit number (optional)", "3");
        type(details, "Street number", "21");
        type(details, "Street name", "Kent");
        pick(details.findViewById(R.id.street_type), "Street");
        type(details, "Suburb", "Sydney");
        pick(details.findViewById(R.id.state), "NSW");
        type(details, "Postcode", "2000");
        assertInOrder(details, R.id.type_of_address, R.id.unit_number_optional_layout, R.id.street_number_layout,
                R.id.street_name_layout, R.id.street_type, R.id.suburb_layout, R.id.state, R.id.postcode_layout, R.id.btn_done);
        ShownText.tap(details.getWindow().getDecorView(), "Done");
        // Done goes back past the finder to the details being edited.
        DemoCustomer.waitFor(() -> details.findViewById(R.id.btn_done) == null && details.findViewById(R.id.address_search_text) == null);
        assertTrue(text(details, R.id.postal_address_edit), text(details, R.id.postal_address_edit).matches(".*Kent.*, Sydney, NSW 2000, Australia"));

        ShownText.tap(details.getWindow().getDecorView(), "Save");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Changes saved"));
        // The message stays up for two seconds, then the details show what the bank now holds.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return details.findViewById(R.id.confirm_button) == null;
        });
        DemoCustomer.waitFor(() -> text(details, R.id.residential_address).startsWith("7 Queen"));
        assertEquals("7 Queen Street, Brisbane City, QLD 4000, Australia", text(details, R.id.residential_address));
        assertTrue(text(details, R.id.postal_address), text(details, R.id.postal_address).matches(".*Kent.*, Sydney, NSW 2000, Australia"));
    }

    /**
     * A PO box mailing address typed by hand asks for no street number (its fields are hidden);
     * once saved, the bank holds its PO box parts and the details show it.
     */
    @Test
    public void aPoBoxMailingAddressIsSaved() {
        DemoCustomer.signIn();
        StandIn.bank().mailingAddress = null;
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ContactDetailsActivity.class)).setup().get();
        DemoCustomer.waitFor(() -> ShownText.shows(details, "0412345678"));
        ShownText.tap(details.getWindow().getDecorView(), "Edit");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.same_as_residential_toggle) != null);
        details.findViewById(R.id.same_as_residential_toggle).performClick();
        details.findViewById(R.id.postal_address_edit).performClick();
        ShownText.tap(search(details, "PO Box 44"), "Enter your address manually");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.btn_done) != null);
        View poBox = details.findViewById(R.id.po_box);
        assertTrue(poBox.isShown() && poBox.getWidth() > 0 && poBox.getHeight() > 0);
        poBox.performClick();
        type(details, "PO box number", "44");
        type(details, "Suburb", "Sydney");
        pick(details.findViewById(R.id.state), "NSW");
        type(details, "Postcode", "2001");
        ShownText.tap(details.getWindow().getDecorView(), "Done");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.btn_done) == null);
        ShownText.tap(details.getWindow().getDecorView(), "Save");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Changes saved"));
        JsonObject held = (JsonObject) StandIn.bank().mailingAddress;
        assertEquals("44", held.get("PoBoxNumber").getAsString());
        assertEquals("2001", held.get("PostalCode").getAsString());
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(details, R.id.postal_address).startsWith("P.O. Box 44");
        });
    }

    /** The form opened straight over the details, with nothing of its own below it, goes back to them once saved. */
    @Test
    public void aFormAloneOnTheBackStackGoesBackOnceSaved() {
        ContactDetailsActivity details = openDetails();
        details.onManualEntry();
        DemoCustomer.waitFor(() -> details.findViewById(R.id.btn_done) != null);
        type(details, "Street number", "21");
        type(details, "Street name", "Kent");
        type(details, "Postcode", "2000");
        ShownText.tap(details.getWindow().getDecorView(), "Done");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.btn_done) == null);
        assertTrue(ShownText.shows(details, "0412345678"));
    }

    /** Back from a screen that took the details' place, Edit still opens the edit form. */
    @Test
    public void editStillOpensAfterReturningToTheDetails() {
        ContactDetailsActivity details = openDetails();
        details.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contactDetailsFragmentContainer, new Fragment()).addToBackStack(null).commit();
        details.getSupportFragmentManager().executePendingTransactions();
        details.getSupportFragmentManager().popBackStackImmediate();
        DemoCustomer.waitFor(() -> ShownText.shows(details, "0412345678"));
        ShownText.tap(details.getWindow().getDecorView(), "Edit");
        DemoCustomer.waitFor(() -> details.findViewById(R.id.email_edit) != null);
    }

    /** Signed in, the contact details screen opened and showing the customer's details. */
    private static ContactDetailsActivity openDetails() {
        DemoCustomer.signIn();
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ContactDetailsActivity.class)).setup().get();
        DemoCustomer.waitFor(() -> ShownText.shows(details, "0412345678"));
        return details;
    }

    /** The form's views stand one below another in this order. */
    private static void assertInOrder(ContactDetailsActivity details, int... ids) {
        for (int i = 1; i < ids.length; i++) {
            assertTrue(details.findViewById(ids[i]).getTop() > details.findViewById(ids[i - 1]).getTop());
        }
    }

    /** The screen on top (the container's last fragment) draws its own background over the one below. */
    private static void assertCovers(ContactDetailsActivity details) {
        List<Fragment> shown = details.getSupportFragmentManager().getFragments();
        assertNotNull(shown.get(shown.size() - 1).requireView().getBackground());
    }

    private static String text(ContactDetailsActivity details, int id) {
        return String.valueOf(((TextView) details.findViewById(id)).getText());
    }

    /** Types the text into the address finder and waits out its pause: the list of suggestions. */
    private static View search(ContactDetailsActivity details, String text) {
        DemoCustomer.waitFor(() -> details.findViewById(R.id.address_search_text) != null);
        assertCovers(details);
        ((EditText) details.findViewById(R.id.address_search_text)).setText(text);
        RecyclerView list = details.findViewById(R.id.address_search_results);
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 0;
        });
        return list;
    }

    /** Types into the form's field that shows this hint. */
    private static void type(ContactDetailsActivity details, String hint, String text) {
        View root = details.getWindow().getDecorView();
        List<TextInputLayout> fields = new ArrayList<>();
        collect(root, TextInputLayout.class, fields);
        for (TextInputLayout field : fields) {
            if (field.isShown() && hint.equals(String.valueOf(field.getHint()))) {
                field.getEditText().setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    /** Chooses the spinner's item with these words, after checking the spinner shows its title. */
    private static void pick(SpinnerWithDetailsView spinner, String item) {
        assertFalse(String.valueOf(((TextView) spinner.findViewById(R.id.title_hint)).getText()).isEmpty());
        for (int i = 0; i < spinner.getINGSpinnerItemCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
