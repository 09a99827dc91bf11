package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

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
 * (DBClient). Callers reach several members under more than one name; those names are the
 * one-line delegates at the end.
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

    void saveNormalToken(String token, long timestamp);

    void saveRefreshToken(String token, long timestamp);

    void savePublicToken(String token);

    String getPublicToken();

    void savePreLoginToken(String token, long timestamp);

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

    String putPreference(String key, String value);

    String getPreference(String key);

    void clearCache();

    AccountStatusModel loadStoredAccount(String accountNumber, String user);

    String getPreLoginToken(String user);

    long getLoginCount(String user);

    void setUserCount(int userCount);

    boolean isCacheStale();

    void setAccountStatusFlag(boolean flagged);

    // The names below are the ones callers use for the members above.

    default AccountDetailModel getAccount(String accountNumber) { return getAccountDetail(accountNumber); }

    default AccountDetailModel getAccountModel(String accountNumber) { return getAccountDetail(accountNumber); }

    default AccountDetailModel fetchAccountDetail(String accountNumber) { return getAccountDetail(accountNumber); }

    default AccountDetailModel findAccount(String accountNumber) { return getAccountDetail(accountNumber); }

    default AccountDetailModel findAccountDetail(String accountNumber) { return getAccountDetail(accountNumber); }

    default AccountDetailModel getRoundup(String accountNumber) { return getAccountDetail(accountNumber); }

    default void fetchAccount(String accountNumber, AccountDetailModel detail, boolean persist) { saveAccountDetail(accountNumber, detail, persist); }

    default void fetchAccount(List<AccountStatusModel> accounts) { saveAccountOrder(accounts); }

    default AccountDetailModel getLatestAccount(String accountNumber) { return getAccountDetailWithCard(accountNumber); }

    default String getAccountKey(String key) { return getUserKey(key); }

    default String userKey(String key) { return getUserKey(key); }

    default String keyFor(String key) { return getUserKey(key); }

    default String resolveKey(String key) { return getUserKey(key); }

    default String getCacheKey(String key) { return getUserKey(key); }

    default String getProfileKey(String key) { return getUserKey(key); }

    default String getString(String key) { return getUserKey(key); }

    default String prefixedKey(String key) { return getUserKey(key); }

    default ArrayList<AccountStatusModel> getAccountStatusList() { return getAccounts(); }

    default ArrayList<AccountStatusModel> getAccountStatuses() { return getAccounts(); }

    default ArrayList<AccountStatusModel> getPreLoginBalances() { return getStoredAccounts(); }

    default ArrayList<AccountStatusModel> loadActiveAccount() { return getStoredAccounts(); }

    default AccountStatusModel getAccountStatus(String accountNumber, String user) { return loadStoredAccount(accountNumber, user); }

    default void saveAccountStatuses(List<AccountStatusModel> accounts) { saveShownFlags(accounts); }

    default void saveAccountStatusList(List<AccountStatusModel> accounts) { saveShownFlags(accounts); }

    default void saveBalanceShow(AccountStatusModel account) { saveShownFlag(account); }

    default void updateAccounts(List<AccountStatusModel> accounts) { saveAccountDashboardStatus(accounts); }

    default String[] getProfiles() { return getUsersInOrder(); }

    default String[] getProfileNames() { return getUsersInOrder(); }

    default String[] getAccountNumbers() { return getUsersInOrder(); }

    default String[] getKeys() { return getUsersInOrder(); }

    default List<String> getProfileList() { return Arrays.asList(getUsersInOrder()); }

    default int getProfileCount() { return getUserCount(); }

    default String getProfileName(String user) { return getUserNickname(user); }

    default String getNickname(String user) { return getUserNickname(user); }

    default String getDisplayName(String user) { return getUserNickname(user); }

    default String getCustomerName(String user) { return getUserNickname(user); }

    default String getProfileName() { return getUserNickname(getCurrentUser()); }

    default void setNickname(String user, String nickname) { setUserNickname(user, nickname); }

    default void saveUserSession(String user, String nickname) { setUserNickname(user, nickname); }

    default void saveProfileDetails(String nickname, String user) { setUserNickname(user, nickname); }

    default void deleteAccount(String user) { removeUser(user); }

    default void removeKey(String user) { removeUser(user); }

    default void setCurrentAccount(String user) { setCurrentUser(user); }

    default void activateUser(String user) { setCurrentUser(user); }

    default String getSavedUrl() { return getCurrentUser(); }

    default String getUrl() { return getCurrentUser(); }

    default String getCurrentUserId() { return getCurrentUser(); }

    default String getProfileKey() { return getCurrentUser(); }

    default String getCustomerId() { return getCurrentUser(); }

    default String customerId() { return getCurrentUser(); }

    default String getCertificate() { return getCurrentUser(); }

    default String getClientCertificate() { return getCurrentUser(); }

    default String getFingerprintAccount() { return getFingerprintUser(); }

    default String getFingerprintCrn() { return getFingerprintUser(); }

    default String getStringValue() { return getFingerprintUser(); }

    default void onAuthenticated(String user) { setFingerprintUser(user); }

    default void setFingerprint(ArrayList<String> enrollments) { setFingerprintEnrollments(enrollments); }

    default CardsDetailModel getCard(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel getCardDetail(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel getCardDetails(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel getCardsDetail(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel fetchCardDetail(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel findCard(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel findCardsDetail(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel getCardByAccount(String accountNumber) { return getAccountCard(accountNumber); }

    default CardsDetailModel getCardByAccountNumber(String accountNumber) { return getAccountCard(accountNumber); }

    default void putCard(String cardNumber, CardsDetailModel card) { saveCard(cardNumber, card); }

    default void putAccountCard(String accountNumber, CardsDetailModel card) { saveAccountCard(accountNumber, card); }

    default void saveCardDetail(String accountNumber, CardsDetailModel card) { saveAccountCard(accountNumber, card); }

    default void setMaskedCardNumbers(List<String> cardNumbers) { saveCardNumbers(cardNumbers); }

    default boolean isCardLocallyFlagged(String accountNumber) { return isItemFlagged(accountNumber); }

    default boolean isCardAlreadyReissued(String accountNumber) { return isItemFlagged(accountNumber); }

    default void markCardLocked(String accountNumber) { flagItem(accountNumber); }

    default void setAccountNumber(String accountNumber) { recordItem(accountNumber); }

    default void loadUrl(String url) { recordItem(url); }

    default void sendRequest(String url) { recordItem(url); }

    default boolean isActivationAvailable() { return hasActiveTransactionAccount(); }

    default void saveAchAnnualFee(double fee) { setAdditionalCardholderAnnualFee(fee); }

    default double getAdditionalCardholderFee() { return getAdditionalCardholderAnnualFee(); }

    default void saveOrangeAdvantageCustomer(boolean advantageCustomer) { setOrangeAdvantageCustomer(advantageCustomer); }

    default OfAccountInstalmentsModel getInstalments(String accountNumber) { return getAccountInstalments(accountNumber); }

    default OfAccountInstalmentsModel getInstalmentPlans(String accountNumber) { return getAccountInstalments(accountNumber); }

    default void saveInstalments(OfAccountInstalmentsModel instalments, String accountNumber) { saveAccountInstalments(instalments, accountNumber); }

    default void cacheInstalmentPlans(OfAccountInstalmentsModel instalments, String accountNumber) { saveAccountInstalments(instalments, accountNumber); }

    default void deleteInstalments(String accountNumber) { removeAccountInstalments(accountNumber); }

    default void invalidateAccount(String accountNumber) { removeAccountInstalments(accountNumber); }

    default AccountInterestModel getInterest(String accountNumber) { return getAccountInterest(accountNumber); }

    default void saveInterestRewards(AccountInterestModel interest, String accountNumber) { saveAccountInterest(interest, accountNumber); }

    default AccountRewardModel loadRewardModel(String accountNumber) { return getAccountReward(accountNumber); }

    default Double getRoundUpAmount(String accountNumber) { return getRoundUpTally(accountNumber); }

    default void saveRoundUpAmount(Double amount, String accountNumber) { saveRoundUpTally(amount, accountNumber); }

    default EverydayRoundUpResponse getRoundUpResponse() { return getRoundUpInfo(); }

    default void setRoundUpResponse(EverydayRoundUpResponse roundUpInfo) { saveRoundUpInfo(roundUpInfo); }

    default void cacheAdditionalAccountDetails(AdditionalAccountDetails details, String accountNumber) { saveAdditionalAccountDetails(details, accountNumber); }

    default NotificationAccountData getNotificationPreferences(String accountNumber) { return getAccountNotificationsStatus(accountNumber); }

    default NotificationAccountData getAccountNotifications(String accountNumber) { return getAccountNotificationsStatus(accountNumber); }

    default void putAccount(String accountNumber, NotificationAccountData data) { saveAccountNotificationsStatus(accountNumber, data); }

    default TransactionDetail getRiskShieldDetail(String key) { return getTransactionDetail(key); }

    default TransactionDetail findTransaction(String key) { return getTransactionDetail(key); }

    default TransactionDetail findDetail(String key) { return getTransactionDetail(key); }

    default void saveTransaction(String key, TransactionDetail detail) { saveTransactionDetail(key, detail); }

    default void save(String key, TransactionDetail detail) { saveTransactionDetail(key, detail); }

    default ArrayList<CountryModel> getCountries() { return getCountryList(); }

    default void saveCountries(ArrayList<CountryModel> countries) { saveCountryList(countries); }

    default <T> T getExtra(String key, T defaultValue) { return getCached(key, defaultValue); }

    default <T> void saveData(String key, T value) { putCached(key, value); }

    default boolean getBoolean(String key, boolean defaultValue) { return getCached(key, defaultValue); }

    default void saveBoolean(String key, Boolean value) { putCached(key, value); }

    default void putBoolean(String key, boolean value) { putCached(key, value); }

    default String getValue(String key) { return getPreference(key); }

    default String putValue(String key, String value) { return putPreference(key, value); }

    default void saveClient(String clientNumber, String clientName) { putCachedString(clientNumber, clientName); }

    default String lookupClientName(String clientNumber) { return getCachedString(clientNumber); }

    default String getStoredClientNumber() { return getClientNumber().isEmpty() ? null : getClientNumber(); }

    default String getCif() { return getClientNumber(); }

    default void setCif(String clientNumber) { setClientNumber(clientNumber); }

    default void putPreLoginBoolean(String toggleName, boolean enabled) { setUserToggle(toggleName, enabled); }

    default void setToggleValue(String toggleName, boolean enabled) { setUserToggle(toggleName, enabled); }

    default boolean getToggleValueBeforeLogin(String toggleName) { return getUserToggle(toggleName); }

    default boolean getToggleValue(String toggleName) { return isRemoteToggleEnabled(toggleName); }

    default boolean isToggleEnabled(String toggleName) { return isRemoteToggleEnabled(toggleName); }

    default Boolean getStoredToggle(String toggleName) { return getToggleOverride(toggleName); }

    default void saveToggle(String toggleName, boolean enabled) { setToggleOverride(toggleName, enabled); }

    default PDFFileModel getPdfFileModel() { return getPdfFile(); }

    default void setPdfFileModel(PDFFileModel pdfFile) { savePdfFile(pdfFile); }

    default void setMessageReferenceData(MessageReferenceModel referenceData) { saveMessageReferenceData(referenceData); }

    default MessageTabs.Folder getMessageFolder() { return getMessageCurrentTab(); }

    default void setMessageFolder(String tab) { setMessageCurrentTab(tab); }

    default long getMessageListLastUpdated() { return getLastMessageUpdateTime(); }

    default void setMessageListLastUpdated() { updateLastMessageUpdateTime(); }

    default long getLastUpdatedMillis() { return getLastUpdateTime(); }

    default long getLastUpdatedTime() { return getLastUpdateTime(); }

    default void cancel() { updateLastUpdateTime(); }

    default String getAuthToken() { return getNormalToken(); }

    default String getBearerToken() { return getNormalToken() != null ? getNormalToken() : getPreLoginToken(); }

    default String getSession() { return getNormalToken(); }

    default String getService() { return getNormalToken(); }

    default String getSessionToken() { return getNormalToken(); }

    default String getSessionCookie() { return getRefreshToken(); }

    default String getNSRAuthToken() { return getPublicToken(); }

    default void setAuthToken(String token, long timestamp) { saveNormalToken(token, timestamp); }

    default void saveSession(String token, long timestamp) { saveNormalToken(token, timestamp); }

    default void setRefreshToken(String token, long timestamp) { saveRefreshToken(token, timestamp); }

    default String getPreloginToken() { return getPreLoginToken(); }

    default String getPingToken() { return getPreLoginToken(); }

    default void setPreloginToken(String token, long timestamp) { savePreLoginToken(token, timestamp); }

    default long getPreloginTokenTime() { return getPreLoginTimestamp(); }

    default long getTokenTime() { return getNormalTokenTimestamp(); }

    default long getLastAccessTime() { return getNormalTokenTimestamp(); }

    default void saveToken(String token) { savePublicToken(token); }

    default void reset() { clearTokens(); }

    default void clearSavedState() { clearTokens(); }

    default void prepareLogin() { clearTokens(); }

    default void prepareLoginAttempt() { incrementLoginCount(); }

    default void clearDatabase() { clearCache(); }

    default void release() { clearCache(); }

    default String getActiveNotifications() { return getThumbprint(); }

    default String loadActiveNotifications() { return getThumbprint(); }

    default String baseInfoDao() { return getThumbprint(); }

    default void saveCertificateDigest(String digest, String alias) { saveThumbprint(digest, alias); }

    default boolean isCertificateMigrated() { return !TextUtils.isEmpty(getThumbprint()); }

    default String getTrackingState() { return getLoginGuid(); }

    default String getDeviceToken() { return getPublicToken(); }

    default String refreshState() { return getThumbprint(); }

    default String getLastUser() { return getCurrentUser(); }

    default String getUISessionCode() { return getLoginGuid(); }

    default String getSessionGuid() { return getLoginGuid(); }

    default int getAccessCodeLength() { return getAccessLength(); }

    default void setAccessCodeLength(int accessLength) { setAccessLength(accessLength); }

    default void setCodeLength(int accessLength) { setAccessLength(accessLength); }

    default void setVerificationId(String verificationId) { setKycIdvVerificationId(verificationId); }

    default boolean shouldShowFeaturePreview() { return shouldShowWhatsNew(); }

    default void write() { setWhatsNewShown(); }

    default boolean shouldStoreCertificateInFile() { return isForceCertificateInPhysicalFile(); }

    default void resetNavigation() { setForceCertificateInPhysicalFile(); }

    default boolean isSetUp() { return isTermsOfUseConfirmed(); }

    default boolean isEnabled() { return isTermsOfUseConfirmed(); }

    default void read() { setTermsOfUseConfirmed(); }

    default void setRegistered(boolean registered) { if (registered) setTermsOfUseConfirmed(); }

    default boolean isDisplayNameHidden() { return isPreLoginBalanceHidden(); }

    default void saveLastLogin(String user, String profileId) { setFirstLoginDone(); }

    default void restoreState(Bundle bundle) { restoreCache(bundle); }

    default void saveState(Bundle bundle) { saveCache(bundle); }

    default boolean isSessionActive() { return isMenuClicked(); }

    default void refreshSession() { setMenuClicked(); }

    default ArrayList<String> getSeenKeys() { return getViewedOffers(); }

    default void markSeen(String offer) { addViewedOffer(offer); }

    default void saveFcmToken(String token) { saveFirebaseToken(token); }

    default void savePushToken(String token) { saveFirebaseToken(token); }

    default String getFcmToken() { return getFirebaseToken(); }

    default void clearFcmToken() { removeFirebaseToken(); }

    default void registerDevice() { removeFirebaseToken(); }

    default void clearNotificationsRegistration() { removePushNotificationsUser(); }

    default void unregisterDevice() { removePushNotificationsUser(); }

    default String savedCustomerId() { return getPushNotificationsUser(); }

    default String getUserId() { return getPushNotificationsUser(); }

    default String getCurrentProfile() { return getPushNotificationsUser(); }

    default String getAccountNumber() { return getPushNotificationsUser(); }

    default void updateRegisteredProfile(String user) { savePushNotificationsUser(user); }

    default Set<ProvisioningParams> getCardIds() { return getPendingProvisioningParams(); }

    default void recordNavigation(ProvisioningParams params) { addPendingProvisioningParams(params); }

    default void registerNavigation(ProvisioningParams params) { removePendingProvisioningParams(params); }

    /** Loads the four host settings into the preference cache. */
    default void loadSettings() {
        getUrlHost();
        getUrlHostDg();
        getUrlHostCms();
        getUrlHostApigw();
    }

    // The host settings that the Retrofit base URLs and the OkHttp allowlist are formatted around.

    default String firstLabelValue() { return getUrlHostDg(); }

    default String secondLabelValue() { return getUrlHostApigw(); }

    default String thirdLabelValue() { return getUrlHostApigw(); }

    default String fourthLabelValue() { return getUrlHost(); }

    default void saveOrder(List<AccountStatusModel> accounts) { saveAccountOrder(accounts); }

    default void notifyChanged(List<AccountStatusModel> accounts) { saveAccountDashboardStatus(accounts); }

    /* The interest and reward models under the names the account screen's interest and rewards sections save them by. */
    default void saveInterest(AccountInterestModel interest, String accountNumber) { saveAccountInterest(interest, accountNumber); }

    default void saveRewardModel(AccountRewardModel reward, String accountNumber) { saveAccountReward(reward, accountNumber); }

    /** Keeps an account (with the tab it opens on) as the one the account screen shows. */
    /* The card store names the card screens use (ActivateCardActivity, CardReissueListener). */
    default void putByMaskedNumber(String maskedNumber, CardsDetailModel card) { saveCard(maskedNumber, card); }

    default void putByAccount(String accountNumber, CardsDetailModel card) { saveAccountCard(accountNumber, card); }

    default void setMaskedNumbers(List<String> maskedNumbers) { saveCardNumbers(maskedNumbers); }

    /** Puts the card saved for the account on the account's cached detail. */
    default void notifyCardDetailChanged(String accountNumber) { getAccountDetailWithCard(accountNumber); }

    /** The offer banner's dashboard action stores the account it opens, on its chosen tab, under this name. */
    default void selectAccount(String accountNumber, AccountDetailModel detail, boolean persist) { saveAccountDetail(accountNumber, detail, persist); }
}
