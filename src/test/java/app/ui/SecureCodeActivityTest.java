package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationRequest;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

/** The SMS one-time code that completes a parked PayID registration. */
@RunWith(RobolectricTestRunner.class)
public class SecureCodeActivityTest {

    /** The code screen as the PayID type screen opens it for a registration the bank parked. */
    private static SecureCodeActivity openForParkedRegistration(String payId) {
        return Robolectric.buildActivity(SecureCodeActivity.class, parkedRegistration(payId)).setup().get();
    }

    /** The intent the PayID type screen starts the code screen with. */
    private static Intent parkedRegistration(String payId) {
        DemoCustomer.signIn();
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // The PayID step parks the registration until the SMS code confirms it.
        PayIdCreationResponse[] created = new PayIdCreationResponse[1];
        new PayIdCreateTask(new ServiceModule().provideHttpClient(app),
                new PayIdCreationRequest("40000001", "EMAL", payId), r -> created[0] = r).execute();
        DemoCustomer.waitFor(() -> created[0] != null);

        // The PayID type screen sends the chosen PayID with the parked operation (showTwoFactorAuth);
        // the code screen writes the short name into it once the code is accepted.
        PayIdOption option = new PayIdOption();
        option.setPayIdType("EMAL");
        option.setPayIdDisplay(payId);
        Intent intent = new Intent(app, SecureCodeActivity.class)
                .putExtra("key_code_length", Bank.SECURITY_CODE.length())
                .putExtra("key_payid", new PayIdSelection(option, null, "Orange Everyday", "40000001"))
                .putExtra("key_high_risk", created[0].Response);
        return intent;
    }

    @Test
    public void theSmsCodeCompletesTheParkedRegistration() {
        SecureCodeActivity screen = openForParkedRegistration("otp.verify@example.com");
        ((android.widget.TextView) screen.findViewById(R.id.verification_secure_code)).setText(Bank.SECURITY_CODE);
        // The keypad's action key submits the code, as the done button does.
        android.widget.TextView submit = screen.findViewById(R.id.verification_keypad).findViewById(R.id.touch_action);
        assertEquals("Verify", String.valueOf(submit.getText()));
        submit.performClick();

        DemoCustomer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PayIdSelection verified = shadowOf(screen).getResultIntent().getParcelableExtra("key_payid");
        assertNotNull(verified.payIdShortName);
    }

    /** Turning the phone keeps the code already sent: the screen asks the bank for no new one. */
    @Test
    public void turningThePhoneAsksForNoNewCode() {
        ActivityController<SecureCodeActivity> controller =
                Robolectric.buildActivity(SecureCodeActivity.class, parkedRegistration("otp.turn@example.com")).setup();
        controller.recreate();
        // Asking for a code shows the "Processing" dialog while the request runs.
        assertNull(controller.get().statusDialog);
    }

    /** Submitting waits for a full-length code; a wrong one is refused by the bank and the screen stays. */
    @Test
    public void aWrongCodeIsRefused() {
        SecureCodeActivity screen = openForParkedRegistration("otp.wrong@example.com");
        android.widget.TextView code = screen.findViewById(R.id.verification_secure_code);
        code.setText("65432");
        assertFalse(screen.findViewById(R.id.verification_done).isEnabled());

        code.setText("654321");
        screen.findViewById(R.id.verification_done).performClick();
        android.app.Dialog verifying = ShadowDialog.getLatestDialog();
        // The verifying dialog closes and the bank's error shows in its place.
        DemoCustomer.waitFor(() -> screen.statusDialog == null
                && ShadowDialog.getLatestDialog() != verifying && ShadowDialog.getLatestDialog().isShowing());
        // A wrong code has its own words, not those of a PayID that can't be registered.
        assertTrue(ShownDialog.shows("Incorrect code"));
        assertFalse(screen.isFinishing());
    }
}
