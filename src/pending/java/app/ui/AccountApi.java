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
import java.util.List;
import java.util.Set;

/**
 * Many methods share a name across unrelated overloads. Java picks the overload from the argument
 * types at compile time, so changing an argument's type can silently route a call to a different
 * method. A bare null argument must be cast wherever several reference overloads take one
 * parameter.
 */
public interface AccountApi {
    AccountDetailModel accountDetail(String accountId);

    void accountDetail();

    void accountDetail(double totalBalance);

    /**
     * An int, short, byte or char argument selects this overload. A long or float widens to double
     * and selects accountDetail(double) instead, so accountDetail(5L) never reaches here.
     */
    void accountDetail(int enabled);

    void accountDetail(AccountRewardModel accountRewardModel, String accountId);

    void accountDetail(PDFFileModel pdfFile);

    void accountDetail(String accountId, long transactionId);

    void accountDetail(String transactionId, CardsDetailModel cardsDetail);

    void accountDetail(List<AccountStatusModel> accountList);

    void accountDetail(boolean starredAccounts);

    AccountRewardModel accountReward(String accountNumber);

    ArrayList<AccountStatusModel> accountReward();

    CardsDetailModel cardsDetail(String key);

    String[] cardsDetail();

    String accountNumber();

    Boolean accountStatus(String key);

    String accountStatus();

    long accountBalance();

    void accountBalance(String amount);

    String accountName();

    void accountName(String name);

    PDFFileModel pdfFile();

    void pdfFile(String sessionId);

    void clearNotifications();

    void dismissNotifications();

    boolean notificationsEnabled();

    boolean hasNotifications();

    void messageSent(String message);

    boolean messageSent();

    String messageBody();

    void messageBody(String body);

    MessageReferenceModel messageReference();

    void messageReference(String reference);

    long messageTimestamp();

    void messageTimestamp(String timestamp);

    long trustedTimestamp();

    Set<ProvisioningParams> provisioningParams();

    String getTrustedOrigin();

    String trustedServiceId();

    void trustedServiceId(String serviceId);

    String trustedServiceName();

    void resetTrustedService();

    boolean isTrustedServiceActive();

    boolean isTrustedService();

    long remoteActionCount();

    ArrayList<String> storedStrings();

    int balance();

    Double balance(String accountNumber);

    double interestRate();

    String interestRate(String accountNumber);

    void clear();

    void clearAll();

    int notificationCount();

    NotificationAccountData saveValue(String key);

    void saveValue();

    void saveValue(AccountInterestModel accountInterestModel, String accountId);

    void saveValue(AccountStatusModel accountStatusModel);

    /**
     * A Boolean object selects this overload, and a primitive true or false selects
     * saveValue(boolean). The same split applies to updateValue(boolean) and the boolean overloads
     * of updateAccount.
     */
    void saveValue(Boolean enable);

    void saveValue(String key, long value);

    void saveValue(String key, TransactionDetail transactionDetail);

    void saveValue(String key, CardsDetailModel cardDetails);

    void saveValue(String key, AccountOptions accountOptions);

    <T> void saveValue(String key, T value);

    /**
     * A String value binds here rather than to the generic overload. A boxed Long binds to the
     * generic overload, not to saveValue(String, long), because unboxing is only tried after no
     * overload matches without it.
     */
    void saveValue(String key, String value);

    @Deprecated
    void saveValue(ArrayList<String> values);

    void saveValue(boolean value);

    <T> T updateValue(String key, T defaultValue);

    void updateValue();

    void updateValue(Bundle extras);

    void updateValue(OfAccountInstalmentsModel accountInstalmentsModel, String accountId);

    void updateValue(String value);

    void updateValue(String key, boolean value);

    void updateValue(ArrayList<CountryModel> countries);

    void updateValue(List<AccountStatusModel> accountList);

    void updateValue(AdditionalAccountDetails additionalDetails, String accountId);

    void updateValue(boolean value);

    AccountOptions accountOptions(String accountId);

    String accountOptions();

    String notificationMessage();

    OfAccountInstalmentsModel instalments(String accountNumber);

    ArrayList<CardsDetailModel> instalments();

    EverydayRoundUpResponse roundUp();

    boolean roundUp(String key);

    Boolean cachedFlag();

    boolean isFlagSet();

    String launchUrl();

    String session(String key);

    @Deprecated
    ArrayList<String> sessionIds();

    String sessionExtras();

    boolean hasSessionExtras(String key);

    boolean notificationChannelEnabled();

    String extraInfo();

    AccountInterestModel updateAccount(String accountId);

    void updateAccount();

    void updateAccount(Bundle extras);

    void updateAccount(Double balance, String accountId);

    void updateAccount(String key, NotificationAccountData notificationAccountData);

    void updateAccount(String key, String value);

    void updateAccount(String key, boolean value);

    void updateAccount(List<String> values);

    void updateAccount(ProvisioningParams provisioningParams);

    AccountDetailModel fetchAccount(String accountId);

    String fetchAccount(String key, String defaultValue);

    void fetchAccount();

    void fetchAccount(EverydayRoundUpResponse roundUpResponse);

    void fetchAccount(MessageReferenceModel messageReference);

    void fetchAccount(String accountId, long transactionId);

    void fetchAccount(String accountId, AccountDetailModel detailModel, boolean state);

    void fetchAccount(List<AccountStatusModel> accountList);

    void fetchAccount(ProvisioningParams provisioningParams);

    AdditionalAccountDetails additionalDetails(String key);

    void additionalDetails();

    CardsDetailModel cardsList(String key);

    ArrayList<AccountStatusModel> cardsList();

    void cardsList(String key, String value);

    TransactionDetail transactionDetail(String transactionId);

    ArrayList<CountryModel> transactionDetail();

    String postedMessage();

    boolean isMessagePosted(String message);

    void load();

    String filePath();

    void filePath(String path);

    Boolean messageChannelEnabled(String key);

    boolean messageChannelEnabled();

    String channelExtras();

    String channelExtras(String key);

    String setDefault(String value);

    MessageTabs.Folder setDefault();

    String displayName();

    void displayName(String name);

    long validationTime();

    void validationTime(String time);

    long startupTime();

    void startupTime(String time);

    void save();
}
