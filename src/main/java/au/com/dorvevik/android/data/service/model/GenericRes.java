/*
 * Adds a typed Gson payload to BaseResponseContract; the String constructor derives Result from
 * the code through setErrorCode.
 */
package au.com.dorvevik.android.data.service.model;

import com.google.gson.annotations.SerializedName;

public class GenericRes<T> extends BaseResponseContract {

    @SerializedName("Response")
    private T response;

    public GenericRes() {
    }

    public GenericRes(String errorCode) {
        setErrorCode(errorCode);
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    /**
     * Requires both success and a payload, so a payload that arrives with a failing Result still
     * gives false.
     */
    public boolean hasResponse() {
        return this.Result && this.response != null;
    }

    @Override
    public String toString() {
        // Prints how many status codes there are rather than the codes themselves, or NULL when
        // the list is absent.
        return "GenericRes{Result:" + Result + ", Response:" + response
                + ", errorCode:" + errorCode + ", StatusCodes:"
                + (StatusCodes != null ? (Object) Integer.valueOf(StatusCodes.size()) : "NULL") + '}';
    }
}
