/*
 * Builds one lookup that pairs every injectable screen class, activities and fragments alike, with
 * the Provider field this component holds for that screen. The Provider fields are the shared state:
 * injectorFactories reads each one when it is called, copies it into a local, and stores it
 * in a new map keyed by the screen's Class object. The finished map is returned as a read-only
 * view, so callers can find a screen by its exact class but cannot add or replace entries. Each
 * call builds a fresh map, so it reflects whatever the fields hold at that moment.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment;
import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.apptour.AppTourFragment;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;
import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;
import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;
import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;
import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;
import au.com.dorvevik.android.features.helpandsupport.ArticleDetailsActivity;
import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import au.com.dorvevik.android.features.helpandsupport.PopularSearchesFragment;
import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity;
import au.com.dorvevik.android.features.npp.registration.complete.PayIdRegistrationFragment;
import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;
import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;
import au.com.dorvevik.android.features.payanyone.PayAnyoneDetailActivity;
import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.features.search.TransactionSearchResultFragment;
import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.message.MessageComposeActivity;
import au.com.dorvevik.android.message.MessageDetailActivity;
import au.com.dorvevik.android.message.MessageListActivity;
import au.com.dorvevik.android.of.AddCardholderDetailsActivity;
import au.com.dorvevik.android.of.AddCardholderDetailsFragment;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.of.AddCardholdersFragment;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.OfInstalmentAddAmountFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanActivity;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment;
import au.com.dorvevik.android.of.OfInstalmentSelectNameFragment;
import au.com.dorvevik.android.of.OfInstalmentSelectTermFragment;
import au.com.dorvevik.android.of.OfSelectNameActivity;
import au.com.dorvevik.android.of.OfSelectTermActivity;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment;
import au.com.dorvevik.android.of.account.activation.CardValidationFragment;
import au.com.dorvevik.android.of.account.activation.OfActivationActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import au.com.dorvevik.android.ui.CMSFragment;
import au.com.dorvevik.android.ui.ContactUsFragment;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import au.com.dorvevik.android.ui.FPValidateActivity;
import au.com.dorvevik.android.ui.FromAccountListActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.MultiProfilesControlActivity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.ui.PaymentLimitInfoActivity;
import au.com.dorvevik.android.ui.PhoneUpdateActivity;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.ui.StepUpAuthenticationActivity;
import au.com.dorvevik.android.ui.TransferAddressBookActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.ui.VerificationActivity;
import au.com.dorvevik.android.ui.WelcomeActivity;
import au.com.dorvevik.android.ui.accesscode.ResetActivity;
import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;
import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;
import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;
import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity;
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Holds one Provider field per injectable screen and exposes them all through injectorFactories.
 * That method only reads the fields, so the returned map records the values they hold when it
 * runs. To add a screen, both a field and a matching put of that screen's class are needed; either
 * one alone leaves the class unmapped.
 */
public final class AppComponent implements AppComponent2 {

    /**
     * Being final, this is assigned once during construction and cannot be reassigned afterwards.
     * Because it is package-private rather than private, other classes in app.ui can read it
     * directly.
     */
    final AppModule appModule;



















































    private Provider<ChangeCreditCardFactory> changeCreditCard;























    private Provider<ScamInjectorFactory> cardSelectionFragment;






    private Provider<OOSwitchFragmentInjectorFactory> ooSwitchCardFragment;




    private Provider<OoSwitchFragmentInjectorFactory> ooSwitchFragment;





    private Provider<OoSwitchReasonFragmentInjectorFactory> ooSwitchReasonFragment;









    // Maps each injectable screen class to the provider of its injector factory.
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // providers collects the entries; the argument 165 is the number of screens the finished
        // map holds, which MapBuilder uses only to size its backing map.
        MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> providers = MapBuilder.newMapBuilder(165);
        Provider<ChangeCreditCardFactory> changeCreditCard = this.changeCreditCard;
        providers.put(ChangeCreditCardActivity.class, (Provider) changeCreditCard);
        Provider<ScamInjectorFactory> cardSelectionFragment = this.cardSelectionFragment;
        providers.put(CardSelectionFragment.class, (Provider) cardSelectionFragment);
        Provider<OOSwitchFragmentInjectorFactory> ooSwitchCardFragment = this.ooSwitchCardFragment;
        providers.put(OOSwitchSelectCardFragment.class, (Provider) ooSwitchCardFragment);
        Provider<OoSwitchFragmentInjectorFactory> ooSwitchFragment = this.ooSwitchFragment;
        providers.put(OoSwitchFragment.class, (Provider) ooSwitchFragment);
        Provider<OoSwitchReasonFragmentInjectorFactory> ooSwitchReasonFragment = this.ooSwitchReasonFragment;
        providers.put(OoSwitchReasonFragment.class, (Provider) ooSwitchReasonFragment);
        // The caller gets a read-only view over the map filled above. Calling put or remove on it
        // throws UnsupportedOperationException, while get(SomeScreen.class) returns the stored
        // value or null.
        return providers.build();
    }

}
