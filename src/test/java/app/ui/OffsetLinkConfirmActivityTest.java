/*
 * Runs a home loan's offset link and unlink round trip with the multiple-offsets toggle on. To
 * link, the test taps the link button and picks "Link an account you already have". The offsets
 * screen starts a picker for a result, and the picker's first row result is fed back by hand to
 * the offsets screen, which then starts a confirm screen. To unlink, the test reopens offsets,
 * switches to unlink mode through the menu, taps the account, accepts the dialog and confirms the
 * same way. A third reopen checks the account is gone. The confirm helper taps Confirm and idles
 * until that screen finishes.
 */
package app.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OffsetLinkConfirmActivityTest {
    /**
     * Account number of the home loan whose offsets are changed. Each step reopens its offsets
     * from this account.
     */
    private static final String LOAN = "40000009";

    /** The local offsets switch, off as the app ships, on as an internal build's feature toggles turn it on. */
    @Before
    public void offsetsOn() {
        INGApplication.getInstance().featuresToggle.toggleFeature("enableMultipleOffsets", true);
    }

    @After
    public void offsetsOff() {
        INGApplication.getInstance().featuresToggle.toggleFeature("enableMultipleOffsets", false);
    }

    /**
     * From the home loan's menu, the everyday account is linked as an offset and listed;
     * in unlink mode its row is unlinked, and the list no longer holds it.
     */
    @Test
    public void anEverydayAccountIsLinkedThenUnlinked() {
        // The loan screen is kept so offsets can be opened again from it after each change.
        AccountActivity loan = AccountScreen.open(LOAN);
        Activity offsets = DemoCustomer.open(AccountScreen.tap(loan, "Offset accounts"));
        offsets.findViewById(R.id.multiple_offset_link_account_button).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Link an account you already have"));
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Link an account you already have");

        // The picker is started for a result, so its answer is passed back with receiveResult
        // below rather than arriving by itself.
        DemoCustomer.waitFor(() -> shadowOf(offsets).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(offsets).getNextStartedActivityForResult();
        Activity picker = DemoCustomer.open(request.intent);
        DemoCustomer.waitFor(() -> ShownText.shows(picker, "ACC 40000001"));
        shadowOf((ListView) picker.findViewById(R.id.transfer_address_list)).performItemClick(0);
        shadowOf(offsets).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With the picked account received, the offsets screen starts the link confirm screen.
        confirm(DemoCustomer.open(shadowOf(offsets).getNextStartedActivity()));

        Activity linked = DemoCustomer.open(AccountScreen.tap(loan, "Offset accounts"));
        DemoCustomer.waitFor(() -> ShownText.shows(linked, "Orange Everyday"));
        // The menu's unlink item puts the list into unlink mode, where tapping a row asks to
        // unlink it.
        shadowOf(linked).clickMenuItem(R.id.unlink);
        DemoCustomer.waitFor(() -> true);
        ShownText.tap(linked.getWindow().getDecorView(), "Orange Everyday");
        // Waits until the unlink dialog is showing before pressing its positive button.
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.positiveButton).performClick();
        confirm(DemoCustomer.open(shadowOf(linked).getNextStartedActivity()));

        // Reopened after the unlink so the list is loaded again from the bank.
        OffsetAccountsActivity unlinked = (OffsetAccountsActivity) DemoCustomer.open(AccountScreen.tap(loan, "Offset accounts"));
        // Waits for the list to fill. Otherwise the absence check below would pass before anything
        // had loaded.
        DemoCustomer.waitFor(() -> unlinked.adapter.getItemCount() > 0);
        // find returns null when no view shows the text, so the account is no longer listed.
        assertNull(ShownText.find(unlinked.getWindow().getDecorView(), "Orange Everyday"));
    }

    /** Taps Confirm on the link or unlink screen and waits until the bank's answer closes it. */
    private static void confirm(Activity screen) {
        screen.findViewById(R.id.button_confirm).performClick();
        DemoCustomer.waitFor(() -> {
            // Idles the main looper 500 ms per check, so posted and delayed work such as the
            // bank's answer can run until the screen finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return screen.isFinishing();
        });
    }
}
