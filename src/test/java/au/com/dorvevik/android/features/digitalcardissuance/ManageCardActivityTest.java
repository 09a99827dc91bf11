package au.com.dorvevik.android.features.digitalcardissuance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ListItem;
import app.ui.ManageCardViewModel;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.HoldUnholdFinishData;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.ui.model.UIViewState;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageCardActivityTest {
    private static final String EVERYDAY = "40000001";

    /** Manage card for the Orange Everyday card, tapped in the card list. */
    private static ManageCardActivity open() {
        return CardScreen.manage("1234");
    }

    /** Job 40: manage card shows the Orange Everyday card with its security options. */
    @Test
    public void showsTheCardsOptions() {
        ManageCardActivity screen = open();
        boolean security = false;
        for (ListItem item : screen.getDataSource()) {
            security |= item instanceof UIManageCardSecurityItem;
        }
        assertTrue(security);
    }

    /** Taps the lock switch and confirms the dialog it shows. */
    private static void tapHoldSwitch(ManageCardActivity screen, String dialogTag) {
        screen.findViewById(R.id.temporaryHoldSwitch).performClick();
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(dialogTag) != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialogTag)).getDialog()
                .findViewById(R.id.positiveButton).performClick();
    }

    /** Job 43: the card's lock switch puts it on hold at the bank, a second hold is refused, and the on-hold dialog takes it off hold again. */
    @Test
    public void holdsTheCardOnceAndReleasesIt() {
        ManageCardActivity screen = open();
        ManageCardViewModel model = new ViewModelProvider(screen).get(ManageCardViewModel.class);
        AccountDetailModel everyday = ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getAccountDetail(EVERYDAY);

        int[] reloads = {0};
        model.getViewPager().observeForever(pages -> reloads[0] += pages.isUpdated ? 1 : 0);
        tapHoldSwitch(screen, "showHoldCardConfirmationDialog");
        DemoCustomer.waitFor(() -> model.getHoldUnholdResult().getValue() instanceof UIViewState.Success);
        assertTrue(((HoldUnholdFinishData) ((UIViewState.Success<?, ?>) model.getHoldUnholdResult().getValue()).getData()).isCardOnHold());

        model.holdCard(true, everyday);
        DemoCustomer.waitFor(() -> model.getHoldUnholdResult().getValue() instanceof UIViewState.Error);
        assertEquals("E1003", ((UIViewState.Error<?, ?>) model.getHoldUnholdResult().getValue()).getError());

        // The on-hold dialog's Take off hold asks again, then releases the card.
        DemoCustomer.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return ShownDialog.shows("Take off hold");
        });
        ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.card_image) != null)
                .findFirst().get().findViewById(R.id.dialog_btn1).performClick();
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("showUnHoldCardConfirmationDialog") != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("showUnHoldCardConfirmationDialog")).getDialog()
                .findViewById(R.id.positiveButton).performClick();
        DemoCustomer.waitFor(() -> model.getHoldUnholdResult().getValue() instanceof UIViewState.Success);
        assertEquals(false, ((HoldUnholdFinishData) ((UIViewState.Success<?, ?>) model.getHoldUnholdResult().getValue()).getData()).isCardOnHold());
        // The screen reloads the cards after each of the two hold changes; those fetches end here.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        DemoCustomer.waitFor(() -> reloads[0] >= 2);
    }
}
