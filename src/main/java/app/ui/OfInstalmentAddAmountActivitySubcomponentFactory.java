package app.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members, so implementers owe only what AndroidInjector.Factory requires.
 */
public interface OfInstalmentAddAmountActivitySubcomponentFactory extends AndroidInjector.Factory {}
