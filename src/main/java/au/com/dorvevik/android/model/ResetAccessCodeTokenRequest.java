package au.com.dorvevik.android.model;

/**
 * The customer's answers that request an access code reset token: the date of birth (dd/MM/yyyy)
 * and the mother's maiden name. They travel as request headers.
 */
public class ResetAccessCodeTokenRequest {

    private String dob;

    private String motherMaidenName;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }
}
