package app.ui;

/**
 * What a load of one account's details delivers, through DataSource and Loader; the details
 * themselves are an AccountDetails.
 */
public abstract class AccountDetailsData {
}
