package au.com.dorvevik.android.features.bpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.BPayActivity;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class BPAYDetailActivityTest {
    /**
     * The BPAY address book letters its sections above their rows, and its edit
     * mode is left from the bar. A biller added on the BPAY address book's add form, with its code and CRN
     * checked, is listed in the address book. In the address book's edit mode its row opens its
     * form filled in: a new nickname is kept, and the biller deleted there is no longer listed.
     */
    @Test
    public void addsEditsAndDeletesABiller() {
        BPayActivity pay = PaymentScreen.open(BPayActivity.class, "40000001");
        pay.findViewById(R.id.bpay_to).performClick();
        Activity biller = PaymentScreen.started(pay);
        PaymentScreen.editAndDone(biller);
        shadowOf(biller).clickMenuItem(R.id.menu_address_book_add);
        BPAYDetailActivity form = (BPAYDetailActivity) PaymentScreen.started(biller);
        ((TextView) form.findViewById(R.id.bpay_detail_biller_code)).setText("12345");
        ((TextView) form.findViewById(R.id.bpay_detail_crn)).setText("778899");
        ((TextView) form.findViewById(R.id.bpay_detail_nickname)).setText("Rates");
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_save);
        PaymentScreen.closed(form);
        assertNotNull(listed("778899"));

        pay.findViewById(R.id.bpay_to).performClick();
        BPAYDetailActivity edit = (BPAYDetailActivity) PaymentScreen.edit(PaymentScreen.started(pay), "Rates");
        assertEquals("778899", ((TextView) edit.findViewById(R.id.bpay_detail_crn)).getText().toString());
        ((TextView) edit.findViewById(R.id.bpay_detail_nickname)).setText("Council rates");
        shadowOf(edit).clickMenuItem(R.id.menu_button_pay_anyone_save);
        PaymentScreen.closed(edit);
        assertEquals("Council rates", listed("778899").getNickname());

        pay.findViewById(R.id.bpay_to).performClick();
        BPAYDetailActivity delete = (BPAYDetailActivity) PaymentScreen.edit(PaymentScreen.started(pay), "Council rates");
        shadowOf(delete).clickMenuItem(R.id.menu_button_pay_anyone_delete);
        assertFalse(ShownDialog.shows("payee"));
        PaymentScreen.tap(R.string.menu_delete);
        PaymentScreen.closed(delete);
        assertNull(listed("778899"));
    }

    /**
     * Saved with a biller code too short to check, the add form ends its "Validating…"
     * instead of leaving it up for good.
     */
    @Test
    public void aTooShortBillerCodeEndsTheCheck() {
        BPayActivity pay = PaymentScreen.open(BPayActivity.class, "40000001");
        pay.findViewById(R.id.bpay_to).performClick();
        Activity biller = PaymentScreen.started(pay);
        shadowOf(biller).clickMenuItem(R.id.menu_address_book_add);
        BPAYDetailActivity form = (BPAYDetailActivity) PaymentScreen.started(biller);
        ((TextView) form.findViewById(R.id.bpay_detail_biller_code)).setText("123");
        ((TextView) form.findViewById(R.id.bpay_detail_crn)).setText("778899");
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_save);
        assertFalse(ShownDialog.shows("Validating"));
    }

    /** The biller of this CRN that the BPAY address book lists, or null. */
    private static BPAYAddressBookEntity listed(String crn) {
        Activity book = DemoCustomer.open(new Intent(ApplicationProvider.getApplicationContext(), BPAYAddressBookActivity.class));
        ListView list = book.findViewById(R.id.address_book_list);
        // Loaded: the demo customer's own billers stay listed.
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof BPAYAddressBookEntity && crn.equals(((BPAYAddressBookEntity) item).getCrn())) {
                return (BPAYAddressBookEntity) item;
            }
        }
        return null;
    }
}
