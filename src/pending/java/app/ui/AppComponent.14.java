/*
 * Fills the fields of activities and fragments through dagger.android. Each nested factory is
 * handed a screen instance, checks its type and returns an injector; that injector's inject call
 * then copies values from the enclosing AppComponent's fields into the screen. Every inject first
 * gives the screen a new DispatchingAndroidInjector built from the component's injectorFactories()
 * map, then sets the shared activity or fragment fields, then the fields only that screen has.
 * Factories and injectors keep nothing but a reference to the component, so any sharing of values
 * goes through the component's fields and whatever their get() calls return. Those fields must be
 * assigned before the first inject call, because every injector dereferences them directly.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;
import au.com.dorvevik.android.features.search.TransactionSearchResultFragment;
import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.StepUpAuthenticationActivity;
import au.com.dorvevik.android.ui.TransferAddressBookActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;
import au.com.dorvevik.android.util.TokenManagementHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Objects;

import app.ui.Yr;

/**
 * Implements ApplicationComponent and is the one object every nested factory and injector points
 * back to. Injectors read this component's fields inside inject, not when they are built. So a
 * field assigned after a factory was created is still seen by later inject calls.
 */
public final class AppComponent implements ApplicationComponent {
    final AppModule appModule;
    /**
     * Package-visible holders for shared dependencies, each read through get() at inject time.
     * None may be null when an injector runs. If one is, inject throws NullPointerException
     * part-way through, and the screen keeps only the fields set before the failing line.
     */
    Yr<DataStore> dataStore;
    Yr<Session> session;
    Yr<FileStore> fileStore;
    Yr<TokenManagementHelper> tokenManagementHelper;
    Yr<Preferences> preferences;
    /**
     * Read here only by the transaction search result fragment injector.
     */
    Yr<TransactionService> transactionService;
    /**
     * Read by every fragment injector and by the three activity injectors that call
     * ActivityNavigationInjector, so changing how it is supplied touches most screens below.
     */
    Yr<ViewModelFactory> viewModelFactory;
    Yr<ExtraCallbackHolder> extraCallbackHolder;
    Yr<ChannelReadyListener> channelReadyListener;
    Yr<NavigationHandler> navigationHandler;
    /**
     * Handed straight to StepUpAuthenticationActivity, and for TransactionSearchActivity wrapped
     * in a new TransactionHistoryState on each inject.
     */
    Yr<RewardsConfig> rewardsConfig;
    /**
     * Read only by the statements activity injector in this file.
     */
    Yr<FeaturesToggle> featuresToggle;
    /**
     * Supplied to StatementOptionsUpdateFragment and SupportOptionsActivity, each through its own
     * members injector.
     */
    Yr<UrlLauncher> urlLauncher;
    /**
     * Read here only by the transfer address book injector, as that activity's one screen-specific
     * field.
     */
    Yr<EligibleAccountManager> eligibleAccountManager;
    Yr<CallbackService> callbackService;























}
