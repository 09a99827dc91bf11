/*
 * Dagger members injector for ReasonFragment. It keeps three providers and, in injectMembers,
 * fills the fragment's Android injector, its viewModelFactory field and its presenter field. Each
 * provider's get() is called at injection time. The presenter must therefore be injected before
 * any lifecycle method calls getPresenter(), or those calls see null. The static injectPresenter
 * lets other generated code set the presenter alone.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import dagger.android.support.DaggerFragment_MembersInjector;
import app.ui.ModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ReasonFragment_MembersInjector implements MembersInjector<ReasonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  private final Provider<ReasonPresenter> presenterProvider;

  public ReasonFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<ReasonPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReasonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<ReasonPresenter> presenterProvider) {
    return new ReasonFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReasonFragment instance) {
    // The provider result is cast to DispatchingAndroidInjector<Object> before it is passed to the
    // base fragment's injector helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReasonFragment instance, ReasonPresenter presenter) {
    // Writes the public presenter field directly, without going through setPresenter.
    instance.presenter = presenter;
  }
}
