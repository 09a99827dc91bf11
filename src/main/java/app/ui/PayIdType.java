/*
 * Lists the PayID kinds. Each has a server type code, a display label, an authentication method
 * label, a maximum input length and Android input-type flags. Static lookups map strings back to a
 * constant.
 */
package app.ui;

import android.text.InputType;

import java.util.Arrays;
import java.util.List;

public enum PayIdType {

    TELI("TELI", "Mobile", "SMS", 10, InputType.TYPE_CLASS_PHONE),
    EMAL("EMAL", "Email", "Email", 256, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    ABN("AUBN", "ABN", "None", 11, InputType.TYPE_CLASS_NUMBER),
    ACN("AUBN", "ACN", "None", 11, InputType.TYPE_CLASS_NUMBER),
    ORGN("ORGN", "Organisation name", "None", 256, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

    private final String parentType;
    private final String readableType;
    private final String authMethod;
    private final int length;
    private final int inputType;

    PayIdType(String parentType, String readableType, String authMethod, int length, int inputType) {
        this.parentType = parentType;
        this.readableType = readableType;
        this.authMethod = authMethod;
        this.length = length;
        this.inputType = inputType;
    }

    public final String getParentType() {
        return parentType;
    }

    public final String getReadableType() {
        return readableType;
    }

    public final String getAuthMethod() {
        return authMethod;
    }

    public final int getLength() {
        return length;
    }

    public final int getInputType() {
        return inputType;
    }

    /**
     * ACN is left out here; the other four appear in declaration order.
     */
    public static List<PayIdType> listOfPayIdTypeForDetails() {
        return Arrays.asList(TELI, EMAL, ABN,
            ORGN
        );

    }

    /**
     * Matches the constant name exactly and case-sensitively, so "AUBN" or null gives null.
     */
    public static PayIdType typeOf(String type) {
        for (PayIdType value : values()) {
            if (value.name().equals(type)) {
                return value;
            }
        }
        return null;
    }

    /**
     * For each constant in declaration order it tries the name and then the parent code. Because
     * ABN and ACN share "AUBN", that code gives ABN and never ACN.
     */
    public static PayIdType typeOfUsedForEdit(String payIdType) {
        if (payIdType != null) {
            for (PayIdType value : values()) {
                if (value.name().equals(payIdType) || value.getParentType().equals(payIdType)) {
                    return value;
                }
            }
        }

        return null;
    }

    /**
     * Unknown names give an empty string. For example, "ACN" gives "ACN", but "AUBN" gives ""
     * because only constant names are matched.
     */
    public static String readableTypeOf(String type) {
        PayIdType payIdType = typeOf(type);
        return payIdType != null ? payIdType.getReadableType() : "";
    }
}
