/*
 * Robolectric tests of the screen that sign-in opens when the bank has no mobile number on file.
 * openFromSignIn must run first: it clears the number in StandIn.bank(), signs in and returns the
 * next screen. submit then keys a fixed mobile number, sets the birth day and month in the date
 * dialog, and taps done. The day and month decide the outcome: 15/3 leads on to
 * VerificationActivity, while 25/12 brings up a mismatch dialog and starts no activity.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownDialog;

/** Registering a mobile number for the security code when none is on file. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUpdateActivityTest {

    @Test
    public void theMobileNumberAndBirthDateRegisterAndTheCodeIsAskedFor() {
        PhoneUpdateActivity screen = openFromSignIn();
        // Day 15 and month 3 are the pair this test expects the bank to accept.
        submit(screen, 15, 3);

        assertEquals(VerificationActivity.class.getName(), Registration.next(screen).getClass().getName());
    }

    @Test
    public void aWrongBirthDateSaysSoAndStays() {
        PhoneUpdateActivity screen = openFromSignIn();
        // 25/12 is a birth date the bank does not hold, so the details are refused.
        submit(screen, 25, 12);

        DemoCustomer.waitFor(() -> ShownDialog.shows("The details you entered don't match our records."));
        // A null next activity shows the screen stayed put after the error.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Sign-in of a customer with no mobile on file opens this screen. */
    private static PhoneUpdateActivity openFromSignIn() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        // The number is cleared before signing in, because the sign-in's outcome depends on it;
        // this is what routes sign-in to this screen.
        StandIn.bank().mobileNumber = null;
        SignInActivity signIn = Registration.openFromLauncher();
        Registration.signIn(signIn, "Travel", Bank.CLIENT_NUMBER, Bank.ACCESS_CODE);
        return (PhoneUpdateActivity) Registration.next(signIn);
    }

    /** Keys in a mobile number, picks the birth day and month in the date picker, and taps done. */
    private static void submit(PhoneUpdateActivity screen, int day, int month) {
        NumberKeypadView keypad = screen.findViewById(R.id.phoneupdate_keypad);
        // Each of the ten digits goes through the keypad view, as a user's presses would.
        for (char digit : "0423456789".toCharArray()) {
            DemoCustomer.press(keypad, digit);
        }
        screen.findViewById(R.id.phoneupdate_birth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(2000, month - 1, day);
        // dialog_btn2 is the button that applies the picked date; the next line checks that it
        // did.
        picker.findViewById(R.id.dialog_btn2).performClick();
        // The field shows two-digit day and month: day 15, month 3 gives "15/03".
        assertEquals(String.format("%02d/%02d", day, month), ((TextView) screen.findViewById(R.id.phoneupdate_birth)).getText().toString());
        screen.findViewById(R.id.phoneupdate_btn_done).performClick();
    }
}
