/*
 * Checks that a saved plan appears as a row on the card's Instalments tab, and that cancelling it
 * from that row removes it from the stored instalments and from a newly opened account page.
 * Cancelling takes three taps in order: expand the row, tap delete, then confirm in the dialog.
 */
package au.com.dorvevik.android.of;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfAccountInstalmentsManagerTest {
    private static final String CARD = "40000003";

    /** The card's Instalments tab lists its plans, and a plan cancelled from its row is gone. */
    @Test
    public void aPlanShowsOnTheAccountPageAndCancellingItRemovesIt() {
        OfInstalmentPayPlanActivityTest.makePlan("Holiday", 300.0);
        AccountActivity account = AccountScreen.open(CARD);
        OfAccountInstalmentView holiday = InstalmentsTab.row(InstalmentsTab.open(account, CARD), "Holiday");
        assertNotNull(holiday);

        // Expanding the row shows its actions; the delete action is tapped only after this.
        holiday.findViewById(R.id.layout_of_instalment_plan).performClick();

        holiday.findViewById(R.id.layout_of_instalment_delete_plan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> {
            // Each poll moves the main looper's clock on by 100 ms so that delayed posts can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            OfAccountInstalmentsModel plans = INGApplication.getInstance().dbClient.getAccountInstalments(CARD);
            // The plan counts as gone when the stored model, its list or any plan named Holiday is
            // absent.
            return plans == null || plans.instalmentList == null || plans.instalmentList.stream().noneMatch(plan -> "Holiday".equals(plan.name));
        });
        // A fresh account page reads the stored plans again, so the check does not rest on the row
        // already shown.
        AccountActivity again = AccountScreen.open(CARD);
        assertNull(InstalmentsTab.row(InstalmentsTab.open(again, CARD), "Holiday"));
    }
}
