package au.com.dorvevik.android.wallet.ui.screens.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;
import standin.Bank;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class CardProvisioningConsentActivityTest {
    private ManageCardActivity manage;

    /** Job 48: consent, then the SMS code, and the Orange Everyday card is in the phone's Google Pay wallet. */
    @Test
    public void addsTheCardToGooglePay() {
        Intent consentIntent = addToGooglePay();
        CardProvisioningConsentActivity consent = (CardProvisioningConsentActivity) DemoCustomer.open(consentIntent);
        consent.findViewById(R.id.btnContinue).performClick();
        Intent codeIntent = started(consent);
        CardProvisioningSecurityCodeActivity code = (CardProvisioningSecurityCodeActivity) DemoCustomer.open(codeIntent);
        ((EditText) code.findViewById(R.id.verification_secure_code)).setText(Bank.SECURITY_CODE);
        shadowOf(Looper.getMainLooper()).idle();
        code.findViewById(R.id.verification_done).performClick();
        walletScreen(code);
        DemoCustomer.waitFor(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());

        shadowOf(consent).receiveResult(codeIntent, Activity.RESULT_OK, shadowOf(code).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        shadowOf(manage).receiveResult(consentIntent, Activity.RESULT_OK, shadowOf(consent).getResultIntent());
        walletScreen(manage);
        DemoCustomer.waitFor(() -> ShownDialog.shows("added to your Google Wallet"));
    }

    /** Card management for the Orange Everyday card on a phone with Google Pay; "Set up Google Pay" opens the consent. */
    private Intent addToGooglePay() {
        DemoCustomer.open(DemoCustomer.signIn());
        INGApplication app = ApplicationProvider.getApplicationContext();
        PackageInfo googlePay = new PackageInfo();
        googlePay.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(app.getPackageManager()).installPackage(googlePay);
        // The card rides on the account as the dashboard's row for it sets it.
        app.dbClient.getAccountDetailWithCard("40000001");
        Intent intent = new Intent(app, ManageCardActivity.class);
        intent.putExtra("key_account_no", "40000001");
        manage = Robolectric.buildActivity(ManageCardActivity.class, intent).setup().get();
        RecyclerView options = manage.findViewById(R.id.recyclerView);
        DemoCustomer.waitFor(() -> options.getAdapter().getItemCount() > 2);
        options.scrollToPosition(2); // the setup options come third, below the card's security options
        DemoCustomer.waitFor(() -> manage.findViewById(R.id.setupGooglePayLayout) != null);
        manage.findViewById(R.id.setupGooglePayLayout).performClick();
        Intent opened;
        do { // the screens started before (the dashboard) come first
            opened = started(manage);
        } while (!CardProvisioningConsentActivity.class.getName().equals(opened.getComponent().getClassName()));
        return opened;
    }

    private static Intent started(Activity screen) {
        DemoCustomer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The wallet screen the screen opened, run, and its result handed back as the system does. */
    private static void walletScreen(Activity screen) {
        Intent request = started(screen);
        Activity wallet = DemoCustomer.open(request);
        shadowOf(screen).receiveResult(request, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
    }
}
