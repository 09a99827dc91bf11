package au.com.dorvevik.android.of.account.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import testsupport.DemoCustomer;
import testsupport.ShownText;

/** Named in run order: the stand-in keeps the card activated for the rest of the run, so the wrong digits go first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class OfActivationActivityTest {
    /** The demo customer's second Orange One, whose card awaits activation. */
    private static final String NEW_CARD_ACCOUNT = "40000006";

    /** Job 53: the card's last four digits, then autopay from the Orange Everyday account, activate the account. */
    @Test
    public void bLastFourDigitsAndAutopayActivateTheAccount() {
        OfActivationActivity screen = open();
        enterDigits(screen, "9012");
        waitWithClock(() -> screen.getSupportFragmentManager().findFragmentByTag("Select autopay") != null);
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Orange Everyday"));

        screen.findViewById(R.id.autopay_confirmation_button).performClick();
        waitWithClock(screen::isFinishing);
        assertTrue(shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().stream()
                .anyMatch(intent -> "au.com.dorvevik.android.ACTION_SET_PIN".equals(intent.getAction())));
    }

    /** Digits that aren't the card's get the bank's wrong-digits error and an empty field. */
    @Test
    public void aWrongDigitsShowTheErrorAndClearTheField() {
        OfActivationActivity screen = open();
        enterDigits(screen, "1111");
        waitWithClock(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && ShownText.find(dialog.getWindow().getDecorView(),
                    ErrorRegistry.getError("40103").body) != null;
        });
        assertEquals("", ((EditText) screen.findViewById(R.id.activate_card_edit_text)).getText().toString());
    }

    /** Waits as DemoCustomer.waitFor does, moving the looper's clock on for the success tick's animation. */
    private static void waitWithClock(BooleanSupplier condition) {
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static void enterDigits(OfActivationActivity screen, String digits) {
        ((EditText) screen.findViewById(R.id.activate_card_edit_text)).setText(digits);
        screen.findViewById(R.id.activate_card_activate_button).performClick();
    }

    /** The screen as the account screen opens it on the activation broadcast: with the account. */
    private static OfActivationActivity open() {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
        }
        AccountDetailModel account = null;
        for (AccountStatusModel status : INGApplication.getInstance().dbClient.getAccounts()) {
            if (NEW_CARD_ACCOUNT.equals(status.mDetailInstance.getAccountNumber())) {
                account = status.mDetailInstance;
            }
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OfActivationActivity.class);
        intent.putExtra("key_account_no", account);
        return (OfActivationActivity) DemoCustomer.open(intent);
    }
}
