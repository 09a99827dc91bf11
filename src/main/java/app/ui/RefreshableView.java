package app.ui;

import android.view.View;

/**
 * The refresh listener of the message list's pull-to-refresh view, under the names the list
 * implements: a pull reloads the list's first page in the background.
 */
public final class RefreshableView {

    private RefreshableView() {
    }

    public interface PullToRefreshListener<V extends View> extends PullToRefreshBase.PullToRefreshListener<V> {
        void onSaveStarted();

        /** Runs in the background when a pull is released. */
        Object onReferenceDataLoad();

        /** Gets onReferenceDataLoad's result on the main thread. */
        void onSaveFinished(Object result);

        @Override
        default Object onRefreshInBackground() {
            onSaveStarted();
            return onReferenceDataLoad();
        }

        @Override
        default void onRefreshComplete(Object result) {
            onSaveFinished(result);
        }
    }
}
