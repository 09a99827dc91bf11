package testsupport;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import standin.Bank;
import standin.StandIn;

/** The steps the round-up tests share: Everyday Round Up opened from the everyday account's card, an amount chosen. */
public final class RoundUpScreen {
    /** The everyday account, whose active card rounds up (the stand-in says so in its portfolio). */
    public static final String EVERYDAY = "40000001";

    private RoundUpScreen() {
    }

    /**
     * Signs in, with the bank offering round-ups to charity too, opens the everyday account from
     * the dashboard and taps its card's manage button, then "Manage card": the card's management.
     */
    public static ManageCardActivity manageCard() {
        Bank bank = StandIn.bank();
        synchronized (bank) {
            bank.features.add("ROUNDUP_CHARITY");
        }
        AccountActivity account = AccountScreen.open(EVERYDAY);
        ManageCardActivity manage = (ManageCardActivity) DemoCustomer.open(AccountScreen.choose(account, 2131886146));
        RecyclerView options = manage.findViewById(R.id.recyclerView);
        DemoCustomer.waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() > 1);
        return manage;
    }

    /** Taps the card's Everyday Round Up row (a finger scrolls down to it): the round-up screen, once it shows the card's settings. */
    public static EverydayRoundupActivity open(ManageCardActivity manage) {
        RecyclerView options = manage.findViewById(R.id.recyclerView);
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        DemoCustomer.waitFor(() -> CardScreen.shown(manage, R.id.everydayRoundUpLayout) != null);
        CardScreen.shown(manage, R.id.everydayRoundUpLayout).performClick();
        EverydayRoundupActivity screen = (EverydayRoundupActivity) DemoCustomer.open(CardScreen.next(manage, EverydayRoundupActivity.class));
        DemoCustomer.waitFor(() -> screen.mEverydayRoundUpHelper.findOeAccount(EVERYDAY) != null && !ShownDialog.shows("Loading"));
        return screen;
    }

    /** Chooses the amount with these words (say "$2") in the screen's amount list. */
    public static void amount(EverydayRoundupActivity screen, String words) {
        Spinner amounts = screen.findViewById(R.id.everyday_roundup_amount_spinner);
        for (int i = 0; i < amounts.getAdapter().getCount(); i++) {
            if (words.equals(String.valueOf(amounts.getAdapter().getItem(i)))) {
                amounts.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no amount " + words);
    }
}
