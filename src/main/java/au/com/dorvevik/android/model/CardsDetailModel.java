/*
 * Serializable view of one card: status codes, masked and hashed numbers, warm reason, address and
 * linked accounts, plus a locally held banner flag. The boolean queries combine the integer
 * PrimaryCardStatus, SubCardStatus and WarmReason with the CardStatus and WarmReasonType codes and
 * the banner flag. So the local flag can hide an active card or mark it restrained until
 * setLocalShowBannerState changes it. Linked account numbers are read through a lazily built list
 * that setLinkedAccounts invalidates.
 */
package au.com.dorvevik.android.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.StringUtils;

public class CardsDetailModel implements Serializable {

    private static final long serialVersionUID = -2902421127134761387L;
    /**
     * Integer, not int. The status checks compare it with an int, which unboxes it, so a null
     * status throws NullPointerException in any check that reaches it.
     */
    public Integer PrimaryCardStatus;
    public Integer SubCardStatus;
    public String HashedCardNumber;
    public String MaskedCardNumber;
    public String MaskedCardNumberWithBin;
    public String CardholderName;
    /**
     * Also unboxed in its comparisons, so a null throws once a check reads it. isCardWarmRestraint
     * skips it when the STATE_CARD_YES_FRAUD flag has already matched.
     */
    public Integer WarmReason;
    /**
     * Transient, so Java serialization skips it and it reads back as false.
     */
    public transient boolean HasAddressChanged;
    public Address address = null;
    public boolean IsReissuedInCurrMonth;
    public boolean IsPinSetup;

    /**
     * Starts true. In this class only setCardActivationLimitReached turns it false, and nothing
     * here turns it back.
     */
    public boolean IsCardAvailableForActivation = true;

    private BannerLocalStateFlags cardLocalShowBannerFlag = BannerLocalStateFlags.STATE_NONE;

    //region Constructors
    public CardsDetailModel() {
    }

    public CardsDetailModel(String hashedCardNumber, Integer primaryCardStatus, Integer subCardStatus) {
        HashedCardNumber = hashedCardNumber;
        PrimaryCardStatus = primaryCardStatus;
        SubCardStatus = subCardStatus;
    }
    //endregion

    //region Methods
    public boolean isOnHold() {
        // Example: primary 10 (NOT_ACTIVE) and sub 2 (WARM) gives true.
        return (PrimaryCardStatus == CardStatus.NOT_ACTIVE.getValue() && SubCardStatus == CardStatus.WARM.getValue());
    }

    public boolean isCardWarmRestraint() {
        // Short-circuits: with the STATE_CARD_YES_FRAUD flag it is true without reading
        // WarmReason. Otherwise it needs warm reason 0 (ADMIN) and sub status 2 (WARM).
        return getCardLocalShowBannerFlag() == BannerLocalStateFlags.STATE_CARD_YES_FRAUD
                || ((WarmReason == WarmReasonType.ADMIN.getValue() && SubCardStatus == CardStatus.WARM.getValue()));
    }

    public boolean isCardNotOverwrittenByLocalFlag() {
        // Checks only that HashedCardNumber is non-null and non-empty; no banner flag is read
        // here.
        return (HashedCardNumber != null &&
                !HashedCardNumber.isEmpty());
    }

    public boolean isActive() {
        // Every clause must hold. Example: primary 1, sub 3, warm reason 1 and flag STATE_NONE
        // pass all of them and give true. The same card with flag STATE_CARD_NO_FRAUD or
        // STATE_CARD_CANCELED_BUT_ERROR_IN_ORDERING_NEW_CARD gives false, and so does sub 2
        // (WARM).
        return !isCardWarmRestraint() &&
                !isCardCanceledButFailedToOrderNewCardFlagSet() &&
                getCardLocalShowBannerFlag() != BannerLocalStateFlags.STATE_CARD_NO_FRAUD &&
                PrimaryCardStatus == CardStatus.ACTIVE.getValue() &&
                (SubCardStatus == CardStatus.NORMAL.getValue() ||
                        SubCardStatus == CardStatus.EXPIRY_REISSUE.getValue() ||
                        SubCardStatus == CardStatus.REISSUED.getValue());
    }

    public boolean isReportLostOrStolenCardLocalFlagSet() {
        BannerLocalStateFlags state = getCardLocalShowBannerFlag();
        return state == BannerLocalStateFlags.STATE_CARD_NO_FRAUD || state == BannerLocalStateFlags.STATE_CARD_YES_FRAUD;
    }

    public boolean isCardCanceledButFailedToOrderNewCardFlagSet() {
        return getCardLocalShowBannerFlag() == BannerLocalStateFlags.STATE_CARD_CANCELED_BUT_ERROR_IN_ORDERING_NEW_CARD;
    }

    public boolean isHoldByAdmin() {
        return WarmReason == WarmReasonType.ADMIN.getValue();
    }

    public boolean isHoldByCustomer() {
        BannerLocalStateFlags state = getCardLocalShowBannerFlag();
        // Warm reason 1 (CUSTOMER) counts only while the local flag is not STATE_CARD_NO_FRAUD.
        return WarmReason == WarmReasonType.CUSTOMER.getValue()
                && state != BannerLocalStateFlags.STATE_CARD_NO_FRAUD;
    }

    public boolean isWaitingForActivation() {
        // A card with primary 1 and sub 4 or 6 is reissued and so counts here, while isActive can
        // also be true for the same card.
        return isNew() || isReissued();
    }

    public boolean isCardActivationLimitReached() {
        return !IsCardAvailableForActivation;
    }

    public void setCardActivationLimitReached() {
        IsCardAvailableForActivation = false;
    }

    /**
     * Builds the stripped list once and caches it until setLinkedAccounts replaces the list.
     * LinkedAccounts must be set before the first call, since the loop throws on null.
     * Callers get the cached list itself.
     */
    public ArrayList<String> getLinkedAccounts() {
        if (linkedAccountNoLeadingZero == null) {
            linkedAccountNoLeadingZero = new ArrayList<>();
            for (LinkedAccount linkedAccount : LinkedAccounts) {
                linkedAccountNoLeadingZero.add(StringUtils.stripLeadingZeros(linkedAccount.AccountNumber));
            }
        }
        return linkedAccountNoLeadingZero;
    }

    public HashMap<String, String> getLinkedAccountsWithProductNameAndAccountNumber() {
        // Built fresh on every call. Account numbers that are equal after
        // StringUtils.stripLeadingZeros share one key, and the later account's product name wins.
        HashMap<String, String> linkedAccounts = new HashMap<>();
        // Throws NullPointerException if setLinkedAccounts has not supplied a list.
        for (LinkedAccount linkedAccount : LinkedAccounts) {
            linkedAccounts.put(StringUtils.stripLeadingZeros(linkedAccount.AccountNumber), linkedAccount.ProductName);
        }
        return linkedAccounts;
    }

    public void setLinkedAccounts(ArrayList<LinkedAccount> linkedAccounts) {
        LinkedAccounts = linkedAccounts;
        // Clearing the cache makes the next getLinkedAccounts rebuild from the new list. Passing
        // null makes both linked-account getters throw.
        linkedAccountNoLeadingZero = null;
    }

    public boolean isNeedAction() {
        return isActive() || isHoldByCustomer() || isWaitingForActivation();
    }

    public boolean isPreProduction() {
        return PrimaryCardStatus == CardStatus.NOT_ACTIVE.getValue()
                && SubCardStatus == CardStatus.PRE_PRODUCED.getValue();
    }

    public boolean isNew() {
        return PrimaryCardStatus == CardStatus.NOT_ACTIVE.getValue()
                && SubCardStatus == CardStatus.IN_PRODUCTION.getValue();
    }

    public boolean isValidForShowingCardOptions() {
        // Needs a non-empty hashed number and either an active card or a customer hold; an admin
        // hold alone does not qualify.
        return isCardNotOverwrittenByLocalFlag() && (isActive() || isHoldByCustomer());
    }

    public boolean isReissued() {
        return PrimaryCardStatus == CardStatus.ACTIVE.getValue() &&
                (SubCardStatus == CardStatus.EXPIRY_REISSUE.getValue() ||
                        SubCardStatus == CardStatus.REISSUED.getValue());
    }

    public BannerLocalStateFlags getCardLocalShowBannerFlag() {
        return cardLocalShowBannerFlag;
    }

    public void setLocalShowBannerState(BannerLocalStateFlags cardLocalShowBannerFlag) {
        this.cardLocalShowBannerFlag = cardLocalShowBannerFlag;
    }

    public String getDisplayCardNumber() {
        // A null or empty masked number gives "" instead of being passed to the formatter.
        if (TextUtils.isEmpty(MaskedCardNumberWithBin)) {
            return "";
        }
        return StringUtils.formatWithSeparator(MaskedCardNumberWithBin, " ").toUpperCase();
    }

    public String getOfDisplayCardNumber() {
        // Returns the formatted number only for primary status 1 (ACTIVE), and "" for every other
        // status.
        return (PrimaryCardStatus == CardStatus.ACTIVE.getValue()) ? getDisplayCardNumber() : "";
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // Reads the cache field directly, so it shows null before the first getLinkedAccounts call
        // and does not build the cache. CardholderName, address and the banner flag are not
        // included.
        return "CardsDetailModel{" +
                "PrimaryCardStatus=" + PrimaryCardStatus +
                ", SubCardStatus=" + SubCardStatus +
                ", HashedCardNumber='" + HashedCardNumber + '\'' +
                ", MaskedCardNumber='" + MaskedCardNumber + '\'' +
                ", MaskedCardNumberWithBin='" + MaskedCardNumberWithBin + '\'' +
                ", WarmReason=" + WarmReason +
                ", LinkedAccounts=" + LinkedAccounts +
                ", linkedAccountNoLeadingZero=" + linkedAccountNoLeadingZero +
                ", IsPinSetup=" + IsPinSetup +
                ", IsReissuedInCurrMonth=" + IsReissuedInCurrMonth +
                '}';
    }
    //endregion

    //region Inner classes
    public static class Address implements Serializable {
        private static final long serialVersionUID = -2902421127134761385L;
        public String Line1;
        public String Line2;
        public String Suburb;
        public String State;
        public String Country;
        public String PostalCode;
        public String DPID;

        /**
         * Null-safe entry points: a null address gives "", and otherwise the private instance
         * formatter is used.
         */
        public static String getAddressString(Address address) {
            return address != null ? address.getAddressString() : "";
        }

        public static String getAddressSingleLineString(Address address) {
            return address != null ? address.getAddressSingleLineString() : "";
        }


        private String getAddressString() {
            // Example: Line1 "1 Main St", empty Line2, Suburb "Town", State "ST", PostalCode
            // "1234" gives "1 Main St", a line break, then "Town ST 1234 " with a trailing space.
            // Country and DPID are never used here.
            String addressStrings = "";
            if (!StringUtils.isEmpty(Line1)) {
                addressStrings += Line1 + "\n";
            }
            if (!StringUtils.isEmpty(Line2)) {
                addressStrings += Line2 + "\n";
            }
            if (!StringUtils.isEmpty(Suburb)) {
                addressStrings += Suburb + " ";
            }
            if (!StringUtils.isEmpty(State)) {
                addressStrings += State + " ";
            }
            if (!StringUtils.isEmpty(PostalCode)) {
                addressStrings += PostalCode + " ";
            }
            return addressStrings;
        }

        private String getAddressSingleLineString() {
            // The same inputs with Country "Land" give "1 Main St, Town, ST 1234 Land ", still
            // with a trailing space; DPID is not used.
            String addressStrings = "";
            if (!StringUtils.isEmpty(Line1)) {
                addressStrings += Line1 + "," + " ";
            }
            if (!StringUtils.isEmpty(Line2)) {
                addressStrings += Line2 + "," + " ";
            }
            if (!StringUtils.isEmpty(Suburb)) {
                addressStrings += Suburb + "," + " ";
            }
            if (!StringUtils.isEmpty(State)) {
                addressStrings += State + " ";
            }
            if (!StringUtils.isEmpty(PostalCode)) {
                addressStrings += PostalCode + " ";
            }
            if (!StringUtils.isEmpty(Country)) {
                addressStrings += Country + " ";
            }

            return addressStrings;
        }

    }

    public static class LinkedAccount implements Serializable {
        public String AccountNumber = "";
        public String ProductName = "";
    }
    //endregion

    //region Variables
    private ArrayList<LinkedAccount> LinkedAccounts;
    /**
     * Cache for getLinkedAccounts. Null means not built yet, and setLinkedAccounts resets it to
     * null.
     */
    private ArrayList<String> linkedAccountNoLeadingZero;

    /**
     * Within this class the queries read STATE_CARD_YES_FRAUD, STATE_CARD_NO_FRAUD and
     * STATE_CARD_CANCELED_BUT_ERROR_IN_ORDERING_NEW_CARD. STATE_NONE is the default, and the other
     * two values are not read here.
     */
    public static enum BannerLocalStateFlags {
        STATE_NONE,
        STATE_CARD_REISSUE,
        STATE_CARD_YES_FRAUD,
        STATE_CARD_NO_FRAUD,
        STATE_CARD_CANCELED_BUT_ERROR_IN_ORDERING_NEW_CARD,
        STATE_CARD_CHANGE_PIN_IMMEDIATELY_AFTER_ACTIVATION;
    }

    /**
     * Queries compare the Integer status fields with getValue, so each code must keep its number.
     * Here each number also equals the constant's ordinal, but nothing relies on that.
     */
    public static enum CardStatus {
        UNKNOWN(0),
        ACTIVE(1),
        WARM(2),
        NORMAL(3),
        EXPIRY_REISSUE(4),
        IN_PRODUCTION(5),
        REISSUED(6),
        EXPIRY_REISSUE_STOP(7),
        PRE_ALLOCATED(8),
        PRE_PRODUCED(9),
        NOT_ACTIVE(10),
        CLOSED(11),
        EXPIRED(12),
        CAPTURED(13),
        RETURNED(14),
        HOT(15),
        HOLD(16),;

        private final int mCardStatus;

        CardStatus(int cardStatus) {
            mCardStatus = cardStatus;
        }

        public final int getValue() {
            return mCardStatus;
        }
    }

    public static enum WarmReasonType {
        ADMIN(0),
        CUSTOMER(1),
        NONE(2),;

        private final int mWarmReasonType;

        WarmReasonType(int warmReasonType) {
            mWarmReasonType = warmReasonType;
        }

        public final int getValue() {
            return mWarmReasonType;
        }
    }
    //endregion
}
