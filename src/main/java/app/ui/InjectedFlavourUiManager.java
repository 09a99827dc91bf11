package app.ui;

/**
 * The flavour UI manager the injector gives (InjectedFlavourUiManagerFactory builds one per call).
 */
public final class InjectedFlavourUiManager extends DefaultFlavourUiManager {
}
