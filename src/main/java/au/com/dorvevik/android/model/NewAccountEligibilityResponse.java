/*
 * Maps a new-account eligibility reply from JSON via Gson: a self-certification status string,
 * whether birth details are required, and a list of products. Each Product pairs an account type
 * with an eligible flag and its own StatusCodes array, so status codes are held per product. The
 * class adds only getters, so the mapped values are read-only through this type.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.data.service.model.StatusCode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewAccountEligibilityResponse extends BaseDGStatusDataContract<NewAccountEligibilityResponse> {

    public String getSelfCertStatus() {
        return selfCertStatus;
    }

    @SerializedName("SelfCertStatus")
    private String selfCertStatus;

    @SerializedName("BirthDetailsRequired")
    private boolean birthDetailsRequired;

    @SerializedName("Products")
    private List<Product> products;

    public boolean isBirthDetailsRequired() {
        return birthDetailsRequired;
    }

    public List<Product> getProducts() {
        return products;
    }

    public class Product {

        @SerializedName("AccountType")
        private String accountType;

        @SerializedName("Eligible")
        private boolean eligible;

        public String getAccountType() {
            return accountType;
        }

        public boolean isEligible() {
            return eligible;
        }

        /**
         * Null when a product's JSON has no StatusCodes key, so callers must check it before
         * iterating.
         */
        @SerializedName("StatusCodes")
        private StatusCode[] statusCodes;

        public StatusCode[] getStatusCodes() {
            return statusCodes;
        }
    }

}
