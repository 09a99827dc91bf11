/*
 * Robolectric tests of the Bank@Post outlet screen and of the suburb suggestions its search box
 * gets from a content provider. Each outlet test builds the screen from a JSON outlet record and
 * the customer's coordinates passed as intent extras, then reads the shown text and the directions
 * link. The suggestion test queries the provider directly by URI.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AusPostModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class BankPostActivityTest {

    /**
     * Saturday's close time is empty and Sunday's open time is the word Closed, so the record
     * covers a half-filled day and a closed day besides the full Monday.
     */
    private static final String OUTLET = "{\"venue\":\"Sydney GPO\",\"address\":\"1 Martin Place\",\"suburb\":\"Sydney\",\"state\":\"NSW\","
            + "\"postcode\":\"2000\",\"geolat\":\"-33.8679\",\"geolong\":\"151.2073\",\"hours\":{\"monday\":{\"openTime\":\"08:30\","
            + "\"closeTime\":\"17:30\"},\"saturday\":{\"openTime\":\"12:00\",\"closeTime\":\"\"},\"sunday\":{\"openTime\":\"Closed\"}}}";

    private static BankPostActivity open(double lat, double lon) {
        DemoCustomer.standIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BankPostActivity.class);
        intent.putExtra("profile", new Gson().fromJson(OUTLET, AusPostModel.AustPostEntity.class));
        intent.putExtra("lat", lat);
        intent.putExtra("long", lon);
        // setup() takes the screen through create, start and resume, so its views are filled
        // before the test reads them.
        return Robolectric.buildActivity(BankPostActivity.class, intent).setup().get();
    }

    private static String text(BankPostActivity outlet, int id) {
        // String.valueOf turns a null text into "null" rather than throwing.
        return String.valueOf(((TextView) outlet.findViewById(id)).getText());
    }

    /** An outlet shows its address and 12-hour opening times, and directions go to the maps. */
    @Test
    public void showsTheOutletAndGivesDirections() {
        BankPostActivity outlet = open(-33.86, 151.20);

        assertEquals("Sydney GPO", text(outlet, R.id.venueTextView));
        assertEquals("NSW  2000", text(outlet, R.id.stateTextView));
        // The times are turned from 24-hour to 12-hour form: 17:30 becomes 05:30 PM, keeping the
        // leading zero.
        assertEquals("08:30 AM - 05:30 PM", text(outlet, R.id.mondayHours));
        // With an empty close time only the opening time is shown, with no dash.
        assertEquals("12:00 PM", text(outlet, R.id.saturdayHours));
        assertEquals("Closed", text(outlet, R.id.sundayHours));

        outlet.findViewById(R.id.directionButton).performClick();
        // The start is the coordinates the test passed, printed as doubles (151.20 shows as
        // 151.2), and the destination is the outlet's own geolat and geolong text.
        assertEquals("https://maps.google.com/maps?saddr=-33.86,151.2&daddr=-33.8679,151.2073",
                shadowOf(outlet).getNextStartedActivity().getDataString());
    }

    /** The suggestions the search box gets from the provider for the text, as the search framework asks for them: "suburb|state postcode". */
    private static List<String> suggestions(String text) {
        // The typed text is encoded and appended as the last path segment after
        // search_suggest_query.
        Uri uri = Uri.parse("content://au.com.dorvevik.android.util.CustomSuggestionProvider/search_suggest_query/" + Uri.encode(text));
        List<String> found = new ArrayList<>();
        try (Cursor cursor = ApplicationProvider.getApplicationContext().getContentResolver().query(uri, null, " ?", new String[]{text}, null)) {
            while (cursor.moveToNext()) {
                // Column 0 is read as the suburb and column 1 as state and postcode.
                found.add(cursor.getString(0) + "|" + cursor.getString(1));
            }
        }
        return found;
    }

    /** The Bank@Post search suggests suburbs by name and by postcode. */
    @Test
    public void theSearchSuggestsSuburbs() {
        // A name prefix returns the Richmond in every state that has one, in the provider's order.
        assertEquals(Arrays.asList("Richmond|VIC 3121", "Richmond|NSW 2753", "Richmond|QLD 4822"), suggestions("Rich"));
        // Digits match postcodes by prefix, so 300 finds both 3000 and 3006.
        assertEquals(Arrays.asList("Melbourne|VIC 3000", "Southbank|VIC 3006"), suggestions("300"));
        // A text with no match gives an empty list rather than an error.
        assertEquals(Arrays.asList(), suggestions("Zzz"));
    }

    /** Without the customer's location there are no directions. */
    @Test
    public void noDirectionsWithoutALocation() {
        // A latitude of 0 counts as no location even with a longitude given, so the directions
        // button is disabled.
        BankPostActivity outlet = open(0, 151.20);

        assertFalse(outlet.findViewById(R.id.directionButton).isEnabled());
    }
}
