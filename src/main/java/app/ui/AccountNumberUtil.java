package app.ui;

/**
 * Account numbers in the form the card requests send them.
 */
public final class AccountNumberUtil {
    private AccountNumberUtil() {
    }

    public static String format(String accountNumber) {
        return StringUtils.stripLeadingZeros(accountNumber);
    }
}
