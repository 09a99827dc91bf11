/*
 * Pending part of app.ui.AppComponent: the pieces of the wiring constructor that come into the
 * spine (AppComponent.java) only with the screens that need them. Every screen's injector factory
 * provider and view model stands in the spine already; what waits here are the two bindings no
 * injector reads yet, binding53 and binding54, whose factories are not in the tree.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.DataModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.di.module.WalletModule;
import au.com.dorvevik.android.features.account.accountclosure.reason.ConverterFromAccountToDetails_Factory;
import au.com.dorvevik.android.features.cardtracker.di.CardTrackerDataModule;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper_Factory;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel_Factory;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel_Factory;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel_Factory;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel_Factory;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel_Factory;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel_Factory;
import au.com.dorvevik.android.wallet.di.WalletDataModule;

public final class AppComponent implements AppInjector {
    // View models and the bindings only view models read; each comes into the spine with the first screen that asks
    // for it, together with its line in the constructor and its entry on the view model map.
    // Not identified yet: no injector reads these.
    Provider binding53Provider;
    Provider binding54Provider;

    private AppComponent(AppModule appModule, DataModule dataModule, NetworkModule networkModule, ServiceModule serviceModule,
            WalletModule walletModule, WalletDataModule walletDataModule, CardTrackerDataModule cardTrackerDataModule,
            CardDetailsDataModule cardDetailsDataModule, INGApplication application) {
        // Local alias the spine's anonymous providers capture; their get() methods reach this
        // instance as component.appComponent, which is the same object.
        AppComponent component = this;
        // The entries each goes in with, on the view model map the spine builds.
        // binding51 and binding53 each derive from binding24, then feed binding52 and binding54
        // respectively, both of which also take networkModuleBinding3.
        binding53Provider = DoubleCheck.provider(Binding53Factory.create(binding24Provider));
        binding54Provider = DoubleCheck.provider(Binding54Factory.create((Provider) binding53Provider, networkModuleBinding3Provider));
    }
}
