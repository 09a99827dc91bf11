/*
 * Robolectric tests of a Google Pay app-to-app request reaching the step-up screen after login.
 * googlePayRequest builds the intent: its action plus Base64 JSON carrying the token ids and the
 * card's last four digits. logInWith does the work in order: it registers the customer, checks
 * that the action resolves to WelcomeActivity and starts it with the request. It then follows on
 * to LoginActivity, keys the access code and opens the StepUpAuthenticationActivity that login
 * starts. With last four "1234" the prompt shows, and Register leaves the token in
 * StandIn.bank().paymentTokens. With "9999" the layout is gone and only the dialog shows.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

/** A Google Pay app-to-app request for the customer's card is approved after login. */
@RunWith(RobolectricTestRunner.class)
public class StepUpAuthenticationActivityTest {

    /** What Google Pay sends: the token's ids and the card's last four digits, as Base64 JSON. */
    private static Intent googlePayRequest(String panLast4) {
        // The tokenReferenceID here is the key the registering test later looks for in the bank's
        // paymentTokens.
        String json = "{\"tokenRequestorID\":\"40010030273\",\"tokenReferenceID\":\"DNITHE302201\",\"panLast4\":\"" + panLast4 + "\"}";
        // NO_WRAP keeps the encoding on one line; without it Android's Base64 breaks the output
        // with newlines.
        return new Intent("au.com.dorvevik.android.a2a")
                .putExtra(Intent.EXTRA_TEXT, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /** The screen login opens for the request, once the access code is typed. */
    private static StepUpAuthenticationActivity logInWith(Intent request) {
        DemoCustomer.standIn();
        // standIn comes first so registration runs against StandIn.bank(); the customer must be
        // registered for login to show its keypad.
        DemoCustomer.register();
        Context context = ApplicationProvider.getApplicationContext();
        // Resolving with flags 0 checks that the manifest routes this action to WelcomeActivity,
        // as the system would.
        ResolveInfo entry = context.getPackageManager().resolveActivity(request, 0);
        assertEquals(WelcomeActivity.class.getName(), entry.activityInfo.name);
        // setClassName makes the intent explicit for buildActivity while it keeps the action and
        // the Base64 extra.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                request.setClassName(context, WelcomeActivity.class.getName())).setup().get();
        // A second of looper time lets the welcome screen move on and start login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        LoginActivity login = (LoginActivity) DemoCustomer.open(shadowOf(welcome).getNextStartedActivity());
        DemoCustomer.waitFor(() -> login.findViewById(R.id.prelogin_keypad).isShown());
        for (char digit : Bank.ACCESS_CODE.toCharArray()) {
            DemoCustomer.press((NumberKeypadView) login.findViewById(R.id.prelogin_keypad), digit);
        }
        // peek waits for the started intent without taking it, so the next line can take it.
        DemoCustomer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(StepUpAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        return (StepUpAuthenticationActivity) DemoCustomer.open(next);
    }

    @Test
    public void theRequestForTheCustomersCardIsRegistered() {
        // "1234" is the last four the test expects to match the customer's card; the other test's
        // "9999" does not.
        StepUpAuthenticationActivity screen = logInWith(googlePayRequest("1234"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.step_up_authentication_layout).getVisibility());

        // Register is tapped by its shown text on the decor view, as a user would find it.
        ShownText.tap(screen.getWindow().getDecorView(), "Register");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Nice one! You are now registered for Google Pay!"));
        assertTrue(ShownDialog.shows("Nice one! You are now registered for Google Pay!"));
        // The bank keeps the token against the customer's card.
        assertTrue(StandIn.bank().paymentTokens.containsKey("DNITHE302201"));
    }

    @Test
    public void aRequestForAnotherCardIsRefused() {
        StepUpAuthenticationActivity screen = logInWith(googlePayRequest("9999"));
        assertEquals(View.GONE, screen.findViewById(R.id.step_up_authentication_layout).getVisibility());
        // mDialog is the screen's own dialog; here it is the only thing shown.
        assertTrue(screen.mDialog.isShowing());
        // Only the dialog: no prompt or Register button that would do nothing.
        assertFalse(ShownText.shows(screen, "Register"));
    }
}
