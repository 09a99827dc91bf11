/*
 * Pairs an error code with the field it refers to; both default to empty.
 */
package au.com.dorvevik.android.data.service.model;

public class ErrorDetail {
    public String errorCode = "";
    public String field = "";
}
