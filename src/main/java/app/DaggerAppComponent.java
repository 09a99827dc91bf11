package app;

import app.ui.AppComponent;
import app.ui.AppInjector;

/**
 * Where INGApplication gets its injector: getInstance() is AppComponent's builder, and
 * createInjector(app) seeds it with the application and builds the component.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static AppInjector.AppComponentBuilder getInstance() {
        return AppComponent.builder();
    }
}
