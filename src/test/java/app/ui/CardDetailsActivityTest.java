package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsInputData;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsActivityTest {

    /** Copying the card number puts it on the clipboard without its spaces, marked sensitive. */
    @Test
    public void copiesTheNumberWithoutSpacesAsSensitive() {
        DemoCustomer.open(DemoCustomer.signIn());
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, CardDetailsActivity.class);
        intent.putExtra("EXTRA_CARD_INPUT", new CardDetailsInputData("1234", 0, "ALEX CITIZEN", "4622 3900 0000 1234", "08/29", "123"));
        CardDetailsActivity card = (CardDetailsActivity) DemoCustomer.open(intent);
        card.findViewById(R.id.copyText).performClick();
        DemoCustomer.waitFor(() -> true);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4622390000001234", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
    }
}
