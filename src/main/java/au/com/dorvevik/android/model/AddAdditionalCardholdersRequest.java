package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import java.util.ArrayList;

/**
 * Body of the add-additional-cardholder call: the credit card account, the module the request
 * comes from, and the cardholders to invite, existing customers by client number and new-to-bank
 * ones by name and e-mail.
 */
public class AddAdditionalCardholdersRequest implements IBaseRequestInterface {
    private String accountNumber;
    private String moduleType;
    private ArrayList<ExistingCustomerDetails> existingCardHolderDetails;
    private ArrayList<NewtoBankCustomerDetails> newToBankCardHolderDetails;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public ArrayList<ExistingCustomerDetails> getExistingCardHolderDetails() {
        return existingCardHolderDetails;
    }

    public void setExistingCardHolderDetails(ArrayList<ExistingCustomerDetails> existingCardHolderDetails) {
        this.existingCardHolderDetails = existingCardHolderDetails;
    }

    public ArrayList<NewtoBankCustomerDetails> getNewToBankCardHolderDetails() {
        return newToBankCardHolderDetails;
    }

    public void setNewToBankCardHolderDetails(ArrayList<NewtoBankCustomerDetails> newToBankCardHolderDetails) {
        this.newToBankCardHolderDetails = newToBankCardHolderDetails;
    }

    /** An existing customer, by client number. */
    public class ExistingCustomerDetails {
        private String cif;

        public void setCif(String cif) {
            this.cif = cif;
        }
    }

    /** Someone new to the bank, by full name and e-mail. */
    public class NewtoBankCustomerDetails {
        private String fullName;
        private String emailId;

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }
    }
}
