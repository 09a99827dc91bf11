/*
 * Sets an activity's viewModelFactory field by direct assignment, replacing any factory already
 * there.
 */
package app.ui;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import dagger.MembersInjector;

public final class ViewModelFactoryInjector {
  
    
  public static void injectViewModelFactory(BaseViewModelActivity activity, ModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
