/*
 * Builds per-screen injectors from one shared graph of providers. For each activity or fragment
 * type, a factory checks the instance it is given and returns a subcomponent, and that
 * subcomponent's inject method fills the screen's fields. A subcomponent keeps only a reference to
 * the enclosing AppComponent and reads the provider fields at the moment inject runs, so those
 * providers have to be assigned before any screen is injected. Most inject methods first give the
 * screen a dispatching injector built from the graph's injector factories, then set shared base
 * fields, then the screen's own fields. Factories and subcomponents hold no other state, so every
 * create call yields an independent subcomponent.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.apptour.AppTourFragment;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity_MembersInjector;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.features.helpandsupport.ArticleDetailsActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.AddCardholdersFragment;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment_MembersInjector;
import au.com.dorvevik.android.of.account.viewmodel.CardAutoPayViewModel;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

// Dependency graph: each screen gets a subcomponent factory and a subcomponent that injects its members.
public final class AppComponent implements AppGraph {
    /**
     * The module the graph was built with. It is final and set once, unlike the provider fields
     * below.
     */
    final AppModule appModule;
    /**
     * The provider fields are neither final nor private, so they are assigned outside any
     * constructor shown here. Every inject method calls get() on them at call time. A field that
     * is still null then makes inject throw NullPointerException partway through, after the
     * earlier fields of that screen were already set.
     */
    InstanceProvider<DataStore> dataStore;
    InstanceProvider<FeaturesToggle> featuresToggle;
    InstanceProvider<Session> session;
    InstanceProvider<FileStore> fileStore;
    InstanceProvider<TokenManagementHelper> tokenManagementHelper;
    InstanceProvider<OmnitureService> omnitureService;
    InstanceProvider<Preferences> preferences;
    InstanceProvider<CardAutoPayRepository> cardAutoPayRepository;
    InstanceProvider<AppServices> appServices;
    InstanceProvider<AppTourDataSource> appTourDataSource;
    InstanceProvider<NavigationHandler> navigationHandler;
    InstanceProvider<AddressBookHelper> addressBookHelper;
    InstanceProvider<MoveMoneyHelper> moveMoneyHelper;
    InstanceProvider<LocalData> localData;
    InstanceProvider<LocalDataHelper> localDataHelper;

















    /**

}
