/*
 * Dagger member injector for CheckAndConfirmListFragment. injectMembers takes one value from each
 * of its three providers and writes the Android injector, the view-model factory and the presenter
 * into the fragment, in that order.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import app.ui.ModelFactory;
import javax.inject.Provider;

public final class CheckAndConfirmListFragment_MembersInjector implements MembersInjector<CheckAndConfirmListFragment>
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ModelFactory> viewModelFactoryProvider;
    private final Provider<CheckAndConfirmListPresenter> presenterProvider;

    public CheckAndConfirmListFragment_MembersInjector(
            final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ModelFactory> viewModelFactoryProvider,
            final Provider<CheckAndConfirmListPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CheckAndConfirmListFragment> create(
            final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ModelFactory> viewModelFactoryProvider,
            final Provider<CheckAndConfirmListPresenter> presenterProvider) {
        return new CheckAndConfirmListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, presenterProvider);
    }

    public final void injectMembers(CheckAndConfirmListFragment instance) {
        // The inherited DaggerFragment field is set before the fragment's own fields. The
        // presenter must be in place before onViewCreated calls getPresenter, which throws when
        // the presenter is unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) this.androidInjectorProvider.get());
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Writes the package-visible presenter field directly, bypassing setPresenter and its null
     * check, so a null from the provider would leave the field null.
     */
    public static void injectPresenter(
            final CheckAndConfirmListFragment checkAndConfirmListFragment,
            final CheckAndConfirmListPresenter checkAndConfirmListPresenter) {
        checkAndConfirmListFragment.presenter = checkAndConfirmListPresenter;
    }
}
