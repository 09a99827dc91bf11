package au.com.dorvevik.android.model;

/**
 * One additional cardholder entered on the add-cardholders screen: an existing customer by client
 * number (CIF), or someone new to the bank by name and e-mail. The error fields mark an entry the
 * server or the duplicate check rejected, with the code the screen turns into its message.
 */
public class AdditionalCardholder {
    private final String cif;
    private final String name;
    private final String emailId;
    private boolean error;
    private String errorMessage;
    private int errorCode;

    /** An existing customer, known by client number. */
    public AdditionalCardholder(String cif) {
        this.cif = cif;
        this.name = null;
        this.emailId = null;
    }

    /** Someone new to the bank, known by name and e-mail. */
    public AdditionalCardholder(String name, String emailId) {
        this.cif = null;
        this.name = name;
        this.emailId = emailId;
    }

    public boolean isExistingCustomer() {
        return cif != null;
    }

    public String getCif() {
        return cif;
    }

    public String getName() {
        return name;
    }

    public String getEmailId() {
        return emailId;
    }

    public boolean hasError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
