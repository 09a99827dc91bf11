package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import app.ui.Formatting;
import app.ui.StringUtils;

/**
 * Account model built from service JSON and kept through Java serialization. Product is created in
 * the constructor because many methods below call it without a null check.
 */
public class AccountDetailModel implements Serializable
{
    private static final long serialVersionUID = -329983521628069604L;
    private static final int  SUPER_ACCOUNT_DIGIT = 6;
    public String AccountName = "";
    public String AccountNameDisplay = "";
    public String AccountNameFullDisplay = "";
    public String AccountNameMaskedDisplay = "";
    public String Nickname = "";
    private String AccountNumber = "";
    public AccountTransactions AccountTransactions = null;
    public double AvailableBalance = 0;
    public String BSB = "";
    public boolean CanSendReciept = false;
    public double CurrentBalance = 0;
    public double PayableBalance = 0;
    public boolean OperationAuthority = false;
    public float PayAnyoneAvailable = 0;
    public float PayAnyoneDailyLimit = 0;
    public boolean accountStatusForDashboard = true;
    public boolean accountDashBoardItemEnabled = true;
    @Deprecated
    public float PayAnyoneLimit = 0;
    public Product Product = null;
    public String Disclaimer = "";
    public int selectedTab = 0;
    public int AccountOwnerType;
    public int AccountStatus;
    public ArrayList<EligibleAccountsModel> EligibleAccounts;
    /**
     * Transient, so Java serialization drops it and it comes back null. isActiveOEOrOOCard then
     * returns false until a card is attached again.
     */
    public transient CardsDetailModel card;
    public ArrayList<FutureTransaction> FutureDatedTransaction=null;
    public ArrayList<PendingVisaTransactions> PendingVisaTransaction=null;
    public boolean IsShowRoundupTally = false;
    public boolean IsNppSendable = false;
    public boolean IsShowRoundupSettings = false;
    public int ProductTypeInstanceNumber = 0;
    public boolean BannerCancelled = false;

    public AccountDetailModel()
    {
        // Keeps Product non-null for getPaddedAccountNumber, setAccountNumber,
        // canChangePayAnyoneLimit and the other product-type checks, which call it unguarded.
        Product = new Product();
        FutureDatedTransaction = new ArrayList<>();
        PendingVisaTransaction= new ArrayList<>();
    }
    
    @SerializedName("PayAnyoneTemporaryLimit")
    private BigDecimal payAnyoneTemporaryLimit;
    
    /**
     * A missing temporary limit reads as zero, which isTemporaryLimitSetAndOverDailyLimit treats
     * as not set.
     */
    public BigDecimal getPayAnyoneTemporaryLimit() {
        return payAnyoneTemporaryLimit == null? BigDecimal.ZERO :payAnyoneTemporaryLimit;}
    
    public void setPayAnyoneTemporaryLimit(BigDecimal payAnyoneTemporaryLimit) {
        this.payAnyoneTemporaryLimit = payAnyoneTemporaryLimit;}

    public String getPaddedAccountNumber() {
        if (Product.isSuperProduct())
            return formatSuperAccountNumber(AccountNumber);
        else
            return  Formatting.padAccountNumber(AccountNumber);
    }
    
    /**
     * Filled on the first getAccountNumber call, using the Product type at that moment, and
     * returned unchanged on later calls until setAccountNumber clears it.
     */
    private String accountNumberNoLeadingZero;
    public String getAccountNumber() {
	    if (accountNumberNoLeadingZero == null) {
		    //super funds should be an exception of not removing leading values
		    if (Product.isSuperProduct())
			    accountNumberNoLeadingZero = AccountNumber;
		    else
			    accountNumberNoLeadingZero = StringUtils.stripLeadingZeros(AccountNumber);
	    }
	    return accountNumberNoLeadingZero;
    }

    /**
     * Product must be set before this is called, because its type decides whether leading zeros
     * are stripped.
     */
    public void setAccountNumber(String accountNumber) {
        if(Product.isSuperProduct())
            AccountNumber = accountNumber;
        else
            AccountNumber = StringUtils.stripLeadingZeros(accountNumber);
        accountNumberNoLeadingZero = null;
    }

    public String getAccountNameDisplay() {
        return AccountNameDisplay;
    }

    /**
     * Super numbers are kept to exactly six characters. For example, "123" becomes "000123", and a
     * ten-character number is cut to six. Null or empty input gives "".
     */
    String formatSuperAccountNumber(String accountNumber) {
        if(StringUtils.isEmpty(accountNumber))
            return "";
        if(accountNumber.length() < 6) {
            return StringUtils.padStart(accountNumber, SUPER_ACCOUNT_DIGIT, '0');
        }
        return StringUtils.truncate(accountNumber, SUPER_ACCOUNT_DIGIT);
    }

    public boolean isCredit() {
        return Product!=null && Product.isCredit();
    }
    public boolean isOe() {
        return Product!=null && Product.isOE();
    }

    public boolean isSm() {
        return Product!=null && Product.isSM();
    }

    public boolean isInsurance() {
        return Product != null && Product.getProductType() == 101;
    }

    public boolean isActive(){
        return AccountStatus == 1;
    }

    public boolean isPending() {
        return AccountStatus == 2;
    }
   
    public boolean isDormant() {
        return AccountStatus == 3;
    }

    public boolean canChangePayAnyoneLimit(){
       return AccountStatus != 6 &&
               AccountStatus != 5 &&
               (Product.canBpay() || Product.canPayAnyone());
    }
    
    public boolean canChangeAccountName(){
        return Product.getProductType() != 5 &&
               AccountStatus != 6 &&
               AccountStatus != 5 &&
               AccountStatus != 8;
    }
    
    public boolean isPersonalLoanAccount() {
        return Product.getProductType() == 7;
    }

    public boolean isOwner() {
        return AccountOwnerType == 1;
    }

    public boolean isAdditionalCreditCardAccountHolder() {
        return AccountOwnerType == 2 && isCredit();
    }
    
    public boolean isMortgageAccount() {
        return Product.getProductType() == 2;
    }

    public boolean insufficientFunds(double value){

        // Both amounts go through Formatting.roundTwoDecimals, so the raw doubles are never compared
        // directly.
        return Formatting.roundTwoDecimals(value) > Formatting.roundTwoDecimals(AvailableBalance);
    }

	/**
	 * Returns true if the transfer amount is over available pay anyone funds
	 * @param value amount to compare
	 * @return true if amount to pay exceeds available pay anyone funds
	 */
    public boolean isOverPayAnyoneAvailable(double value) {
	    // PayAnyoneAvailable is a float, so it uses the float variant of the formatter.
	    return Formatting.roundTwoDecimals(value) > Formatting.roundTwoDecimals(PayAnyoneAvailable);
    }

	/**
	 * Returns true if the transfer amount is over max pay anyone amount
	 * @param value amount to compare
	 * @return true if amount to pay exceeds max pay anyone amount
	 */
    public boolean isOverMaxTransferAmount(double value) {
	    // maximum amount allowed for a single transfer
	    return Formatting.roundTwoDecimals(value) > Formatting.roundTwoDecimals(999999.99);
    }

	/**
	 * Returns true if the transfer amount is over pay anyone daily limit
	 * @param value amount to compare
	 * @return true if amount to pay exceeds pay anyone daily limit
	 */
	public boolean isOverDailyLimit(double value) {
		return Formatting.roundTwoDecimals(value) > Formatting.roundTwoDecimals(PayAnyoneDailyLimit);
	}
	
	public boolean isTemporaryLimitSetAndOverDailyLimit(double value) {
		// True only when a positive temporary limit exists and the amount also exceeds the daily
		// limit.
		return getPayAnyoneTemporaryLimit().doubleValue() > 0.0 && isOverDailyLimit(value) ;
	}

	/**
	 * true if the account is <em>Active</em> (status), is an OE or credit account,
	 * and its card is active and not overwritten by the local flag
	 */
	public boolean isActiveOEOrOOCard(){
		// card is checked for null before any card call, since it is transient and may not be
		// attached.
		return isActive() && (isOe() || isCredit()) && card != null && card.isCardNotOverwrittenByLocalFlag() && card.isActive();
	}
}
