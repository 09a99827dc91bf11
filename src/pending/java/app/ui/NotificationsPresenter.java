package app.ui;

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

/**
 * View model for notification settings. It reads preferences through accountApi and reports events
 * through analyticsTracker.
 */
public final class NotificationsPresenter extends ApiViewModel {
    final AccountApi accountApi;
    final ApiService apiService;
    private final AnalyticsTracker analyticsTracker;
    private final NetworkPrecondition networkPrecondition;

    public enum NotificationAction implements ActionType {
        UPDATE_NOTIFICATIONS_STATUS,
        GET_ELIGIBLE_ACCOUNTS
    }

    @Inject
    public NotificationsPresenter(ApiService apiService, NetworkPrecondition networkPrecondition, @Named(value = "ui") Scheduler uiScheduler, @Named(value = "io") Scheduler ioScheduler, AnalyticsTracker analyticsTracker, AccountApi accountApi) {
        // The superclass takes the io scheduler before the ui scheduler, the reverse of this
        // constructor's own parameter order.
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
     * Unlike the helper's per-type check, this looks at every category of the account. It is true
     * if any subcategory anywhere is enabled.
     */
    public final boolean hasEnabledNotifications(String accountNumber) {
        Intrinsics.checkNotNull(accountNumber, "");
        List<NotificationCategoryData> categoryList = this.accountApi.getNotificationPreferences(accountNumber).getCategories();
        if (categoryList == null) {
            return false;
        }
        for (NotificationCategoryData category : categoryList) {
            List<NotificationSubCategoryData> subCategories = category.getSubCategories();
            // A category with no subcategory list is skipped rather than ending the search.
            if (subCategories == null) {
                continue;
            }
            for (NotificationSubCategoryData subCategory : subCategories) {
                Boolean notificationsEnabled = subCategory.isNotificationsEnabled();
                // A null enabled flag throws instead of being read as off.
                Intrinsics.checkNotNull(notificationsEnabled);
                if (notificationsEnabled) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List<String> getTransactionTypes(String accountNumber) {
        Intrinsics.checkNotNull(accountNumber, "");
        List<NotificationCategoryData> list = this.accountApi.getNotificationPreferences(accountNumber).getCategories();
        // Null categories throw here, whereas hasEnabledNotifications returns false for them.
        Intrinsics.checkNotNull(list);
        // Group categories by transaction type, keeping first-seen order
        Map<String, List<NotificationCategoryData>> groups = new LinkedHashMap<>();
        for (NotificationCategoryData category : list) {
            String transactionType = category.getTransactionType();
            // Every category must carry a transaction type; a null one throws.
            Intrinsics.checkNotNull(transactionType);
            List<NotificationCategoryData> group = groups.get(transactionType);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(transactionType, group);
            }
            group.add(category);
        }
        // Each type appears once, in first-seen order. For example, categories typed A, B, A give
        // [A, B].
        return CollectionUtils.toList(groups.keySet());
    }

    public static void track(NotificationsPresenter presenter, String identifier) {
        Intrinsics.checkNotNull(identifier, "");
        // Only the identifier is sent; the second argument is always null.
        presenter.analyticsTracker.trackEvent(identifier, null);
    }
}
