package au.com.dorvevik.android.ui;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class PaymentLimitActivityTest {
    /** Job 35: a lower daily Pay Anyone limit chosen for the everyday account is set at once and shown. */
    @Test
    public void lowersTheDailyLimit() {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentLimitActivity.class);
        intent.putExtra("key_account_details", INGApplication.getInstance().dbClient.getLatestAccount("40000001"));
        PaymentLimitActivity screen = (PaymentLimitActivity) DemoCustomer.open(intent);
        ((RadioGroup) screen.findViewById(R.id.payment_limit_options)).check(2);
        screen.findViewById(R.id.payment_limit_save).performClick();

        TextView current = screen.findViewById(R.id.payment_limit_current);
        // The limit shown is the one the server answers with.
        DemoCustomer.waitFor(() -> current.getText().toString().contains("5,000"));
    }
}
