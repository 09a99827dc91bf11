package au.com.dorvevik.android.features.bpay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.BPayActivity;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class BPAYDetailActivityTest {
    /** Jobs 30 and 31: a biller added on the BPAY address book's add form, with its code and CRN checked, is listed in the address book. */
    @Test
    public void addsABiller() {
        BPayActivity pay = PaymentScreen.open(BPayActivity.class, "40000001");
        pay.findViewById(R.id.bpay_to).performClick();
        Activity biller = PaymentScreen.started(pay);
        shadowOf(biller).clickMenuItem(R.id.menu_address_book_add);
        BPAYDetailActivity form = (BPAYDetailActivity) PaymentScreen.started(biller);
        ((TextView) form.findViewById(R.id.bpay_detail_biller_code)).setText("12345");
        ((TextView) form.findViewById(R.id.bpay_detail_crn)).setText("778899");
        ((TextView) form.findViewById(R.id.bpay_detail_nickname)).setText("Rates");
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_save);
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return form.isFinishing();
        });

        Activity book = DemoCustomer.open(new Intent(ApplicationProvider.getApplicationContext(), BPAYAddressBookActivity.class));
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        boolean listed = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            listed |= item instanceof BPAYAddressBookEntity && "778899".equals(((BPAYAddressBookEntity) item).getCrn());
        }
        assertTrue(listed);
    }
}
