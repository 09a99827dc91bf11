/*
 * Holds the inputs and flags for a card PIN request. These are the account number, the hashed card
 * number, a PIN supplied later through setPin, and booleans that decide whether a first PIN must
 * be set.
 */
package au.com.dorvevik.android.of.setpin.viewmodel;

import au.com.dorvevik.android.of.mvvm.BaseStateModel;

public class CardPinStateModel extends BaseStateModel {
    /**
     * The constructor does not set this, so it stays null until setPin is called.
     */
    private String pin;
    private String accountNumber;
    private String hashedCardNumber;
    private boolean isCredit;
    private boolean isPinSetup;
    private boolean isOe;

    public CardPinStateModel(String accountNumber, String hashedCardNumber, boolean isCredit, boolean isPinSetup,
                             boolean isOe){
        super();

        this.accountNumber = accountNumber;
        this.hashedCardNumber = hashedCardNumber;
        this.isCredit = isCredit;
        this.isPinSetup = isPinSetup;
        this.isOe = isOe;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public void setIsCredit(boolean isCredit) {
        this.isCredit = isCredit;
    }

    public boolean isOe() {
        return isOe;
    }

    public boolean isPinSetup() {
        return isPinSetup;
    }

    public void setIsPinSetup(boolean isPinSetup) {
        this.isPinSetup = isPinSetup;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getHashedCardNumber() {
        return hashedCardNumber;
    }

    public void setHashedCardNumber(String hashedCardNumber) {
        this.hashedCardNumber = hashedCardNumber;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * True only for a credit card whose PIN is not set yet. For example, isCredit true with
     * isPinSetup false gives true, while any non-credit card gives false whatever isPinSetup
     * holds.
     */
    public boolean isNeedToSetPin() {
        return isCredit && !isPinSetup;
    }
}
