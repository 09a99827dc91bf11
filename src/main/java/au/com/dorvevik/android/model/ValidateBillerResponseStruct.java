/*
 * Converts a biller-lookup service reply into the status-contract form. A true Result becomes the
 * string "0" with the payload carried over. A false Result yields the reason code and the reply's
 * status codes turned into strings.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.StatusCode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ValidateBillerResponseStruct extends BaseStatusDataContract {
    @SerializedName("Response")
    private ValidateBillerResponse response;

    public ValidateBillerResponse getResponse() {
        return response;
    }

    public void setResponse(ValidateBillerResponse response) {
        this.response = response;
    }

    public static ValidateBillerResponseStruct convert(ValidateBillerResponseDgStruct validateBillerResponseDgStruct){
        ValidateBillerResponseStruct validateBillerResponseStruct = new ValidateBillerResponseStruct();
        // On success StatusDataContract is not touched, and the payload object is shared, not
        // copied.
        if(validateBillerResponseDgStruct.Result){
            validateBillerResponseStruct.Result = "0";
            validateBillerResponseStruct.setResponse(validateBillerResponseDgStruct.getResponse());
        }else{
            validateBillerResponseStruct.Result = validateBillerResponseDgStruct.reasonCode();
            // A null or empty list leaves StatusDataContract as the base class set it; for
            // example, code 7 is stored as "7".
            if(validateBillerResponseDgStruct.StatusCodes != null && validateBillerResponseDgStruct.StatusCodes.size() >0){
                validateBillerResponseStruct.StatusDataContract = new ArrayList<String>();
                for(StatusCode st: validateBillerResponseDgStruct.StatusCodes){
                    validateBillerResponseStruct.StatusDataContract.add(String.valueOf(st.getCode()));
                }
            }
        }
        return validateBillerResponseStruct;
    }
}
