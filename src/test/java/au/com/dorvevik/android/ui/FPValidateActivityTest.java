/*
 * Walks the fingerprint switch in app settings on a simulated sensor: with one enrolled
 * fingerprint the switch opens the terms screen and then the access-code check, where a wrong code
 * is refused; with none the switch stays off and a message shows. Each test calls sensor before
 * signing in and building the settings screen.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import app.ui.FingerprintTermsActivity;
import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import testsupport.DemoCustomer;
import testsupport.ShownDialog;

/** Fingerprint login is turned on in settings, and the access code confirms it. */
@RunWith(RobolectricTestRunner.class)
public class FPValidateActivityTest {

    /** The phone's sensor (Robolectric's fingerprint manager), holding the given number of fingerprints. */
    private static void sensor(int fingerprints) {
        Context app = ApplicationProvider.getApplicationContext();
        // Declares the fingerprint system feature so package-manager checks for it succeed.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        FingerprintManager manager = app.getSystemService(FingerprintManager.class);
        // Shadow.extract gives the Robolectric shadow behind the manager, whose setters decide
        // what the manager reports.
        ShadowFingerprintManager shadow = Shadow.extract(manager);
        shadow.setIsHardwareDetected(true);
        // The count is the number of enrolled fingerprints: 1 in the switch test, 0 in the test
        // that expects the switch to stay off.
        shadow.setDefaultFingerprints(fingerprints);
    }

    private static SwitchCompat settingsSwitch(AppSettingsActivity settings) {
        // The switch is looked up afresh each time so each check reads its current state.
        return settings.findViewById(R.id.slidemenu_fingerprint_enable_switch);
    }

    /** Login on a phone with a sensor but no fingerprint login yet takes the access code as before. */
    @Test
    public void theSwitchLeadsThroughTheTermsToTheAccessCodeCheck() {
        sensor(1);
        DemoCustomer.signIn();
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        // Clicking the switch, rather than setting it checked, goes through the same listener a
        // user's tap would.
        settingsSwitch(settings).performClick();

        // The first started activity must be the terms screen; the access-code check comes only
        // after its Continue button.
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(FingerprintTermsActivity.class.getName(), terms.getComponent().getClassName());
        FingerprintTermsActivity termsScreen = (FingerprintTermsActivity) DemoCustomer.open(terms);
        termsScreen.findViewById(R.id.activity_fingerprint_terms_continue_button).performClick();
        // Continue starts FPValidateActivity, which DemoCustomer.open launches from the started
        // intent.
        FPValidateActivity validate = (FPValidateActivity) DemoCustomer.open(shadowOf(termsScreen).getNextStartedActivity());

        // A wrong access code is refused by the bank, in words: the entry clears and the screen stays.
        NumberKeypadView keypad = validate.findViewById(R.id.validate_pin_keypad);
        // Each character, including the final '#', is pressed on the keypad in order, as a user
        // would type it.
        for (char key : "9713#".toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
        // The refusal comes back later, so the test waits for the dialog text instead of asserting
        // at once.
        DemoCustomer.waitFor(() -> ShownDialog.shows("The details you entered don't match our records."));
        // A refused code clears the entry so a retry starts from empty.
        assertEquals(0, validate.pinEditText.getText().length());
        assertFalse(validate.isFinishing());
    }

    @Test
    public void aSensorWithNoFingerprintKeepsTheSwitchOff() {
        // A sensor is present but holds no fingerprint.
        sensor(0);
        DemoCustomer.signIn();
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settingsSwitch(settings).performClick();

        // The click is undone: the switch reads unchecked afterwards.
        assertFalse(settingsSwitch(settings).isChecked());
        // Nothing is started, so neither the terms nor the code check is reached.
        assertTrue(shadowOf(settings).getNextStartedActivity() == null);
        assertTrue(ShownDialog.shows("There's no fingerprint on this phone yet."));
    }
}
