package app.ui;

/**
 * Turns raw AccountDetails into the display strings held by AccountDetailsUiModel.
 */
public interface AccountDetailsUiModelMapper {
    AccountDetailsUiModel map(AccountDetails accountDetails);
}
