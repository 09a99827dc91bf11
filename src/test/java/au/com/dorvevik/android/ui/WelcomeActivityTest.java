/*
 * Checks that a fresh install's launcher entry is WelcomeActivity and that, once the main looper
 * has run for a second, that screen starts SetupActivity.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** A fresh install started from the launcher lands on the setup screen. */
    @Test
    public void freshInstallFromTheLauncherLandsOnSetup() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        Context context = ApplicationProvider.getApplicationContext();
        // The launch intent is resolved through the package manager, so the assertion fails if the
        // manifest's launcher entry points at any class other than WelcomeActivity; a null intent
        // throws on the next line.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // Advancing the main looper by one second runs tasks posted with delays up to that long;
        // without it, work queued on the looper would not run and no started screen would be
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
    }
}
