/*
 * Robolectric test of registering a device from a fresh install. The test signs in from the
 * launcher under the profile name "Holiday", enters the bank's security code on the verification
 * screen, and checks that the login screen then greets that profile. Along the way it opens and
 * closes the access-code help dialog and checks that the verification greeting names the mobile's
 * last digits. Registration.next hands each screen to the one it started.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;
import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownDialog;
import testsupport.ShownText;

/** Registering this device through the setup, sign-in and SMS verification screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void setupSignInAndTheSmsCodeRegisterTheDeviceAndLoginGreetsTheProfile() {
        DemoCustomer.freshInstall();
        // freshInstall clears any earlier registration, which is why exactly one user is expected
        // at the end.
        DemoCustomer.standIn();
        SignInActivity signIn = Registration.openFromLauncher();
        // The help next to the access code explains it.
        signIn.findViewById(R.id.signin_access_code_help).performClick();
        assertTrue(ShownDialog.shows("Your access code is the 4 to 6 digit code you use to log in."));
        // The help dialog is closed before signing in so the next steps act on the sign-in screen.
        ShownText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        // "Holiday" is the profile name the login screen is expected to show once registration
        // completes.
        Registration.signIn(signIn, "Holiday", Bank.CLIENT_NUMBER, Bank.ACCESS_CODE);

        VerificationActivity verification = (VerificationActivity) Registration.next(signIn);
        // The greeting names the mobile the code went to by its last digits.
        assertTrue(((TextView) verification.findViewById(R.id.verification_greeting)).getText().toString().contains("ending in 678."));
        Registration.smsCode(verification, Bank.SECURITY_CODE);

        LoginActivity login = (LoginActivity) Registration.next(verification);
        // The extra defaults to false here, so only an intent that explicitly marks registration
        // passes.
        assertTrue(login.getIntent().getBooleanExtra("key_from_registration", false));
        assertEquals("Holiday", ((TextView) login.findViewById(R.id.prelogin_signin_name)).getText().toString());
        // One registration from a fresh install gives exactly one stored user.
        assertEquals(1, ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getUsersInOrder().length);
    }
}
