package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface FingerprintTermsActivitySubcomponentFactory extends AndroidInjector.Factory {
}
