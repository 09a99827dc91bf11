package app.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members, so implementers owe only what AndroidInjector.Factory requires.
 */
public interface CharityFragmentSubcomponentFactory extends AndroidInjector.Factory {}
