package app.ui;

public interface NavigationCallbacks {

    void onBack();

    void onCancel();

    /**
     * Called when the manual entry row in AddressSearchAdapter is clicked.
     */
    void onManualEntry();

    void onComplete();

    void updateActionBarTitle(String string);

}
