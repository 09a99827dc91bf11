package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailsActivityTest {

    /** Job 68: editing the details checks the email before sending it; a valid one is saved at the bank. */
    @Test
    public void anInvalidEmailIsRefusedAndAValidOneSaved() {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContactDetailsActivity.class);
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup().get();
        DemoCustomer.waitFor(() -> ShownText.shows(details, "0412345678"));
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
}
