/*
 * Consumes each API result from the view model's live data once. A holder already flagged as
 * handled is ignored. Otherwise it is flagged, and if it wraps a non-null value the activity's
 * completion hook runs. Null holders are skipped.
 */
package app.ui;

import androidx.lifecycle.Observer;

/**
 * An observer that marks each new value as handled and then calls
 * {@link NearlyThereActivity#onClosureComplete()}.
 */
public final class ClosureObserver<T> implements Observer {
    private final NearlyThereActivity activity;

    public ClosureObserver(NearlyThereActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ValueHolder valueHolder = (ValueHolder)value;
        if(valueHolder != null) {
            Object apiResult;
            if(valueHolder.flag) {
                apiResult = null;
            } else {
                // The flag is set before the value is used, so delivering the same holder again
                // does nothing.
                valueHolder.flag = true;
                apiResult = valueHolder.value;
            }

            if(apiResult != null) {
                ApiResult result = (ApiResult)apiResult;
                NearlyThereActivity.onClosureComplete();
                return;
            }

        }
    }
}
