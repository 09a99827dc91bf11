// Stand-in for androidx.databinding:databinding-runtime (ObservableField). The runtime AAR comes
// only from Google's Maven repository, which this build cannot reach.
package androidx.databinding;

/**
 * An observable holder of one value. Setting a different value tells the observers (property id
 * 0). The bindings in this app read the value straight from {@link #mValue}, the field that the
 * library's get() returns, so the field is visible here.
 */
public class ObservableField<T> extends BaseObservable {
    public T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
