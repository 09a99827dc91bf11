/*
 * Manages two kinds of feature switches. Local toggles are the public static boolean fields of
 * this class: they are found by reflection, listed for display, and overwritten by initToggles
 * from saved overrides or by toggleFeature, which also saves the new value. Remote toggles are the
 * RemoteToggle constants, read through the AccountApi given to the constructor, from a per-user
 * store when marked as used before login and from the remote toggle store otherwise. The is...
 * methods combine these, and some require a local flag and a remote value, or a parent remote
 * toggle, to both be on. Because the local flags are static, every instance and caller shares
 * them.
 */
package au.com.dorvevik.android.infra.featuretoggle;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.ui.AccountApi;
import app.ui.ErrorReporter;
import app.ui.ListItem;
import app.ui.ListItemType;
import app.ui.StringUtils;

public class FeaturesToggle {

    /**
     * Each constant carries a default and whether it is read before login; every default is false,
     * and the three constants passing true as the second argument are the ones read from the
     * per-user store.
     */
    public enum RemoteToggle {
        ACCOUNT_CLOSURE_OE(false, false),
        ACCOUNT_CLOSURE_SM_SA(false, false),
        ATM_FEE_REBATE(false, false),
        CDD_PI_WEBVIEW(false, false),
        E_STATEMENTS(false, false),
        FINANCIAL_SUPPORT(false, false),
        HELP_SUPPORT_MY_MESSAGE(false, false),
        MULTIPLE_OFFSETS_TOGGLE(false, false),
        NPP_END_TO_END_ID(false, false),
        NPP_PAY(false, false),
        NPP_REGISTER(false, false),
        OE_REFRESH(false, false),
        OO_PRODUCT_SWITCH(false, false),
        PI_DATAREM(false, false),
        PL_EARLY_CLOSURE_FEATURE(false, false),
        PRODUCT_PAGE_COMPARE_SAVINGS(false, false),
        PRODUCT_PAGE_COMPARE_CREDIT_CARDS(false, false),
        PRODUCT_PAGE_COMPARE_HOME_LOANS(false, false),
        PRODUCT_PAGE_COMPARE_INSURANCE(false, false),
        PRODUCT_PAGE_TRAVEL_INSURANCE(false, false),
        PUSH_NOTIFICATION_MOBILE(false, false),
        REAL_ESTATE_ACK_INBOUND_OFFERS(false, false),
        RISKSHIELD_UNBLOCK_CARD_V2(false, false),
        ROUNDUP_CHARITY(false, false),
        SCAMS(false, false),
        SELF_SERVICE(false, false),
        SM_REFRESH(false, false),
        SM_REFRESH_LAUNCH_VIEW(false, false),
        STATEMENTS_ON_MOBILE(false, false),
        TRANSACTION_SEARCH(false, false),
        TRUSTED_DEVICES_CHANGE_ACCOUNT_LIMIT(false, false),
        TRUSTED_DEVICES_SET_CARD_PIN(false, false),
        USE_PRELOGIN_MSA_ANDROID(false, true),
        USE_PFSUMMARY_MSA_ANDROID(false, true),
        DIRECT_DEBIT(false, false),
        MOBILE_DASHBOARD_OFFERS_FOR_YOU(false, false),
        SHOW_CARD_DETAILS_V2(false, false),
        NEW_CARDS_MENU_V2(false, false),
        KYC_DIGITAL_OUTREACH_INFO_REQUEST(false, false),
        KYC_DIGITAL_OUTREACH_INFO_REQUEST_MOB_CUSTOMER(false, false),
        MOBILE_CONTACTDETAILS_TEXT(false, false),
        GET_OFFERS_MSA(false, true);

        private boolean defaultValue;
        private boolean isUsedBeforeLogin;

        RemoteToggle(boolean defaultValue, boolean isUsedBeforeLogin) {
            this.defaultValue = defaultValue;
            this.isUsedBeforeLogin = isUsedBeforeLogin;
        }

        public final boolean getDefaultValue() {
            return defaultValue;
        }

        /**
         * Enum constants are single shared instances, so this changes the default for the whole
         * process.
         */
        public final void setDefaultValue(boolean value) {
            defaultValue = value;
        }

        public final boolean isUsedBeforeLogin() {
            return isUsedBeforeLogin;
        }
    }

    /**
     * One row of the toggle list; getAllLocalToggles fills it with isRemote false and
     * isUsedBeforeLogin true.
     */
    public static class Toggles implements ListItem {
        public String toggleName;
        public String toggleText;
        public boolean isToggledOn;
        public boolean isRemote;
        public int position;
        public boolean isUsedBeforeLogin;

        public Toggles(String toggleName, String toggleText, boolean isToggledOn, boolean isRemote, int position, boolean isUsedBeforeLogin) {
            this.toggleName = toggleName;
            this.toggleText = toggleText;
            this.isToggledOn = isToggledOn;
            this.isRemote = isRemote;
            this.position = position;
            this.isUsedBeforeLogin = isUsedBeforeLogin;
        }

        @Override
        public long getUniqueId() {
            // The hash and the position are added as ints and can wrap before widening to long;
            // distinct rows can collide, e.g. hash 100 at position 3 and hash 101 at position 2
            // both give 103.
            return toggleName.hashCode() + position;
        }

        @Override
        public ListItemType getViewType() {
            return ListItemType.FEATURE_TOGGLE_ITEM;
        }
    }

    /**
     * Its value matches the sysRecordJsonData field name, so it can be passed to toggleFeature to
     * set that field by reflection.
     */
    public static final String FLAG_RECORD_JSON_DATA = "sysRecordJsonData";


    // list of local toggles
    public static boolean sysForcePKCS12 = false;
    /**
     * These are declared defaults only; initToggles and toggleFeature write them by field name, so
     * renaming a field detaches it from any override saved under the old name.
     */
    public static boolean sysSaveCertOnDisk = false;
    public static boolean sysEnableOmnitureLogger = false;
    public static boolean sysEnableNetworkLogger = false;
    public static boolean sysRecordJsonData = false;
    public static boolean sysAlwaysShowWhatsNew = false;
    public static boolean directDebit = true;
    public static boolean enablePushNotification = true;
    public static boolean enableMultipleOffsets = false;
    public static boolean enablePLAccountClosure = true;
    public static boolean localEStatements = false;
    public static boolean localEnableCreateInstalment = false;

    // all remote toggles
    public static RemoteToggle[] remoteToggles = RemoteToggle.values();

    /**
     * Every override and remote value read or written in this class goes through this client.
     */
    private AccountApi mDbClient;

    public FeaturesToggle(AccountApi dbClient) {
        mDbClient = dbClient;
    }

    /**
     * getFields also returns the String constant and the RemoteToggle array, which the type check
     * skips. Position counts only the boolean fields kept, in the order reflection returns them,
     * and the Java API does not fix that order.
     */
    public ArrayList<Toggles> getAllLocalToggles() {
        ArrayList<Toggles> toggleItems = new ArrayList<>();

        Field[] toggles = FeaturesToggle.class.getFields();

        if (toggles != null && toggles.length > 0) {
            int position = 0;
            for (Field toggle : toggles) {
                try {
                    // Only primitive boolean fields count; a field of the wrapper type Boolean
                    // would be skipped.
                    if (toggle.getType() == boolean.class) {
                        // getBoolean ignores its object argument for a static field, so passing
                        // the class object reads the current static value.
                        toggleItems.add(new Toggles(
                                toggle.getName(),
                                StringUtils.toReadableText(toggle.getName()),
                                toggle.getBoolean(FeaturesToggle.class),
                                false,
                                position,
                                true));
                        position++;
                    }
                } catch (IllegalAccessException e) {
                    // A field that cannot be read is reported and left out, and position does not
                    // advance for it.
                    ErrorReporter.reportError();
                }
            }
        }

        return toggleItems;
    }

    /**
     * Applies saved overrides on top of the declared defaults without writing them back, since
     * they came from the store. Until this runs, the local flags hold only their declared values.
     */
    public void initToggles() {
        ArrayList<Toggles> toggleItems = getAllLocalToggles();

        for (Toggles item : toggleItems) {
            // Null means no override was saved, so the field keeps its current value.
            Boolean toggleValue = mDbClient.getToggleOverride(item.toggleName);

            if (toggleValue != null) {
                setLocalToggle(item.toggleName, toggleValue, false);
            }
        }
    }

    /**
     * Persists the choice as well, so a later initToggles restores it.
     */
    public void toggleFeature(String featureName, boolean isOn) {
        setLocalToggle(featureName, isOn, true);
    }

    private void setLocalToggle(String featureName, boolean isOn, boolean shouldCommit) {
        // Only spaces are removed, so "sys Force PKCS12" maps to sysForcePKCS12, but a difference
        // in case or other punctuation still fails the lookup.
        String name = featureName.replace(" ", "");

        try {
            // getField throws NoSuchFieldException for an unknown name; the catch reports it, and
            // nothing is set or saved.
            Field toggle = FeaturesToggle.class.getField(name);
            if (toggle != null) {
                // The object argument is ignored for a static field, so the string passed here is
                // not used as a target.
                toggle.setBoolean(name, isOn);

                // The save is reached only after setBoolean succeeds, so a failed set never stores
                // an override.
                if (shouldCommit) {
                    mDbClient.setToggleOverride(name, isOn);
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            ErrorReporter.reportError();
        }
    }

    /**
     * The flag picks the store: GET_OFFERS_MSA goes to getUserToggle, while NPP_PAY goes to
     * isRemoteToggleEnabled.
     */
    public boolean getRemoteToggleValue(RemoteToggle toggle) {
        return toggle.isUsedBeforeLogin ?
                mDbClient.getUserToggle(toggle.name()) :
                mDbClient.isRemoteToggleEnabled(toggle.name());
    }

    /**
     * Writes false for each pre-login toggle, the three constants marked true, and leaves other
     * remote values untouched.
     */
    public void clearLocalRemoteToggleValue() {
        for (RemoteToggle remoteToggle : remoteToggles) {
            if (remoteToggle.isUsedBeforeLogin) {
                mDbClient.setUserToggle(remoteToggle.name(), false);
            }
        }
    }

    public boolean isNppPayOn() {
        return getRemoteToggleValue(RemoteToggle.NPP_PAY);
    }

    public boolean isTransactionSearchOn() {
        return getRemoteToggleValue(RemoteToggle.TRANSACTION_SEARCH);
    }

    public boolean isNppReferenceFieldOn() {
        // The end-to-end id toggle only counts when NPP pay is on; because of the short circuit it
        // is not looked up when pay is off.
        return isNppPayOn() && getRemoteToggleValue(RemoteToggle.NPP_END_TO_END_ID);
    }

    public boolean isOEAccountClosureOn() {
        return getRemoteToggleValue(RemoteToggle.ACCOUNT_CLOSURE_OE);
    }

    public boolean isSMSAAccountClosureOn() {
        return getRemoteToggleValue(RemoteToggle.ACCOUNT_CLOSURE_SM_SA);
    }

    public boolean isDirectDebit() {
        // The local flag and the remote toggle must both be on; the local flag is checked first,
        // so when it is false the store is not queried.
        return directDebit && getRemoteToggleValue(RemoteToggle.DIRECT_DEBIT);
    }

    public boolean isTrustedDevicesToggleChangePayAnyoneLimit() {
        return getRemoteToggleValue(RemoteToggle.TRUSTED_DEVICES_CHANGE_ACCOUNT_LIMIT);

    }

    public boolean isTrustedDevicesToggleRemovePinRestraint() {
        return getRemoteToggleValue(RemoteToggle.TRUSTED_DEVICES_SET_CARD_PIN);

    }

    public boolean isHelpAndSupportSendMessageOn() {
        return getRemoteToggleValue(RemoteToggle.HELP_SUPPORT_MY_MESSAGE);
    }

    public boolean getPushNotificationToggleStatus() {
        // Same local-and-remote rule; enablePushNotification starts true, so the remote value
        // decides unless the local flag is switched off.
        return enablePushNotification &&
                getRemoteToggleValue(RemoteToggle.PUSH_NOTIFICATION_MOBILE);
    }

    public boolean isRealEstateAckEnabled() {
        return getRemoteToggleValue(RemoteToggle.REAL_ESTATE_ACK_INBOUND_OFFERS);
    }

    public boolean isStatementsOn() {
        return getRemoteToggleValue(RemoteToggle.STATEMENTS_ON_MOBILE);
    }

    public boolean isSelfServiceV2FeatureEnabled() {
        return getRemoteToggleValue(RemoteToggle.CDD_PI_WEBVIEW);
    }

    public boolean isCustomerDataRemediationFeatureEnabled() {
        return getRemoteToggleValue(RemoteToggle.PI_DATAREM);
    }

    public boolean isFinancialSupportFeatureEnabled() {
        return getRemoteToggleValue(RemoteToggle.FINANCIAL_SUPPORT);
    }

    public boolean isMultipleOffsetsFeatureEnabled() {
        // enableMultipleOffsets starts false, so this returns false whatever the remote value
        // until the local flag is turned on.
        return enableMultipleOffsets &&
                getRemoteToggleValue(RemoteToggle.MULTIPLE_OFFSETS_TOGGLE);
    }

    public boolean isSmRefreshEnabled() {
        return getRemoteToggleValue(RemoteToggle.SM_REFRESH);
    }

    public boolean isOERefreshEnabled() {
        return getRemoteToggleValue(RemoteToggle.OE_REFRESH);
    }

    public boolean isSmRefreshLaunchViewEnabled() {
        // The launch view needs SM_REFRESH on as well as its own toggle.
        return isSmRefreshEnabled() && getRemoteToggleValue(RemoteToggle.SM_REFRESH_LAUNCH_VIEW);
    }

    public boolean isPLAccountClosureEnabled() {
        // enablePLAccountClosure starts true, so the remote toggle decides unless the local flag
        // is turned off.
        return enablePLAccountClosure &&
                getRemoteToggleValue(RemoteToggle.PL_EARLY_CLOSURE_FEATURE);
    }

    public boolean isEStatementsEnabled() {
        // localEStatements starts false, so e-statements stay off until the local flag is set,
        // even if the remote toggle is on.
        return localEStatements &&
                getRemoteToggleValue(RemoteToggle.E_STATEMENTS);
    }

    public boolean isDashboardOffersForYouEnabled() {
        return getRemoteToggleValue(RemoteToggle.MOBILE_DASHBOARD_OFFERS_FOR_YOU);
    }

    public boolean isRiskShieldUnblockCardV2Enabled() {
        return getRemoteToggleValue(RemoteToggle.RISKSHIELD_UNBLOCK_CARD_V2);
    }

    public boolean isShowCardDetailsEnabled() {
        return getRemoteToggleValue(RemoteToggle.SHOW_CARD_DETAILS_V2);
    }

    public boolean isNewCardMenuEnabled() {
        return getRemoteToggleValue(RemoteToggle.NEW_CARDS_MENU_V2);
    }

    public boolean isKYCDigitalOutreach() {
        return getRemoteToggleValue(RemoteToggle.KYC_DIGITAL_OUTREACH_INFO_REQUEST);
    }

    public boolean isKYCDigitalOutreachMobCustomer() {
        return getRemoteToggleValue(RemoteToggle.KYC_DIGITAL_OUTREACH_INFO_REQUEST_MOB_CUSTOMER);
    }

    public boolean isContactDetailsUpdateMobileTextEnabled() {
        return getRemoteToggleValue(RemoteToggle.MOBILE_CONTACTDETAILS_TEXT);
    }

    public boolean isOOSwitchEnabled() {
        return getRemoteToggleValue(RemoteToggle.OO_PRODUCT_SWITCH);
    }

    public boolean isEverydayImpactEnabled() {
        return getRemoteToggleValue(RemoteToggle.ROUNDUP_CHARITY);
    }

    public boolean isScamOn() {
        return getRemoteToggleValue(RemoteToggle.SCAMS);
    }

    public boolean isATMRebatesEnabled() {
        return getRemoteToggleValue(RemoteToggle.ATM_FEE_REBATE);
    }

    public boolean isUseMsaPrelogin() {
        // USE_PRELOGIN_MSA_ANDROID is marked as used before login, so it is read from the per-user
        // store that clearLocalRemoteToggleValue resets.
        return getRemoteToggleValue(RemoteToggle.USE_PRELOGIN_MSA_ANDROID);
    }

    public boolean isUseMsaPortfolio() {
        // USE_PFSUMMARY_MSA_ANDROID is also read from the per-user store and reads false after
        // clearLocalRemoteToggleValue until it is stored again.
        return getRemoteToggleValue(RemoteToggle.USE_PFSUMMARY_MSA_ANDROID);
    }

    public boolean isUseMsaOffer() {
        // GET_OFFERS_MSA is the third pre-login toggle and follows the same per-user path as the
        // two above.
        return getRemoteToggleValue(RemoteToggle.GET_OFFERS_MSA);
    }

}
