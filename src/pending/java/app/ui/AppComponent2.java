package app.ui;

import au.com.dorvevik.android.INGApplication;

import dagger.Component;
import dagger.android.AndroidInjector;

/**
 * Injector component over the application type; its builder is an abstract AndroidInjector.Builder.
 */
@Component
public interface AppComponent2 extends AndroidInjector<INGApplication> {
    abstract class AppComponentBuilder extends AndroidInjector.Builder<INGApplication> {
    }
}
