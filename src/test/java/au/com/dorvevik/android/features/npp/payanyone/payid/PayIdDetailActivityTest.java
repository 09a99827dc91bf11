package au.com.dorvevik.android.features.npp.payanyone.payid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class PayIdDetailActivityTest {
    /** Job 32: a saved PayID opened from the address book and deleted there is no longer listed. */
    @Test
    public void deletesASavedPayId() {
        DemoCustomer.signIn();
        Intent edit = new Intent("au.com.dorvevik.android.PAYID_DETAIL_EDIT");
        edit.setClass(ApplicationProvider.getApplicationContext(), PayIdDetailActivity.class);
        edit.putExtra("payid_name", "Sam Taylor");
        edit.putExtra("payid_type", "EMAIL");
        edit.putExtra("payid_value", "sam.taylor@example.com");
        PayIdDetailActivity form = (PayIdDetailActivity) DemoCustomer.open(edit);
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1).performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return form.isFinishing();
        });

        Activity book = DemoCustomer.open(new Intent(ApplicationProvider.getApplicationContext(), PayAnyoneAddressBookActivity.class));
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int payees = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            payees += item instanceof PayeeWithPayIdAddressBookEntity ? 1 : 0;
            assertFalse(item instanceof PayeeWithPayIdAddressBookEntity
                    && "sam.taylor@example.com".equals(((PayeeWithPayIdAddressBookEntity) item).getPayIdValue()));
        }
        assertEquals(1, payees);
    }
}
