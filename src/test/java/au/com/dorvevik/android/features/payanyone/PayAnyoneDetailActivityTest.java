package au.com.dorvevik.android.features.payanyone;

import static org.junit.Assert.assertEquals;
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

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class PayAnyoneDetailActivityTest {
    /**
     * Jobs 27 and 28: from Pay Anyone's address book, Add asks for the kind of recipient; the
     * labelled BSB and account choice opens the payee form, and the payee saved there is listed.
     */
    @Test
    public void addsAPayee() {
        NppPayAnyoneActivity pay = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        pay.findViewById(R.id.pay_anyone_to).performClick();
        Activity book = PaymentScreen.started(pay);
        shadowOf(book).clickMenuItem(R.id.menu_address_book_add);
        PaymentScreen.tap(R.string.payments_new_recipient_bank_account);
        PayAnyoneDetailActivity form = (PayAnyoneDetailActivity) PaymentScreen.started(book);
        ((TextView) form.findViewById(R.id.payee_detail_bsb)).setText("032001");
        ((TextView) form.findViewById(R.id.payee_detail_acc)).setText("55667788");
        ((TextView) form.findViewById(R.id.payee_detail_account_name)).setText("Alex Chen");
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_save);
        // The success animation runs on the main looper's clock before the form closes.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return form.isFinishing();
        });
        assertEquals("Westpac", ((TextView) form.findViewById(R.id.payee_detail_name)).getText().toString());

        assertTrue(listed("Alex Chen"));
    }

    /** Whether the Pay Anyone address book lists a payee of this account name. */
    private static boolean listed(String name) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayAnyoneAddressBookActivity.class);
        Activity book = DemoCustomer.open(intent);
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PayeeWithPayIdAddressBookEntity && name.equals(((PayeeWithPayIdAddressBookEntity) item).getAccountName())) {
                return true;
            }
        }
        return false;
    }
}
