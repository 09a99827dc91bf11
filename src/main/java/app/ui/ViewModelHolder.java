package app.ui;

/**
 * A code-entry screen whose view model comes from getViewModelRef.
 */
public abstract class ViewModelHolder extends SecurityCodeBaseActivity {

    public abstract ViewModelRef getViewModelRef();

    @Override
    public OtpViewModelBase viewModel() {
        return (OtpViewModelBase) getViewModelRef();
    }
}
