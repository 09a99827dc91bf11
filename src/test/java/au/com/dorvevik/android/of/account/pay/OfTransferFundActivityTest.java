package au.com.dorvevik.android.of.account.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.BPayActivity;
import app.ui.ErrorRegistry;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OfTransferFundActivityTest {
    /** The Orange One holding $150.00 in credit. */
    private static final String CARD_IN_CREDIT = "40000006";
    /** The Orange One owing $1,234.50. */
    private static final String CARD_OWING = "40000003";

    /** The pay-time spinner of the transfer screen reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** The card's Pay, then its credit balance goes to an own account picked from the address book. */
    @Test
    public void creditOnTheCardGoesToThePickedAccount() {
        OfTransferFundActivity screen = open();
        double before = StandIn.bank().account(CARD_IN_CREDIT).CurrentBalance;
        screen.findViewById(R.id.transfer_fund_to).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity book = DemoCustomer.open(pick.intent);
        ListView accounts = book.findViewById(R.id.transfer_address_list);
        DemoCustomer.waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 2);
        shadowOf(accounts).performItemClick(1);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("40");
        screen.findViewById(R.id.pay_button).performClick();
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("transfer_confirm_dialog") != null);
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("transfer_confirm_dialog");
        // The transfer's details scroll; the buttons stay in view.
        assertTrue(ShownText.find(confirm.getDialog().getWindow().getDecorView(), screen.getString(R.string.cancel)).getHeight() > 0);
        assertTrue(ShownText.find(confirm.getDialog().getWindow().getDecorView(), screen.getString(R.string.payments_confirm)).getHeight() > 0);
        ShownText.tap(confirm.getDialog().getWindow().getDecorView(), screen.getString(R.string.payments_confirm));

        // The success tick stays up for its animation (seconds of the looper's clock) before the screen closes.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        assertEquals(before - 40, StandIn.bank().account(CARD_IN_CREDIT).CurrentBalance, 0.001);
    }

    /** More than the card holds in credit gets the insufficient funds message and no transfer. */
    @Test
    public void moreThanTheCreditIsRefused() {
        OfTransferFundActivity screen = open();
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("500");
        assertEquals(ErrorRegistry.getError("E58").body,
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.amount_layout)).getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /**
     * "Pay this card" on a card that owes opens a transfer from the everyday account, which
     * repays the card picked as its destination; BPAY opens a bill payment from the card.
     */
    @Test
    public void payThisCardRepaysItAndBpayPaysFromIt() {
        AccountActivity account = AccountScreen.open(CARD_OWING);
        double owing = StandIn.bank().account(CARD_OWING).CurrentBalance;
        payOptions(account).findViewById(R.id.button_of_pay_card).performClick();
        TransferFundActivity transfer = (TransferFundActivity) DemoCustomer.open(CardScreen.next(account, TransferFundActivity.class));
        transfer.findViewById(R.id.transfer_fund_to).performClick();
        PaymentScreen.pick(transfer, R.id.transfer_address_list, CARD_OWING,
                item -> item instanceof EligibleAccount ? ((EligibleAccount) item).getCustomerAccount().getAccountNumber() : null);
        ((TextView) transfer.findViewById(R.id.amount_edit)).setText("65");
        transfer.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");
        assertEquals(owing + 65, StandIn.bank().account(CARD_OWING).CurrentBalance, 0.001);

        payOptions(account).findViewById(R.id.button_of_bpay).performClick();
        Intent bpay = CardScreen.next(account, BPayActivity.class);
        AccountTransferModel from = bpay.getParcelableExtra("key_account_from_data");
        assertEquals(CARD_OWING, from.getAccountNumber());
    }

    /** Taps the shown card's Pay button: the pay options dialog, once shown. */
    private static Dialog payOptions(AccountActivity account) {
        CardScreen.shown(account, R.id.accountpager_account_pay).performClick();
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_of_pay_card) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The card in credit's Pay, then "Transfer the credit balance": the screen it opens. */
    private static OfTransferFundActivity open() {
        AccountActivity account = AccountScreen.open(CARD_IN_CREDIT);
        ShownText.tap(payOptions(account).getWindow().getDecorView(), account.getString(R.string.of_pay_option_transfer));
        return (OfTransferFundActivity) DemoCustomer.open(CardScreen.next(account, OfTransferFundActivity.class));
    }
}
