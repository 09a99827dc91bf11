/*
 * Keeps login, account, card and settings state behind the AccountApi interface in two tiers, both
 * held in static maps shared by the whole process. memoryCache holds session data such as tokens,
 * account details, cards and remote toggle values. None of it is written to disk, though saveCache
 * and restoreCache can carry the whole map through a Bundle. Durable values go to a
 * SharedPreferences file wrapped in SecurePreferences, and preferenceCache mirrors what has been
 * read or written so repeat reads skip the file. Most keys pass through getUserKey, which adds the
 * session user's id for every user except the default "lion", so several profiles share one file
 * and one map without their keys colliding.
 */
package au.com.dorvevik.android.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArraySet;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.insurance.model.Insurance;
import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.features.notifications.model.NotificationAccountData;
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountDetailModelToSave;
import au.com.dorvevik.android.model.AccountInterestModel;
import au.com.dorvevik.android.model.AccountRewardModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.MessageReferenceModel;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.model.PDFFileModel;
import au.com.dorvevik.android.of.account.model.AccountOptions;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.ui.AccountApi;
import app.ui.AdditionalAccountDetails;
import app.ui.AnalyticsTracker;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import javax.inject.Inject;
import app.ui.MessageTabs;
import app.ui.ProvisioningParams;
import app.ui.SecurePreferences;
import app.ui.StringUtils;

/**
 * One instance per process, created lazily by getInstance. The caches are static, so every path
 * into this class sees the same data. Setters in the preference tier usually write the file first
 * and then update preferenceCache, so later reads are served from the map.
 */
public class DBClient implements AccountApi {
    /**
     * volatile makes a thread that skips the synchronized block still see a fully constructed
     * instance in the double-checked locking of getInstance.
     */
    private static volatile DBClient instance;
    @Inject
    AnalyticsTracker omnitureService;
    /**
     * A single Editor shared by every setter; puts stay pending until a commit, so one method's
     * commit also writes any edits still pending from other calls.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    /**
     * Compared by shouldShowWhatsNew against the value stored in the file, and written there by
     * setWhatsNewShown.
     */
    private final int whatsNewVersionCode;
    private final Resources resources;
    /**
     * Session-only values, mostly under user-scoped keys; they live until the process ends,
     * clearCache empties the map, or restoreCache swaps in another map.
     */
    public static HashMap<String, Object> memoryCache = new HashMap<>();
    /**
     * Mirror of preference values; reads check it before the file. clearAll and putPreference do
     * not touch it, so entries already cached stay visible until they are overwritten.
     */
    public static HashMap<String, Object> preferenceCache = new HashMap<>();
    /**
     * Lists with duplicates kept out, checked by isItemFlagged and isItemRecorded; they are not
     * user-scoped and are never written to disk.
     */
    private static ArrayList<String> flaggedItems = new ArrayList<>();
    private static ArrayList<String> recordedItems = new ArrayList<>();

    /**
     * Opens the private preference file named "DB" through the SecurePreferences wrapper; every
     * read and write in this class goes through that wrapper.
     */
    private DBClient(Context context) {
        this.preferences = new SecurePreferences(context.getSharedPreferences("DB", Context.MODE_PRIVATE));
        this.editor = this.preferences.edit();
        this.whatsNewVersionCode = 116;
        this.resources = context.getResources();
    }

    /**
     * Only the first call uses the context, and it keeps the application context rather than the
     * caller's context; later calls ignore the argument and return the existing instance.
     */
    @Deprecated
    public static DBClient getInstance(Context context) {
        if (instance == null) {
            synchronized (DBClient.class) {
                if (instance == null) {
                    instance = new DBClient(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    @Override
    public final boolean isTermsOfUseConfirmed() {
        // Global key with no user suffix, so one confirmation covers all profiles; false until
        // setTermsOfUseConfirmed runs.
        return this.preferences.getBoolean("key_terms_of_use_confirmed", false);
    }

    @Override
    public final void setTermsOfUseConfirmed() {
        // One-way flag; no method here sets it back to false, and only clearAll removes it.
        this.editor.putBoolean("key_terms_of_use_confirmed", true);
        this.editor.commit();
    }

    @Override
    public final long getLastUpdateTime() {
        // Memory only, so this is 0 until updateLastUpdateTime has run in this process, and again
        // after clearCache.
        String key = this.getUserKey("key_last_update_time");
        return ((Long) (memoryCache.containsKey(key) ? memoryCache.get(key) : 0L)).longValue();
    }

    @Override
    public final long getLastMessageUpdateTime() {
        String key = this.getUserKey("key_last_message_update_time");
        return ((Long) (memoryCache.containsKey(key) ? memoryCache.get(key) : 0L)).longValue();
    }

    @Override
    public final ArrayList<CardsDetailModel> getCards() {
        ArrayList<CardsDetailModel> cards = new ArrayList<>();
        String key = this.getUserKey("key_cards_number");
        List cardNumbers = (List) memoryCache.get(key);
        if (cardNumbers != null) {
            for (String cardNumber : (List<String>) cardNumbers) {
                String cardKey = this.getUserKey(cardNumber);
                cards.add((CardsDetailModel) memoryCache.get(cardKey));
            }
        }

        return cards;
    }

    @Override
    public final void setForceCertificateInPhysicalFile() {
        this.editor.putBoolean("key_force_certificate_in_physical_file", true);
        this.editor.commit();
    }

    @Override
    public final boolean isForceCertificateInPhysicalFile() {
        return this.preferences.getBoolean("key_force_certificate_in_physical_file", false);
    }

    @Override
    public final void updateLastUpdateTime() {
        String key = this.getUserKey("key_last_update_time");
        Long now = System.currentTimeMillis();
        memoryCache.put(key, now);
    }

    @Override
    public final void updateLastMessageUpdateTime() {
        String key = this.getUserKey("key_last_message_update_time");
        Long now = System.currentTimeMillis();
        memoryCache.put(key, now);
    }

    @Override
    public final void saveThumbprint(String thumbprint, String user) {
        String key = this.getUserKey("key_thumbprint");
        if (!user.equals("lion")) {
            key = "key_thumbprint" + "_" + user;
        }

        this.editor.putString(key, thumbprint);
        this.editor.commit();
        preferenceCache.put(key, thumbprint);
    }

    @Override
    public final String getThumbprint() {
        String key = this.getUserKey("key_thumbprint");
        String thumbprint = (String) preferenceCache.get(key);
        if (thumbprint == null) {
            thumbprint = this.preferences.getString(key, "");
            preferenceCache.put(key, thumbprint);
        }

        return thumbprint;
    }

    @Override
    public final String getLoginGuid() {
        String key = this.getUserKey("key_login_guid");
        String guid = (String) memoryCache.get(key);
        if (TextUtils.isEmpty(guid)) {
            String newKey = this.getUserKey("key_login_guid");
            String newGuid = UUID.randomUUID().toString().toUpperCase();
            memoryCache.put(newKey, newGuid);
            guid = (String) memoryCache.get(key);
        }

        return guid;
    }

    @Override
    public final void saveNormalToken(String token, long timestamp) {
        String tokenKey = this.getUserKey("key_normal_token");
        String timestampKey = this.getUserKey("key_normal_token_timestamp");
        memoryCache.put(tokenKey, token);
        Long boxedTimestamp = timestamp;
        memoryCache.put(timestampKey, boxedTimestamp);
    }

    @Override
    public final void saveRefreshToken(String token, long timestamp) {
        String tokenKey = this.getUserKey("key_refresh_token");
        String timestampKey = this.getUserKey("key_refresh_token_timestamp");
        memoryCache.put(tokenKey, token);
        Long boxedTimestamp = timestamp;
        memoryCache.put(timestampKey, boxedTimestamp);
    }

    @Override
    public final void savePublicToken(String token) {
        String key = this.getUserKey("key_public_token");
        memoryCache.put(key, token);
    }

    @Override
    public final String getPublicToken() {
        String key = this.getUserKey("key_public_token");
        return memoryCache.containsKey(key) ? (String) memoryCache.get(key) : null;
    }

    @Override
    public final void savePreLoginToken(String token, long timestamp) {
        String tokenKey = this.getUserKey("key_pre_login_token");
        String timestampKey = this.getUserKey("key_pre_login_timestamp");
        memoryCache.put(tokenKey, token);
        Long boxedTimestamp = timestamp;
        memoryCache.put(timestampKey, boxedTimestamp);
    }

    @Override
    public final String getNormalToken() {
        String key = this.getUserKey("key_normal_token");
        return memoryCache.containsKey(key) ? (String) memoryCache.get(key) : null;
    }

    @Override
    public final String getPreLoginToken() {
        String key = this.getUserKey("key_pre_login_token");
        return memoryCache.containsKey(key) ? (String) memoryCache.get(key) : null;
    }

    /**
     * Builds the key for the given user with the static getUserKey, so it can read another
     * profile's token; a null user reads the bare key.
     */
    public final String getPreLoginToken(String user) {
        String key = getUserKey("key_pre_login_token", user);
        return memoryCache.containsKey(key) ? (String) memoryCache.get(key) : null;
    }

    @Override
    public final String getRefreshToken() {
        String key = this.getUserKey("key_refresh_token");
        return memoryCache.containsKey(key) ? (String) memoryCache.get(key) : null;
    }

    @Override
    public final void clearTokens() {
        String normalTokenKey = this.getUserKey("key_normal_token");
        memoryCache.remove(normalTokenKey);
        String refreshTokenKey = this.getUserKey("key_refresh_token");
        memoryCache.remove(refreshTokenKey);
    }

    @Override
    public final long getPreLoginTimestamp() {
        String key = this.getUserKey("key_pre_login_timestamp");
        return ((Long) (memoryCache.containsKey(key) ? memoryCache.get(key) : 0L)).longValue();
    }

    @Override
    public final long getNormalTokenTimestamp() {
        String key = this.getUserKey("key_normal_token_timestamp");
        return ((Long) (memoryCache.containsKey(key) ? memoryCache.get(key) : 0L)).longValue();
    }

    @Override
    public final boolean isMenuClicked() {
        String key = this.getUserKey("key_menu_click");
        return (Boolean) (memoryCache.containsKey(key) ? memoryCache.get(key) : false);
    }

    @Override
    public final boolean isFirstLogin() {
        String key = this.getUserKey("key_first_login");
        Boolean firstLogin = (Boolean) preferenceCache.get(key);
        if (firstLogin == null) {
            firstLogin = this.preferences.getBoolean(key, true);
            preferenceCache.put(key, firstLogin);
        }

        return firstLogin;
    }

    @Override
    public final void setFirstLoginDone() {
        String key = this.getUserKey("key_first_login");
        this.editor.putBoolean(key, false);
        this.editor.commit();
        preferenceCache.put(key, false);
    }

    @Override
    public final void setMenuClicked() {
        String key = this.getUserKey("key_menu_click");
        memoryCache.put(key, true);
    }

    @Override
    public final void saveAccountOrder(List<AccountStatusModel> accounts) {
        String key = this.getUserKey("key_account_num_by_order");
        if (accounts != null && accounts.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (AccountStatusModel account : accounts) {
                builder.append(account.mDetailInstance.getAccountNumber());
                builder.append(";");
            }

            String order = builder.toString();
            // Skips the disk write when the mirror already holds the same order, so repeated saves
            // of an unchanged list cost nothing.
            if (!order.equals(preferenceCache.get(key))) {
                this.editor.putString(key, order);
                this.editor.commit();
                preferenceCache.put(key, order);
            }
        } else {
            // A null or empty list stores an empty string, so getAccounts and getStoredAccounts
            // then find no numbered accounts.
            this.editor.putString(key, "");
            this.editor.commit();
            preferenceCache.put(key, "");
        }

    }

    @Override
    public final Boolean isPreLoginBalanceHidden() {
        // Reads the file every time; this flag has no mirror entry.
        return this.preferences.getBoolean(this.getUserKey("hide_pre_login_balance"), false);
    }

    @Override
    public final void setPreLoginBalanceHidden(Boolean hidden) {
        this.editor.putBoolean(this.getUserKey("hide_pre_login_balance"), hidden);
        this.editor.commit();
    }

    @Override
    public final void saveAccountDashboardStatus(List<AccountStatusModel> accounts) {
        for (AccountStatusModel account : accounts) {
            this.editor.putBoolean(account.mDetailInstance.getAccountNumber(), account.getAccountStatusForDashboard());
            this.editor.putBoolean(account.mDetailInstance.getAccountNumber() + "is_account_clickable", account.getAccountDashBoardItemEnable());
            this.editor.commit();
            preferenceCache.put(account.mDetailInstance.getAccountNumber(), account.getAccountStatusForDashboard());
        }

    }

    @Override
    public final void clearAll() {
        this.editor.clear();
        this.editor.commit();
    }

    private String getAccountOrder() {
        // Uses the mirror when it holds a non-empty order, otherwise reads the file; returns null
        // when nothing was ever saved.
        String key = this.getUserKey("key_account_num_by_order");
        String order = (String) preferenceCache.get(key);
        if (StringUtils.isEmpty(order)) {
            order = this.preferences.getString(key, null);
            preferenceCache.put(key, order);
        }

        return order;
    }

    @Override
    public final AccountDetailModel getAccountDetail(String accountNumber) {
        String key = this.getUserKey(accountNumber);
        return (AccountDetailModel) memoryCache.get(key);
    }

    @Override
    public final void saveAccountDetail(String accountNumber, AccountDetailModel detail, boolean persist) {
        String key = this.getUserKey(accountNumber);
        memoryCache.put(key, detail);
        if (persist) {
            AccountDetailModelToSave toSave = new AccountDetailModelToSave();
            toSave.anDis = detail.AccountNameDisplay;
            toSave.accNum = detail.getAccountNumber();
            toSave.anMDis = detail.AccountNameMaskedDisplay;
            toSave.nn = detail.Nickname;
            toSave.aBal = detail.AvailableBalance;
            toSave.cBal = detail.CurrentBalance;
            toSave.disc = detail.Disclaimer;
            toSave.pType = detail.Product.getProductType();
            toSave.pAbb = detail.Product.getProductAbbreviation();
            String json = Formatting.toJson(toSave);
            String savedKey = this.getUserKey("key_acc_" + accountNumber);
            this.editor.putString(savedKey, json);
            this.editor.commit();
        }

    }

    private AccountStatusModel loadStoredAccount(String accountNumber) {
        // Rebuilds an account from the file. It tries the compact JSON under "key_acc_" plus the
        // number first. If that is missing, it reads full AccountDetailModel JSON stored under the
        // account number key. Any parse failure is reported and gives null.
        String savedKey = this.getUserKey("key_acc_" + accountNumber);
        String json = this.preferences.getString(savedKey, null);
        AccountStatusModel account;
        if (json != null) {
            try {
                AccountDetailModelToSave saved = Formatting.fromJson(json, AccountDetailModelToSave.class);
                account = new AccountStatusModel(saved.map());
            } catch (Exception e) {
                ErrorReporter.reportError();
                return null;
            }
        } else {
            String legacyKey = this.getUserKey(accountNumber);
            String legacyJson = this.preferences.getString(legacyKey, null);

            try {
                account = new AccountStatusModel(Formatting.fromJson(legacyJson, AccountDetailModel.class));
            } catch (Exception e) {
                ErrorReporter.reportError();
                return null;
            }
        }

        // getShownFlag stores the default "false:true" the first time but returns null on that
        // call, so the model's own values are used until the next load.
        if (account.mDetailInstance != null) {
            String shownFlag = this.getShownFlag(account.mDetailInstance.getAccountNumber());
            if (shownFlag != null) {
                // The flag is "balanceShown:promptEnabled"; for example "true:false" shows the
                // balance and turns the prompt off.
                String[] parts = shownFlag.split(":");
                account.isBalanceShow = Boolean.parseBoolean(parts[0]);
                account.isPromptEnable = Boolean.parseBoolean(parts[1]);
            }
        }

        return account;
    }

    public final AccountStatusModel loadStoredAccount(String accountNumber, String user) {
        // Same two-format lookup as the private overload, but every key is built for the given
        // user with the static getUserKey, so a profile other than the session user can be read,
        // for example on a profile list.
        String savedKey = getUserKey("key_acc_" + accountNumber, user);
        String json = this.preferences.getString(savedKey, null);
        AccountStatusModel account;
        if (json != null) {
            try {
                AccountDetailModelToSave saved = Formatting.fromJson(json, AccountDetailModelToSave.class);
                account = new AccountStatusModel(saved.map());
            } catch (Exception e) {
                ErrorReporter.reportError();
                return null;
            }
        } else {
            String legacyKey = getUserKey(accountNumber, user);
            String legacyJson = this.preferences.getString(legacyKey, null);

            try {
                account = new AccountStatusModel(Formatting.fromJson(legacyJson, AccountDetailModel.class));
            } catch (Exception e) {
                ErrorReporter.reportError();
                return null;
            }
        }

        if (account.mDetailInstance != null) {
            String storedAccountNumber = account.mDetailInstance.getAccountNumber();
            // The shown-flag key also belongs to the given user; the lookup below repeats
            // getShownFlag with that user's key.
            String flagKey = getUserKey(storedAccountNumber + "_shown_flag", user);
            String shownFlag = (String) preferenceCache.get(flagKey);
            if (StringUtils.isEmpty(shownFlag)) {
                shownFlag = this.preferences.getString(flagKey, null);
                if (shownFlag != null) {
                    preferenceCache.put(flagKey, shownFlag);
                }
            }

            if (shownFlag == null) {
                // Stores the default when no flag exists. shownFlag is still null after this, so
                // the parse below is skipped on this call.
                this.editor.putString(flagKey, "false:true");
                this.editor.commit();
                preferenceCache.put(flagKey, "false:true");
            }

            if (shownFlag != null) {
                String[] parts = shownFlag.split(":");
                account.isBalanceShow = Boolean.parseBoolean(parts[0]);
                account.isPromptEnable = Boolean.parseBoolean(parts[1]);
            }
        }

        return account;
    }

    @Override
    public final AccountDetailModel getAccountDetailWithCard(String accountNumber) {
        if (!TextUtils.isEmpty(accountNumber)) {
            String key = this.getUserKey(accountNumber);
            AccountDetailModel detail = (AccountDetailModel) memoryCache.get(key);
            if (detail != null) {
                detail.card = this.getAccountCard(accountNumber);
                return detail;
            }
        }

        return null;
    }

    @Override
    public final long getLoginCount() {
        String key = this.getUserKey("key_login_count");
        // A count of 0 or a missing entry counts as unknown; the file is then read with a default
        // of 1 and the result cached. For example, a first run with nothing stored returns 1.
        long loginCount = ((Number) (memoryCache.containsKey(key) ? memoryCache.get(key) : 0L)).longValue();
        if (loginCount == 0L) {
            loginCount = this.preferences.getLong(key, 1L);
            memoryCache.put(key, loginCount);
        }

        return loginCount;
    }

    public final long getLoginCount(String user) {
        // Same as getLoginCount, but the key is built for the given user with the static
        // getUserKey.
        String key = getUserKey("key_login_count", user);
        long loginCount = ((Number) (memoryCache.containsKey(key) ? memoryCache.get(key) : 0L)).longValue();
        if (loginCount == 0L) {
            loginCount = this.preferences.getLong(key, 1L);
            memoryCache.put(key, loginCount);
        }

        return loginCount;
    }

    @Override
    public final long incrementLoginCount() {
        String key = this.getUserKey("key_login_count");
        // Reads the file, not memory, and adds one: with nothing stored, the default 1 becomes 2.
        long loginCount = this.preferences.getLong(key, 1L) + 1L;
        this.editor.putLong(key, loginCount);
        // Memory is updated along with the file so getLoginCount does not return the older cached
        // count.
        memoryCache.put(key, loginCount);
        this.editor.commit();
        return loginCount;
    }

    @Override
    public final ArrayList<AccountStatusModel> getAccounts() {
        ArrayList<AccountStatusModel> accounts = new ArrayList<>();
        String order = this.getAccountOrder();
        if (order != null && order.length() != 0) {
            for (String accountNumber : order.split(";")) {
                String key = this.getUserKey(accountNumber);
                AccountDetailModel detail = (AccountDetailModel) memoryCache.get(key);
                if (detail != null) {
                    AccountStatusModel account;
                    try {
                        account = new AccountStatusModel(detail);
                        // Both flags default to true for accounts that saveAccountDashboardStatus
                        // never wrote.
                        account.setAccountStatusForDashboard(this.preferences.getBoolean(accountNumber, true));
                        account.setAccountDashBoardItemEnable(this.preferences.getBoolean(accountNumber + "is_account_clickable", true));
                        String shownFlag = this.getShownFlag(account.mDetailInstance.getAccountNumber());
                        if (shownFlag != null) {
                            String[] parts = shownFlag.split(":");
                            account.isBalanceShow = Boolean.valueOf(parts[0]);
                            account.isPromptEnable = Boolean.valueOf(parts[1]);
                        }
                    } catch (Exception e) {
                        // A failure while building one account is reported and only that account
                        // is dropped; the loop goes on with the rest.
                        ErrorReporter.reportError();
                        continue;
                    }

                    accounts.add(account);
                }
            }
        }

        // The insurance entry is added last whenever memory holds a non-empty map under
        // "key_insurance"; that key has no user suffix.
        if (!((Map) (memoryCache.containsKey("key_insurance") ? memoryCache.get("key_insurance") : new HashMap<>())).isEmpty()) {
            accounts.add(Insurance.toAccountStatusModel());
        }

        return accounts;
    }

    @Override
    public final ArrayList<AccountStatusModel> getStoredAccounts() {
        ArrayList<AccountStatusModel> accounts = new ArrayList<>();
        String order = this.getAccountOrder();
        if (order != null && order.length() != 0) {
            String[] accountNumbers = order.split(";");
            for (String accountNumber : accountNumbers) {
                AccountStatusModel account = this.loadStoredAccount(accountNumber);
                if (account != null) {
                    accounts.add(account);
                }
            }
        }

        return accounts;
    }

    // The shown flag is stored as "balanceShown:promptEnabled".
    @Override
    public final void saveShownFlag(AccountStatusModel account) {
        // For example, account 111 with the balance shown and the prompt off is stored as
        // "true:false" under "111_shown_flag" plus the user suffix.
        String key = this.getUserKey(account.mDetailInstance.getAccountNumber() + "_shown_flag");
        String shownFlag = account.isBalanceShow + ":" + account.isPromptEnable;
        this.editor.putString(key, shownFlag);
        this.editor.commit();
        preferenceCache.put(key, shownFlag);
    }

    @Override
    public final void saveShownFlags(List<AccountStatusModel> accounts) {
        if (accounts != null && accounts.size() != 0) {
            for (AccountStatusModel account : accounts) {
                String key = this.getUserKey(account.mDetailInstance.getAccountNumber() + "_shown_flag");
                String cachedFlag = (String) preferenceCache.get(key);
                String shownFlag = account.isBalanceShow + ":" + account.isPromptEnable;
                if (!shownFlag.equals(cachedFlag)) {
                    this.editor.putString(key, shownFlag);
                    preferenceCache.put(key, shownFlag);
                }
            }

            this.editor.commit();
        }
    }

    /**
     * Checks the mirror, then the file. If neither holds a flag, it stores and caches "false:true"
     * but still returns null for that call.
     */
    private String getShownFlag(String accountNumber) {
        String key = this.getUserKey(accountNumber + "_shown_flag");
        String shownFlag = (String) preferenceCache.get(key);
        if (StringUtils.isEmpty(shownFlag)) {
            shownFlag = this.preferences.getString(key, null);
            if (shownFlag != null) {
                preferenceCache.put(key, shownFlag);
            }
        }

        if (shownFlag == null) {
            this.editor.putString(key, "false:true");
            this.editor.commit();
            preferenceCache.put(key, "false:true");
        }

        return shownFlag;
    }

    @Override
    public final void saveFirebaseToken(String token) {
        String key = this.getUserKey("key_firebase_token");
        this.editor.putString(key, token);
        this.editor.commit();
    }

    @Override
    public final String getFirebaseToken() {
        String key = this.getUserKey("key_firebase_token");
        return this.preferences.getString(key, null);
    }

    @Override
    public final void savePushNotificationsUser(String user) {
        this.editor.putString("key_push_notifications_user", user);
        this.editor.commit();
    }

    @Override
    public final void removeFirebaseToken() {
        String key = this.getUserKey("key_firebase_token");
        this.editor.remove(key);
        this.editor.commit();
    }

    @Override
    public final void removePushNotificationsUser() {
        this.editor.remove("key_push_notifications_user");
        this.editor.commit();
    }

    @Override
    public final Set<ProvisioningParams> getPendingProvisioningParams() {
        return (Set) Formatting.fromJson(this.preferences.getString("key_pending_complete_provisioning_params", "[]"), (new TypeToken<ArraySet<ProvisioningParams>>() {
        }).getType());
    }

    @Override
    public final void addPendingProvisioningParams(ProvisioningParams params) {
        // Read-modify-write of the whole set; an equal entry already present is not added again,
        // by ArraySet's equals check.
        Set<ProvisioningParams> pending = this.getPendingProvisioningParams();
        pending.add(params);
        this.editor.putString("key_pending_complete_provisioning_params", Formatting.toJson(pending)).commit();
    }

    @Override
    public final void removePendingProvisioningParams(ProvisioningParams params) {
        Set<ProvisioningParams> pending = this.getPendingProvisioningParams();
        // Writes back only when the entry was present, so removing an absent entry leaves the file
        // untouched.
        if (pending.remove(params)) {
            this.editor.putString("key_pending_complete_provisioning_params", Formatting.toJson(pending)).commit();
        }

    }

    @Override
    public final String getPushNotificationsUser() {
        return this.preferences.getString("key_push_notifications_user", "");
    }

    @Override
    public final boolean isMigrationFromMultiUserReleasePending() {
        // Reads true until setMigrationFromMultiUserReleaseDone stores false.
        return this.preferences.getBoolean("key_migarated_from_multi_user_release", true);
    }

    @Override
    public final void setMigrationFromMultiUserReleaseDone() {
        this.editor.putBoolean("key_migarated_from_multi_user_release", false);
        this.editor.commit();
    }

    @Override
    public final String getCurrentUser() {
        String user = (String) preferenceCache.get("key_current_user");
        if (StringUtils.isEmpty(user)) {
            user = this.preferences.getString("key_current_user", "lion");
            preferenceCache.put("key_current_user", user);
        }

        return user;
    }

    @Override
    public final void setCurrentUser(String user) {
        preferenceCache.put("key_current_user", user);
        this.editor.putString("key_current_user", user);
        this.editor.commit();
    }

    @Override
    public final int getUserCount() {
        Integer userCount = (Integer) preferenceCache.get("key_user_count");
        if (userCount == null) {
            userCount = this.preferences.getInt("key_user_count", 0);
            preferenceCache.put("key_user_count", userCount);
        }

        return userCount;
    }

    public final void setUserCount(int userCount) {
        preferenceCache.put("key_user_count", userCount);
        this.editor.putInt("key_user_count", userCount);
        this.editor.commit();
    }

    @Override
    public final String[] getUsersInOrder() {
        String usersInOrder = (String) preferenceCache.get("key_users_in_order");
        if (StringUtils.isEmpty(usersInOrder)) {
            usersInOrder = this.preferences.getString("key_users_in_order", null);
        }

        String[] users;
        if (StringUtils.isEmpty(usersInOrder)) {
            // With no list, an install that has the unscoped thumbprint key and a user count of 0
            // is taken as a single-profile install and gets "lion". That value is cached but not
            // written. Otherwise the result is empty.
            if (this.preferences.getString("key_thumbprint", null) == null || this.getUserCount() > 0) {
                users = new String[0];
            } else {
                usersInOrder = "lion";
                preferenceCache.put("key_users_in_order", usersInOrder);
                users = usersInOrder.split(";");
            }
        } else {
            // Fills in a missing count from the list, for example 2 for "lion;u2".
            if (this.getUserCount() == 0) {
                this.setUserCount(usersInOrder.split(";").length);
            }

            preferenceCache.put("key_users_in_order", usersInOrder);
            users = usersInOrder.split(";");
        }

        // Drops profiles marked deleted under "key_user_deleted_" plus the id, caching each flag.
        // For example, "lion;u2" with u2 marked gives only "lion".
        List<String> activeUsers = new ArrayList<>();
        for (String user : users) {
            String deletedKey = "key_user_deleted_" + user;
            Boolean deleted = (Boolean) preferenceCache.get(deletedKey);
            if (deleted == null) {
                deleted = this.preferences.getBoolean("key_user_deleted_" + user, false);
                preferenceCache.put(deletedKey, deleted);
            }

            if (!deleted) {
                activeUsers.add(user);
            }
        }

        return activeUsers.toArray(new String[activeUsers.size()]);
    }

    @Override
    public final void removeUser(String user) {
        String usersInOrder = (String) preferenceCache.get("key_users_in_order");
        String remainingUsers;
        if (usersInOrder != null) {
            List<String> users = new ArrayList<>(Arrays.asList(usersInOrder.split(";")));
            users.remove(user);
            remainingUsers = TextUtils.join(";", users);
        } else {
            remainingUsers = null;
        }

        this.editor.putString("key_users_in_order", remainingUsers);
        this.editor.commit();
        preferenceCache.put("key_users_in_order", remainingUsers);
    }

    @Override
    public final String getUserNickname(String user) {
        String key = "key_user_nickname_" + user;
        String nickname = (String) preferenceCache.get(key);
        if (StringUtils.isEmpty(nickname)) {
            nickname = this.preferences.getString(key, null);
            if (nickname == null && user.equals("lion")) {
                nickname = "Profile1";
            }

            preferenceCache.put(key, nickname);
        }

        return nickname;
    }

    @Override
    public final void setUserNickname(String user, String nickname) {
        String key = "key_user_nickname_" + user;
        this.editor.putString(key, nickname);
        this.editor.commit();
        preferenceCache.put(key, nickname);
    }

    // Keys of users other than the default "lion" user get the user id appended.
    @Override
    public final String getUserKey(String key) {
        // When the session has no user, the event is tracked with the requested key, and the bare
        // key is returned. For example, "key_cards_number" with session user u2 becomes
        // "key_cards_number_u2".
        String currentUser = INGApplication.getInstance().userSession.currentUserId.get();
        if (currentUser == null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("key", key);
            this.omnitureService.trackWithParams("native_app:key:with:null_user", data);
            return key;
        } else {
            return !currentUser.equals("lion") ? key + "_" + currentUser : key;
        }
    }

    public static String getUserKey(String key, String user) {
        // Static form for callers that name the user; a null user gives the bare key and nothing
        // is tracked.
        if (user == null) {
            return key;
        } else {
            return !user.equals("lion") ? key + "_" + user : key;
        }
    }

    @Override
    public final void saveCardNumbers(List<String> cardNumbers) {
        String key = this.getUserKey("key_cards_number");
        memoryCache.put(key, cardNumbers);
    }

    @Override
    public final void saveCard(String cardNumber, CardsDetailModel card) {
        String key = this.getUserKey(cardNumber);
        memoryCache.put(key, card);
    }

    @Override
    public final void saveAccountCard(String accountNumber, CardsDetailModel card) {
        String key = this.getUserKey(accountNumber + "key_cards");
        memoryCache.put(key, card);
    }

    @Override
    public final TransactionDetail getTransactionDetail(String key) {
        return (TransactionDetail) memoryCache.get(key);
    }

    @Override
    public final void saveTransactionDetail(String key, TransactionDetail detail) {
        memoryCache.put(key, detail);
    }

    @Override
    public final CardsDetailModel getAccountCard(String accountNumber) {
        String key = this.getUserKey(accountNumber + "key_cards");
        return (CardsDetailModel) memoryCache.get(key);
    }

    @Override
    public final CardsDetailModel getCardByMaskedNumber(String cardNumber) {
        String key = this.getUserKey(cardNumber);
        return (CardsDetailModel) memoryCache.get(key);
    }

    @Override
    public final void flagItem(String item) {
        if (!flaggedItems.contains(item)) {
            flaggedItems.add(item);
        }

    }

    @Override
    public final boolean isItemFlagged(String item) {
        return flaggedItems.contains(item);
    }

    @Override
    public final void recordItem(String item) {
        if (!recordedItems.contains(item)) {
            recordedItems.add(item);
        }

    }

    @Override
    public final boolean isItemRecorded(String item) {
        return recordedItems.contains(item);
    }

    @Override
    public final boolean isRemoteToggleEnabled(String toggleName) {
        FeaturesToggle.RemoteToggle[] remoteToggles = FeaturesToggle.remoteToggles;
        boolean defaultValue = false;

        for (FeaturesToggle.RemoteToggle toggle : remoteToggles) {
            if (toggle.name().equals(toggleName)) {
                defaultValue = toggle.getDefaultValue();
                break;
            }
        }

        return (Boolean) (memoryCache.containsKey(toggleName) ? memoryCache.get(toggleName) : defaultValue);
    }

    @Override
    public final boolean shouldShowWhatsNew() {
        // Shows the screen when the system toggle forces it or the stored code is lower than this
        // build's; with nothing stored the stored code reads 0, so the screen shows.
        return FeaturesToggle.sysAlwaysShowWhatsNew || this.preferences.getInt("key_whats_new_version_code", 0) < this.whatsNewVersionCode;
    }

    @Override
    public final void setWhatsNewShown() {
        int versionCode = this.whatsNewVersionCode;
        // Storing this build's code makes shouldShowWhatsNew false until the constant is raised.
        this.editor.putInt("key_whats_new_version_code", versionCode).commit();
    }

    @Override
    public final boolean shouldShowAppTour() {
        // Per user, false until setShowAppTour(true) runs.
        String key = this.getUserKey("key_show_app_tour");
        return this.preferences.getBoolean(key, false);
    }

    @Override
    public final void setShowAppTour(boolean show) {
        String key = this.getUserKey("key_show_app_tour");
        this.editor.putBoolean(key, show);
        this.editor.commit();
    }

    @Override
    public final ArrayList<CountryModel> getCountryList() {
        String key = this.getUserKey("key_country_list");
        // Memory only: null until saveCountryList runs for the session user.
        return (ArrayList) memoryCache.get(key);
    }

    @Override
    public final void saveCountryList(ArrayList<CountryModel> countries) {
        String key = this.getUserKey("key_country_list");
        memoryCache.put(key, countries);
    }

    @Override
    public final void putCachedString(String key, String value) {
        memoryCache.put(key, value);
    }

    @Override
    public final String getCachedString(String key) {
        String value = (String) memoryCache.get(key);
        return value == null ? "" : value;
    }

    @Override
    public final void setClientNumber(String clientNumber) {
        // Global memory key with no user suffix; getClientNumber returns an empty string when it
        // is unset.
        memoryCache.put("key_client_number", clientNumber);
    }

    @Override
    public final String getClientNumber() {
        String clientNumber = (String) memoryCache.get("key_client_number");
        return clientNumber == null ? "" : clientNumber;
    }

    @Override
    public final void restoreCache(Bundle bundle) {
        // Replaces the static map with the one kept by saveCache, dropping whatever memory held
        // before.
        memoryCache = (HashMap) bundle.getSerializable("key_cache_data");
    }

    @Override
    public final void saveCache(Bundle bundle) {
        // Puts the live map into the Bundle, so it must stay Serializable, along with every value
        // stored in it.
        bundle.putSerializable("key_cache_data", memoryCache);
    }

    @Override
    public final String getUrlHost() {
        // A host stored in the file overrides the built-in default. The result is cached, so a new
        // stored value is not seen while the mirror holds an earlier one.
        String host = (String) preferenceCache.get("key_url_host");
        if (StringUtils.isEmpty(host)) {
            host = this.preferences.getString("key_url_host", "https://sapi.bank.example");
            preferenceCache.put("key_url_host", host);
        }

        return host;
    }

    @Override
    public final String getUrlHostDg() {
        // Same override-then-default lookup as getUrlHost, under its own key.
        String host = (String) preferenceCache.get("key_url_host_dg");
        if (StringUtils.isEmpty(host)) {
            host = this.preferences.getString("key_url_host_dg", "https://api2.bank.example");
            preferenceCache.put("key_url_host_dg", host);
        }

        return host;
    }

    @Override
    public final String getUrlHostCms() {
        // Same override-then-default lookup, for the content host key.
        String host = (String) preferenceCache.get("key_url_host_cms");
        if (StringUtils.isEmpty(host)) {
            host = this.preferences.getString("key_url_host_cms", "https://www.bank.example");
            preferenceCache.put("key_url_host_cms", host);
        }

        return host;
    }

    @Override
    public final String getUrlHostApigw() {
        // Same override-then-default lookup, for the gateway host key.
        String host = (String) preferenceCache.get("key_url_host_apigw");
        if (StringUtils.isEmpty(host)) {
            host = this.preferences.getString("key_url_host_apigw", "https://xapi.bank.example");
            preferenceCache.put("key_url_host_apigw", host);
        }

        return host;
    }

    @Override
    public final PDFFileModel getPdfFile() {
        // Memory only, per user; null until savePdfFile stores one.
        String key = this.getUserKey("key_pdf_url");
        return memoryCache.get(key) != null ? (PDFFileModel) memoryCache.get(key) : null;
    }

    @Override
    public final void savePdfFile(PDFFileModel pdfFile) {
        String key = this.getUserKey("key_pdf_url");
        // A null file is ignored, so an earlier value is kept.
        if (pdfFile != null) {
            memoryCache.put(key, pdfFile);
        }

    }

    @Override
    public final void setOverseasNotEligible(boolean notEligible) {
        // Memory only, per user; this class only writes the flag.
        String key = this.getUserKey("key_overseas_not_elig");
        memoryCache.put(key, notEligible);
    }

    @Override
    public final AccountInterestModel getAccountInterest(String accountNumber) {
        // The key is the prefix followed straight by the account number, with no separator, plus
        // the user suffix.
        String key = this.getUserKey("key_account_interest" + accountNumber);
        return memoryCache.get(key) != null ? (AccountInterestModel) memoryCache.get(key) : null;
    }

    @Override
    public final void saveAccountInterest(AccountInterestModel interest, String accountNumber) {
        String key = this.getUserKey("key_account_interest" + accountNumber);
        // A null model is ignored, so the previous value for that account stays.
        if (interest != null) {
            memoryCache.put(key, interest);
        }

    }

    @Override
    public final Double getRoundUpTally(String accountNumber) {
        // Returns null when nothing is cached; saveRoundUpTally stores null as well.
        String key = this.getUserKey("key_account_round_up_tally" + accountNumber);
        return memoryCache.get(key) != null ? (Double) memoryCache.get(key) : null;
    }

    @Override
    public final void saveRoundUpTally(Double tally, String accountNumber) {
        String key = this.getUserKey("key_account_round_up_tally" + accountNumber);
        memoryCache.put(key, tally);
    }

    @Override
    public final AccountRewardModel getAccountReward(String accountNumber) {
        // Per account and user, memory only; null until saveAccountReward stores a non-null value.
        String key = this.getUserKey("key_account_reward" + accountNumber);
        return memoryCache.get(key) != null ? (AccountRewardModel) memoryCache.get(key) : null;
    }

    @Override
    public final void saveAccountReward(AccountRewardModel reward, String accountNumber) {
        String key = this.getUserKey("key_account_reward" + accountNumber);
        if (reward != null) {
            memoryCache.put(key, reward);
        }

    }

    @Override
    public final AdditionalAccountDetails getAdditionalAccountDetails(String accountNumber) {
        // Memory only; saveAdditionalAccountDetails also stores null values.
        String key = this.getUserKey("key_additional_account_details" + accountNumber);
        return memoryCache.get(key) != null ? (AdditionalAccountDetails) memoryCache.get(key) : null;
    }

    @Override
    public final void saveAdditionalAccountDetails(AdditionalAccountDetails details, String accountNumber) {
        String key = this.getUserKey("key_additional_account_details" + accountNumber);
        memoryCache.put(key, details);
    }

    @Override
    public final boolean hasActiveTransactionAccount() {
        for (AccountStatusModel account : this.getAccounts()) {
            AccountDetailModel detail = account.mDetailInstance;
            if (detail == null || detail.Product == null) {
                break;
            }

            if (detail.Product.isTransaction() && detail.isActive()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final OfAccountInstalmentsModel getAccountInstalments(String accountNumber) {
        // Memory only, keyed by prefix, account number and user suffix; null when absent.
        String key = this.getUserKey("key_account_instalments" + accountNumber);
        return memoryCache.get(key) != null ? (OfAccountInstalmentsModel) memoryCache.get(key) : null;
    }

    @Override
    public final void saveAccountInstalments(OfAccountInstalmentsModel instalments, String accountNumber) {
        String key = this.getUserKey("key_account_instalments" + accountNumber);
        // Null is ignored; removeAccountInstalments is how an entry is dropped.
        if (instalments != null) {
            memoryCache.put(key, instalments);
        }

    }

    @Override
    public final void removeAccountInstalments(String accountNumber) {
        String key = this.getUserKey("key_account_instalments" + accountNumber);
        // Removes the entry only when one is cached.
        if (memoryCache.get(key) != null) {
            memoryCache.remove(key);
        }

    }

    @Override
    public final AccountOptions getAccountOptions(String accountNumber) {
        // Memory only; null until saveAccountOptions runs for that account.
        String key = this.getUserKey("key_account_options" + accountNumber);
        return (AccountOptions) memoryCache.get(key);
    }

    @Override
    public final void saveAccountOptions(String accountNumber, AccountOptions options) {
        String key = this.getUserKey("key_account_options" + accountNumber);
        memoryCache.put(key, options);
    }

    @Override
    public final void saveAccountNotificationsStatus(String accountNumber, NotificationAccountData data) {
        // Memory only, per account and user; read back by getAccountNotificationsStatus.
        String key = this.getUserKey("key_account_notifications_status" + accountNumber);
        memoryCache.put(key, data);
    }

    @Override
    public final NotificationAccountData getAccountNotificationsStatus(String accountNumber) {
        String key = this.getUserKey("key_account_notifications_status" + accountNumber);
        return (NotificationAccountData) memoryCache.get(key);
    }

    @Override
    public final void setOrangeAdvantageCustomer(boolean advantageCustomer) {
        // Memory only; this class only writes the flag.
        String key = this.getUserKey("key_orange_advantage_customer");
        memoryCache.put(key, advantageCustomer);
    }

    @Override
    public final void setAdditionalCardholderAnnualFee(double fee) {
        String key = this.getUserKey("key_orange_one_additional_cardholder_annual_fee");
        // Boxed as a Double so getAdditionalCardholderAnnualFee can read it back.
        memoryCache.put(key, fee);
    }

    @Override
    public final double getAdditionalCardholderAnnualFee() {
        // There is no default, so setAdditionalCardholderAnnualFee must have run for the session
        // user first.
        String key = this.getUserKey("key_orange_one_additional_cardholder_annual_fee");
        return ((Double) memoryCache.get(key)).doubleValue();
    }

    @Override
    public final ArrayList<String> getViewedOffers() {
        String key = this.getUserKey("key_viewed_offers");
        String viewedOffers = (String) preferenceCache.get(key);
        if (StringUtils.isEmpty(viewedOffers)) {
            viewedOffers = this.preferences.getString(key, "");
            preferenceCache.put(key, viewedOffers);
        }

        return new ArrayList<>(Arrays.asList(viewedOffers.split(";")));
    }

    @Override
    public final void setFingerprintUser(String user) {
        this.editor.putString("key_fingerprint_user", user);
        this.editor.commit();
    }

    @Override
    public final String getFingerprintUser() {
        return this.preferences.getString("key_fingerprint_user", "");
    }

    @Override
    public final void setFingerprintEnrollments(ArrayList<String> enrollments) {
        // Stored as one ";"-joined string; a null list stores null, which
        // getFingerprintEnrollments returns as null rather than as an empty list.
        if (enrollments != null) {
            this.editor.putString("key_fingerprint_enrollments", TextUtils.join(";", enrollments));
        } else {
            this.editor.putString("key_fingerprint_enrollments", null);
        }

        this.editor.commit();
    }

    @Override
    public final ArrayList<String> getFingerprintEnrollments() {
        String enrollments = this.preferences.getString("key_fingerprint_enrollments", null);
        // Null means never set, which callers can tell apart from a stored list.
        return enrollments != null ? new ArrayList<>(Arrays.asList(enrollments.split(";"))) : null;
    }

    @Override
    public final void addViewedOffer(String offer) {
        ArrayList<String> viewedOffers = this.getViewedOffers();
        // Appends only new offers, then writes the joined list to the file and the mirror.
        if (!viewedOffers.contains(offer)) {
            viewedOffers.add(offer);
            String key = this.getUserKey("key_viewed_offers");
            String joined = TextUtils.join(";", viewedOffers);
            this.editor.putString(key, joined);
            this.editor.commit();
            preferenceCache.put(key, joined);
        }

    }

    @Override
    public final MessageReferenceModel getMessageReferenceData() {
        String key = this.getUserKey("key_message_reference_data");
        return memoryCache.get(key) != null ? (MessageReferenceModel) memoryCache.get(key) : null;
    }

    @Override
    public final void saveMessageReferenceData(MessageReferenceModel referenceData) {
        String key = this.getUserKey("key_message_reference_data");
        if (referenceData != null) {
            memoryCache.put(key, referenceData);
        }

    }

    @Override
    public final void setMessageCurrentTab(String tab) {
        String key = this.getUserKey("key_message_current_tab");
        memoryCache.put(key, tab);
    }

    @Override
    public final MessageTabs.Folder getMessageCurrentTab() {
        String key = this.getUserKey("key_message_current_tab");
        // Matches "Draft" and "Sent" ignoring case; anything else, including no value, gives
        // Inbox.
        if (memoryCache.get(key) != null) {
            String tab = (String) memoryCache.get(key);
            if (tab.equalsIgnoreCase("Draft")) {
                return MessageTabs.Folder.Draft;
            }

            if (tab.equalsIgnoreCase("Sent")) {
                return MessageTabs.Folder.Sent;
            }
        }

        return MessageTabs.Folder.Inbox;
    }

    @Override
    public final Boolean getToggleOverride(String toggleName) {
        // Returns one of three states: null when the name starts with "sys" or nothing is stored,
        // otherwise the stored boolean. Override keys are global, with no user suffix.
        if (toggleName.startsWith("sys")) {
            return null;
        } else {
            String key = "key_toggle_" + toggleName;
            if (this.preferences.contains(key)) {
                return this.preferences.getBoolean(key, false);
            } else {
                return null;
            }
        }
    }

    @Override
    public final void setToggleOverride(String toggleName, boolean enabled) {
        // Names starting with "sys" are ignored, so those toggles cannot be overridden here.
        if (!toggleName.startsWith("sys")) {
            this.editor.putBoolean("key_toggle_" + toggleName, enabled);
            this.editor.commit();
        }

    }

    @Override
    public final Boolean getUserToggle(String toggleName) {
        // Uses the same "key_toggle_" prefix plus a user suffix. For the "lion" user that is the
        // same key setToggleOverride writes, so the two share a value. A missing key gives FALSE.
        String key = this.getUserKey("key_toggle_" + toggleName);
        if (this.preferences.contains(key)) {
            return this.preferences.getBoolean(key, false);
        }
        return Boolean.FALSE;
    }

    @Override
    public final void setUserToggle(String toggleName, boolean enabled) {
        // Per user; for "lion" this overwrites the global override of the same name.
        String key = this.getUserKey("key_toggle_" + toggleName);
        this.editor.putBoolean(key, enabled);
        this.editor.commit();
    }

    @Override
    public final void saveRoundUpInfo(EverydayRoundUpResponse roundUpInfo) {
        // Memory only, per user; getRoundUpInfo returns null until it is set.
        String key = this.getUserKey("key_round_up_info");
        memoryCache.put(key, roundUpInfo);
    }

    @Override
    public final EverydayRoundUpResponse getRoundUpInfo() {
        String key = this.getUserKey("key_round_up_info");
        return memoryCache.get(key) != null ? (EverydayRoundUpResponse) memoryCache.get(key) : null;
    }

    @Override
    public final void setAccessLength(int accessLength) {
        String key = this.getUserKey("key_access_length");
        // Written to the mirror and the file; getAccessLength defaults to 0.
        preferenceCache.put(key, accessLength);
        this.editor.putInt(key, accessLength);
        this.editor.commit();
    }

    @Override
    public final void setKycIdvVerificationId(String verificationId) {
        String key = this.getUserKey("key_kyc_idv_verification_id");
        // Null is ignored; getKycIdvVerificationId turns a missing value into an empty string.
        if (verificationId != null) {
            memoryCache.put(key, verificationId);
        }

    }

    @Override
    public final String getKycIdvVerificationId() {
        String key = this.getUserKey("key_kyc_idv_verification_id");
        String verificationId = (String) memoryCache.get(key);
        return verificationId == null ? "" : verificationId;
    }

    @Override
    public final int getAccessLength() {
        String key = this.getUserKey("key_access_length");
        // Cached Integer first, then the file with a default of 0.
        Integer accessLength = (Integer) preferenceCache.get(key);
        if (accessLength == null) {
            accessLength = this.preferences.getInt(key, 0);
            preferenceCache.put(key, accessLength);
        }

        return accessLength;
    }

    @Override
    public final <T> T getCached(String key, T defaultValue) {
        // The cast is unchecked, so a stored value of another type fails where the caller uses the
        // result, not here. The default is returned only when the key is absent, not when it maps
        // to null.
        return memoryCache.containsKey(key) ? (T) memoryCache.get(key) : defaultValue;
    }

    @Override
    public final <T> void putCached(String key, T value) {
        // Raw key, with no user suffix; any value type is accepted.
        memoryCache.put(key, value);
    }

    @Override
    public final String putPreference(String key, String value) {
        // Raw key, with no user suffix and no mirror update; returns the value when the commit
        // succeeded, or null when it failed.
        return this.editor.putString(key, value).commit() ? value : null;
    }

    @Override
    public final String getPreference(String key) {
        // Raw key; an empty string when nothing is stored.
        return this.preferences.getString(key, "");
    }

    /**
     * The profiles screen runs before sign-in, so anything the memory tier still holds is left
     * from an earlier session.
     */
    @Override
    public final boolean isCacheStale() {
        return !memoryCache.isEmpty();
    }

    @Override
    public final void setAccountStatusFlag(boolean flagged) {
        String key = this.getUserKey("key_account_status_flag");
        // Memory only, per user; this class only writes the flag.
        memoryCache.put(key, flagged);
    }

    @Override
    public final void clearCache() {
        // Empties the whole memory tier for every user, including tokens, login GUIDs and remote
        // toggle values; preferences and preferenceCache are left as they are.
        memoryCache.clear();
        String normalTokenKey = this.getUserKey("key_normal_token");
        memoryCache.remove(normalTokenKey);
        String refreshTokenKey = this.getUserKey("key_refresh_token");
        memoryCache.remove(refreshTokenKey);
    }
}
