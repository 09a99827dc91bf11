package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.StringUtils;

public class PersonAddress implements Serializable {
	/**
	 * Fixed so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 3224189028829192375L;

	@SerializedName("AddressType")
    private String addressType;

    @SerializedName("AddressLine1")
    private String addressLine1;

    @SerializedName("AddressLine2")
    private String addressLine2;

    @SerializedName("Suburb")
    private String suburb;

    @SerializedName("State")
    private String state;

    @SerializedName("PostCode")
    private String postCode;

    @SerializedName("Country")
    private String country;
    
    
	/**
     * Address type
     *
     * @return address type
     */
    public String getAddressType() {
        return addressType;
    }


    /**
     * first line of address
     *
     * @return first line of address
     */
    public String getAddressLine1() {
        return addressLine1;
    }


    /**
     * second line of address
     *
     * @return second line of address
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * country of address
     *
     * @return country
     */
    public String getCountry() {
        return country;
    }


    /**
     * post code of address
     *
     * @return post code
     */
    public String getPostCode() {
        return postCode;
    }


    /**
     * state of address
     *
     * @return State
     */
    public String getState() {
        return state;
    }


    /**
     * suburb of address
     *
     * @return suburb
     */
    public String getSuburb() {
        return suburb;
    }

    /**
     * string of first line and second line address.
     * if one line is missing only provide the others
     * as a one line string
     *
     * @return one string for the address
     */
    public String getLine1AndLine2() {
        String address = "";

        if (!StringUtils.isEmpty(this.addressLine1)) {
            address += this.addressLine1 + " ";
        }

        if (!StringUtils.isEmpty(this.addressLine2)) {
            address += this.addressLine2;
        }

        return address.trim();
    }

    /**
     * combine suburb, state and post code. if one of them is missing only provide the
     * others as a one string.
     *
     * @return the suburb, state and post code string for the response
     */
    public String getSuburbStateAndPostCode() {
        // Same joining rule for three parts: suburb "Carlton", state "VIC" and an empty post code
        // give "Carlton VIC". Any missing part is skipped without leaving a double space.
        String suburbStateAndPostCode = "";

        if (!StringUtils.isEmpty(this.suburb)) {
            suburbStateAndPostCode += this.suburb + " ";
        }

        if (!StringUtils.isEmpty(this.state)) {
            suburbStateAndPostCode += this.state + " ";
        }

        if (!StringUtils.isEmpty(this.postCode)) {
            suburbStateAndPostCode += this.postCode;
        }

        return suburbStateAndPostCode.trim();
    }

}
