package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.SignOnHelper;

/**
 * Sets the injected fields of INGApplication, one static method a field.
 */
public final class INGApplicationInjector {
    private INGApplicationInjector() {
    }

    public static void injectFeaturesToggle(INGApplication instance, FeaturesToggle featuresToggle) {
        instance.featuresToggle = featuresToggle;
    }

    public static void injectAccountApi(INGApplication instance, AccountApi dbClient) {
        instance.dbClient = dbClient;
    }

    public static void injectFileStorage(INGApplication instance, FileStorage fileHelper) {
        instance.fileHelper = fileHelper;
    }

    /**
     * Sets the flavour UI manager, the object that starts the logger service.
     */
    public static void injectFlavourUiManager(INGApplication instance, FlavourUiManager flavourUiManager) {
        instance.flavourUiManager = flavourUiManager;
    }

    public static void injectSignOnHelper(INGApplication instance, SignOnHelper signOnHelper) {
        instance.signOnHelper = signOnHelper;
    }
}
