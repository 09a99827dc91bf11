package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.TransferFundActivity;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsTest {

    /** Job 25: the dashboard's Pay button offers transfer, Pay Anyone and BPAY; Transfer opens the transfer screen. */
    @Test
    public void payButtonOffersATransfer() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> dashboard.findViewById(R.id.payButton).isShown());
        dashboard.findViewById(R.id.payButton).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.findViewById(R.id.dialog_btn2).isShown());
        assertTrue(options.findViewById(R.id.dialog_btn3).isShown());
        options.findViewById(R.id.dialog_btn1).performClick();

        Intent opened = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(TransferFundActivity.class.getName(), opened.getComponent().getClassName());
    }
}
