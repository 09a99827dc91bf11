package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.DatePicker;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.accesscode.ResetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownDialog;
import testsupport.ShownText;

/** Resetting a forgotten access code from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetAccessCodeActivityTest {

    private static ResetAccessCodeActivity openFromLogin() {
        return (ResetAccessCodeActivity) DemoCustomer.open(resetIntentFromLogin());
    }

    private static Intent resetIntentFromLogin() {
        DemoCustomer.standIn();
        DemoCustomer.register();
        LoginActivity login = (LoginActivity) Registration.fromLauncher();
        login.findViewById(R.id.prelogin_forgot_access_code).performClick();
        // The forgot link opens a dialog first; tapping its Reset makes the login screen start the
        // reset form.
        click("Reset");
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Taps the button with this text in the most recently shown dialog.
     */
    private static void click(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShownText.tap(dialog.getWindow().getDecorView(), text);
    }

    /** Picks the demo customer's date of birth in the date picker the field opens, and types the name. */
    private static void enter(ResetAccessCodeActivity form, String maidenName) {
        form.findViewById(R.id.reset_code_dob_text).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1985, 2, 15);
        // Month 2 is March, because DatePicker months count from zero. After confirming, the field
        // must read Bank.DATE_OF_BIRTH, and the assertion below checks it.
        picker.findViewById(R.id.dialog_btn2).performClick();
        assertEquals(Bank.DATE_OF_BIRTH, ((TextView) form.findViewById(R.id.reset_code_dob_text)).getText().toString());
        ((TextView) form.findViewById(R.id.reset_code_maiden_name_text)).setText(maidenName);
        form.findViewById(R.id.reset_code_button_next).performClick();
    }

    @Test
    public void theDetailsAndANewCodeResetTheAccessCodeAndReturnToLogin() {
        ResetAccessCodeActivity form = openFromLogin();
        enter(form, Bank.MAIDEN_NAME);
        // peek leaves the intent in place for the getNextStartedActivity below.
        DemoCustomer.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        ResetActivity reset = (ResetActivity) DemoCustomer.open(shadowOf(form).getNextStartedActivity());
        // The demo customer's code again, so the other tests still sign in with it.
        Registration.tap(reset.findViewById(R.id.reset_code_pin1_text));
        NumberKeypadView keypad = reset.findViewById(R.id.reset_code_keyboard);
        // The first field full, the keypad goes on to the second.
        for (char digit : (Bank.ACCESS_CODE + Bank.ACCESS_CODE).toCharArray()) {
            DemoCustomer.press(keypad, digit);
        }
        reset.findViewById(R.id.reset_code_confirm_button).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Your access code has been reset. Log in with your new access code."));
        click("Log in");

        // The success dialog's "Log in" starts the login screen from the reset screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongDetailsKeepTheFormWithTheError() {
        ResetAccessCodeActivity form = openFromLogin();
        enter(form, "Jones");

        DemoCustomer.waitFor(() -> ShownDialog.shows("Your access code could not be reset. Please try again."));
        // A wrong name keeps the customer on the form, so the form starts no activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Back pressed while the details are being checked: the screen is gone, and the answer that comes later opens nothing. */
    @Test
    public void leavingWhileTheDetailsAreCheckedOpensNothingLater() {
        // The controller is kept so the screen can be paused, stopped and destroyed while the
        // check is outstanding.
        ActivityController<ResetAccessCodeActivity> screen = Robolectric.buildActivity(ResetAccessCodeActivity.class, resetIntentFromLogin()).setup();
        ResetAccessCodeActivity form = screen.get();
        // The stand-in bank answers only once the screen has been left.
        synchronized (StandIn.bank()) {
            enter(form, Bank.MAIDEN_NAME);
            form.onBackPressed();
            screen.pause().stop().destroy();
        }

        // The token task finishing shows the bank's late answer has been handled before any
        // started screens are inspected.
        DemoCustomer.waitFor(() -> form.tokenTask.getStatus() == AsyncTask.Status.FINISHED);
        // Each getNextStartedActivity removes one intent, so the loop checks every screen started,
        // and none may be the reset screen.
        for (Intent next; (next = shadowOf(form).getNextStartedActivity()) != null; ) {
            assertNotEquals(ResetActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
