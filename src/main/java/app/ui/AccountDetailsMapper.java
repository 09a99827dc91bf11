package app.ui;

/**
 * Turns one account's loaded details into the texts its screens show.
 */
public interface AccountDetailsMapper {
    AccountDetailsUiModel map(AccountDetails accountDetails);
}
