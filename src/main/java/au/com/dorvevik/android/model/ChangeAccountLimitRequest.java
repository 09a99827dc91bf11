/*
 * An immutable body that pairs one account number with its new daily Pay Anyone limit. Both values
 * are set once in the constructor and read back through the getters.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Sets an account's daily Pay Anyone limit. A limit above $20,000 is a temporary limit.
 */
public class ChangeAccountLimitRequest implements IBaseRequestInterface {
    @SerializedName("AccountNumber")
    private final String accountNumber;
    /**
     * BigDecimal keeps the dollar amount exact, with no floating-point rounding, when Gson writes
     * it out as a JSON number.
     */
    @SerializedName("PayAnyoneDailyLimit")
    private final BigDecimal payAnyoneDailyLimit;

    public ChangeAccountLimitRequest(String accountNumber, BigDecimal payAnyoneDailyLimit) {
        this.accountNumber = accountNumber;
        this.payAnyoneDailyLimit = payAnyoneDailyLimit;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public BigDecimal getPayAnyoneDailyLimit() {
        return payAnyoneDailyLimit;
    }
}
