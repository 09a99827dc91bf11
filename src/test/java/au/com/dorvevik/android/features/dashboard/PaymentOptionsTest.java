/*
 * Signs in, opens the dashboard and, once its Pay button shows, checks each of the three payment
 * choices in turn. Each check taps Pay again to bring up a fresh options dialog, finds the choice
 * by its label, taps it, then reads the started screen from Robolectric's record of activities the
 * dashboard launched, which each read consumes in launch order.
 */
package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.BPayActivity;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsTest {

    /**
     * The dashboard's Pay button offers transfer, Pay Anyone and BPAY, each a labelled
     * choice a finger can tap, and each opens its screen.
     */
    @Test
    public void payButtonOffersThreeLabelledChoices() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> dashboard.findViewById(R.id.payButton).isShown());
        tapChoice(dashboard, R.string.payments_option_transfer, TransferFundActivity.class);
        tapChoice(dashboard, R.string.payments_option_pay_anyone, NppPayAnyoneActivity.class);
        tapChoice(dashboard, R.string.payments_option_bpay, BPayActivity.class);
    }

    /** Taps Pay, then the shown choice that reads the label, and checks the screen it opens. */
    private static void tapChoice(DashboardActivity dashboard, int label, Class<?> screen) {
        dashboard.findViewById(R.id.payButton).performClick();
        // The dialog Pay just showed is the latest one.
        Dialog options = ShadowDialog.getLatestDialog();
        DemoCustomer.waitFor(options::isShowing);
        // The label is read from the app's resources, so the test follows the string's current
        // wording.
        TextView words = ShownText.find(options.getWindow().getDecorView(),
                ApplicationProvider.getApplicationContext().getString(label));
        assertNotNull(words);
        // The tappable choice is the label's parent view; a height above zero means it was laid
        // out.
        View choice = (View) words.getParent();
        assertTrue(choice.getHeight() > 0);
        choice.performClick();

        // Only the next launch is read, so each choice must start exactly its own screen.
        Intent opened = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), opened.getComponent().getClassName());
    }
}
