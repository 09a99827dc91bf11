/*
 * Fills a CardValidationFragment's injected fields from three providers: the Android injector, the
 * view-model factory and the CardValidationViewModel. create builds an injector that holds the
 * providers. On every call, injectMembers takes a fresh value from each provider and assigns it to
 * the fragment.
 */
package au.com.dorvevik.android.of.account.activation;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import au.com.dorvevik.android.of.account.viewmodel.CardValidationViewModel;

import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.ui.ModelFactory;

public final class CardValidationFragment_MembersInjector implements MembersInjector<CardValidationFragment> {
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  private final Provider<CardValidationViewModel> mViewModelProvider;

  public CardValidationFragment_MembersInjector(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<CardValidationViewModel> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CardValidationFragment> create(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<CardValidationViewModel> mViewModelProvider) {
    return new CardValidationFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(CardValidationFragment instance) {
    // The Android injector is set first, through the DaggerFragment helper. The provider's value
    // is cast to DispatchingAndroidInjector, so a provider that returns any other AndroidInjector
    // fails here with ClassCastException.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Being static, it can assign the view model without an injector instance. It writes the field
   * directly and accepts null.
   */
  public static void injectMViewModel(
      CardValidationFragment instance, CardValidationViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
