package au.com.dorvevik.android.features.digitalcardissuance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.ListItem;
import app.ui.ManageCardViewModel;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.features.digitalcardissuance.model.HoldUnholdFinishData;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.ui.model.UIViewState;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class ManageCardActivityTest {
    private static final String EVERYDAY = "40000001";

    /** Manage card opened for the Orange Everyday account, the way its account menu opens it. */
    private static ManageCardActivity open() {
        DemoCustomer.open(DemoCustomer.signIn());
        // The card rides on the account as the dashboard's row for it sets it.
        ((au.com.dorvevik.android.INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getAccountDetailWithCard(EVERYDAY);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageCardActivity.class);
        intent.putExtra("key_account_no", EVERYDAY);
        ManageCardActivity screen = Robolectric.buildActivity(ManageCardActivity.class, intent).setup().get();
        DemoCustomer.waitFor(() -> !screen.getDataSource().isEmpty());
        return screen;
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

    /** Job 43: the card goes on hold at the bank, a second hold is refused, and it comes off hold again. */
    @Test
    public void holdsTheCardOnceAndReleasesIt() {
        ManageCardActivity screen = open();
        ManageCardViewModel model = new ViewModelProvider(screen).get(ManageCardViewModel.class);
        AccountDetailModel everyday = ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getAccountDetail(EVERYDAY);

        int[] reloads = {0};
        model.getViewPager().observeForever(pages -> reloads[0] += pages.isUpdated ? 1 : 0);
        model.holdCard(true, everyday);
        DemoCustomer.waitFor(() -> model.getHoldUnholdResult().getValue() instanceof UIViewState.Success);
        assertTrue(((HoldUnholdFinishData) ((UIViewState.Success<?, ?>) model.getHoldUnholdResult().getValue()).getData()).isCardOnHold());

        model.holdCard(true, everyday);
        DemoCustomer.waitFor(() -> model.getHoldUnholdResult().getValue() instanceof UIViewState.Error);
        assertEquals("E1003", ((UIViewState.Error<?, ?>) model.getHoldUnholdResult().getValue()).getError());

        model.holdCard(false, everyday);
        DemoCustomer.waitFor(() -> model.getHoldUnholdResult().getValue() instanceof UIViewState.Success);
        assertEquals(false, ((HoldUnholdFinishData) ((UIViewState.Success<?, ?>) model.getHoldUnholdResult().getValue()).getData()).isCardOnHold());
        // The screen reloads the cards after each of the two hold changes; those fetches end here.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        DemoCustomer.waitFor(() -> reloads[0] >= 2);
    }
}
