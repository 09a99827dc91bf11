/*
 * Opens the rate-page activity with a position extra, checks the title it chose, and reads back
 * the URL its web view was told to load. Robolectric's web view only records URLs, so the test
 * then fetches that URL directly to show the site serves the page.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CmsDetailActivityTest {

    /** A rate page opens in the web view from the bank's site, which serves it. */
    @Test
    public void aRatePageLoadsFromTheBanksSite() throws Exception {
        // The loaded URL must begin with the base address returned here.
        String site = DemoCustomer.standIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CmsDetailActivity.class);
        // Position 2 selects the term-deposit rates page, as the title and path assertions
        // confirm.
        intent.putExtra("key_url_position", 2);
        CmsDetailActivity detail = Robolectric.buildActivity(CmsDetailActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, so the title and the load have happened before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Term deposit rates", String.valueOf(detail.getSupportActionBar().getTitle()));
        WebView page = detail.findViewById(au.com.dorvevik.android.R.id.interest_rates_webview);
        // The shadow returns the last URL handed to the web view; nothing is fetched by the web
        // view itself.
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(site + "/rates/term-deposits", url);
        // Try-with-resources closes the stream; the body is decoded as UTF-8 and must mention the
        // path's page.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("term-deposits"));
        }
    }
}
