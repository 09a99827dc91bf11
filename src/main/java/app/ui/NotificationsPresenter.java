/*
 * View model for push notification settings. It reads and writes each account's settings in the
 * account store and sends requests through the API service. getEligibleAccounts fetches the
 * accounts with their settings, and setCache stores each one under its account number with leading
 * zeros stripped. isPushEnabled, getCategoryNames and toggleGroup then read those stored settings
 * back. toggleGroup builds an update with every subcategory set to one flag. Both it and
 * getEligibleAccounts pass their call to the inherited request method, tagged with a
 * NotificationAction.
 */
package app.ui;

import au.com.dorvevik.android.features.notifications.model.ApiEligibleNotificationAccountsRequest;
import au.com.dorvevik.android.features.notifications.model.EligibleNotificationAccountsData;
import au.com.dorvevik.android.features.notifications.model.NotificationAccountData;
import au.com.dorvevik.android.features.notifications.model.NotificationCategoryData;
import au.com.dorvevik.android.features.notifications.model.NotificationSubCategoryData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import io.reactivex.Scheduler;
import javax.inject.Named;

public final class NotificationsPresenter extends ApiViewModel {
    final AccountApi accountApi;
    final ApiService apiService;
    private final AnalyticsTracker analyticsTracker;
    private final NetworkPrecondition networkPrecondition;

    /**
     * Identifies the operation behind each request. toggleGroup sends UPDATE_NOTIFICATIONS_STATUS
     * and getEligibleAccounts sends GET_ELIGIBLE_ACCOUNTS.
     */
    public enum NotificationAction implements ActionType {
        UPDATE_NOTIFICATIONS_STATUS,
        GET_ELIGIBLE_ACCOUNTS
    }

    /**
     * The superclass gets the io scheduler as its second argument and the ui scheduler as its
     * third, the reverse of their order here. The null checks run only after that super call.
     */
    @Inject
    public NotificationsPresenter(ApiService apiService, NetworkPrecondition networkPrecondition, @Named(value = "ui") Scheduler uiScheduler, @Named(value = "io") Scheduler ioScheduler, AnalyticsTracker analyticsTracker, AccountApi accountApi) {
        super(networkPrecondition, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(apiService, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        Intrinsics.checkNotNull(analyticsTracker, "");
        Intrinsics.checkNotNull(accountApi, "");
        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.analyticsTracker = analyticsTracker;
        this.accountApi = accountApi;
    }

    /**
     * Returns true at the first subcategory, in any category, that is switched on. Categories
     * without subcategories are skipped, and a null category list gives false. It throws if no
     * settings are stored for the number, or if an enabled flag is null.
     */
    public final boolean isPushEnabled(String accountNumber) {
        Intrinsics.checkNotNull(accountNumber, "");
        List<NotificationCategoryData> categoryList = this.accountApi.getAccountNotificationsStatus(accountNumber).getCategories();
        if (categoryList == null) {
            return false;
        }
        for (NotificationCategoryData category : categoryList) {
            List<NotificationSubCategoryData> subCategories = category.getSubCategories();
            if (subCategories == null) {
                continue;
            }
            for (NotificationSubCategoryData subCategory : subCategories) {
                Boolean notificationsEnabled = subCategory.isNotificationsEnabled();
                Intrinsics.checkNotNull(notificationsEnabled);
                if (notificationsEnabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns each distinct transaction type once, in first-seen order. For example, types A, B, A
     * give [A, B]. The grouped lists are built, but only their keys reach the caller.
     */
    public final List<String> getCategoryNames(String accountNumber) {
        Intrinsics.checkNotNull(accountNumber, "");
        List<NotificationCategoryData> list = this.accountApi.getAccountNotificationsStatus(accountNumber).getCategories();
        // Null categories throw here, whereas isPushEnabled returns false for them.
        Intrinsics.checkNotNull(list);
        // Group categories by transaction type, keeping first-seen order
        Map<String, List<NotificationCategoryData>> groups = new LinkedHashMap<>();
        for (NotificationCategoryData category : list) {
            String transactionType = category.getTransactionType();
            // A category with a null transaction type throws here and never forms a group.
            Intrinsics.checkNotNull(transactionType);
            List<NotificationCategoryData> group = groups.get(transactionType);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(transactionType, group);
            }
            group.add(category);
        }
        return new ArrayList<>(groups.keySet());
    }

    /**
     * Records the identifier as an event with null extra data, using the private tracker of the
     * presenter passed in. trackEvent calls this with itself.
     */
    public static void track(NotificationsPresenter presenter, String identifier) {
        Intrinsics.checkNotNull(identifier, "");
        presenter.analyticsTracker.trackEvent(identifier, null);
    }

    public final void trackEvent(String identifier) {
        track(this, identifier);
    }

    /** The account store that holds each account's notification settings. */
    public final AccountApi getAccountCache() {
        return accountApi;
    }

    /** Asks the bank for the accounts that can send notifications, with their current settings. */
    public final void getEligibleAccounts(boolean forceRefresh) {
        // forceRefresh is carried inside the request body. The outcome goes through the inherited
        // request handling under GET_ELIGIBLE_ACCOUNTS and is not returned here.
        request(apiService.getPushNotificationAccounts(new ApiEligibleNotificationAccountsRequest(forceRefresh)), NotificationAction.GET_ELIGIBLE_ACCOUNTS);
    }

    /** Keeps the settings of each account the bank sent, under its account number. */
    public final void setCache(List<NotificationAccountData> accounts) {
        // Each account is saved under the number StringUtils.stripLeadingZeros returns for it. The
        // read methods here look up the number exactly as given, so callers must pass that
        // stripped form. A null list throws at the loop.
        for (NotificationAccountData account : accounts) {
            accountApi.saveAccountNotificationsStatus(StringUtils.stripLeadingZeros(account.getAccountNumber()), account);
        }
    }

    /**
     * Turns every notification of the account on or off at once and sends the change; the
     * settings come back through getEligibleAccounts when the update succeeds.
     */
    public final void toggleGroup(String accountNumber, boolean enabled) {
        // Unlike the read methods above, missing settings or a null category list are tolerated
        // here. The update is then sent with an empty category list.
        NotificationAccountData account = accountApi.getAccountNotificationsStatus(accountNumber);
        List<NotificationCategoryData> categories = new ArrayList<>();
        if (account != null && account.getCategories() != null) {
            for (NotificationCategoryData category : account.getCategories()) {
                List<NotificationSubCategoryData> subCategories = new ArrayList<>();
                if (category.getSubCategories() != null) {
                    for (NotificationSubCategoryData subCategory : category.getSubCategories()) {
                        // Only the subcategory id and the new flag are carried. The other three
                        // fields are sent as null.
                        subCategories.add(new NotificationSubCategoryData(subCategory.getId(), null, null, enabled, null));
                    }
                }
                // Each rebuilt category keeps only its transaction type and the new subcategories.
                // Its second field is sent as null.
                categories.add(new NotificationCategoryData(category.getTransactionType(), null, subCategories));
            }
        }
        List<NotificationAccountData> accounts = new ArrayList<>();
        // The number sent is the one Formatting.padAccountNumber returns. The stored settings
        // above were looked up with the number exactly as given.
        accounts.add(new NotificationAccountData(Formatting.padAccountNumber(accountNumber), null, null, categories));
        request(apiService.updatePushNotificationStatus(new EligibleNotificationAccountsData(accounts)), NotificationAction.UPDATE_NOTIFICATIONS_STATUS);
    }
}
