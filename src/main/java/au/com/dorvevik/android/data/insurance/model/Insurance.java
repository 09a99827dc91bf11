/*
 * Insurance helpers that build display data for a policy, produce a fixed insurance account-status
 * model, and read cached policies from an AccountApi under KEY_INSURANCE. The methods share no
 * state other than that cache key.
 */
package au.com.dorvevik.android.data.insurance.model;

import android.content.Context;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.EnumerationModel;

import java.util.HashMap;
import java.util.List;

import app.ui.AccountApi;

public final class Insurance {
    public static final String KEY_INSURANCE = "key_insurance";

    public static final InsuranceViewData toInsurancePolicyViewData(final InsurancePolicy policy, final Context context, final String productType) {
        // Only the exact, case-sensitive value "Travel" gets the "Ends:" label, and any other
        // value, including null, gets "Renews:". The trailing non-breaking space prevents a line
        // break straight after the label.
        final String renewType = "Travel".equals(productType) ? "Ends:\u00a0" : "Renews:\u00a0";

        return new InsuranceViewData(
                policy.getDescription(),
                policy.getPolicyNumber(),
                policy.getRenewalDate(),
                renewType
        );
    }

    /**
     * Every call returns a new model with the same fixed product values and prompting turned off.
     */
    public static final AccountStatusModel toAccountStatusModel() {

        AccountDetailModel detailModel = new AccountDetailModel();

        detailModel.Product.setProductType(101);
        detailModel.Product.setProductAbbreviation("INSURANCE");
        detailModel.Product.setProductName(EnumerationModel.ProductNames.INSURANCE.getDisplayName());

        AccountStatusModel statusModel = new AccountStatusModel(detailModel);

        statusModel.isPromptEnable = false;

        return statusModel;
    }

    @SuppressWarnings("unchecked")
    public static final HashMap<String, List<InsurancePolicy>> getInsuranceData(final AccountApi accountApi) {
        // An empty HashMap is passed along with the key. The unchecked cast throws
        // ClassCastException here if the returned object is not a HashMap.
        Object object = accountApi.getCached(Insurance.KEY_INSURANCE, new HashMap<String, List<InsurancePolicy>>());

        return (HashMap<String, List<InsurancePolicy>>) object;
    }
}
