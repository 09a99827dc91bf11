package app.ui;

/**
 * The hosts HostnameAllowlistVerifier accepts besides the configured ones: the default URL of each
 * of the four hosts (as DBClient and ApiClient default them), and host fragments, of which there
 * are none.
 */
final class TrustedHosts {
    static final String[] PRIMARY_HOSTS = {"https://sapi.bank.example", "https://api2.bank.example",
            "https://www.bank.example", "https://xapi.bank.example"};
    static final String[] SECONDARY_HOSTS = {};

    private TrustedHosts() {
    }
}
