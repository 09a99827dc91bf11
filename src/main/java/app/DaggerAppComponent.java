package app;

import app.ui.AppComponent;
import app.ui.AppComponent2;

/**
 * Where INGApplication gets its injector: getInstance() is AppComponent's builder, and
 * createInjector(app) seeds it with the application and builds the component.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static AppComponent2.AppComponentBuilder getInstance() {
        return AppComponent.builder();
    }
}
