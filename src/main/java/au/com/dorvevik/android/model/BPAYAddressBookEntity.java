/*
 * Holds one saved BPAY payee as Gson reads it, and builds that shape from a service response.
 * convert copies the payee fields and sets Result to "0" when the response reports success.
 * Otherwise it carries the response's reason code and one error detail per status code, leaving
 * the payee fields at their defaults. Fields that convert never sets, such as the name, the biller
 * name and the variable-CRN flag, keep their initial values.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.service.model.ErrorDetail;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.features.payment.biller.BPayAddressBookDgResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Result, ErrorDetails and setAddressBookNameDisplay are inherited, and convert fills them
 * alongside the fields declared here.
 */
public class BPAYAddressBookEntity extends BaseAddressBookEntity implements IBaseRequestInterface {

    /**
     * Numbers start at zero and strings at empty text, so an entity that convert builds for a
     * failed response holds empty values rather than nulls in these fields.
     */
    @SerializedName("Id")
    private int id = 0;
    @SerializedName("Name")
    private String name = "";
    @SerializedName("Nickname")
    private String nickname = "";
    @SerializedName("CRN")
    private String crn = "";
    @SerializedName("BillerCode")
    private String billerCode = "";
    @SerializedName("VariableCRN")
    private boolean variableCRN = false;
    @SerializedName("BillerName")
    private String billerName = "";
    @SerializedName("UpperLimit")
    private double upperLimit = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCrn() {
        return crn;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public boolean isVariableCRN() {
        return variableCRN;
    }

    public void setVariableCRN(boolean variableCRN) {
        this.variableCRN = variableCRN;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    /**
     * The response and, on success, its nested response object are used without null checks. The
     * id and upper limit are numeric objects unwrapped with intValue and doubleValue. Example: a
     * failed response with status codes 101 and 205 yields Result set to the reason code and two
     * ErrorDetail entries whose errorCode strings are "101" and "205".
     */
    public static BPAYAddressBookEntity convert(BPayAddressBookDgResponse bPayAddressBookDgResponse) {
        BPAYAddressBookEntity entity = new BPAYAddressBookEntity();

        if (bPayAddressBookDgResponse.Result) {
            // Success is recorded as the string "0" in Result, not as a boolean.
            entity.Result = "0";
            entity.setNickname(bPayAddressBookDgResponse.getResponse().getNickname());
            entity.setCrn(bPayAddressBookDgResponse.getResponse().getCrn());
            entity.setAddressBookNameDisplay(bPayAddressBookDgResponse.getResponse().getAddressBookNameDisplay());
            entity.setBillerCode(bPayAddressBookDgResponse.getResponse().getBillerCode());
            // intValue() narrows the numeric id to the int that the Id field holds.
            entity.setId(bPayAddressBookDgResponse.getResponse().getId().intValue());
            // doubleValue() keeps the fractional part, so an upper limit of 250.90 is stored as
            // 250.90.
            entity.setUpperLimit(bPayAddressBookDgResponse.getResponse().getUpperLimit().doubleValue());
        } else {
            entity.Result =  bPayAddressBookDgResponse.reasonCode();
            // When the list is null or empty, ErrorDetails is not assigned here, so only the
            // reason code describes the failure.
            if (null != bPayAddressBookDgResponse.StatusCodes && bPayAddressBookDgResponse.StatusCodes.size() > 0) {
                entity.ErrorDetails = new ArrayList<>();
                for (StatusCode code: bPayAddressBookDgResponse.StatusCodes) {
                    ErrorDetail detail = new ErrorDetail();
                    // Only the code is copied into each detail; other ErrorDetail fields stay as
                    // its constructor left them.
                    detail.errorCode = String.valueOf(code.getCode());
                    entity.ErrorDetails.add(detail);
                }
            }
        }
        return entity;
    }
}
