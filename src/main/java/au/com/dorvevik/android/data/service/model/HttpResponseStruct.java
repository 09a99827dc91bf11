/*
 * Wraps the outcome of one HTTP call: a mapped status, the body as text and as HTML, and the
 * response headers. The checks read resCode, and a separately stored numeric logging code takes
 * its place in reports when resCode is null.
 */
package au.com.dorvevik.android.data.service.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import au.com.dorvevik.android.data.service.model.HttpConfig.HTTPStatus;
import app.ui.RetryableStatuses;

public class HttpResponseStruct {

    /**
     * Stays null until set, and each status check then returns false.
     */
    public HTTPStatus resCode;
    private String loggingResCode = "";
    public String resStr = "";
    public String resStrHTML = "";
    public Map<String, List<String>> headers = null;

    public HttpResponseStruct() {

    }

    public HttpResponseStruct(HTTPStatus resCode) {
        this.resCode = resCode;
    }

    public boolean isSuccess() {
        return resCode == HTTPStatus.OK;
    }

    /**
     * @return true if the server answered with 403 Forbidden,
     * false otherwise.
     */
    public boolean isClientCertificateInvalid() {
        return resCode == HTTPStatus.FORBIDDEN;
    }

    public boolean isServiceUnavailable() {
        // Calls equals on the constant, so a null resCode gives false instead of throwing.
        return HTTPStatus.SERVICE_UNAVAILABLE.equals(resCode);
    }

    public boolean isRecoverableErrorOnServer() {
        // resCode may be null here; RetryableStatuses decides the outcome.
        return RetryableStatuses.isRetryable(resCode);
    }

    private String getLoggingResCode() {
        // A set resCode overrides any stored logging code; with resCode null,
        // setLoggingResCode(302) gives "302", and otherwise the default is "".
        return resCode == null ? loggingResCode : String.valueOf(resCode.toInt());
    }

    public void setLoggingResCode(int loggingResCode) {
        this.loggingResCode = String.valueOf(loggingResCode);
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> statusCode = new HashMap<>();
        // Here "1" marks success, unlike the "0" success codes of the contract classes.
        statusCode.put("Result", resCode != null && resCode == HTTPStatus.OK ? "1" : "0");
        statusCode.put("ResponseCode", getLoggingResCode());
        return statusCode;
    }

    public String toReportMessage() {
        // For example, NOT_FOUND gives "NOT_FOUND(404)", and a null status with logging code 302
        // gives "Null(302)".
        return (resCode != null ? resCode.name() : "Null") + "(" + getLoggingResCode() + ")";
    }

    public static boolean isOk(HttpResponseStruct res) {
        return res != null && res.isSuccess();
    }

}
