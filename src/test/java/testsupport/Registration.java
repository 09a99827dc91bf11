package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.ui.VerificationActivity;

import java.time.Duration;

/**
 * The registration screens as a finger takes them: the launcher's route to set-up, the sign-in
 * form (profile name on the phone's keyboard, client number and access code on the app's keypad)
 * and the SMS security code.
 */
public final class Registration {
    private Registration() {
    }

    /** The screen the launcher routes to after the splash (set-up on a fresh install, else login). */
    public static Activity fromLauncher() {
        Context context = ApplicationProvider.getApplicationContext();
        Activity welcome = DemoCustomer.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return DemoCustomer.open(shadowOf(welcome).getNextStartedActivity());
    }

    /** Set-up's register button, from the launcher of a fresh install. */
    public static SignInActivity openFromLauncher() {
        SetupActivity setup = (SetupActivity) fromLauncher();
        setup.findViewById(R.id.setup_btn).performClick();
        return (SignInActivity) DemoCustomer.open(shadowOf(setup).getNextStartedActivity());
    }

    /** A finger's tap: down and up on the view (an edit field takes the focus). */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Types the profile name, taps the client number field, whose keypad must then show, keys in
     * the client number, '#' (on to the access code), the access code and '#' (log in).
     */
    public static void signIn(SignInActivity screen, String profileName, String clientNumber, String accessCode) {
        ((EditText) screen.findViewById(R.id.nick_name)).setText(profileName);
        tap(screen.findViewById(R.id.signin_clientnumber));
        NumberKeypadView keypad = screen.findViewById(R.id.signin_keypad);
        if (!keypad.isShown()) {
            throw new AssertionError("the sign-in keypad did not show");
        }
        for (char key : (clientNumber + "#" + accessCode + "#").toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
    }

    /** Keys the SMS security code and '#' on the verification screen's keypad. */
    public static void smsCode(VerificationActivity screen, String code) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        NumberKeypadView keypad = screen.findViewById(R.id.verification_keypad);
        for (char key : (code + "#").toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
    }

    /** The screen the activity opens next, once it has (the app's tasks run in the background). */
    public static Activity next(Activity screen) {
        DemoCustomer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return DemoCustomer.open(intent);
    }
}
