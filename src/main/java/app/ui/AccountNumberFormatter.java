package app.ui;

/**
 * Account numbers as the bank's services send them, zero-padded to ten digits, turned into the
 * form the app keeps them in, without leading zeros ("0040000001" gives "40000001").
 */
public final class AccountNumberFormatter {
    private AccountNumberFormatter() {
    }

    public static String fromApi(String accountNumber) {
        return StringUtils.stripLeadingZeros(accountNumber);
    }
}
