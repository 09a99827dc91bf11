/*
 * Holds one state model and pushes it to each registered listener through onDataBound whenever
 * bindData replaces it.
 */
package au.com.dorvevik.android.of.mvvm;

public class BaseViewModel<EVENT extends IViewModelEvent<MODEL>, MODEL extends BaseStateModel> extends BaseObservable<EVENT> {
    public MODEL mModel;

    public MODEL getModel() {
        return mModel;
    }

    public void bindData(MODEL model) {
        mModel = model;

        for(IViewModelEvent<MODEL> event : this) {
            event.onDataBound(model);
        }
    }
}
