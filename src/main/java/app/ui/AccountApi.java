/*
 * Declares the contract of the app's local store: login tokens, the profiles kept on the device,
 * per-account caches keyed by account number, one-off UI flags, feature toggles and the host
 * settings. Implementations supply every abstract member. The default methods at the end keep no
 * state of their own and are built only from those members, so what they return follows whatever
 * the implementation returns. ApiHolder reads and writes Boolean flags through getPreference and
 * putPreference, and ApiHolderFactory hands it the injected instance.
 */
package app.ui;

import android.os.Bundle;

import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.features.notifications.model.NotificationAccountData;
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountInterestModel;
import au.com.dorvevik.android.model.AccountRewardModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.MessageReferenceModel;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.model.PDFFileModel;
import au.com.dorvevik.android.of.account.model.AccountOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The app's local store: session values in memory and persisted values in the "DB" preferences
 * (DBClient). The defaults at the end build on the members above.
 */
public interface AccountApi {
    boolean isTermsOfUseConfirmed();

    void setTermsOfUseConfirmed();

    long getLastUpdateTime();

    long getLastMessageUpdateTime();

    ArrayList<CardsDetailModel> getCards();

    void setForceCertificateInPhysicalFile();

    boolean isForceCertificateInPhysicalFile();

    void updateLastUpdateTime();

    void updateLastMessageUpdateTime();

    void saveThumbprint(String thumbprint, String user);

    String getThumbprint();

    String getLoginGuid();

    /**
     * The normal, refresh and pre-login tokens are saved with a timestamp. The normal and
     * pre-login stamps can be read back through getNormalTokenTimestamp and getPreLoginTimestamp,
     * but this interface has no getter for the refresh stamp, and the public token takes no stamp.
     */
    void saveNormalToken(String token, long timestamp);

    void saveRefreshToken(String token, long timestamp);

    void savePublicToken(String token);

    String getPublicToken();

    void savePreLoginToken(String token, long timestamp);

    /**
     * getBearerToken uses this value whenever it is non-null, so an empty string here still wins
     * over the pre-login token.
     */
    String getNormalToken();

    String getPreLoginToken();

    String getRefreshToken();

    void clearTokens();

    long getPreLoginTimestamp();

    long getNormalTokenTimestamp();

    boolean isMenuClicked();

    boolean isFirstLogin();

    void setFirstLoginDone();

    void setMenuClicked();

    void saveAccountOrder(List<AccountStatusModel> accounts);

    Boolean isPreLoginBalanceHidden();

    void setPreLoginBalanceHidden(Boolean hidden);

    void saveAccountDashboardStatus(List<AccountStatusModel> accounts);

    void clearAll();

    AccountDetailModel getAccountDetail(String accountNumber);

    void saveAccountDetail(String accountNumber, AccountDetailModel detail, boolean persist);

    AccountDetailModel getAccountDetailWithCard(String accountNumber);

    long getLoginCount();

    long incrementLoginCount();

    ArrayList<AccountStatusModel> getAccounts();

    ArrayList<AccountStatusModel> getStoredAccounts();

    void saveShownFlag(AccountStatusModel account);

    void saveShownFlags(List<AccountStatusModel> accounts);

    void saveFirebaseToken(String token);

    String getFirebaseToken();

    void savePushNotificationsUser(String user);

    void removeFirebaseToken();

    void removePushNotificationsUser();

    Set<ProvisioningParams> getPendingProvisioningParams();

    void addPendingProvisioningParams(ProvisioningParams params);

    void removePendingProvisioningParams(ProvisioningParams params);

    String getPushNotificationsUser();

    boolean isMigrationFromMultiUserReleasePending();

    void setMigrationFromMultiUserReleaseDone();

    String getCurrentUser();

    void setCurrentUser(String user);

    int getUserCount();

    /**
     * getProfileList wraps this array as returned, so this order is the list's order, and a null
     * array makes that call throw.
     */
    String[] getUsersInOrder();

    void removeUser(String user);

    String getUserNickname(String user);

    void setUserNickname(String user, String nickname);

    String getUserKey(String key);

    void saveCardNumbers(List<String> cardNumbers);

    void saveCard(String cardNumber, CardsDetailModel card);

    void saveAccountCard(String accountNumber, CardsDetailModel card);

    TransactionDetail getTransactionDetail(String key);

    void saveTransactionDetail(String key, TransactionDetail detail);

    CardsDetailModel getAccountCard(String accountNumber);

    CardsDetailModel getCardByMaskedNumber(String cardNumber);

    void flagItem(String item);

    boolean isItemFlagged(String item);

    void recordItem(String item);

    boolean isItemRecorded(String item);

    boolean isRemoteToggleEnabled(String toggleName);

    boolean shouldShowWhatsNew();

    void setWhatsNewShown();

    boolean shouldShowAppTour();

    void setShowAppTour(boolean show);

    ArrayList<CountryModel> getCountryList();

    void saveCountryList(ArrayList<CountryModel> countries);

    void putCachedString(String key, String value);

    String getCachedString(String key);

    void setClientNumber(String clientNumber);

    /**
     * getStoredClientNumber calls isEmpty on this result, so implementations must return a
     * non-null string; an empty one is passed on there as null.
     */
    String getClientNumber();

    void restoreCache(Bundle bundle);

    void saveCache(Bundle bundle);

    String getUrlHost();

    String getUrlHostDg();

    String getUrlHostCms();

    String getUrlHostApigw();

    PDFFileModel getPdfFile();

    void savePdfFile(PDFFileModel pdfFile);

    void setOverseasNotEligible(boolean notEligible);

    AccountInterestModel getAccountInterest(String accountNumber);

    void saveAccountInterest(AccountInterestModel interest, String accountNumber);

    Double getRoundUpTally(String accountNumber);

    void saveRoundUpTally(Double tally, String accountNumber);

    AccountRewardModel getAccountReward(String accountNumber);

    void saveAccountReward(AccountRewardModel reward, String accountNumber);

    AdditionalAccountDetails getAdditionalAccountDetails(String accountNumber);

    void saveAdditionalAccountDetails(AdditionalAccountDetails details, String accountNumber);

    boolean hasActiveTransactionAccount();

    OfAccountInstalmentsModel getAccountInstalments(String accountNumber);

    void saveAccountInstalments(OfAccountInstalmentsModel instalments, String accountNumber);

    void removeAccountInstalments(String accountNumber);

    AccountOptions getAccountOptions(String accountNumber);

    void saveAccountOptions(String accountNumber, AccountOptions options);

    void saveAccountNotificationsStatus(String accountNumber, NotificationAccountData data);

    NotificationAccountData getAccountNotificationsStatus(String accountNumber);

    void setOrangeAdvantageCustomer(boolean advantageCustomer);

    void setAdditionalCardholderAnnualFee(double fee);

    double getAdditionalCardholderAnnualFee();

    ArrayList<String> getViewedOffers();

    void setFingerprintUser(String user);

    String getFingerprintUser();

    void setFingerprintEnrollments(ArrayList<String> enrollments);

    ArrayList<String> getFingerprintEnrollments();

    void addViewedOffer(String offer);

    MessageReferenceModel getMessageReferenceData();

    void saveMessageReferenceData(MessageReferenceModel referenceData);

    void setMessageCurrentTab(String tab);

    MessageTabs.Folder getMessageCurrentTab();

    Boolean getToggleOverride(String toggleName);

    void setToggleOverride(String toggleName, boolean enabled);

    Boolean getUserToggle(String toggleName);

    void setUserToggle(String toggleName, boolean enabled);

    void saveRoundUpInfo(EverydayRoundUpResponse roundUpInfo);

    EverydayRoundUpResponse getRoundUpInfo();

    void setAccessLength(int accessLength);

    void setKycIdvVerificationId(String verificationId);

    String getKycIdvVerificationId();

    int getAccessLength();

    <T> T getCached(String key, T defaultValue);

    <T> void putCached(String key, T value);

    /**
     * ApiHolder.Preferences stores String.valueOf of a Boolean through putPreference. On read it
     * treats an empty result from getPreference as a key never stored, so getPreference must
     * return an empty string rather than null for unknown keys.
     */
    String putPreference(String key, String value);

    String getPreference(String key);

    void clearCache();

    AccountStatusModel loadStoredAccount(String accountNumber, String user);

    /**
     * These overloads take the user as an argument; getBearerToken calls only the no-argument
     * getPreLoginToken.
     */
    String getPreLoginToken(String user);

    long getLoginCount(String user);

    void setUserCount(int userCount);

    boolean isCacheStale();

    void setAccountStatusFlag(boolean flagged);

    /**
     * Arrays.asList gives a fixed-size list backed by the array from getUsersInOrder, so add or
     * remove on it throws UnsupportedOperationException.
     */
    default List<String> getProfileList() { return Arrays.asList(getUsersInOrder()); }

    /**
     * An empty client number becomes null, so callers test only one case: "" gives null and "123"
     * gives "123".
     */
    default String getStoredClientNumber() { return getClientNumber().isEmpty() ? null : getClientNumber(); }

    /**
     * Trace: with a normal token set, that token is returned even if a pre-login token exists;
     * with the normal token null, the pre-login token is returned, which may itself be null.
     * getNormalToken is read twice, so both reads must agree.
     */
    default String getBearerToken() { return getNormalToken() != null ? getNormalToken() : getPreLoginToken(); }

    /** Stores the card under its account and makes it the card of the account's detail, which the card screens read. */
    default void putAccountCard(String accountNumber, CardsDetailModel card) {
        // The card is saved before the detail is looked up; when getAccountDetail returns null,
        // only the saved card changes.
        saveAccountCard(accountNumber, card);
        AccountDetailModel detail = getAccountDetail(accountNumber);
        if (detail != null) {
            // The card is set on the object getAccountDetail returned and is not written back
            // through saveAccountDetail, so later reads see it only if the store hands out that
            // same object.
            detail.card = card;
        }
    }

    /** Loads the four host settings into the preference cache. */
    default void loadSettings() {
        // The four return values are discarded, so these calls are made only for what the getters
        // do along the way, starting with getUrlHost and ending with getUrlHostApigw.
        getUrlHost();
        getUrlHostDg();
        getUrlHostCms();
        getUrlHostApigw();
    }
}
