/*
 * Runs PayID registration end to end on the demo customer. One test opens registration from
 * Settings and walks the terms step, the type step and the account picker. It then confirms with
 * the SMS code and waits for the completed screen showing the email. The other test picks the
 * mobile type and expects the bank's refusal dialog with the account step left closed. Both tests
 * share chooseType for the terms and type steps. Results from the picker and the code screen are
 * passed back with receiveResult, and the main looper is idled between steps so posted work and
 * fragment changes run.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import standin.Bank;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class PayIdRegistrationActivityTest {
    /** The PayID type spinner reports a choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        // Set before any test in the class starts, so every spinner in these tests reports
        // selections the real way.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * From Settings the customer accepts the terms, picks the email on file and the
     * everyday account, confirms with the SMS code, and the email is shown registered as a PayID.
     */
    @Test
    public void registersTheEmailAsAPayId() {
        DemoCustomer.freshInstall();
        DemoCustomer.open(DemoCustomer.signIn());
        // Settings is built only after the eligibility flag is cached, presumably so its PayID
        // registration entry can respond when clicked.
        DemoCustomer.waitFor(() -> INGApplication.getInstance().dbClient.getCached("key_payid_registration_eligibility", false));
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        settings.findViewById(R.id.slidemenu_payid_registration_layout).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PayIdRegistrationActivity.class.getName(), started.getComponent().getClassName());

        // The controller is kept so the activity can be paused and resumed after the SMS code
        // result arrives.
        ActivityController<PayIdRegistrationActivity> controller = Robolectric.buildActivity(PayIdRegistrationActivity.class, started).setup();
        PayIdRegistrationActivity screen = controller.get();
        // Position 1 is the email type; the returned view is the type step's fragment view, where
        // the account fields live.
        View step = chooseType(screen, 1);
        DemoCustomer.waitFor(() -> step.findViewById(R.id.payid_registration_account_container).getVisibility() == View.VISIBLE);

        step.findViewById(R.id.payid_registration_account).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        PayIdEligibleAccountActivity accounts = (PayIdEligibleAccountActivity) DemoCustomer.open(request.intent);
        tap(accounts.findViewById(R.id.recycler_view), 0);
        // The chosen account goes back to the registration screen by hand, because Robolectric
        // does not deliver results between activities.
        shadowOf(screen).receiveResult(request.intent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        // Idling lets the screen's posted work after the result run before Next is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        step.findViewById(R.id.payid_registration_next_button).performClick();

        // A one-element array lets the lambda below store the request it finds, since a captured
        // local must stay effectively final.
        ShadowActivity.IntentForResult[] code = new ShadowActivity.IntentForResult[1];
        // Each getNextStartedActivityForResult call removes one request, so the loop consumes
        // earlier ones until the secure code screen's request appears.
        DemoCustomer.waitFor(() -> {
            code[0] = shadowOf(screen).getNextStartedActivityForResult();
            return code[0] != null && SecureCodeActivity.class.getName().equals(code[0].intent.getComponent().getClassName());
        });
        SecureCodeActivity secureCode = (SecureCodeActivity) DemoCustomer.open(code[0].intent);
        ((TextView) secureCode.findViewById(R.id.verification_secure_code)).setText(Bank.SECURITY_CODE);
        secureCode.findViewById(R.id.verification_done).performClick();
        // The code screen finishing means its result is set, so reading the result code and intent
        // afterwards sees the final values.
        DemoCustomer.waitFor(secureCode::isFinishing);
        shadowOf(screen).receiveResult(code[0].intent, shadowOf(secureCode).getResultCode(), shadowOf(secureCode).getResultIntent());
        // Pausing and resuming runs any handling the screen does on resume after the code result
        // has been delivered.
        controller.pause().resume();

        // The fragment tagged "COMPLETE" together with the email on screen marks the registration
        // as done.
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "alex.citizen@example.com")
                && screen.getSupportFragmentManager().findFragmentByTag("COMPLETE") != null);
    }

    /** The mobile number on file is a PayID already: the bank says so and no account can be picked. */
    @Test
    public void aPayIdInUseIsRefused() {
        DemoCustomer.signIn();
        PayIdRegistrationActivity screen = Robolectric.buildActivity(PayIdRegistrationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PayIdRegistrationActivity.class)).setup().get();
        View step = chooseType(screen, 0);
        // Position 0 picks the mobile number; the refusal dialog carries the registry body for
        // "600111".
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("600111").body));
        assertTrue(ShownDialog.shows("PayID already registered"));
        // After the refusal the account container stays GONE and Next stays disabled, so nothing
        // can be submitted.
        assertEquals(View.GONE, step.findViewById(R.id.payid_registration_account_container).getVisibility());
        assertFalse(step.findViewById(R.id.payid_registration_next_button).isEnabled());
    }

    /**
     * Accepts the terms (Continue waits for them), continues to the PayID type step and picks the
     * type at the position (0 mobile, 1 email).
     */
    private static View chooseType(PayIdRegistrationActivity screen, int position) {
        View next = screen.findViewById(R.id.payid_registration_tnc_continue_button);
        // Continue starts disabled and becomes enabled once the toggle is clicked; both states are
        // asserted around the click.
        assertFalse(next.isEnabled());
        screen.findViewById(R.id.payid_registration_tnc_toggle).performClick();
        assertTrue(next.isEnabled());
        ShownText.tap(screen.getWindow().getDecorView(), screen.getString(R.string.payments_continue));
        // Idling commits the fragment change, so the type spinner below exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner types = screen.findViewById(R.id.payid_registration_select_type);
        // The adapter is filled asynchronously; a count of 2 matches the mobile and email
        // positions used by callers.
        DemoCustomer.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The type step's view is found by its fragment tag "PAYID_TYPE", so a change to that tag
        // breaks both tests.
        return screen.getSupportFragmentManager().findFragmentByTag("PAYID_TYPE").getView();
    }

    /** A finger's tap on the list row at the position. */
    private static void tap(RecyclerView list, int position) {
        // The list is given an exact 1000 by 2000 size and laid out, so rows are created and have
        // bounds to aim at.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(position);
        // The touch lands at the row's centre; for a row 0 to 1000 wide, x is 500.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN at time now, then an UP 50 ms later at the same point, makes a tap the list's
        // normal click handling accepts.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click's posted work, so the picker has set its result before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
