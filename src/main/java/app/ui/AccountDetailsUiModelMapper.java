/*
 * Contract for turning an AccountDetails record into AccountDetailsUiModel display strings.
 */
package app.ui;

public interface AccountDetailsUiModelMapper extends AccountDetailsMapper {
    AccountDetailsUiModel map(AccountDetails accountDetails);
}
