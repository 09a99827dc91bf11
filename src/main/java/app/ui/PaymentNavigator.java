package app.ui;

/**
 * The single navigator of the dashboard's payment choices. The Pay option listeners read INSTANCE
 * before they start a payment screen.
 */
public final class PaymentNavigator {
    public static final PaymentNavigator INSTANCE = new PaymentNavigator();

    private PaymentNavigator() {
    }
}
