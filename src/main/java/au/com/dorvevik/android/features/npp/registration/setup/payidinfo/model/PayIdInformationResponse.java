/*
 * Models the reply to a PayID availability check. getPayIdTypeAvailable combines the inherited
 * status fields and the payload's Available flag into a ValidationResult holding a success flag
 * and an error code. PayIdInformation further sorts unavailable cases by whether a linked account
 * number came back.
 */
package au.com.dorvevik.android.features.npp.registration.setup.payidinfo.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

import app.ui.PayIdErrorCodes;
import app.ui.StringUtils;
import app.ui.ValidationResult;

public class PayIdInformationResponse extends BaseDGStatusDataContract<PayIdInformationResponse.PayIdInformation> {

    private boolean available() {
        return (Response != null) && Response.isAvailable();
    }

    /**
     * Checked in order: a failed result that has a status code returns its mapped reason code.
     * Otherwise a missing payload or Available=false returns the fixed code "600111". Only then
     * does it return true with a null message. A successful Result with a null Response therefore
     * still yields false.
     */
    public ValidationResult<Boolean, String> getPayIdTypeAvailable() {
        if (!Result && hasStatusCode()) {
            return new ValidationResult<>(false, PayIdErrorCodes.mapErrorCode(reasonCode()));
        } else {
            if (!available()) {
                return new ValidationResult<>(false, "600111");
            }

            return new ValidationResult<>(true, null);
        }
    }

    public static class PayIdInformation {

        @SerializedName("Available")
        private boolean available = false;

        @SerializedName("LinkedAccountNumber")
        private String linkedAccountNumber = "";

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public String getLinkedAccountNumber() {
            return linkedAccountNumber;
        }

        public void setLinkedAccountNumber(String linkedAccountNumber) {
            this.linkedAccountNumber = linkedAccountNumber;
        }

        /**
         * These two helpers never both return true, and both are false when available is true.
         * With available false, a non-empty linked number gives internal and an empty one gives
         * external.
         */
        public boolean hasInternalLinkedAccount() {
            return !available && !StringUtils.isEmpty(linkedAccountNumber);
        }

        public boolean hasExternalLinkedAccount() {
            return !available && StringUtils.isEmpty(linkedAccountNumber);
        }
    }
}
