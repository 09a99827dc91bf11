package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;
import testsupport.DemoCustomer;

/** Job 3: registering a mobile number for the security code when none is on file. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUpdateActivityTest {

    @Test
    public void theMobileNumberAndBirthDateRegisterAndTheCodeIsAskedFor() {
        PhoneUpdateActivity screen = submit(Bank.DATE_OF_BIRTH.substring(0, 5));

        DemoCustomer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(VerificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongBirthDateStaysWithTheError() {
        PhoneUpdateActivity screen = submit("01/01");

        // The loading dialog, then the error's.
        DemoCustomer.waitFor(() -> ShadowDialog.getShownDialogs().size() > 1 && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The screen as sign-in opens it, with the number typed and the birth day and month picked. */
    private static PhoneUpdateActivity submit(String dayAndMonth) {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        INGApplication app = ApplicationProvider.getApplicationContext();
        // The sign-in screen started registration with the client number and access code.
        app.signOnHelper.startRegistration(app.signOnHelper.encode(Bank.CLIENT_NUMBER), app.signOnHelper.encode(Bank.ACCESS_CODE));
        Intent intent = new Intent(app, PhoneUpdateActivity.class)
                .putExtra("key_user_nick_name", "Profile 1").putExtra("key_code_length", 4);
        PhoneUpdateActivity screen = Robolectric.buildActivity(PhoneUpdateActivity.class, intent).setup().get();
        NumberKeypadView keypad = screen.findViewById(R.id.phoneupdate_keypad);
        for (char digit : "0412345678".toCharArray()) {
            DemoCustomer.press(keypad, digit);
        }
        // The date picker writes the day and month.
        ((EditText) screen.findViewById(R.id.phoneupdate_birth)).setText(dayAndMonth);
        screen.findViewById(R.id.phoneupdate_btn_done).performClick();
        return screen;
    }
}
