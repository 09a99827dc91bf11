package app.ui;

import au.com.dorvevik.android.INGApplication;

/**
 * Injector component over the application type; its builder is an abstract BaseMarker.Base.
 */
@InjectorComponent
public interface AppComponent2 extends BaseMarker<INGApplication> {
    abstract class AppComponentBuilder extends BaseMarker.Base<INGApplication> {
    }
}
