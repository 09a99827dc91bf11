package app.ui;

/**
 * The account-editing screen's settings holder: EditAccountsFragment keeps a reference but reads
 * nothing from it; what the screen shows comes from the option it is opened with.
 */
public final class AccountsConfig {
}
