package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ReportLostCardActivitySubcomponentFactory extends AndroidInjector.Factory {
}
