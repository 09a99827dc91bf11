package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import devicekeystore.AndroidKeyStoreStandIn;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.ui.LoginActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.Bank;
import standin.StandIn;

/**
 * For every area's tests: the stand-in bank server, and the demo customer signed in the way the
 * app signs in (device registration with the SMS code, then the login screen's keypad), which
 * leaves the session the screens need (tokens, portfolio and cards stored, the session logged in).
 */
public final class DemoCustomer {
    private static final long WAIT_MILLIS = 20_000;

    private DemoCustomer() {
    }

    /**
     * Starts the stand-in server (once a JVM) and points the app's host settings at it. The app
     * caches each setting once read (the application reads the hosts as it starts); pointAppAt sets
     * those copies too.
     */
    public static String standIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // A phone starts the manifest's content providers with the process, Firebase's among them;
        // Robolectric makes a provider only when first asked for it. Each test's application is a
        // new process to the app, while Firebase keeps the apps it made in static fields.
        if (!FirebaseApp.getApps(context).isEmpty() && FirebaseApp.getInstance().getApplicationContext() != context) {
            FirebaseApp.clearInstancesForTest();
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
        return StandIn.pointAppAt(context);
    }

    /**
     * A fresh install: the app's stored settings, the copies it caches of them and its keys are gone. The
     * app's stores are singletons that outlive one test in the JVM, so a test that needs an
     * unregistered device says so with this, before standIn.
     */
    public static void freshInstall() {
        ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.clearAll();
        DBClient.preferenceCache.clear();
        DBClient.memoryCache.clear();
        AndroidKeyStoreStandIn.empty();
    }

    /**
     * Registers this device for the demo customer as the registration screens do, then logs in
     * (logIn). Returns the intent of the screen login opened (the dashboard for the demo customer).
     */
    public static Intent signIn() {
        standIn();
        register();
        // A returning customer: the feature preview of this version was seen (the app tour stores
        // that once shown), so login opens the dashboard. Set here, not in register, so a device
        // registered through the screens gets it too.
        ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.setWhatsNewShown();
        return logIn(new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class));
    }

    /**
     * Opens the login screen with the intent that started it, types the demo customer's access code
     * on its keypad (its last digit submits, the code length being stored) and waits until login
     * leaves it. Returns the intent of the screen login opened.
     */
    public static Intent logIn(Intent intent) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = login.get();
        waitFor(() -> activity.findViewById(R.id.prelogin_keypad).isShown() || !activity.isFinishing());
        for (char digit : Bank.ACCESS_CODE.toCharArray()) {
            press((NumberKeypadView) activity.findViewById(R.id.prelogin_keypad), digit);
        }
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The registration the setup screens make: start (client number and access code, encrypted
     * by the sign-on helper), finish with the SMS security code, then the code length and the
     * registered flag the verification screen stores.
     */
    public static void register() {
        INGApplication app = ApplicationProvider.getApplicationContext();
        if (app.dbClient.getUsersInOrder().length > 0) {
            return;
        }
        app.signOnHelper.startRegistration(app.signOnHelper.encrypt(Bank.CLIENT_NUMBER),
                app.signOnHelper.encrypt(Bank.ACCESS_CODE));
        app.signOnHelper.finishRegistration(Bank.SECURITY_CODE, "lion", "Profile 1",
                new app.ui.DeviceInfoProvider(app, app.dbClient).deviceInfo);
        app.dbClient.setAccessLength(Bank.ACCESS_CODE.length());
        app.dbClient.setTermsOfUseConfirmed();
    }

    /** Clicks the keypad key that stands for the character, as a finger would (a disabled key does nothing). */
    public static void press(NumberKeypadView keypad, char key) {
        View view = findKey(keypad, key);
        if (view == null) {
            throw new AssertionError("no key " + key + " on the keypad");
        }
        if (view.isEnabled()) {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findKey(View view, char key) {
        Object tag = view.getTag();
        if (tag instanceof Character) {
            char c = (Character) tag;
            char stands = c == '*' || c == '#' || c == '.' ? c : (char) ("spendyourlifewell".indexOf(c) + 48);
            if (stands == key) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findKey(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and lets background tasks finish) until the condition holds. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen an activity started, built and shown as the system would. */
    public static Activity open(Intent intent) {
        Context context = ApplicationProvider.getApplicationContext();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
