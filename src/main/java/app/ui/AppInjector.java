package app.ui;

import au.com.dorvevik.android.INGApplication;

import dagger.Component;
import dagger.android.AndroidInjector;

/**
 * Injector component over the application type; its builder is an abstract AndroidInjector.Builder.
 */
@Component
public interface AppInjector extends AndroidInjector<INGApplication> {
    abstract class AppComponentBuilder extends AndroidInjector.Builder<INGApplication> {
        /** Seeds the builder with the application and builds the component (AndroidInjector.Builder.create). */
        public final AndroidInjector<INGApplication> createInjector(INGApplication application) {
            return create(application);
        }
    }
}
