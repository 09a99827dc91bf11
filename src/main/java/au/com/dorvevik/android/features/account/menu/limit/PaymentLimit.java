package au.com.dorvevik.android.features.account.menu.limit;

import java.math.BigDecimal;

/**
 * The daily Pay Anyone limits a customer can choose, lowest first. The last one, above $20,000,
 * is offered only where PaymentLimitPresenter supports it (a trusted device and an Orange
 * Everyday account), so it must stay last.
 */
public enum PaymentLimit {
    ONE_THOUSAND(new BigDecimal("1000")),
    FIVE_THOUSAND(new BigDecimal("5000")),
    TEN_THOUSAND(new BigDecimal("10000")),
    TWENTY_THOUSAND(new BigDecimal("20000")),
    OVER_TWENTY_THOUSAND(new BigDecimal("999999.99"));

    private final BigDecimal amount;

    PaymentLimit(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
