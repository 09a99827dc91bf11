/*
 * Static checks over the notification settings in the account store. isEnabled reports whether any
 * push notifications user is recorded. isCategoryEnabled finds an account's category for one
 * transaction type and reports whether any of its subcategories is switched on.
 */
package app.ui;

import au.com.dorvevik.android.features.notifications.model.NotificationCategoryData;
import au.com.dorvevik.android.features.notifications.model.NotificationSubCategoryData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsHelper {
    /**
     * Returns true only for a non-empty stored user string. A null string throws at the check
     * instead of returning false.
     */
    public static final boolean isEnabled(AccountApi accountApi) {
        Intrinsics.checkNotNull(accountApi, "");
        String llAccountNumber = accountApi.getPushNotificationsUser();
        boolean z = false;
        Intrinsics.checkNotNullExpressionValue(llAccountNumber, "");
        if (((CharSequence) llAccountNumber).length() > 0) {
            z = true;
        }
        return z;
    }

    public static final boolean isCategoryEnabled(AccountApi accountApi, String transactionType, String accountNumber) {
        Intrinsics.checkNotNull(accountApi, "");
        Intrinsics.checkNotNull(transactionType, "");
        Intrinsics.checkNotNull(accountNumber, "");
        // getCategories is called directly on the stored settings, so settings must already be
        // stored for this account number.
        List<NotificationCategoryData> categories = accountApi.getAccountNotificationsStatus(accountNumber).getCategories();
        if (categories == null) {
            return false;
        }
        // First category whose transaction type matches
        NotificationCategoryData category = null;
        for (NotificationCategoryData candidate : categories) {
            String candidateType = candidate.getTransactionType();
            // Only the first matching category is examined, even if a later category with the same
            // type has a subcategory switched on.
            if (candidateType != null && candidateType.equals(transactionType)) {
                category = candidate;
                break;
            }
        }
        if (category == null) {
            return false;
        }
        List<NotificationSubCategoryData> subCategories = category.getSubCategories();
        if (subCategories == null) {
            return false;
        }
        for (NotificationSubCategoryData subCategory : subCategories) {
            Boolean notificationsEnabled = subCategory.isNotificationsEnabled();
            // A null flag throws here instead of counting as off. For example, flags [false, true]
            // return true at the second one, while [] returns false.
            Intrinsics.checkNotNull(notificationsEnabled);
            if (notificationsEnabled) {
                return true;
            }
        }
        return false;
    }
}
