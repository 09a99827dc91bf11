/*
 * Dagger members injector that fills AutoPaySetupFragment's injected fields from the providers
 * given at construction. injectMembers first sets the Android injector and view model factory
 * inherited from the Dagger fragment base class. It then sets mDB and mViewModel through the
 * static helpers. Each get call is made at injection time, so the provider decides whether
 * instances are shared.
 */
package au.com.dorvevik.android.of.account.activation;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import au.com.dorvevik.android.of.account.viewmodel.CardAutoPayViewModel;

import app.ui.AccountApi;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import app.ui.ModelFactory;
import javax.inject.Provider;

public final class AutoPaySetupFragment_MembersInjector implements MembersInjector<AutoPaySetupFragment> {
  /**
   * Supplies the injector that the Dagger fragment base class expects; it is cast to
   * DispatchingAndroidInjector when it is injected.
   */
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  private final Provider<AccountApi> mDBProvider;

  private final Provider<CardAutoPayViewModel> mViewModelProvider;

  public AutoPaySetupFragment_MembersInjector(Provider<AndroidInjector<Object>> androidInjectorProvider, Provider<ModelFactory> viewModelFactoryProvider, Provider<AccountApi> mDBProvider, Provider<CardAutoPayViewModel> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mDBProvider = mDBProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AutoPaySetupFragment> create(Provider<AndroidInjector<Object>> androidInjectorProvider, Provider<ModelFactory> viewModelFactoryProvider, Provider<AccountApi> mDBProvider, Provider<CardAutoPayViewModel> mViewModelProvider) {
    return new AutoPaySetupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mDBProvider, mViewModelProvider);
  }

  @Override
  public final void injectMembers(AutoPaySetupFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    // The view model factory is assigned directly, so the fragment's field must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectMDB(instance, mDBProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * These static helpers let other generated injectors set the same fields without building an
   * instance of this class.
   */
  public static void injectMDB(AutoPaySetupFragment instance, AccountApi mDB) {
    instance.mDB = mDB;
  }

  public static void injectMViewModel(AutoPaySetupFragment instance, CardAutoPayViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
