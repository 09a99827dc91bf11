package au.com.dorvevik.android.features.account.accountclosure.reason;

import app.ui.ModelFactory;

import app.ui.We;
import app.ui.Wi;
import app.ui.Yr;

/**
 * Sets the fragment's injected fields, reading every provider again on each injectMembers call.
 */
public final class ReasonFragment_MembersInjector implements We<ReasonFragment> {
  private final Yr<Wi<Object>> androidInjectorProvider;

  private final Yr<ModelFactory> viewModelFactoryProvider;

  private final Yr<ReasonPresenter> presenterProvider;

  public ReasonFragment_MembersInjector(Yr<Wi<Object>> androidInjectorProvider,
      Yr<ModelFactory> viewModelFactoryProvider,
      Yr<ReasonPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static We<ReasonFragment> create(
      Yr<Wi<Object>> androidInjectorProvider,
      Yr<ModelFactory> viewModelFactoryProvider,
      Yr<ReasonPresenter> presenterProvider) {
    return new ReasonFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReasonFragment instance) {
    // These two fields are declared on a supertype, not in ReasonFragment.
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the public field directly, bypassing setPresenter; static so the presenter can be set
   * on its own.
   */
  public static void injectPresenter(ReasonFragment instance, ReasonPresenter presenter) {
    instance.presenter = presenter;
  }
}
