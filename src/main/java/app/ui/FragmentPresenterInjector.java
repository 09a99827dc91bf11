/*
 * Assigns a presenter straight into an MVP fragment's mPresenter field, so no setter is needed.
 */
package app.ui;

import au.com.dorvevik.android.infra.mvp.BaseMvpFragment;

import dagger.MembersInjector;

public final class FragmentPresenterInjector<P extends PresenterHolder> {
  public static <P extends PresenterHolder> void injectPresenter (BaseMvpFragment<P> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
