/*
 * Runs registration from a fresh install with the Bank constants, once with a refused SMS code and
 * once with a refused access code. Each test checks that the refusal dialog shows and that nothing
 * moves on. The Registration helpers open the sign-in screen from the launcher, fill it in and
 * follow on to the verification screen.
 */
package au.com.dorvevik.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.ui.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;
import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownDialog;

/** What the sign-on helper refuses at registration, as the sign-in and SMS code screens say it. */
@RunWith(RobolectricTestRunner.class)
public class SignOnHelperTest {

    /**
     * Both refusals must show this same text, matched by ShownDialog.shows.
     */
    private static final String REFUSED = "The details you entered don't match our records.";

    @Test
    public void aWrongSmsCodeSaysSoAndRegistersNothing() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        SignInActivity signIn = Registration.openFromLauncher();
        Registration.signIn(signIn, "Savings", Bank.CLIENT_NUMBER, Bank.ACCESS_CODE);
        VerificationActivity verification = (VerificationActivity) Registration.next(signIn);

        // This SMS code is expected to be refused, unlike the client number and access code above,
        // which match Bank's.
        Registration.smsCode(verification, "654321");

        DemoCustomer.waitFor(() -> ShownDialog.shows(REFUSED));
        assertNull(shadowOf(verification).getNextStartedActivity());
        // Zero stored users shows the refused code left no registration behind.
        assertEquals(0, ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getUsersInOrder().length);
    }

    @Test
    public void aWrongAccessCodeSaysSoAndClearsTheForm() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        SignInActivity signIn = Registration.openFromLauncher();

        // The client number is correct and only the access code differs from Bank.ACCESS_CODE, so
        // the refusal can come only from the access code.
        Registration.signIn(signIn, "Savings", Bank.CLIENT_NUMBER, "9731");

        DemoCustomer.waitFor(() -> ShownDialog.shows(REFUSED));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        // An empty client number field shows the form was cleared after the refusal, not just left
        // with an error.
        assertEquals("", ((TextView) signIn.findViewById(R.id.signin_clientnumber)).getText().toString());
    }
}
