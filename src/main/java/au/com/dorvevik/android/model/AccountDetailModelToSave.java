package au.com.dorvevik.android.model;

/**
 * Compact copy of the main AccountDetailModel fields; map() builds the model back.
 */
public class AccountDetailModelToSave {
    /**
     * Only these nine values are kept. Every other field of the rebuilt model keeps its
     * AccountDetailModel default.
     */
    public String accNum = "";   // account number
    public String anDis = "";    // account name display
    public String anMDis = "";   // masked account name display
    public String nn = "";       // nickname
    public double aBal;          // available balance
    public double cBal;          // current balance
    public int pType;            // product type
    public String pAbb = "";     // product abbreviation
    public String disc = "";     // disclaimer

    /**
     * Product is assigned before setAccountNumber because the setter reads Product.isSuperProduct
     * to decide whether to strip leading zeros.
     */
    public AccountDetailModel map() {
        AccountDetailModel accountDetailModelDaoModel = new AccountDetailModel();
        Product productDaoModel = new Product();
        productDaoModel.setProductType(pType);
        productDaoModel.setProductAbbreviation(pAbb);
        accountDetailModelDaoModel.Product = productDaoModel;
        accountDetailModelDaoModel.setAccountNumber(accNum);
        accountDetailModelDaoModel.AccountNameDisplay = anDis;
        accountDetailModelDaoModel.AccountNameMaskedDisplay = anMDis;
        accountDetailModelDaoModel.Nickname = nn;
        accountDetailModelDaoModel.Disclaimer = disc;
        accountDetailModelDaoModel.AvailableBalance = aBal;
        accountDetailModelDaoModel.CurrentBalance = cBal;
        return accountDetailModelDaoModel;
    }
}
