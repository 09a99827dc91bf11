/*
 * Holds the product abbreviation, sent by Gson as "ProductAbbreviation", for a request that lists
 * account-closing reasons for that product.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public final class GetListOfAccountClosingReasonsRequest implements IBaseRequestInterface {

    @SerializedName("ProductAbbreviation")
    private final String productAbbreviation;

    public GetListOfAccountClosingReasonsRequest(final String productAbbreviation) {
        this.productAbbreviation = productAbbreviation;
    }

    public String getProductAbbreviation() {
        return productAbbreviation;
    }
}
