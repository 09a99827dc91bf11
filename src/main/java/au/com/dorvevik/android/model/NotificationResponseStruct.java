/*
 * Wraps a notification reply on the shared status contract base and converts it into a GenericRes
 * through the static toGenericRes.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.ErrorDetail;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.features.transactionreceipt.model.NotificationResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationResponseStruct extends BaseStatusDataContract {

    @SerializedName("Response")
    private NotificationResponse response;

    /**
     * @return the response
     */
    public NotificationResponse getResponse() {
        return response;
    }

    /**
     * @param response the response to set
     */
    public void setResponse(NotificationResponse response) {
        this.response = response;
    }

    public static GenericRes<NotificationResponse> toGenericRes(NotificationResponseStruct responseStruct) {
        GenericRes<NotificationResponse> res = new GenericRes<NotificationResponse>();

        // A null struct gives a new GenericRes with nothing set on it.
        if (responseStruct != null) {
            // The branch below reads res.Result as left by setErrorCode, so only a successful
            // result copies the response; otherwise any error details are turned into StatusCodes.
            res.setErrorCode(responseStruct.Result);

            if (res.Result) {
                res.setResponse(responseStruct.getResponse());
            } else {
                if(responseStruct.ErrorDetails != null && !responseStruct.ErrorDetails.isEmpty()) {
                    res.StatusCodes = new ArrayList<StatusCode>();
                    for (ErrorDetail error : responseStruct.ErrorDetails) {
                        // Each error code is parsed as an int, and the first non-numeric one ends
                        // the loop and returns what was gathered so far. For example, codes "101",
                        // "x", "102" leave only 101 in StatusCodes.
                        try {
                            StatusCode status = new StatusCode(Integer.valueOf(error.errorCode), error.field);
                            res.StatusCodes.add(status);
                        } catch (NumberFormatException e) {
                            return res;
                        }
                    }
                }
            }
        }
        return res;
    }

}
