/*
 * Assigns a presenter straight into an MVP activity's mPresenter field, so no setter is needed.
 */
package app.ui;

import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;

import dagger.MembersInjector;

public final class ActivityPresenterInjector<P extends PresenterHolder> {
  public static <P extends PresenterHolder> void injectPresenter (BaseMvpActivity<P> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
