/*
 * Dagger members injector for CheckAndConfirmFragment. It holds providers for the Android
 * injector, the view-model factory and the presenter; injectMembers takes one value from each and
 * writes them into the fragment. The Android injector goes through DaggerFragment_MembersInjector,
 * the factory is assigned straight to viewModelFactory, and the presenter goes through
 * injectPresenter. injectPresenter is static, so the presenter can also be set on its own.
 * Injection must finish before onCreateView, which reads the presenter through getPresenter and
 * throws while the field is unset.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import app.ui.ModelFactory;
import javax.inject.Provider;

public final class CheckAndConfirmFragment_MembersInjector implements MembersInjector<CheckAndConfirmFragment> {
    private final Provider<AndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CheckAndConfirmPresenter> presenterProvider;
    private final Provider<ModelFactory> viewModelFactoryProvider;

    /**
     * Argument order is android injector, factory, presenter, which differs from the field
     * declaration order. Callers of create must pass providers in that order.
     */
    public CheckAndConfirmFragment_MembersInjector(Provider<AndroidInjector<Object>> provider, Provider<ModelFactory> provider2, Provider<CheckAndConfirmPresenter> provider3) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.presenterProvider = provider3;
    }

    public static MembersInjector<CheckAndConfirmFragment> create(Provider<AndroidInjector<Object>> provider, Provider<ModelFactory> provider2, Provider<CheckAndConfirmPresenter> provider3) {
        return new CheckAndConfirmFragment_MembersInjector(provider, provider2, provider3);
    }

    public final void injectMembers(CheckAndConfirmFragment checkAndConfirmFragment) {
        // Each get call returns whatever the provider's scope supplies. This class only assigns
        // the values and does not decide whether instances are shared.
        DaggerFragment_MembersInjector.injectAndroidInjector(checkAndConfirmFragment, (DispatchingAndroidInjector<Object>) this.androidInjectorProvider.get());
        checkAndConfirmFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        injectPresenter(checkAndConfirmFragment, this.presenterProvider.get());
    }

    public static void injectPresenter(CheckAndConfirmFragment checkAndConfirmFragment, CheckAndConfirmPresenter checkAndConfirmPresenter) {
        checkAndConfirmFragment.presenter = checkAndConfirmPresenter;
    }
}
