package app.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members, so implementers owe only what AndroidInjector requires.
 */
public interface RewardsFragmentSubcomponent extends AndroidInjector {}
