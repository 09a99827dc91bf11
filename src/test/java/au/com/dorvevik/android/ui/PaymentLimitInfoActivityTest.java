/*
 * Robolectric test of the payment limit information screen, started from the dashboard of a
 * signed-in demo customer. The test waits for the screen's text to carry both document sizes. It
 * then fires the first clickable span and checks two things: that a PDF viewer is started and that
 * a non-empty file was written under the cache's temp folder. The @Before hook clears
 * FileStorage's static instance by reflection, so each test's storage is bound to its own
 * application.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class PaymentLimitInfoActivityTest {

    /** A fresh process: FileStorage's singleton must not keep an earlier test's application. */
    @Before
    public void freshFileStorage() throws Exception {
        java.lang.reflect.Field instance = app.ui.FileStorage.class.getDeclaredField("instance");
        // setAccessible lets the write go through whatever access level the field has; the null
        // target on the next line is how reflection addresses a static field.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The limit information names the terms documents with the sizes links.xml gives,
     * and tapping one downloads its PDF and opens it in a viewer.
     */
    @Test
    public void theTermsDocumentsOpenAsPdfs() {
        DemoCustomer.signIn();
        Activity dashboard = DemoCustomer.open(new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class));
        // launch starts the activity through the dashboard, so its intent is recorded on the
        // dashboard's shadow, where the next line takes it.
        PaymentLimitInfoActivity.launch(dashboard, false);
        PaymentLimitInfoActivity info = (PaymentLimitInfoActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        TextView text = info.findViewById(R.id.pay_anyone_limit_more_info_text);
        // The sizes are filled in after the screen opens, so the test polls for one size before
        // checking the other directly.
        DemoCustomer.waitFor(() -> text.getText().toString().contains("(212 KB)"));
        assertTrue(text.getText().toString().contains("(344 KB)"));

        // The spans are collected over the whole text; calling onClick directly stands in for a
        // tap on the first one returned.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        // peek, not get, so the intent stays queued for the next line to take.
        DemoCustomer.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(info).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        // The download is checked on disk as well as by the viewer intent: cache dir, then "temp",
        // then oe_terms.pdf, with a length above zero.
        assertTrue(new File(new File(info.getCacheDir(), "temp"), "oe_terms.pdf").length() > 0);
    }
}
