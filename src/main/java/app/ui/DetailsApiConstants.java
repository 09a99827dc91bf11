package app.ui;

/**
 * The product categories the bank gives each account in its push notification settings. The
 * notification screens group accounts by them, in the order everyday, savings and term deposits,
 * loans, credit; they are the category names NotificationsRepository turns into group titles.
 */
public final class DetailsApiConstants {
    public static final String PRODUCT_CATEGORY_EVERYDAY_ACCESS = "Transaction";
    public static final String PRODUCT_CATEGORY_NGM = "Savings";
    public static final String PRODUCT_CATEGORY_TERM_DEPOSIT = "Term_Deposit";
    public static final String PRODUCT_CATEGORY_LOAN_CATEGORY = "Loans";
    public static final String PRODUCT_CATEGORY_CREDIT_CARD = "Consumer_Credit";

    private DetailsApiConstants() {
    }
}
