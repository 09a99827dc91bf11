package app.ui;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.multipleoffsets.model.LinkedOffsetsViewItem;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OffsetLinkConfirmActivityTest {

    /** Job 91: the everyday account, once linked, is listed among the home loan's offset accounts. */
    @Test
    public void aLinkedAccountIsListedAsTheLoansOffset() {
        OffsetLinkConfirmActivity confirm = open("40000001", "40000004", false);
        confirm.findViewById(R.id.button_confirm).performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return confirm.isFinishing();
        });

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OffsetAccountsActivity.class)
                .putExtra("key_nickname", "Smart Home Loan").putExtra("key_account_no", "40000004");
        OffsetAccountsActivity offsets = Robolectric.buildActivity(OffsetAccountsActivity.class, intent).setup().get();
        DemoCustomer.waitFor(() -> offsets.adapter.items.stream().anyMatch(row ->
                row instanceof LinkedOffsetsViewItem && "40000001".equals(((LinkedOffsetsViewItem) row).getAccountNumber())));
    }

    /** Only a home loan has offsets: unlinking from a personal loan is refused and the screen stays. */
    @Test
    public void unlinkingFromALoanWithoutOffsetsIsRefused() {
        OffsetLinkConfirmActivity confirm = open("40000001", "40000005", true);
        confirm.findViewById(R.id.button_confirm).performClick();

        DemoCustomer.waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag("INGDialogFragment") instanceof ErrorDialogFragment);
        assertFalse(confirm.isFinishing());
    }

    /** The offsets screen's way in: the account to link or unlink and the loan. */
    private static OffsetLinkConfirmActivity open(String account, String loan, boolean unlinking) {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        OffsetLinkConfirmActivity.LinkConfirmLauncher.start(dashboard, "Orange Everyday", account, "Home loan", loan, unlinking);
        return (OffsetLinkConfirmActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
    }
}
