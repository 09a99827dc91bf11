package app.ui;

import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the presenter directly into the fragment's field; the fragment must not be null.
 */
public final class AddAmountFragmentMembersInjector implements MembersInjector<AddAmountFragment> {
    private final Provider<ChannelPresenter> presenterProvider;

    public AddAmountFragmentMembersInjector(Provider<ChannelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Sets the presenter only, from a fresh get() on each call; the fragment's base fields are
     * left to their own injectors.
     */
    @Override
    public void injectMembers(AddAmountFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddAmountFragment instance, ChannelPresenter presenter) {
        instance.presenter = presenter;
    }
}
