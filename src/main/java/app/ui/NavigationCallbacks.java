package app.ui;

public interface NavigationCallbacks {

    /** The shown contact details are loaded; the edit screen may open. */
    void onContactDetailsLoaded();

    /** An address type was chosen on the edit screen; the address search opens. */
    void onAddressSaved();

    /**
     * Called when the manual entry row in AddressSearchAdapter is clicked.
     */
    void onManualEntry();

    /** The edited details are saved; the edit screen closes. */
    void onContactSaved();

    void updateActionBarTitle(String string);

}
