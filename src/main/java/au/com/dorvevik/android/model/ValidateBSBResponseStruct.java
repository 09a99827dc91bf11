/*
 * Converts a BSB-check service reply into the status-contract form used elsewhere. A true Result
 * becomes the string "0" with the reply's payload carried over. A false Result becomes the reply's
 * reason code plus its status codes as strings. The payload getter and setter expose the converted
 * data.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.StatusCode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ValidateBSBResponseStruct extends BaseStatusDataContract {
    @SerializedName("Response")
    private ValidateBSBResponse response;

    public ValidateBSBResponse getResponse() {
        return response;
    }

    public void setResponse(ValidateBSBResponse response) {
        this.response = response;
    }

    public static ValidateBSBResponseStruct convert(ValidateBSBResponseDgStruct validateBSBResponseDgStruct){
        ValidateBSBResponseStruct validateBSBResponseStruct = new ValidateBSBResponseStruct();
        // On success StatusDataContract is not touched, and the payload object is shared rather
        // than copied.
        if(validateBSBResponseDgStruct.Result){
            validateBSBResponseStruct.Result = "0";
            validateBSBResponseStruct.setResponse(validateBSBResponseDgStruct.getResponse());
        }else{
            validateBSBResponseStruct.Result = validateBSBResponseDgStruct.reasonCode();
            // A null or empty status list leaves StatusDataContract as the base class set it; for
            // example, codes 12 and 34 become the strings "12" and "34".
            if(validateBSBResponseDgStruct.StatusCodes != null && validateBSBResponseDgStruct.StatusCodes.size() >0){
                validateBSBResponseStruct.StatusDataContract = new ArrayList<String>();
                for(StatusCode st: validateBSBResponseDgStruct.StatusCodes){
                    validateBSBResponseStruct.StatusDataContract.add(String.valueOf(st.getCode()));
                }
            }
        }
        return validateBSBResponseStruct;
    }
}
