package app.ui;

import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import dagger.MembersInjector;

/**
 * Assigns the presenter directly into the fragment's field; the fragment must not be null.
 */
public final class AddAmountFragmentMembersInjector implements MembersInjector<AddAmountFragment> {
    public static void injectPresenter(AddAmountFragment instance, ChannelPresenter presenter) {
        instance.presenter = presenter;
    }
}
