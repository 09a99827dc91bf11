/*
 * Models the reply to a PayID creation call: a status envelope from BaseDGStatusDataContract
 * carrying a PayIdCreation payload, plus a top-level PayIdShortName. The outcome helpers read the
 * inherited Result flag, Response payload and reason code. On a failed result, canComplete decides
 * between needing a second factor and cancelling the flow, while isTechnicalError looks only at
 * the reason-code group. PayIdCreation is Parcelable so it can be passed between screens.
 */
package au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

import app.ui.Formatting;
import app.ui.PayIdErrorCodes;
import app.ui.StringUtils;

public class PayIdCreationResponse extends BaseDGStatusDataContract<PayIdCreationResponse.PayIdCreation> {

    public static class PayIdCreation implements Parcelable {

        @SerializedName("CanComplete")
        private boolean canComplete;

        @SerializedName("Email")
        private String email;

        @SerializedName("MobileNumber")
        private String mobileNumber;

        @SerializedName("ParkedId")
        private String parkedId;

        public PayIdCreation() {
        }

        /**
         * Reads in the same order writeToParcel writes: flag byte, email, mobile number, parked
         * id. Changing one side without the other misreads every later field.
         */
        protected PayIdCreation(Parcel in) {
            // The boolean travels as a byte: writeToParcel writes 1 for true and 0 for false, and
            // any nonzero byte reads back as true.
            canComplete = in.readByte() != 0;
            email = in.readString();
            mobileNumber = in.readString();
            parkedId = in.readString();
        }

        public boolean isCanComplete() {
            return canComplete;
        }

        public void setCanComplete(boolean canComplete) {
            this.canComplete = canComplete;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getParkedId() {
            return parkedId;
        }

        public void setParkedId(String parkedId) {
            this.parkedId = parkedId;
        }

        /**
         * Prefers the mobile number, masked with Formatting.maskAccountNumber, over the email,
         * which is returned unmasked. If both are set, the masked mobile is returned. If the
         * mobile is empty and the email is set, the email is returned. If both are empty, the
         * result is "".
         */
        public String getSentTo() {
            if (!StringUtils.isEmpty(mobileNumber))
                return Formatting.maskAccountNumber(mobileNumber);
            if (!StringUtils.isEmpty(email))
                return email;

            return "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (canComplete ? 1 : 0));
            dest.writeString(email);
            dest.writeString(mobileNumber);
            dest.writeString(parkedId);
        }

        @Override
        public String toString() {
            return "PayIdCreation{" +
                    "CanComplete=" + canComplete +
                    ", Email='" + email + '\'' +
                    ", MobileNumber='" + mobileNumber + '\'' +
                    ", ParkedId='" + parkedId + '\'' +
                    '}';
        }

        /**
         * Parcelable requires this static CREATOR so Android can rebuild instances and arrays from
         * a Parcel.
         */
        public static final Creator<PayIdCreation> CREATOR = new Creator<PayIdCreation>() {
            @Override
            public PayIdCreation createFromParcel(Parcel in) {
                return new PayIdCreation(in);
            }

            @Override
            public PayIdCreation[] newArray(int size) {
                return new PayIdCreation[size];
            }
        };
    }

    @SerializedName("PayIdShortName")
    private String payIdShortName;

    public String getPayIdShortName() {
        return payIdShortName;
    }

    public void setPayIdShortName(String payIdShortName) {
        this.payIdShortName = payIdShortName;
    }

    /**
     * Both this method and isFlowShouldBeCancelled need Result false and a non-null payload, and
     * they differ only on canComplete. So exactly one of them is true for such a response, and
     * both are false when Response is null or Result is true.
     */
    public boolean is2FARequired() {
        return !Result && Response != null && Response.canComplete;
    }

    public boolean isFlowShouldBeCancelled() {
        return !Result && Response != null && !Response.canComplete;
    }

    /**
     * Does not depend on the payload, so it can be true together with either of the two checks
     * above.
     */
    public boolean isTechnicalError() {
        return !Result && PayIdErrorCodes.isGroupTwo(reasonCode());
    }

    @Override
    public String toString() {
        return "PayIdCreationResponse{" +
                "PayIdShortName='" + payIdShortName + '\'' +
                ", Response=" + Response +
                ", StatusCodes=" + StatusCodes +
                '}';
    }
}
