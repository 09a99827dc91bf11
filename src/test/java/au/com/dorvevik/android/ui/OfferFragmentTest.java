package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.ui.JsBridge;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfferFragmentTest {

    /** The web application asks for an identity document's upload; the page hears it went. */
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

    /** A file picked in the gallery for the page's Choose_file action comes back to the page's callback. */
    @Test
    public void aPickedFileGoesBackToThePage() throws IOException {
        OfferFragment page = openOffer();
        Activity screen = page.requireActivity();
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), gallery);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picked = new File(screen.getCacheDir(), "passport.pdf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // the screens opened on the way here
        }
        invoke(page, "choose_picture", "onPicked", "");
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The page gets the picked file's JPEG preview, Base64-encoded.
        String answer = callback(page, "onPicked");
        assertTrue(answer, answer.startsWith("javascript:onPicked({\"Response\":{\"FileName\":\"\",\"Body\":\"/9j/"));
        assertTrue(answer, answer.endsWith("\"},\"Result\":true});"));
    }

    /** The page's Upload_file action for a file; returns what the page's callback was called with. */
    private static String upload(OfferFragment page, String path) {
        invoke(page, "upload_file", "onUploaded",
                "{\\\"VerificationId\\\":\\\"V1\\\",\\\"FileName\\\":\\\"" + path + "\\\",\\\"MimeType\\\":\\\"image/jpeg\\\"}");
        return callback(page, "onUploaded");
    }

    /** What the page sends the app's NativeApp bridge for a native action (params escaped in its JSON). */
    private static void invoke(OfferFragment page, String action, String callback, String params) {
        JsBridge bridge = (JsBridge) shadowOf(page.webView).getJavascriptInterface("NativeApp");
        bridge.invoke("{\"action\":\"NATIVE\",\"value\":\"" + action + "\",\"callback\":\"" + callback
                + "\",\"params\":\"" + params + "\"}");
    }

    private static String callback(OfferFragment page, String name) {
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return String.valueOf(shadowOf(page.webView).getLastLoadedUrl()).startsWith("javascript:" + name);
        });
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    /** The offer screen as the slide menu's offers entry opens it (OfferActivityTest), and its page. */
    private static OfferFragment openOffer() {
        return OfferActivityTest.offerPage(OfferActivityTest.openOffers());
    }
}
