package app.ui;

/**
 * The flavour UI manager the injector gives (SecondaryProvider builds one per call).
 */
public final class SecondaryHandler extends DefaultSslConfig {
}
