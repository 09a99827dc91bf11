package app.ui;

/**
 * What a screen that loads one account's details hands its loader: the load callback, which also
 * answers a failed load under the name the account details screen calls.
 */
public interface LoadContract {

    interface LoadCallback<R> extends Loader.LoadCallback<R> {

        /** A failed load, reported as its error code. */
        default void onFailed(String error) {
            onError(error);
        }
    }
}
