/*
 * Callback contract a view model uses to announce a newly bound state model.
 */
package au.com.dorvevik.android.of.mvvm;

public interface IViewModelEvent<MODEL extends BaseStateModel> {
    void onDataBound(MODEL viewModel);
}
