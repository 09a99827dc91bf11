package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;
import testsupport.DemoCustomer;

/** Job 2: registering this device through the setup, sign-in and SMS verification screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void setupSignInAndTheSmsCodeRegisterTheDeviceAndOpenLogin() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        setup.findViewById(R.id.setup_btn).performClick();

        SignInActivity signIn = (SignInActivity) DemoCustomer.open(shadowOf(setup).getNextStartedActivity());
        ((android.widget.TextView) signIn.findViewById(R.id.nick_name)).setText("Everyday");
        ((android.widget.TextView) signIn.findViewById(R.id.signin_clientnumber)).setText(Bank.CLIENT_NUMBER);
        signIn.findViewById(R.id.signin_accesscode).requestFocus();
        NumberKeypadView signInKeypad = signIn.findViewById(R.id.signin_keypad);
        for (char digit : Bank.ACCESS_CODE.toCharArray()) {
            DemoCustomer.press(signInKeypad, digit);
        }
        DemoCustomer.press(signInKeypad, '#');
        DemoCustomer.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);

        VerificationActivity verification = (VerificationActivity) DemoCustomer.open(shadowOf(signIn).getNextStartedActivity());
        NumberKeypadView keypad = verification.findViewById(R.id.verification_keypad);
        for (char digit : Bank.SECURITY_CODE.toCharArray()) {
            DemoCustomer.press(keypad, digit);
        }
        DemoCustomer.press(keypad, '#');
        DemoCustomer.waitFor(() -> shadowOf(verification).peekNextStartedActivity() != null);

        Intent login = shadowOf(verification).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("key_from_registration", false));
        assertEquals(1, ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getUsersInOrder().length);
    }
}
