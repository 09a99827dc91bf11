/*
 * Request body wrapping a BPAY account under the Gson key "Account"; both constructors create the
 * account, so it is never null unless the setter stores null.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ValidateCRNStruct implements IBaseRequestInterface {
    @SerializedName("Account")
    private BPAYAccount account = null;

    public ValidateCRNStruct() {
        account = new BPAYAccount();
    }

    /**
     * Copies the entry's biller code and CRN into a new account. It also adds new account details
     * holding the biller name as display name and the nickname. The entity must be non-null.
     */
    public ValidateCRNStruct(BPAYAddressBookEntity entity) {
        account = new BPAYAccount();
        account.setBillerCode(entity.getBillerCode());
        account.setCrn(entity.getCrn());
        account.setAccountDetails(new AccountDetails());
        account.getAccountDetails().setAccountNameDisplay(entity.getBillerName());
        account.getAccountDetails().setNickname(entity.getNickname());
    }

    public BPAYAccount getAccount() {
        return account;
    }

    public void setAccount(BPAYAccount account) {
        this.account = account;
    }
}
