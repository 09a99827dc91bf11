package app.ui;

import androidx.databinding.BaseObservable;

/**
 * What every rewards screen model shares: whether it is loading, failed, has nothing to show or is
 * refreshing. A change tells the bound layout to read the model again.
 */
public abstract class RewardsBaseModel extends BaseObservable {
    private boolean loading;
    private boolean error;
    private boolean empty;
    private boolean refreshing;

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
        notifyChange();
    }

    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyChange();
    }

    public boolean getRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyChange();
    }
}
