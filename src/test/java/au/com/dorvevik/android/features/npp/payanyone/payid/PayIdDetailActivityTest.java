package au.com.dorvevik.android.features.npp.payanyone.payid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class PayIdDetailActivityTest {
    /** The PayID type spinner reports a choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * A new recipient by PayID, chosen on the address book's Add; a malformed
     * email is refused with its own words, then a mobile number resolves to its owner and is saved.
     * A PayID is paid now (the payment had been set for later): the scam warning for someone new
     * comes first, then the payment. Opened again from the address book's edit mode, the saved
     * mobile PayID fills the form, and changing it to an email PayID is kept.
     */
    @Test
    public void savesPaysAndEditsAMobilePayId() {
        NppPayAnyoneActivity pay = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        Spinner payTime = pay.findViewById(R.id.select_pay_time);
        payTime.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.pay_anyone_to).performClick();
        Activity book = PaymentScreen.started(pay);
        shadowOf(book).clickMenuItem(R.id.menu_address_book_add);
        PaymentScreen.tap(R.string.payments_new_recipient_payid);
        PayIdDetailActivity form = (PayIdDetailActivity) PaymentScreen.started(book);

        choose(form, 1, "riley.brown@");
        form.findViewById(R.id.payid_detail_verify_button).performClick();
        assertEquals(form.getString(R.string.string_7f1205e4),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.payid_detail_input_layout)).getError()));

        choose(form, 0, "0498765432");
        form.findViewById(R.id.payid_detail_verify_button).performClick();
        confirmResolved("Riley Brown");
        DemoCustomer.waitFor(form::isFinishing);
        TextView payee = pay.findViewById(R.id.pay_anyone_to).findViewById(R.id.move_money_name);
        DemoCustomer.waitFor(() -> "Riley Brown".contentEquals(payee.getText()));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pay now", payTime.getSelectedItem());
        assertFalse(payTime.isEnabled());

        ((TextView) pay.findViewById(R.id.amount_edit)).setText("18.75");
        PaymentScreen.payPastScamWarning(pay);
        PaymentScreen.confirm("Payment successful");
        assertEquals("Payment to Riley Brown", StandIn.bank().account("40000001").transactions.get(0).ExtendedDescription);

        PayIdDetailActivity edit = (PayIdDetailActivity) PaymentScreen.edit(openAddressBook(), "+61-498765432");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0498765432", String.valueOf(((TextView) edit.findViewById(R.id.payid_detail_input)).getText()));
        assertEquals("Mobile", ((Spinner) edit.findViewById(R.id.payid_detail_select_type)).getSelectedItem());

        choose(edit, 1, "jamie.nguyen@example.com");
        edit.findViewById(R.id.payid_detail_verify_button).performClick();
        confirmResolved("Jamie Nguyen");
        // "Done!" shows for two seconds before the form closes.
        PaymentScreen.closed(edit);
        find(openAddressBook(), entry -> "jamie.nguyen@example.com".equals(entry.getPayIdValue())
                && "Jamie Nguyen".equals(entry.getAccountName()));
    }

    /** A saved PayID opened from the address book's edit list and deleted there is no longer listed. */
    @Test
    public void deletesASavedPayId() {
        PayIdDetailActivity form = (PayIdDetailActivity) PaymentScreen.edit(openAddressBook(), "sam.taylor@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sam.taylor@example.com", String.valueOf(((TextView) form.findViewById(R.id.payid_detail_input)).getText()));
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_delete);
        PaymentScreen.tap(R.string.menu_delete);
        PaymentScreen.closed(form);

        Activity after = openAddressBook();
        ListView list = after.findViewById(R.id.address_book_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            assertFalse(item instanceof PayeeWithPayIdAddressBookEntity
                    && "sam.taylor@example.com".equals(((PayeeWithPayIdAddressBookEntity) item).getPayIdValue()));
        }
    }

    /** Picks the PayID type at the position (0 mobile, 1 email) and types the value. */
    private static void choose(PayIdDetailActivity form, int type, String value) {
        ((Spinner) form.findViewById(R.id.payid_detail_select_type)).setSelection(type);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) form.findViewById(R.id.payid_detail_input)).setText(value);
    }

    /** Waits for the resolved name in the confirmation and taps its confirm button. */
    private static void confirmResolved(String name) {
        DemoCustomer.waitFor(() -> testsupport.ShownDialog.shows(name));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
    }

    /** The Pay Anyone address book as the everyday account's Pay Anyone screen opens it (PayIDs listed), its list loaded. */
    private static Activity openAddressBook() {
        NppPayAnyoneActivity pay = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        pay.findViewById(R.id.pay_anyone_to).performClick();
        Activity book = PaymentScreen.started(pay);
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).populateItems();
        return book;
    }

    /** The position of the entry in the address book's list; fails when it isn't listed. */
    private static int find(Activity book, Predicate<PayeeWithPayIdAddressBookEntity> which) {
        ListView list = book.findViewById(R.id.address_book_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PayeeWithPayIdAddressBookEntity && which.test((PayeeWithPayIdAddressBookEntity) item)) {
                return i;
            }
        }
        throw new AssertionError("not in the address book");
    }
}
