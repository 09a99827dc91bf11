package au.com.dorvevik.android.wallet.ui.screens.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;
import standin.Bank;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class CardProvisioningConsentActivityTest {
    private ManageCardActivity manage;

    /** Consent, then the SMS code, and the Orange Everyday card is in the phone's Google Pay wallet. */
    @Test
    public void addsTheCardToGooglePay() {
        addTheCard();
        walletScreen(manage);
        DemoCustomer.waitFor(() -> ShownDialog.shows("added to your Google Wallet"));
    }

    /** The card is added, but the wallet screen that selects it is backed out of: no "added" message shows. */
    @Test
    public void aCancelledWalletScreenShowsNoSuccess() {
        addTheCard();
        shadowOf(manage).receiveResult(started(manage), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShownDialog.shows("added to your Google Wallet"));
    }

    /** A phone without Google Pay has no wallet: Set up Google Pay says so and opens no consent. */
    @Test
    public void withoutAWalletSaysSo() {
        setUpGooglePay(false);
        DemoCustomer.waitFor(() -> ShownDialog.shows("We could not find Google Wallet ID"));
        assertNull(shadowOf(manage).peekNextStartedActivity());
    }

    /** A wrong SMS code: the bank gives no card data for the wallet, an error shows and no wallet screen opens. */
    @Test
    public void aWrongCodeAddsNothing() {
        CardProvisioningConsentActivity consent = (CardProvisioningConsentActivity) DemoCustomer.open(setUpGooglePay(true));
        consent.findViewById(R.id.btnContinue).performClick();
        CardProvisioningSecurityCodeActivity code = (CardProvisioningSecurityCodeActivity) DemoCustomer.open(started(consent));
        submit(code, "999999");
        DemoCustomer.waitFor(() -> code.getSupportFragmentManager().findFragmentByTag("CardProvisioningSecurityCodeTechnical") != null);
        assertNull(shadowOf(code).peekNextStartedActivity());
        assertFalse(code.isFinishing());
    }

    /** Consent and the SMS code on a phone with Google Pay: the card goes into the wallet and card management gets the consent's OK. */
    private void addTheCard() {
        Intent consentIntent = setUpGooglePay(true);
        CardProvisioningConsentActivity consent = (CardProvisioningConsentActivity) DemoCustomer.open(consentIntent);
        consent.findViewById(R.id.btnContinue).performClick();
        Intent codeIntent = started(consent);
        CardProvisioningSecurityCodeActivity code = (CardProvisioningSecurityCodeActivity) DemoCustomer.open(codeIntent);
        submit(code, Bank.SECURITY_CODE);
        walletScreen(code);
        DemoCustomer.waitFor(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());

        shadowOf(consent).receiveResult(codeIntent, Activity.RESULT_OK, shadowOf(code).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        shadowOf(manage).receiveResult(consentIntent, Activity.RESULT_OK, shadowOf(consent).getResultIntent());
    }

    /**
     * Card management for the Orange Everyday card (from the card list), on a phone with or without the Google Pay app;
     * "Set up Google Pay" tapped. Returns the consent screen it opened, or null.
     */
    private Intent setUpGooglePay(boolean googlePayInstalled) {
        INGApplication app = ApplicationProvider.getApplicationContext();
        if (googlePayInstalled) {
            PackageInfo googlePay = new PackageInfo();
            googlePay.packageName = "com.google.android.apps.walletnfcrel";
            shadowOf(app.getPackageManager()).installPackage(googlePay);
        }
        manage = CardScreen.manage("1234");
        RecyclerView options = manage.findViewById(R.id.recyclerView);
        DemoCustomer.waitFor(() -> options.getAdapter().getItemCount() > 2);
        options.scrollToPosition(2); // the setup options come third, below the card's security options
        DemoCustomer.waitFor(() -> manage.findViewById(R.id.setupGooglePayLayout) != null);
        while (shadowOf(manage).peekNextStartedActivity() != null) { // the screens started before (the dashboard)
            shadowOf(manage).getNextStartedActivity();
        }
        manage.findViewById(R.id.setupGooglePayLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manage).getNextStartedActivity();
    }

    private static void submit(CardProvisioningSecurityCodeActivity code, String smsCode) {
        ((EditText) code.findViewById(R.id.verification_secure_code)).setText(smsCode);
        shadowOf(Looper.getMainLooper()).idle();
        code.findViewById(R.id.verification_done).performClick();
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
