/*
 * Builds the app's object graph: the constructor turns each module and the application instance
 * into provider objects, wiring each provider to the providers it needs. The nested Builder
 * collects the INGApplication, creates fresh module instances and hands everything to the private
 * constructor, so builder(), then setApplication, then build is the only path to an instance. The
 * constructor first fills a long run of subcomponent factory providers, then builds the binding
 * chain in dependency order, so every provider already exists when a later factory create call
 * receives it. The chain ends in a map from view model classes to their providers, which feeds a
 * single factory provider.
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
import java.util.Objects;
import app.ui.Wm;
import app.ui.Wo;
import app.ui.Wr;
import app.ui.Wt;
import app.ui.Yr;

// Generated dependency graph: provider fields wired in the constructor, plus the nested builder that creates it.
public final class AppComponent implements AppComponent2 {
    /**
     * Always refers to this same instance; the anonymous providers in the constructor read it
     * through the captured local component, so every SubcomponentFactory they build gets this
     * component as its argument.
     */
    private final AppComponent appComponent = this;
    /**
     * Left package-private and stored, unlike the other modules, which live only as constructor
     * parameters and whatever the factory create calls receive; other code in the package can read
     * this module after construction.
     */
    final NetworkModule networkModule;
    /**
     * Package-private for the same reason as networkModule: it outlives the constructor and can be
     * read by other classes in the package, while DataModule, ServiceModule and the wallet and
     * card modules are not kept as fields.
     */
    final AppModule appModule;
    /**
     * Each of these fields is filled once in the constructor with an anonymous Yr whose get()
     * calls new on the matching factory class, so every get() call returns a fresh object rather
     * than a shared one; the field's type parameter comes from the field declaration, while the
     * anonymous class itself is raw and returns Object.
     */
    private Yr<ScopedListener> subcomponentFactoryProvider1;
    private Yr<ScopedCallback> subcomponentFactoryProvider2;
    private Yr<InjectorFactory3> subcomponentFactoryProvider3;
    private Yr<InjectorFactory4> subcomponentFactoryProvider4;
    /**
     * Despite the numbered pattern, the provider stored here builds an AccountClosureFactory
     * rather than a SubcomponentFactory5; keep the field's type parameter and the class built in
     * get() in step when editing either one.
     */
    private Yr<InjectorFactory5> subcomponentFactoryProvider5;
    /**
     * Likewise builds an AccountDetailsFactory, not a numbered SubcomponentFactory; the object
     * still receives this component through component.appComponent like every other entry in the
     * run.
     */
    private Yr<InjectorFactory6> subcomponentFactoryProvider6;
    private Yr<InjectorFactory7> subcomponentFactoryProvider7;
    private Yr<InjectorFactory8> subcomponentFactoryProvider8;
    private Yr<InjectorFactory9> subcomponentFactoryProvider9;
    /**
     * The type parameters in this run mix Scoped names with numbered InjectorFactory names; the
     * constructor assigns every field the same way, so the name in the type parameter does not
     * change how the provider is built.
     */
    private Yr<ScopedObserver> subcomponentFactoryProvider10;
    private Yr<InjectorFactory11> subcomponentFactoryProvider11;
    private Yr<ScopedTarget> subcomponentFactoryProvider12;
    private Yr<ScopedReceiver> subcomponentFactoryProvider13;
    private Yr<ScopedRegistry> subcomponentFactoryProvider14;
    private Yr<ScopedEmitter> subcomponentFactoryProvider15;
    private Yr<ScopedDispatcher> subcomponentFactoryProvider16;
    private Yr<ScopedTracker> subcomponentFactoryProvider17;
    private Yr<InjectorFactory18> subcomponentFactoryProvider18;
    private Yr<InjectorFactory19> subcomponentFactoryProvider19;
    private Yr<InjectorFactory20> subcomponentFactoryProvider20;
    private Yr<InjectorFactory21> subcomponentFactoryProvider21;
    private Yr<InjectorFactory22> subcomponentFactoryProvider22;
    private Yr<InjectorFactory23> subcomponentFactoryProvider23;
    private Yr<InjectorFactory24> subcomponentFactoryProvider24;
    private Yr<InjectorFactory25> subcomponentFactoryProvider25;
    private Yr<InjectorFactory26> subcomponentFactoryProvider26;
    private Yr<InjectorFactory27> subcomponentFactoryProvider27;
    private Yr<InjectorFactory28> subcomponentFactoryProvider28;
    private Yr<InjectorFactory29> subcomponentFactoryProvider29;
    private Yr<InjectorFactory30> subcomponentFactoryProvider30;
    private Yr<InjectorFactory31> subcomponentFactoryProvider31;
    private Yr<InjectorFactory32> subcomponentFactoryProvider32;
    private Yr<InjectorFactory33> subcomponentFactoryProvider33;
    private Yr<InjectorFactory34> subcomponentFactoryProvider34;
    private Yr<InjectorFactory35> subcomponentFactoryProvider35;
    private Yr<InjectorFactory36> subcomponentFactoryProvider36;
    private Yr<InjectorFactory37> subcomponentFactoryProvider37;
    private Yr<InjectorFactory38> subcomponentFactoryProvider38;
    private Yr<InjectorFactory39> subcomponentFactoryProvider39;
    private Yr<InjectorFactory40> subcomponentFactoryProvider40;
    private Yr<InjectorFactory41> subcomponentFactoryProvider41;
    private Yr<InjectorFactory42> subcomponentFactoryProvider42;
    private Yr<InjectorFactory43> subcomponentFactoryProvider43;
    private Yr<InjectorFactory44> subcomponentFactoryProvider44;
    private Yr<InjectorFactory45> subcomponentFactoryProvider45;
    private Yr<InjectorFactory46> subcomponentFactoryProvider46;
    private Yr<InjectorFactory47> subcomponentFactoryProvider47;
    private Yr<InjectorFactory48> subcomponentFactoryProvider48;
    private Yr<InjectorFactory49> subcomponentFactoryProvider49;
    private Yr<InjectorFactory50> subcomponentFactoryProvider50;
    private Yr<InjectorFactory51> subcomponentFactoryProvider51;
    private Yr<InjectorFactory52> subcomponentFactoryProvider52;
    private Yr<InjectorFactory53> subcomponentFactoryProvider53;
    private Yr<InjectorFactory54> subcomponentFactoryProvider54;
    private Yr<InjectorFactory55> subcomponentFactoryProvider55;
    private Yr<InjectorFactory56> subcomponentFactoryProvider56;
    private Yr<InjectorFactory57> subcomponentFactoryProvider57;
    private Yr<InjectorFactory58> subcomponentFactoryProvider58;
    private Yr<InjectorFactory59> subcomponentFactoryProvider59;
    private Yr<InjectorFactory60> subcomponentFactoryProvider60;
    private Yr<InjectorFactory61> subcomponentFactoryProvider61;
    private Yr<InjectorFactory62> subcomponentFactoryProvider62;
    private Yr<InjectorFactory63> subcomponentFactoryProvider63;
    private Yr<InjectorFactory64> subcomponentFactoryProvider64;
    private Yr<InjectorFactory65> subcomponentFactoryProvider65;
    private Yr<InjectorFactory66> subcomponentFactoryProvider66;
    private Yr<InjectorFactory67> subcomponentFactoryProvider67;
    private Yr<InjectorFactory68> subcomponentFactoryProvider68;
    private Yr<InjectorFactory69> subcomponentFactoryProvider69;
    private Yr<InjectorFactory70> subcomponentFactoryProvider70;
    private Yr<InjectorFactory71> subcomponentFactoryProvider71;
    private Yr<InjectorFactory72> subcomponentFactoryProvider72;
    private Yr<InjectorFactory73> subcomponentFactoryProvider73;
    private Yr<InjectorFactory74> subcomponentFactoryProvider74;
    private Yr<InjectorFactory75> subcomponentFactoryProvider75;
    private Yr<InjectorFactory76> subcomponentFactoryProvider76;
    private Yr<InjectorFactory77> subcomponentFactoryProvider77;
    private Yr<InjectorFactory78> subcomponentFactoryProvider78;
    private Yr<InjectorFactory79> subcomponentFactoryProvider79;
    private Yr<InjectorFactory80> subcomponentFactoryProvider80;
    private Yr<InjectorFactory81> subcomponentFactoryProvider81;
    private Yr<InjectorFactory82> subcomponentFactoryProvider82;
    private Yr<InjectorFactory83> subcomponentFactoryProvider83;
    private Yr<InjectorFactory84> subcomponentFactoryProvider84;
    private Yr<InjectorFactory85> subcomponentFactoryProvider85;
    private Yr<InjectorFactory86> subcomponentFactoryProvider86;
    private Yr<InjectorFactory87> subcomponentFactoryProvider87;
    private Yr<InjectorFactory88> subcomponentFactoryProvider88;
    private Yr<InjectorFactory89> subcomponentFactoryProvider89;
    private Yr<InjectorFactory90> subcomponentFactoryProvider90;
    private Yr<InjectorFactory91> subcomponentFactoryProvider91;
    /**
     * Last field in the declared numbered run; the constructor continues the same pattern with
     * further numbered providers through 165, each built the same way as the ones above.
     */
    private Yr<InjectorFactory92> subcomponentFactoryProvider92;

    /**
     * Package-private and set once, near the end of the constructor, from Binding30Factory with
     * dataModuleBinding1Provider as its only input; inside this class it is read by
     * featureViewModel29, 30 and 32 and by binding49.
     */
    Yr<ApiHolder> apiHolderProvider;

    /**
     * The only way to obtain an AppComponent, since the outer constructor is private; it holds
     * just the application and creates every module itself in build.
     */
    static final class Builder extends AppComponent2.AppComponentBuilder {
        /**
         * Null until setApplication runs; build checks it and refuses to continue while it is
         * still null.
         */
        private INGApplication application;

        /**
         * Private, so callers go through AppComponent.builder() and receive it typed as
         * AppComponent2.AppComponentBuilder.
         */
        private Builder() {}

        @Override
        public final void setApplication(Object instance) {
            INGApplication application = (INGApplication) instance;
            // A null argument throws NullPointerException here and leaves any previously stored
            // application unchanged, because the assignment below never runs.
            Objects.requireNonNull(application);
            // Stores the checked instance; build later hands it to the constructor, where it is
            // the only caller-supplied object in the graph.
            this.application = (INGApplication) application;
        }

        @Override
        public final BaseMarker build() {
            // Guards the case where setApplication was never called; without it the constructor
            // would receive null and the failure would surface later and further from the cause.
            if (application == null) {
                // The message is the class's canonical name followed by " must be set", so an
                // unset builder fails with IllegalStateException whose text reads
                // au.com.dorvevik.android.INGApplication must be set.
                StringBuilder sb = new StringBuilder();
                sb.append(INGApplication.class.getCanonicalName());
                sb.append(" must be set");
                throw new IllegalStateException(sb.toString());
            }
            // All eight modules are created with no-argument constructors here; none of them can
            // be supplied from outside, so tests or callers cannot swap a module through this
            // builder.
            AppModule appModule = new AppModule();
            DataModule dataModule = new DataModule();
            NetworkModule networkModule = new NetworkModule();
            ServiceModule serviceModule = new ServiceModule();
            WalletModule walletModule = new WalletModule();
            WalletDataModule walletDataModule = new WalletDataModule();
            CardTrackerDataModule cardTrackerDataModule = new CardTrackerDataModule();
            CardDetailsDataModule cardDetailsDataModule = new CardDetailsDataModule();
            INGApplication iNGApplication = application;
            // Argument order must match the private constructor's parameter list exactly:
            // application module first, then data, network, service, wallet, wallet data, card
            // tracker, card details, and the application last.
            return new AppComponent(appModule, dataModule, networkModule, serviceModule, walletModule, walletDataModule, cardTrackerDataModule, cardDetailsDataModule, iNGApplication);
        }
    }

    /**
     * Builds the graph in one pass, so each assignment may only use providers assigned above it;
     * moving a line earlier than something it reads passes a null provider into that create call.
     * Only networkModule and appModule are kept as fields.
     */
    private AppComponent(AppModule appModule, DataModule dataModule, NetworkModule networkModule, ServiceModule serviceModule,
            WalletModule walletModule, WalletDataModule walletDataModule, CardTrackerDataModule cardTrackerDataModule,
            CardDetailsDataModule cardDetailsDataModule, INGApplication application) {
        // Assigned before any provider is built, so the module is reachable through the field as
        // soon as the constructor starts wiring.
        this.networkModule = networkModule;
        this.appModule = appModule;
        // Local alias captured by every anonymous provider below; their get() methods reach this
        // instance as component.appComponent, which is the same object.
        AppComponent component = this;
        // Each provider in this run defers creation: nothing is built now, and the factory object
        // is constructed only when get() is called, once per call.
        subcomponentFactoryProvider1 = new Yr() {
            @Override
            public final Object get() {
                // The factory receives the component itself, so anything it builds later can reach
                // every provider this constructor assigns, including ones assigned after this
                // line.
                return new SubcomponentFactory1(component.appComponent);
            }
        };
        subcomponentFactoryProvider2 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory2(component.appComponent);
            }
        };
        subcomponentFactoryProvider3 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory3(component.appComponent);
            }
        };
        subcomponentFactoryProvider4 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory4(component.appComponent);
            }
        };
        subcomponentFactoryProvider5 = new Yr() {
            @Override
            public final Object get() {
                // Same deferred pattern as the surrounding entries, building the account closure
                // factory; like the rest, it is created anew on each get().
                return new AccountClosureFactory(component.appComponent);
            }
        };
        subcomponentFactoryProvider6 = new Yr() {
            @Override
            public final Object get() {
                // Builds the account details factory on each get(), passing the same component
                // reference as the other entries.
                return new AccountDetailsFactory(component.appComponent);
            }
        };
        subcomponentFactoryProvider7 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory7(component.appComponent);
            }
        };
        subcomponentFactoryProvider8 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory8(component.appComponent);
            }
        };
        subcomponentFactoryProvider9 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory9(component.appComponent);
            }
        };
        subcomponentFactoryProvider10 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory10(component.appComponent);
            }
        };
        subcomponentFactoryProvider11 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory11(component.appComponent);
            }
        };
        subcomponentFactoryProvider12 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory12(component.appComponent);
            }
        };
        subcomponentFactoryProvider13 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory13(component.appComponent);
            }
        };
        subcomponentFactoryProvider14 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory14(component.appComponent);
            }
        };
        subcomponentFactoryProvider15 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory15(component.appComponent);
            }
        };
        subcomponentFactoryProvider16 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory16(component.appComponent);
            }
        };
        subcomponentFactoryProvider17 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory17(component.appComponent);
            }
        };
        subcomponentFactoryProvider18 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory18(component.appComponent);
            }
        };
        subcomponentFactoryProvider19 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory19(component.appComponent);
            }
        };
        subcomponentFactoryProvider20 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory20(component.appComponent);
            }
        };
        subcomponentFactoryProvider21 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory21(component.appComponent);
            }
        };
        subcomponentFactoryProvider22 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory22(component.appComponent);
            }
        };
        subcomponentFactoryProvider23 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory23(component.appComponent);
            }
        };
        subcomponentFactoryProvider24 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory24(component.appComponent);
            }
        };
        subcomponentFactoryProvider25 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory25(component.appComponent);
            }
        };
        subcomponentFactoryProvider26 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory26(component.appComponent);
            }
        };
        subcomponentFactoryProvider27 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory27(component.appComponent);
            }
        };
        subcomponentFactoryProvider28 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory28(component.appComponent);
            }
        };
        subcomponentFactoryProvider29 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory29(component.appComponent);
            }
        };
        subcomponentFactoryProvider30 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory30(component.appComponent);
            }
        };
        subcomponentFactoryProvider31 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory31(component.appComponent);
            }
        };
        subcomponentFactoryProvider32 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory32(component.appComponent);
            }
        };
        subcomponentFactoryProvider33 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory33(component.appComponent);
            }
        };
        subcomponentFactoryProvider34 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory34(component.appComponent);
            }
        };
        subcomponentFactoryProvider35 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory35(component.appComponent);
            }
        };
        subcomponentFactoryProvider36 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory36(component.appComponent);
            }
        };
        subcomponentFactoryProvider37 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory37(component.appComponent);
            }
        };
        subcomponentFactoryProvider38 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory38(component.appComponent);
            }
        };
        subcomponentFactoryProvider39 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory39(component.appComponent);
            }
        };
        subcomponentFactoryProvider40 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory40(component.appComponent);
            }
        };
        subcomponentFactoryProvider41 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory41(component.appComponent);
            }
        };
        subcomponentFactoryProvider42 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory42(component.appComponent);
            }
        };
        subcomponentFactoryProvider43 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory43(component.appComponent);
            }
        };
        subcomponentFactoryProvider44 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory44(component.appComponent);
            }
        };
        subcomponentFactoryProvider45 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory45(component.appComponent);
            }
        };
        subcomponentFactoryProvider46 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory46(component.appComponent);
            }
        };
        subcomponentFactoryProvider47 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory47(component.appComponent);
            }
        };
        subcomponentFactoryProvider48 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory48(component.appComponent);
            }
        };
        subcomponentFactoryProvider49 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory49(component.appComponent);
            }
        };
        subcomponentFactoryProvider50 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory50(component.appComponent);
            }
        };
        subcomponentFactoryProvider51 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory51(component.appComponent);
            }
        };
        subcomponentFactoryProvider52 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory52(component.appComponent);
            }
        };
        subcomponentFactoryProvider53 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory53(component.appComponent);
            }
        };
        subcomponentFactoryProvider54 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory54(component.appComponent);
            }
        };
        subcomponentFactoryProvider55 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory55(component.appComponent);
            }
        };
        subcomponentFactoryProvider56 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory56(component.appComponent);
            }
        };
        subcomponentFactoryProvider57 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory57(component.appComponent);
            }
        };
        subcomponentFactoryProvider58 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory58(component.appComponent);
            }
        };
        subcomponentFactoryProvider59 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory59(component.appComponent);
            }
        };
        subcomponentFactoryProvider60 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory60(component.appComponent);
            }
        };
        subcomponentFactoryProvider61 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory61(component.appComponent);
            }
        };
        subcomponentFactoryProvider62 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory62(component.appComponent);
            }
        };
        subcomponentFactoryProvider63 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory63(component.appComponent);
            }
        };
        subcomponentFactoryProvider64 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory64(component.appComponent);
            }
        };
        subcomponentFactoryProvider65 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory65(component.appComponent);
            }
        };
        subcomponentFactoryProvider66 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory66(component.appComponent);
            }
        };
        subcomponentFactoryProvider67 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory67(component.appComponent);
            }
        };
        subcomponentFactoryProvider68 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory68(component.appComponent);
            }
        };
        subcomponentFactoryProvider69 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory69(component.appComponent);
            }
        };
        subcomponentFactoryProvider70 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory70(component.appComponent);
            }
        };
        subcomponentFactoryProvider71 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory71(component.appComponent);
            }
        };
        subcomponentFactoryProvider72 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory72(component.appComponent);
            }
        };
        subcomponentFactoryProvider73 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory73(component.appComponent);
            }
        };
        subcomponentFactoryProvider74 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory74(component.appComponent);
            }
        };
        subcomponentFactoryProvider75 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory75(component.appComponent);
            }
        };
        subcomponentFactoryProvider76 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory76(component.appComponent);
            }
        };
        subcomponentFactoryProvider77 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory77(component.appComponent);
            }
        };
        subcomponentFactoryProvider78 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory78(component.appComponent);
            }
        };
        subcomponentFactoryProvider79 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory79(component.appComponent);
            }
        };
        subcomponentFactoryProvider80 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory80(component.appComponent);
            }
        };
        subcomponentFactoryProvider81 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory81(component.appComponent);
            }
        };
        subcomponentFactoryProvider82 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory82(component.appComponent);
            }
        };
        subcomponentFactoryProvider83 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory83(component.appComponent);
            }
        };
        subcomponentFactoryProvider84 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory84(component.appComponent);
            }
        };
        subcomponentFactoryProvider85 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory85(component.appComponent);
            }
        };
        subcomponentFactoryProvider86 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory86(component.appComponent);
            }
        };
        subcomponentFactoryProvider87 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory87(component.appComponent);
            }
        };
        subcomponentFactoryProvider88 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory88(component.appComponent);
            }
        };
        subcomponentFactoryProvider89 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory89(component.appComponent);
            }
        };
        subcomponentFactoryProvider90 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory90(component.appComponent);
            }
        };
        subcomponentFactoryProvider91 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory91(component.appComponent);
            }
        };
        subcomponentFactoryProvider92 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory92(component.appComponent);
            }
        };
        // The run continues past the declared fields with the identical pattern; every entry
        // captures the same component and constructs its factory lazily.
        subcomponentFactoryProvider93 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory93(component.appComponent);
            }
        };
        subcomponentFactoryProvider94 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory94(component.appComponent);
            }
        };
        subcomponentFactoryProvider95 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory95(component.appComponent);
            }
        };
        subcomponentFactoryProvider96 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory96(component.appComponent);
            }
        };
        subcomponentFactoryProvider97 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory97(component.appComponent);
            }
        };
        subcomponentFactoryProvider98 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory98(component.appComponent);
            }
        };
        subcomponentFactoryProvider99 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory99(component.appComponent);
            }
        };
        subcomponentFactoryProvider100 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory100(component.appComponent);
            }
        };
        subcomponentFactoryProvider101 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory101(component.appComponent);
            }
        };
        subcomponentFactoryProvider102 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory102(component.appComponent);
            }
        };
        subcomponentFactoryProvider103 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory103(component.appComponent);
            }
        };
        subcomponentFactoryProvider104 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory104(component.appComponent);
            }
        };
        subcomponentFactoryProvider105 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory105(component.appComponent);
            }
        };
        subcomponentFactoryProvider106 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory106(component.appComponent);
            }
        };
        subcomponentFactoryProvider107 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory107(component.appComponent);
            }
        };
        subcomponentFactoryProvider108 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory108(component.appComponent);
            }
        };
        subcomponentFactoryProvider109 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory109(component.appComponent);
            }
        };
        subcomponentFactoryProvider110 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory110(component.appComponent);
            }
        };
        subcomponentFactoryProvider111 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory111(component.appComponent);
            }
        };
        subcomponentFactoryProvider112 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory112(component.appComponent);
            }
        };
        subcomponentFactoryProvider113 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory113(component.appComponent);
            }
        };
        subcomponentFactoryProvider114 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory114(component.appComponent);
            }
        };
        subcomponentFactoryProvider115 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory115(component.appComponent);
            }
        };
        subcomponentFactoryProvider116 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory116(component.appComponent);
            }
        };
        subcomponentFactoryProvider117 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory117(component.appComponent);
            }
        };
        subcomponentFactoryProvider118 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory118(component.appComponent);
            }
        };
        subcomponentFactoryProvider119 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory119(component.appComponent);
            }
        };
        subcomponentFactoryProvider120 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory120(component.appComponent);
            }
        };
        subcomponentFactoryProvider121 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory121(component.appComponent);
            }
        };
        subcomponentFactoryProvider122 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory122(component.appComponent);
            }
        };
        subcomponentFactoryProvider123 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory123(component.appComponent);
            }
        };
        subcomponentFactoryProvider124 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory124(component.appComponent);
            }
        };
        subcomponentFactoryProvider125 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory125(component.appComponent);
            }
        };
        subcomponentFactoryProvider126 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory126(component.appComponent);
            }
        };
        subcomponentFactoryProvider127 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory127(component.appComponent);
            }
        };
        subcomponentFactoryProvider128 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory128(component.appComponent);
            }
        };
        subcomponentFactoryProvider129 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory129(component.appComponent);
            }
        };
        subcomponentFactoryProvider130 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory130(component.appComponent);
            }
        };
        subcomponentFactoryProvider131 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory131(component.appComponent);
            }
        };
        subcomponentFactoryProvider132 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory132(component.appComponent);
            }
        };
        subcomponentFactoryProvider133 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory133(component.appComponent);
            }
        };
        subcomponentFactoryProvider134 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory134(component.appComponent);
            }
        };
        subcomponentFactoryProvider135 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory135(component.appComponent);
            }
        };
        subcomponentFactoryProvider136 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory136(component.appComponent);
            }
        };
        subcomponentFactoryProvider137 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory137(component.appComponent);
            }
        };
        subcomponentFactoryProvider138 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory138(component.appComponent);
            }
        };
        subcomponentFactoryProvider139 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory139(component.appComponent);
            }
        };
        subcomponentFactoryProvider140 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory140(component.appComponent);
            }
        };
        subcomponentFactoryProvider141 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory141(component.appComponent);
            }
        };
        subcomponentFactoryProvider142 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory142(component.appComponent);
            }
        };
        subcomponentFactoryProvider143 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory143(component.appComponent);
            }
        };
        subcomponentFactoryProvider144 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory144(component.appComponent);
            }
        };
        subcomponentFactoryProvider145 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory145(component.appComponent);
            }
        };
        subcomponentFactoryProvider146 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory146(component.appComponent);
            }
        };
        subcomponentFactoryProvider147 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory147(component.appComponent);
            }
        };
        subcomponentFactoryProvider148 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory148(component.appComponent);
            }
        };
        subcomponentFactoryProvider149 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory149(component.appComponent);
            }
        };
        subcomponentFactoryProvider150 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory150(component.appComponent);
            }
        };
        subcomponentFactoryProvider151 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory151(component.appComponent);
            }
        };
        subcomponentFactoryProvider152 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory152(component.appComponent);
            }
        };
        subcomponentFactoryProvider153 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory153(component.appComponent);
            }
        };
        subcomponentFactoryProvider154 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory154(component.appComponent);
            }
        };
        subcomponentFactoryProvider155 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory155(component.appComponent);
            }
        };
        subcomponentFactoryProvider156 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory156(component.appComponent);
            }
        };
        subcomponentFactoryProvider157 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory157(component.appComponent);
            }
        };
        subcomponentFactoryProvider158 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory158(component.appComponent);
            }
        };
        subcomponentFactoryProvider159 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory159(component.appComponent);
            }
        };
        subcomponentFactoryProvider160 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory160(component.appComponent);
            }
        };
        subcomponentFactoryProvider161 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory161(component.appComponent);
            }
        };
        subcomponentFactoryProvider162 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory162(component.appComponent);
            }
        };
        subcomponentFactoryProvider163 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory163(component.appComponent);
            }
        };
        subcomponentFactoryProvider164 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory164(component.appComponent);
            }
        };
        // Last entry in the subcomponent run; after this the constructor switches to building the
        // binding chain, where the order of assignments matters because later create calls receive
        // earlier providers.
        subcomponentFactoryProvider165 = new Yr() {
            @Override
            public final Object get() {
                return new SubcomponentFactory165(component.appComponent);
            }
        };
        // The application passed into the builder enters the graph only here;
        // appModuleBinding1Provider, featureViewModel2 and featureViewModel18 take it directly,
        // and everything else reaches it through them.
        applicationProvider = Wt.ICustomTabsCallback(application);
        // Built from appModule and the application provider, this is the most widely shared input
        // below: service module bindings 2, 3, 4, 6, 7 and 8 and many bindings take it, so it must
        // stay the first binding built.
        appModuleBinding1Provider = Wo.extraCallback(AppModuleBinding1Factory.create(appModule, applicationProvider));
        // dataModuleBinding1Provider is assigned inside the argument list because
        // serviceModuleBinding1 is its first consumer; the field is set before the outer create
        // call runs, and many later create calls read it from the field.
        serviceModuleBinding1Provider = Wo.extraCallback(ServiceModuleBinding1Factory.create(serviceModule,
                dataModuleBinding1Provider = Wo.extraCallback(DataModuleBinding1Factory.create(dataModule, appModuleBinding1Provider))));
        serviceModuleBinding2Provider = Wo.extraCallback(ServiceModuleBinding2Factory.create(serviceModule, appModuleBinding1Provider));
        // Factories with no arguments, such as this one and binding2, binding3 and binding7, can
        // sit anywhere before their first consumer, since they depend on nothing built here.
        binding1Provider = Wo.extraCallback(Binding1Factory.create());
        serviceModuleBinding3Provider = Wo.extraCallback(ServiceModuleBinding3Factory.create(serviceModule, appModuleBinding1Provider));
        binding2Provider = Wo.extraCallback(Binding2Factory.create());
        binding3Provider = Wo.extraCallback(Binding3Factory.create());
        serviceModuleBinding4Provider = Wo.extraCallback(ServiceModuleBinding4Factory.create(serviceModule, appModuleBinding1Provider));
        // The only service module binding that needs no other provider; it feeds binding10,
        // featureViewModel30 and binding37, alongside the other service module bindings.
        serviceModuleBinding5Provider = Wo.extraCallback(ServiceModuleBinding5Factory.create(serviceModule));
        serviceModuleBinding6Provider = Wo.extraCallback(ServiceModuleBinding6Factory.create(serviceModule, appModuleBinding1Provider));
        // Starts a short chain: binding4 feeds dataModuleBinding2, which feeds binding5, which
        // binding8 and binding10 later take; reordering any link in it passes a null provider
        // forward.
        binding4Provider = Wo.extraCallback(Binding4Factory.create(appModuleBinding1Provider));
        dataModuleBinding2Provider = Wo.extraCallback(DataModuleBinding2Factory.create(dataModule, binding4Provider));
        binding5Provider = Wo.extraCallback(Binding5Factory.create(dataModuleBinding2Provider));
        // Passed on as the Binding6Factory result without the Wo.extraCallback wrapper its
        // neighbours get; binding9 takes it as its first argument. Keep each provider wrapped or
        // unwrapped as written when reordering lines.
        binding6Provider = Binding6Factory.create(serviceModuleBinding4Provider);
        binding7Provider = Wo.extraCallback(Binding7Factory.create());
        // binding8Provider is assigned inside the argument list, so it is built from its five
        // inputs first and then handed, with appModule, to AppModuleBinding2Factory; binding8
        // itself has no other consumer in this constructor.
        appModuleBinding2Provider = AppModuleBinding2Factory.create(appModule,
                binding8Provider = Wo.extraCallback(Binding8Factory.create(appModuleBinding1Provider,
                serviceModuleBinding6Provider, dataModuleBinding1Provider, binding5Provider,
                binding7Provider)));
        // Combines binding6, serviceModuleBinding6 and appModuleBinding2, so all three must exist
        // first; its only consumer is binding10 on the next line.
        binding9Provider = Binding9Factory.create(binding6Provider, serviceModuleBinding6Provider,
                appModuleBinding2Provider);
        // Takes eight providers in a fixed position order, including binding9 and
        // serviceModuleBinding1; it feeds binding19, featureViewModel2, featureViewModel18 and
        // binding26, so it has to stay above all of them.
        binding10Provider = Wo.extraCallback(Binding10Factory.create(appModuleBinding1Provider, serviceModuleBinding4Provider,
                dataModuleBinding1Provider, serviceModuleBinding5Provider, serviceModuleBinding6Provider, binding5Provider,
                binding9Provider, serviceModuleBinding1Provider));
        // The chained assignment stores the provider in the field and keeps a raw local copy;
        // binding12 uses the local, while later view models read the field through a (Yr) cast.
        Yr binding11 = binding11Provider = Wo.extraCallback(Binding11Factory.create());
        // Six inputs in a set order; the local binding11 fills the third slot, and
        // serviceModuleBinding1, assigned inside an earlier argument list, fills the last.
        binding12Provider = Wo.extraCallback(Binding12Factory.create(appModuleBinding1Provider,
                serviceModuleBinding4Provider, binding11, serviceModuleBinding2Provider, dataModuleBinding1Provider,
                serviceModuleBinding1Provider));
        serviceModuleBinding7Provider = Wo.extraCallback(ServiceModuleBinding7Factory.create(serviceModule, appModuleBinding1Provider));
        // The (Yr) cast turns the field into a raw Yr so it fits the parameter type create
        // expects; binding13 then feeds binding14 on the next line, and binding14 later feeds
        // binding17.
        binding13Provider = Wo.extraCallback(Binding13Factory.create(appModuleBinding1Provider, (Yr) binding1Provider));
        binding14Provider = Wo.extraCallback(Binding14Factory.create(appModuleBinding1Provider, binding13Provider));
        // binding15Provider is assigned inside the argument list, so it exists before binding16 is
        // built; it is reused later by several view models and by converterFromAccountToDetails.
        binding16Provider = Binding16Factory.create(binding15Provider = Wo.extraCallback(Binding15Factory.create(appModuleBinding1Provider)),
                dataModuleBinding1Provider);
        // binding17 gathers dataModuleBinding1, serviceModuleBinding6, binding14 and binding16,
        // and is then the common input of networkModuleBinding1, 4 and 5 and of the wallet, card
        // tracker and card details data bindings, so it must come before all of them.
        binding17Provider = Binding17Factory.create(dataModuleBinding1Provider,
                serviceModuleBinding6Provider, binding14Provider, binding16Provider);
        // One of three network bindings built from networkModule plus binding17; this one feeds
        // most feature view models, while networkModuleBinding4 feeds the payment view models and
        // networkModuleBinding5 feeds binding29.
        networkModuleBinding1Provider = NetworkModuleBinding1Factory.create(networkModule, binding17Provider);
        // binding18 depends only on appModuleBinding1 and is passed to almost every view model
        // below, as well as to binding24, binding55 and the wallet, card tracker and card details
        // data bindings.
        binding18Provider = Wo.extraCallback(Binding18Factory.create(appModuleBinding1Provider));
        networkModuleBinding2Provider = Wo.extraCallback(NetworkModuleBinding2Factory.create(networkModule));
        // networkModuleBinding2 and networkModuleBinding3 need only the module; the local
        // networkBinding3 is the same provider as the field and is used just by the next call.
        Yr networkBinding3 = networkModuleBinding3Provider = Wo.extraCallback(NetworkModuleBinding3Factory.create(networkModule));
        // Parameter positions matter: featureViewModel1 receives network binding 2 before network
        // binding 3, while some later view models take 3 before 2, so match each create call to
        // its own factory's order rather than to a neighbour's.
        featureViewModel1Provider = FeatureViewModel1_Factory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkBinding3, (Yr) binding11Provider, dataModuleBinding1Provider);
        // Combines networkModuleBinding1 with binding10; featureViewModel2 and featureViewModel18
        // both take it in their second slot.
        binding19Provider = Binding19Factory.create(networkModuleBinding1Provider, binding10Provider);
        featureViewModel2Provider = FeatureViewModel2_Factory.create(applicationProvider, binding19Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, dataModuleBinding1Provider,
                binding10Provider, serviceModuleBinding1Provider);
        // Stored in the field and in a local; featureViewModel3 uses the local and
        // featureViewModel4 the field, which hold the same provider.
        Yr binding20 = binding20Provider = Wo.extraCallback(Binding20Factory.create(dataModuleBinding1Provider));
        // Nine inputs; network bindings 3 and 2 come last in that order, the reverse of
        // featureViewModel1.
        featureViewModel3Provider = FeatureViewModel3_Factory.create(networkModuleBinding1Provider, dataModuleBinding1Provider,
                appModuleBinding2Provider, (Yr) binding11Provider, binding20, serviceModuleBinding1Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        // Built from serviceModuleBinding2 and networkModuleBinding1; shared by featureViewModel4
        // and featureViewModel21.
        binding21Provider = Binding21Factory.create(serviceModuleBinding2Provider, networkModuleBinding1Provider);
        featureViewModel4Provider = FeatureViewModel4_Factory.create(networkModuleBinding1Provider,
                dataModuleBinding1Provider, binding21Provider, appModuleBinding2Provider, (Yr) binding11Provider,
                binding20Provider, binding18Provider, networkModuleBinding3Provider,
                networkModuleBinding2Provider);
        // Same inputs as networkModuleBinding1 but a different factory, and a separate provider;
        // every payment view model below takes this one instead of networkModuleBinding1.
        networkModuleBinding4Provider = NetworkModuleBinding4Factory.create(networkModule, binding17Provider);
        // The payment view models here and for BPay, PayAnyone, Payee, ScheduledPayment and
        // Transfer all take networkModuleBinding4, binding18, networkModuleBinding3 and
        // networkModuleBinding2 in exactly that order.
        billerViewModelProvider = BillerViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        bPayViewModelProvider = BPayViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel5Provider = FeatureViewModel5_Factory.create(networkModuleBinding1Provider,
                binding18Provider, dataModuleBinding1Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider);
        featureViewModel6Provider = FeatureViewModel6_Factory.create(networkModuleBinding1Provider, dataModuleBinding1Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        // featureViewModel7 and featureViewModel11 have the same shape except the fifth slot:
        // serviceModuleBinding2 here, serviceModuleBinding1 there; mixing them up changes which
        // service binding that view model receives.
        featureViewModel7Provider = FeatureViewModel7_Factory.create(networkModuleBinding1Provider, binding18Provider,
                (Yr) binding15Provider, serviceModuleBinding4Provider, serviceModuleBinding2Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Yr) binding11Provider);
        featureViewModel8Provider = FeatureViewModel8_Factory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Yr) binding11Provider);
        featureViewModel9Provider = FeatureViewModel9_Factory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Yr) binding11Provider,
                dataModuleBinding1Provider);
        featureViewModel10Provider = FeatureViewModel10_Factory.create(networkModuleBinding1Provider,
                binding18Provider, (Yr) binding15Provider, serviceModuleBinding4Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Yr) binding11Provider);
        featureViewModel11Provider = FeatureViewModel11_Factory.create(networkModuleBinding1Provider, binding18Provider,
                (Yr) binding15Provider, serviceModuleBinding4Provider, serviceModuleBinding1Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Yr) binding11Provider);
        featureViewModel12Provider = FeatureViewModel12_Factory.create(dataModuleBinding1Provider, networkModuleBinding1Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider,
                (Yr) binding11Provider);
        // featureViewModel13 and featureViewModel14 receive identical inputs, including both
        // networkModuleBinding1 and networkModuleBinding4, in the same order.
        featureViewModel13Provider = FeatureViewModel13_Factory.create(dataModuleBinding1Provider,
                networkModuleBinding1Provider, networkModuleBinding4Provider, binding18Provider,
                (Yr) binding15Provider, networkModuleBinding2Provider, networkModuleBinding3Provider, (Yr) binding11Provider);
        featureViewModel14Provider = FeatureViewModel14_Factory.create(dataModuleBinding1Provider, networkModuleBinding1Provider, networkModuleBinding4Provider,
                binding18Provider, (Yr) binding15Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Yr) binding11Provider);
        featureViewModel15Provider = FeatureViewModel15_Factory.create(networkModuleBinding1Provider, dataModuleBinding1Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel16Provider = FeatureViewModel16_Factory.create(networkModuleBinding1Provider,
                binding18Provider, (Yr) binding15Provider, serviceModuleBinding4Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Yr) binding11Provider);
        payAnyoneViewModelProvider = PayAnyoneViewModel_Factory.create(networkModuleBinding4Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        payeeViewModelProvider = PayeeViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel17Provider = FeatureViewModel17_Factory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        // Same inputs as featureViewModel2 minus serviceModuleBinding1; both depend on binding19,
        // so binding19 must stay above both lines.
        featureViewModel18Provider = FeatureViewModel18_Factory.create(applicationProvider, binding19Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, dataModuleBinding1Provider,
                binding10Provider);
        scheduledPaymentViewModelProvider = ScheduledPaymentViewModel_Factory.create(networkModuleBinding4Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel19Provider = FeatureViewModel19_Factory.create(dataModuleBinding1Provider, networkModuleBinding1Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        // Feeds only featureViewModel20, which takes just binding11 and this provider; it is one
        // of the few consumers of serviceModuleBinding3.
        binding22Provider = Wo.extraCallback(Binding22Factory.create(serviceModuleBinding3Provider));
        featureViewModel20Provider = FeatureViewModel20_Factory.create((Yr) binding11Provider, binding22Provider);
        featureViewModel21Provider = FeatureViewModel21_Factory.create(binding21Provider, (Yr) binding11Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel22Provider = FeatureViewModel22_Factory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Yr) binding11Provider,
                dataModuleBinding1Provider);
        transferViewModelProvider = TransferViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        // Starts a chain: binding23 feeds binding24, which also takes serviceModuleBinding4 and
        // binding18; binding24 is then reused by binding26, binding47, binding51, binding53 and
        // binding57.
        binding23Provider = Wo.extraCallback(Binding23Factory.create(dataModuleBinding1Provider));
        binding24Provider = Wo.extraCallback(Binding24Factory.create(serviceModuleBinding4Provider,
                binding18Provider, binding23Provider));
        binding25Provider = Wo.extraCallback(Binding25Factory.create(serviceModuleBinding4Provider));
        // Combines binding24, binding10 and binding25; it then passes through binding27, with a
        // raw cast, before reaching featureViewModel23.
        binding26Provider = Binding26Factory.create(binding24Provider,
                binding10Provider, binding25Provider);
        binding27Provider = Binding27Factory.create((Yr) binding26Provider);
        featureViewModel23Provider = FeatureViewModel23_Factory.create(binding18Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, serviceModuleBinding1Provider, serviceModuleBinding2Provider, binding27Provider,
                dataModuleBinding1Provider);
        // A single binding28 provider is passed to both featureViewModel24 and featureViewModel25,
        // which take the same four arguments in the same order.
        binding28Provider = Binding28Factory.create(networkModuleBinding1Provider);
        featureViewModel24Provider = FeatureViewModel24_Factory.create(binding28Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        featureViewModel25Provider = FeatureViewModel25_Factory.create(binding28Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        // Needs only binding18 and the two module-only network bindings, so nothing built from
        // binding17 reaches this view model.
        featureViewModel26Provider = FeatureViewModel26_Factory.create(binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider);
        // Third binding built from networkModule and binding17; it feeds only binding29, which is
        // shared by featureViewModel27 and featureViewModel28.
        networkModuleBinding5Provider = NetworkModuleBinding5Factory.create(networkModule, binding17Provider);
        binding29Provider = Binding29Factory.create(networkModuleBinding5Provider);
        featureViewModel27Provider = FeatureViewModel27_Factory.create(binding29Provider, binding18Provider);
        featureViewModel28Provider = FeatureViewModel28_Factory.create(binding29Provider, binding18Provider);
        // Assigned here because featureViewModel29, 30 and 32 and binding49 below read it; it
        // needs only dataModuleBinding1, so it could move up but not below its first consumer.
        apiHolderProvider = Wo.extraCallback(Binding30Factory.create(dataModuleBinding1Provider));
        walletDataModuleBinding1Provider = Wo.extraCallback(WalletDataModuleBinding1Factory.create(walletDataModule));
        walletDataModuleBinding2Provider = Wo.extraCallback(WalletDataModuleBinding2Factory.create(walletDataModule));
        walletDataModuleBinding3Provider = Wo.extraCallback(WalletDataModuleBinding3Factory.create(walletDataModule));
        walletDataModuleBinding4Provider = Wo.extraCallback(WalletDataModuleBinding4Factory.create(walletDataModule));
        walletDataModuleBinding5Provider = Wo.extraCallback(WalletDataModuleBinding5Factory.create(walletDataModule, binding17Provider,
                walletDataModuleBinding1Provider, binding18Provider, walletDataModuleBinding2Provider, walletDataModuleBinding3Provider, walletDataModuleBinding4Provider));
        // binding31 is derived from walletDataModuleBinding5 and is then reused by binding32,
        // binding34 and both wallet view models.
        binding31Provider = Binding31Factory.create(walletDataModuleBinding5Provider);
        featureViewModel29Provider = FeatureViewModel29_Factory.create(apiHolderProvider, binding31Provider,
                (Yr) binding11Provider);
        binding32Provider = Binding32Factory.create(walletDataModuleBinding5Provider, binding31Provider);
        binding33Provider = Binding33Factory.create(walletDataModuleBinding5Provider, dataModuleBinding1Provider);
        walletModuleBindingProvider = Wo.extraCallback(WalletModuleBindingFactory.create(walletModule, binding33Provider, dataModuleBinding1Provider));
        binding34Provider = Binding34Factory.create(walletDataModuleBinding5Provider, binding31Provider);
        // Takes nine providers, the widest view model input here: apiHolder, binding31, binding32,
        // service bindings 5 and 6, the wallet module binding, binding34, binding33 and binding11,
        // in that order.
        featureViewModel30Provider = FeatureViewModel30_Factory.create(apiHolderProvider, binding31Provider, binding32Provider, serviceModuleBinding5Provider,
                serviceModuleBinding6Provider, walletModuleBindingProvider, binding34Provider, binding33Provider, (Yr) binding11Provider);
        // binding35 wraps networkModuleBinding1 for featureViewModel31 only, which also takes
        // binding18.
        binding35Provider = Binding35Factory.create(networkModuleBinding1Provider);
        featureViewModel31Provider = FeatureViewModel31_Factory.create(binding35Provider, binding18Provider);
        // Card tracker binding 1 needs only its module; binding 2, assigned inside the next
        // argument list, takes it with binding17 and binding18 and then feeds binding36.
        cardTrackerDataModuleBinding1Provider = Wo.extraCallback(CardTrackerDataModuleBinding1Factory.create(cardTrackerDataModule));
        binding36Provider = Binding36Factory.create(cardTrackerDataModuleBinding2Provider = Wo.extraCallback(CardTrackerDataModuleBinding2Factory.create(cardTrackerDataModule,
                binding17Provider, cardTrackerDataModuleBinding1Provider,
                binding18Provider)));
        // Follows the wallet view model pattern of apiHolder plus a data-derived binding plus
        // binding11 in the last slot.
        featureViewModel32Provider = FeatureViewModel32_Factory.create(apiHolderProvider, binding36Provider, (Yr) binding11Provider);
        featureViewModel33Provider = FeatureViewModel33_Factory.create(networkModuleBinding1Provider, binding18Provider);
        featureViewModel34Provider = FeatureViewModel34_Factory.create(dataModuleBinding1Provider, (Yr) binding11Provider);
        // Five inputs drawn from the app, service and data bindings; featureViewModel35 takes it
        // as its third argument.
        binding37Provider = Wo.extraCallback(Binding37Factory.create(appModuleBinding1Provider, serviceModuleBinding4Provider,
                dataModuleBinding1Provider, serviceModuleBinding5Provider, serviceModuleBinding6Provider));
        // Card details bindings 1 to 4 need only cardDetailsDataModule; binding 5 below combines
        // them with binding17 and binding18 and becomes the base of binding38 to binding41.
        cardDetailsDataModuleBinding1Provider = Wo.extraCallback(CardDetailsDataModuleBinding1Factory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding2Provider = Wo.extraCallback(CardDetailsDataModuleBinding2Factory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding3Provider = Wo.extraCallback(CardDetailsDataModuleBinding3Factory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding4Provider = Wo.extraCallback(CardDetailsDataModuleBinding4Factory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding5Provider = Wo.extraCallback(CardDetailsDataModuleBinding5Factory.create(cardDetailsDataModule, binding17Provider,
                cardDetailsDataModuleBinding1Provider, cardDetailsDataModuleBinding2Provider, cardDetailsDataModuleBinding3Provider, cardDetailsDataModuleBinding4Provider,
                binding18Provider));
        // binding38 depends on card details binding 5 alone; binding39 takes binding 5 then
        // binding38, while binding40 takes them in the opposite order, so swapping the two in
        // either call changes which provider fills each slot.
        binding38Provider = Binding38Factory.create(cardDetailsDataModuleBinding5Provider);
        binding39Provider = Binding39Factory.create(cardDetailsDataModuleBinding5Provider, binding38Provider);
        // Mixes the older data and service bindings with binding37 and the card details chain;
        // binding11 sits in the fourth slot here, unlike most view models, where it comes last.
        featureViewModel35Provider = FeatureViewModel35_Factory.create(dataModuleBinding1Provider, serviceModuleBinding1Provider, binding37Provider,
                (Yr) binding11Provider, binding38Provider, binding39Provider);
        // Takes only binding11, so it depends on nothing built from the network or card modules.
        featureViewModel36Provider = FeatureViewModel36_Factory.create((Yr) binding11Provider);
        binding40Provider = Binding40Factory.create(binding38Provider, cardDetailsDataModuleBinding5Provider);
        binding41Provider = Binding41Factory.create(cardDetailsDataModuleBinding5Provider);
        // Last view model provider; the map built next can include only providers assigned by this
        // point, since its entries are read right away from the fields.
        featureViewModel37Provider = FeatureViewModel37_Factory.create((Yr) binding11Provider, binding39Provider,
                binding40Provider, binding41Provider);
        // ViewModel class -> provider entries
        Wm.b mapBuilder = Wr.extraCallbackWithResult().ICustomTabsCallback(FeatureViewModel1.class, featureViewModel1Provider)
                .ICustomTabsCallback(FeatureViewModel2.class, featureViewModel2Provider).ICustomTabsCallback(FeatureViewModel3.class, featureViewModel3Provider)
                .ICustomTabsCallback(FeatureViewModel4.class, featureViewModel4Provider)
                .ICustomTabsCallback(BillerViewModel.class, billerViewModelProvider)
                .ICustomTabsCallback(BPayViewModel.class, bPayViewModelProvider)
                .ICustomTabsCallback(FeatureViewModel5.class, featureViewModel5Provider)
                .ICustomTabsCallback(FeatureViewModel6.class, featureViewModel6Provider).ICustomTabsCallback(FeatureViewModel7.class, featureViewModel7Provider)
                .ICustomTabsCallback(FeatureViewModel8.class, featureViewModel8Provider).ICustomTabsCallback(FeatureViewModel9.class, featureViewModel9Provider)
                .ICustomTabsCallback(FeatureViewModel10.class, featureViewModel10Provider)
                .ICustomTabsCallback(FeatureViewModel11.class, featureViewModel11Provider).ICustomTabsCallback(FeatureViewModel12.class, featureViewModel12Provider)
                .ICustomTabsCallback(FeatureViewModel13.class, featureViewModel13Provider).ICustomTabsCallback(FeatureViewModel14.class, featureViewModel14Provider)
                .ICustomTabsCallback(FeatureViewModel15.class, featureViewModel15Provider).ICustomTabsCallback(FeatureViewModel16.class, featureViewModel16Provider)
                .ICustomTabsCallback(PayAnyoneViewModel.class, payAnyoneViewModelProvider)
                .ICustomTabsCallback(PayeeViewModel.class, payeeViewModelProvider).ICustomTabsCallback(FeatureViewModel17.class, featureViewModel17Provider)
                .ICustomTabsCallback(FeatureViewModel18.class, featureViewModel18Provider)
                .ICustomTabsCallback(ScheduledPaymentViewModel.class, scheduledPaymentViewModelProvider)
                .ICustomTabsCallback(FeatureViewModel19.class, featureViewModel19Provider).ICustomTabsCallback(FeatureViewModel20.class, featureViewModel20Provider)
                .ICustomTabsCallback(FeatureViewModel21.class, featureViewModel21Provider).ICustomTabsCallback(FeatureViewModel22.class, featureViewModel22Provider)
                .ICustomTabsCallback(TransferViewModel.class, transferViewModelProvider)
                .ICustomTabsCallback(FeatureViewModel23.class, featureViewModel23Provider)
                .ICustomTabsCallback(FeatureViewModel24.class, featureViewModel24Provider)
                .ICustomTabsCallback(FeatureViewModel25.class, featureViewModel25Provider)
                .ICustomTabsCallback(FeatureViewModel26.class, featureViewModel26Provider)
                .ICustomTabsCallback(FeatureViewModel27.class, featureViewModel27Provider).ICustomTabsCallback(FeatureViewModel28.class, featureViewModel28Provider)
                .ICustomTabsCallback(FeatureViewModel29.class, featureViewModel29Provider)
                .ICustomTabsCallback(FeatureViewModel30.class, featureViewModel30Provider).ICustomTabsCallback(FeatureViewModel31.class, featureViewModel31Provider)
                .ICustomTabsCallback(FeatureViewModel32.class, featureViewModel32Provider).ICustomTabsCallback(FeatureViewModel33.class, featureViewModel33Provider)
                .ICustomTabsCallback(FeatureViewModel34.class, featureViewModel34Provider)
                .ICustomTabsCallback(FeatureViewModel35.class, featureViewModel35Provider)
                .ICustomTabsCallback(FeatureViewModel36.class, featureViewModel36Provider)
                .ICustomTabsCallback(FeatureViewModel37.class, featureViewModel37Provider);
        // Wraps the builder's accumulated entries, 37 numbered feature view models plus the six
        // payment view models, 43 keys in all; a view model class absent from the chain above has
        // no entry to look up.
        viewModelMapProvider = new Wr<>(mapBuilder.extraCallbackWithResult, (byte) 0);
        // The view model factory provider receives the whole class-to-provider map in one piece,
        // so adding a view model means adding both its provider and its map entry before this
        // line.
        viewModelFactoryProvider = Wo.extraCallback(Binding42Factory.create(viewModelMapProvider));
        // From here on, the providers are built after the map, so none of the view models in the
        // map can receive them; a view model needing one would require moving that provider above
        // its create call.
        serviceModuleBinding8Provider = Wo.extraCallback(ServiceModuleBinding8Factory.create(serviceModule, appModuleBinding1Provider));
        binding43Provider = Wo.extraCallback(Binding43Factory.create(serviceModuleBinding4Provider, dataModuleBinding1Provider));
        binding44Provider = Wo.extraCallback(Binding44Factory.create(appModuleBinding1Provider, serviceModuleBinding4Provider,
                dataModuleBinding1Provider));
        // Typed local aliases of serviceModuleBinding4Provider and dataModuleBinding1Provider;
        // they carry element types into the next create call and are the same provider objects as
        // the fields.
        Yr<ServiceDependency> serviceDependencyProvider = serviceModuleBinding4Provider;
        Yr<DataDependency> dataDependencyProvider = dataModuleBinding1Provider;
        // The data provider fills both the second and third data-typed slots, so those two
        // parameters are served by a single provider.
        binding45Provider = Wo.extraCallback(Binding45Factory.create(appModuleBinding1Provider, serviceDependencyProvider, dataDependencyProvider, dataDependencyProvider, serviceModuleBinding1Provider));
        binding46Provider = Wo.extraCallback(Binding46Factory.create());
        // binding47 is built from binding24 and, after a raw cast, becomes the first input of
        // binding49 alongside binding48, apiHolder, dataModuleBinding1 and networkModuleBinding3.
        binding47Provider = Binding47Factory.create(binding24Provider);
        binding48Provider = Wo.extraCallback(Binding48Factory.create());
        binding49Provider = Wo.extraCallback(Binding49Factory.create((Yr) binding47Provider,
                binding48Provider, apiHolderProvider, dataModuleBinding1Provider,
                networkModuleBinding3Provider));
        // The KYC mapper factory needs no inputs, so its position only has to come before any code
        // that reads kycUiMapperProvider.
        kycUiMapperProvider = Wo.extraCallback(KycUiMapper_Factory.create());
        binding50Provider = Wo.extraCallback(Binding50Factory.create(serviceModuleBinding4Provider));
        // binding51 and binding53 each derive from binding24, then feed binding52 and binding54
        // respectively, both of which also take networkModuleBinding3.
        binding51Provider = Binding51Factory.create(binding24Provider);
        binding52Provider = Wo.extraCallback(Binding52Factory.create(binding51Provider,
                dataModuleBinding1Provider, networkModuleBinding3Provider));
        binding53Provider = Wo.extraCallback(Binding53Factory.create(binding24Provider));
        binding54Provider = Wo.extraCallback(Binding54Factory.create((Yr) binding53Provider, networkModuleBinding3Provider));
        binding55Provider = Wo.extraCallback(Binding55Factory.create(serviceModuleBinding4Provider,
                binding18Provider));
        // binding56 and binding58 reuse the app and data or service bindings; like the other
        // post-map providers, they are stored in fields for readers outside this constructor.
        binding56Provider = Wo.extraCallback(Binding56Factory.create(appModuleBinding1Provider, dataModuleBinding1Provider));
        binding57Provider = Wo.extraCallback(Binding57Factory.create(binding24Provider));
        binding58Provider = Wo.extraCallback(Binding58Factory.create(appModuleBinding1Provider, serviceModuleBinding4Provider));
        // The raw cast on binding15Provider matches the create signature; this is the last
        // assignment, so it sees every provider built above.
        converterFromAccountToDetailsProvider = Wo.extraCallback(ConverterFromAccountToDetails_Factory.create((Yr) binding15Provider));
    }

    /**
     * Returns a new Builder each call, so builders are never shared; callers must call
     * setApplication before build or build throws IllegalStateException.
     */
    public static AppComponent2.AppComponentBuilder builder() {
        return new Builder();
    }
}
