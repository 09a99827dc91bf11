/*
 * Robolectric test that opens the details of the card ending 1234 through card management, and
 * checks what the copy action puts on the system clipboard.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.ClipDescription;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import testsupport.CardScreen;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsActivityTest {

    /** Copy card number, on the details shown after the SMS code, puts the number on the clipboard without its spaces, marked sensitive. */
    @Test
    public void copiesTheNumberWithoutSpacesAsSensitive() {
        CardDetailsActivity card = CardScreen.details(CardScreen.manage("1234"));
        // Waits until the copy view has a click listener, since a click made earlier would do
        // nothing.
        DemoCustomer.waitFor(() -> card.findViewById(R.id.copyText).hasOnClickListeners());
        card.findViewById(R.id.copyText).performClick();
        DemoCustomer.waitFor(() -> true);

        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4622390000001234", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // EXTRA_IS_SENSITIVE in the clip description's extras is the platform flag that keeps the
        // number out of clipboard previews.
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
    }
}
