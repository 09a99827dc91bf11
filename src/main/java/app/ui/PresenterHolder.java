package app.ui;

/**
 * Base class for the presenters injected into MVP activities and fragments.
 *
 * @param <V> the view contract
 */
public abstract class PresenterHolder<V extends PresenterContract.MvpView> {
    /**
     * No constructor sets it, so it is null until assigned.
     */
    public V view;
}
