package au.com.dorvevik.android.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.PortfolioRepository;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OfAccountInstalmentsManagerTest {
    private static final String CARD = "40000003";

    /** Job 56: the card's account page lists its plans, and a plan cancelled there is gone. */
    @Test
    public void aPlanShowsOnTheAccountPageAndCancellingItRemovesIt() {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
        }
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InstalmentTermDetail term = new InstalmentTermDetail();
        term.setInstalmentTermMonthLength(6);
        term.setInterestRate(9.99f);
        boolean[] saved = {false};
        new OfSaveInstalmentAsyncTask(page, CARD, "Holiday", 300.0, term, res -> saved[0] = res.Result).execute();
        // The save reports after its success tick's animation (seconds of the looper's clock).
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return saved[0];
        });

        // The page reads the plans anew, not those cached at sign-in (as after an edit: invalidateAccount).
        INGApplication.getInstance().dbClient.invalidateAccount(CARD);
        AccountDetailModel card = INGApplication.getInstance().dbClient.getLatestAccount(CARD);
        int[] changes = {0};
        OfAccountInstalmentsManager manager = new OfAccountInstalmentsManager(page, PortfolioRepository.getInstance(page),
                INGApplication.getInstance().dbClient, card, () -> changes[0]++);
        manager.getView(0);
        DemoCustomer.waitFor(() -> changes[0] > 0);
        OfInstalmentPlan holiday = null;
        for (int i = 0; i < manager.getInstalmentsCount(); i++) {
            page.setContentView(manager.getView(i));
            if (ShownText.shows(page, "Holiday")) {
                holiday = INGApplication.getInstance().dbClient.getInstalments(CARD).instalmentList.get(i);
            }
        }
        assertNotNull(holiday);

        int before = manager.getInstalmentsCount();
        manager.handleDeletePlan(holiday);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return INGApplication.getInstance().dbClient.getInstalments(CARD) == null;
        });
        OfAccountInstalmentsManager reloaded = new OfAccountInstalmentsManager(page, PortfolioRepository.getInstance(page),
                INGApplication.getInstance().dbClient, card, () -> changes[0]++);
        int seen = changes[0];
        reloaded.getView(0);
        DemoCustomer.waitFor(() -> changes[0] > seen);
        assertEquals(before - 1, reloaded.getInstalmentsCount());
    }
}
