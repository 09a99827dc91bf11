package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

/**
 * The start command (README "Start"): runs the program in Robolectric from the launcher, with the
 * stand-in bank server up, follows the screens it opens by itself (the splash routes on after a
 * second) and prints what the screen shows: its title, its texts and its buttons. Its name keeps
 * it out of the normal test run; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Stand-in bank server: " + DemoCustomer.standIn());
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = DemoCustomer.open(intent);
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = DemoCustomer.open(next);
        }
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        CharSequence title = screen.getTitle();
        if (screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null
                && ((AppCompatActivity) screen).getSupportActionBar().getTitle() != null) {
            title = ((AppCompatActivity) screen).getSupportActionBar().getTitle();
        }
        System.out.println("Title: " + title);
        walk(screen.getWindow().getDecorView());
    }

    private static void walk(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println("[Button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i));
            }
        }
    }
}
