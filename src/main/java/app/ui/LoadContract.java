package app.ui;

/**
 * What a screen that loads one account's details hands its loader: the load callback.
 */
public interface LoadContract {

    interface LoadCallback<R> extends Loader.LoadCallback<R> {
    }
}
