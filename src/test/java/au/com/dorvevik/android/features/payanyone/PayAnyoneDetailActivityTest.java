package au.com.dorvevik.android.features.payanyone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class PayAnyoneDetailActivityTest {
    /**
     * Pay Anyone's address book letters its sections above their rows, and its
     * edit mode is left from the bar. From the address book, Add asks for the kind of recipient; the
     * labelled BSB and account choice opens the payee form, and the payee saved there is listed and
     * comes back to the payment, where paying them first shows the scam warning. In the address
     * book's edit mode the payee's row opens its form filled in: a nickname given there is kept,
     * and the payee deleted there is no longer listed.
     */
    @Test
    public void addsEditsAndDeletesAPayee() {
        NppPayAnyoneActivity pay = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        pay.findViewById(R.id.pay_anyone_to).performClick();
        Activity book = PaymentScreen.started(pay);
        PaymentScreen.editAndDone(book);
        shadowOf(book).clickMenuItem(R.id.menu_address_book_add);
        PaymentScreen.tap(R.string.payments_new_recipient_bank_account);
        PayAnyoneDetailActivity form = (PayAnyoneDetailActivity) PaymentScreen.started(book);
        ((TextView) form.findViewById(R.id.payee_detail_bsb)).setText("032001");
        ((TextView) form.findViewById(R.id.payee_detail_acc)).setText("55667788");
        ((TextView) form.findViewById(R.id.payee_detail_account_name)).setText("Alex Chen");
        shadowOf(form).clickMenuItem(R.id.menu_button_pay_anyone_save);
        PaymentScreen.closed(form);
        assertEquals("Westpac", ((TextView) form.findViewById(R.id.payee_detail_name)).getText().toString());
        assertTrue(listed("Alex Chen"));

        TextView payee = pay.findViewById(R.id.pay_anyone_to).findViewById(R.id.move_money_name);
        DemoCustomer.waitFor(() -> "Alex Chen".contentEquals(payee.getText()));
        ((TextView) pay.findViewById(R.id.amount_edit)).setText("20");
        pay.findViewById(R.id.pay_button).performClick();
        assertEquals(ScamWarningActivity.class.getName(),
                shadowOf(pay).getNextStartedActivityForResult().intent.getComponent().getClassName());

        pay.findViewById(R.id.pay_anyone_to).performClick();
        PayAnyoneDetailActivity edit = (PayAnyoneDetailActivity) PaymentScreen.edit(PaymentScreen.started(pay), "Alex Chen");
        assertEquals("55667788", ((TextView) edit.findViewById(R.id.payee_detail_acc)).getText().toString());
        ((TextView) edit.findViewById(R.id.payee_detail_nickname)).setText("Alex at work");
        shadowOf(edit).clickMenuItem(R.id.menu_button_pay_anyone_save);
        PaymentScreen.closed(edit);
        assertTrue(listed("Alex Chen", "Alex at work"));

        pay.findViewById(R.id.pay_anyone_to).performClick();
        PayAnyoneDetailActivity delete = (PayAnyoneDetailActivity) PaymentScreen.edit(PaymentScreen.started(pay), "Alex at work");
        shadowOf(delete).clickMenuItem(R.id.menu_button_pay_anyone_delete);
        PaymentScreen.tap(R.string.menu_delete);
        PaymentScreen.closed(delete);
        assertFalse(listed("Alex Chen"));
    }

    /** Whether the Pay Anyone address book lists a payee of this account name (and this nickname, when given). */
    private static boolean listed(String name, String... nickname) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayAnyoneAddressBookActivity.class);
        Activity book = DemoCustomer.open(intent);
        ListView list = book.findViewById(R.id.address_book_list);
        // Loaded: the demo customer's first payee stays listed.
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The rows lie over the "Loading…" line, not above it.
        View hint = book.findViewById(R.id.address_book_hint);
        int[] rows = new int[2];
        int[] loading = new int[2];
        list.getLocationInWindow(rows);
        hint.getLocationInWindow(loading);
        assertTrue(loading[1] + hint.getHeight() <= rows[1] + list.getHeight());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PayeeWithPayIdAddressBookEntity && name.equals(((PayeeWithPayIdAddressBookEntity) item).getAccountName())
                    && (nickname.length == 0 || nickname[0].equals(((PayeeWithPayIdAddressBookEntity) item).getNickname()))) {
                return true;
            }
        }
        return false;
    }
}
