/*
 * Covers the saved-profiles screen opened from the login screen's profile icon: logging in by
 * tapping a profile, adding a second profile through the full registration path, and deleting
 * profiles. openFromLogin builds each test's starting state from a fresh install with one
 * registered profile, and the delete tests check both the stored user list and the key store
 * afterwards.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;
import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownText;

/** The saved profiles, reached from the login screen's profile icon. */
@RunWith(RobolectricTestRunner.class)
public class MultiProfilesControlActivityTest {

    /** A device with the demo customer's one profile, from the launcher to the profile icon. */
    private static MultiProfilesControlActivity openFromLogin() {
        // The install is reset before standIn and register, so each test starts from exactly the
        // one profile registered here.
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        DemoCustomer.register();
        LoginActivity login = (LoginActivity) Registration.fromLauncher();
        // The profile icon starts the profiles screen, which is then launched from the started
        // intent.
        login.findViewById(R.id.login_action_bar_profile_icon).performClick();
        return (MultiProfilesControlActivity) DemoCustomer.open(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void tappingASavedProfileLogsInWithIt() {
        MultiProfilesControlActivity profiles = openFromLogin();

        // The profile's name takes taps through a gesture detector: a finger down and up.
        View name = ShownText.find(profiles.getWindow().getDecorView(), "Profile 1");
        // Down and up share the start time and the position (1, 1) and are 50 ms apart, which the
        // detector sees as one short tap.
        long now = SystemClock.uptimeMillis();
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling the main looper for a second lets callbacks the detector posts with a delay run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Tapping a profile leads back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(profiles).getNextStartedActivity().getComponent().getClassName());
    }

    /** Add goes through sign-in, the SMS code and login; the list then holds both names. */
    @Test
    public void aProfileAddedThroughSignInIsListedBesideTheFirst() {
        MultiProfilesControlActivity profiles = openFromLogin();
        // Add starts sign-in; each later step's screen comes from the intent the previous one
        // started.
        profiles.findViewById(R.id.profile_action_bar_add_icon).performClick();
        SignInActivity signIn = (SignInActivity) DemoCustomer.open(shadowOf(profiles).getNextStartedActivity());
        // The new profile is named Business and uses the client number and access code held by
        // Bank.
        Registration.signIn(signIn, "Business", Bank.CLIENT_NUMBER, Bank.ACCESS_CODE);
        VerificationActivity verification = (VerificationActivity) Registration.next(signIn);
        // The SMS code step takes the security code Bank holds.
        Registration.smsCode(verification, Bank.SECURITY_CODE);
        LoginActivity login = (LoginActivity) Registration.next(verification);
        // The login screen after registration shows the name given at sign-in.
        assertEquals("Business", ((TextView) login.findViewById(R.id.prelogin_signin_name)).getText().toString());
        // Login after registration goes on by itself with the code typed at sign-in.
        Registration.next(login);

        // The list is checked from a new launch, reached through the profile icon again.
        LoginActivity again = (LoginActivity) Registration.fromLauncher();
        again.findViewById(R.id.login_action_bar_profile_icon).performClick();
        MultiProfilesControlActivity listed = (MultiProfilesControlActivity) DemoCustomer.open(shadowOf(again).getNextStartedActivity());
        assertTrue(ShownText.shows(listed, "Profile 1"));
        assertTrue(ShownText.shows(listed, "Business"));
        // Both the screen and the stored users list hold two entries.
        assertEquals(2, ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getUsersInOrder().length);
    }

    @Test
    public void deletingTheOnlyProfileStartsSetupAgain() {
        MultiProfilesControlActivity profiles = openFromLogin();
        // Edit mode shows the delete buttons; idling lets the list redraw before the button is
        // looked up.
        profiles.findViewById(R.id.profile_action_bar_edit_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one profile there is one delete button, so findViewById reaches it.
        profiles.findViewById(R.id.user_cell_delete_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's Delete button is found by its text.
        ShownText.tap(confirm.getWindow().getDecorView(), "Delete");

        // Removing the last profile starts SetupActivity and leaves the stored users list empty.
        assertEquals(SetupActivity.class.getName(), shadowOf(profiles).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getUsersInOrder().length);
    }

    @Test
    public void deletingAProfileRemovesItsCertificate() {
        MultiProfilesControlActivity profiles = openFromLogin();
        // The first stored user is the profile openFromLogin registered.
        String profile = ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getUsersInOrder()[0];
        // The key must exist beforehand, or the check after deletion would prove nothing.
        assertTrue(profiles.keyStoreHelper.hasKey(profile));
        profiles.findViewById(R.id.profile_action_bar_edit_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profiles.findViewById(R.id.user_cell_delete_button).performClick();
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");

        // Deleting the profile also removed its key from the key store.
        assertFalse(profiles.keyStoreHelper.hasKey(profile));
    }
}
