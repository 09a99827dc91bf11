/*
 * Gives a base fragment its view-model factory by writing the viewModelFactory field directly.
 */
package app.ui;

import au.com.dorvevik.android.ui.BaseFragment;
import dagger.MembersInjector;

public final class BaseFragmentInjector {
  public static void injectViewModelFactory(final BaseFragment instance,
      ModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
