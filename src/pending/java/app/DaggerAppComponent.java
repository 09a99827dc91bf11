package app;

import app.ui.AppComponent;
import app.ui.AppComponent2;
import au.com.dorvevik.android.INGApplication;

import dagger.android.AndroidInjector;

/**
 * Where the application gets its injector: getInstance() takes a new builder of app.ui.AppComponent,
 * and createInjector(application) builds the component for that application.
 */
public final class DaggerAppComponent {
    private final AppComponent2.AppComponentBuilder builder;

    private DaggerAppComponent(AppComponent2.AppComponentBuilder builder) {
        this.builder = builder;
    }

    public static DaggerAppComponent getInstance() {
        return new DaggerAppComponent(AppComponent.builder());
    }

    /**
     * Seeds the builder with the application and builds the component; each call builds a new one.
     */
    public AndroidInjector<INGApplication> createInjector(INGApplication application) {
        return builder.create(application);
    }
}
