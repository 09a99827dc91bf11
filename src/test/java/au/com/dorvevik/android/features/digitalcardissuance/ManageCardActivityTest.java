package au.com.dorvevik.android.features.digitalcardissuance;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.ListItem;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem;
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
}
