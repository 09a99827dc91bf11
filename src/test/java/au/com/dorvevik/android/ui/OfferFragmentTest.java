package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.ui.JsBridge;
import au.com.dorvevik.android.util.OfferHelper;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfferFragmentTest {

    /** Job 86: the web application asks for an identity document's upload; the page hears it went. */
    @Test
    public void thePageUploadsADocument() throws IOException {
        OfferFragment page = openOffer();
        File document = new File(page.requireContext().getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(document)) {
            out.write(new byte[]{1, 2, 3, 10, 10, 4});
        }
        assertEquals("javascript:onUploaded({\"Result\":true});", upload(page, document.getAbsolutePath()));
    }

    /** A file that can't be read is never sent: the page hears the upload failed. */
    @Test
    public void aMissingFileFailsTheUpload() {
        OfferFragment page = openOffer();
        assertEquals("javascript:onUploaded({\"Result\":false});", upload(page, "/no/such/licence.jpg"));
    }

    /** The page's Upload_file action through the web view's NativeApp bridge; returns the page's callback. */
    private static String upload(OfferFragment page, String path) {
        JsBridge bridge = (JsBridge) shadowOf(page.webView).getJavascriptInterface("NativeApp");
        bridge.invoke("{\"action\":\"NATIVE\",\"value\":\"Upload_file\",\"callback\":\"onUploaded\",\"params\":"
                + "\"{\\\"VerificationId\\\":\\\"V1\\\",\\\"FileName\\\":\\\"" + path + "\\\",\\\"MimeType\\\":\\\"image/jpeg\\\"}\"}");
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return String.valueOf(shadowOf(page.webView).getLastLoadedUrl()).startsWith("javascript:onUploaded");
        });
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    private static OfferFragment openOffer() {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !OfferHelper.offerCache.isEmpty();
        });
        OfferActivity.start(dashboard, "OFFER1");
        FragmentActivity screen = (FragmentActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfferFragment) {
                return (OfferFragment) fragment;
            }
        }
        throw new AssertionError("no offer page");
    }
}
