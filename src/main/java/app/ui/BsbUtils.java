package app.ui;

/**
 * BSB rules of the payment screens. As elsewhere in the app (the transfer screen marks an account
 * with a valid BSB as internal), an account with a valid BSB is one of the customer's own accounts
 * at this bank, whose available balance the app knows.
 */
public final class BsbUtils {
    private BsbUtils() {
    }

    public static boolean isInternalBsb(String bsb) {
        return StringUtils.isValidBsb(bsb);
    }

    /** Only an internal account's balance is known, so only its payments are checked against it. */
    public static boolean requiresBalanceCheck(String bsb) {
        return isInternalBsb(bsb);
    }
}
