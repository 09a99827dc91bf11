/*
 * Keeps a user's unsaved push-notification toggles for one account category and saves only those
 * that differ from the server's current state. setNotificationEnabled records choices in a pending
 * list keyed by sub-category id. saveNotificationSettings and hasUnsavedChanges both fetch current
 * settings through getSubCategories and compare them against that list. Saving sends the changed
 * items through the inherited request call, tagged with an UpdateType.
 */
package app.ui

import au.com.dorvevik.android.features.notifications.model.EligibleNotificationAccountsData
import au.com.dorvevik.android.features.notifications.model.NotificationAccountData
import au.com.dorvevik.android.features.notifications.model.NotificationCategoryData
import au.com.dorvevik.android.features.notifications.model.NotificationSubCategoryData
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

public class NotificationPreferences @Inject public constructor(val api : ApiService,
                                                                private val networkPrecondition : NetworkPrecondition,
                                                                @Named("ui") uiScheduler : Scheduler,
                                                                @Named("io") ioScheduler : Scheduler,
                                                                private val analyticsTracker : AnalyticsTracker,
                                                                private val accountApi : AccountApi) : ApiViewModel(
        networkPrecondition, ioScheduler, uiScheduler) {

  /**
   * Holds at most one entry per id, compared case-insensitively, because setNotificationEnabled
   * replaces an existing entry.
   */
  private var pendingSubCategories : MutableList<NotificationSubCategoryData> = ArrayList<NotificationSubCategoryData>()

  /** The choices not saved yet. */
  val pendingChanges : MutableList<NotificationSubCategoryData> get() = pendingSubCategories

  /** The account store that holds each account's notification settings by account number. */
  val accountsByNumber : AccountApi get() = accountApi

  /** Tracks the screen under the given name. */
  fun setTrackingName(name : String) = trackRemoval(this, name)

  public fun getSubCategories(accountNumber : String, accountCategory : String) : List<NotificationSubCategoryData> {
    val categories = accountApi.getAccountNotificationsStatus(accountNumber).categories
    // The match on transactionType is case-sensitive. The first category with a null
    // transactionType checked before a match throws.
    val categoryData = categories?.firstOrNull { item -> (item.transactionType!! == accountCategory) }

    // Returns an empty list when there are no categories or none matches.
    return (categoryData?.subCategories ?: ArrayList())

  }

  /**
   * Replaces instead of appending. With pending [A=true], calling ("a", false) removes A and adds
   * a=false at the end.
   */
  public fun setNotificationEnabled(id : String, enabled : Boolean) {
    if (!pendingSubCategories.isEmpty()) {
      val index : Int = pendingSubCategories.indexOfFirst { item -> item.id!!.equals(id, true) }
      if (index != -1) {
        pendingSubCategories.removeAt(index)
      }
    }
    pendingSubCategories.add(NotificationSubCategoryData(id, isEnabled = enabled))
  }

  public fun saveNotificationSettings(accountNumber : String, accountCategory : String) {

    val subCategories = getSubCategories(accountNumber, accountCategory)
    val categories = ArrayList<NotificationSubCategoryData>()
    // Pending items whose value equals the server's are dropped. With server X=on, Y=on and
    // pending X=on, Y=off, only Y is sent.
    for (category in pendingSubCategories) {
      val id = category.id
      if (id != null) {
        val selectedCategory = findSubCategory(id, subCategories)
        // A pending id missing from the server list throws here. Items with a null id are skipped.
        if (category.isEnabled != selectedCategory!!.isNotificationsEnabled) {
          categories.add(category)
        }
      }

    }

    // The pending list is not cleared after the request is built.
    val categoryData = NotificationCategoryData(accountCategory, subCategories = categories)
    val eligibleData = EligibleNotificationAccountsData(listOf(
            NotificationAccountData(
                    Formatting.padAccountNumber(accountNumber),
                    categories = listOf(categoryData))))

    val call = api.updatePushNotificationStatus(eligibleData)
    request(call, UpdateType.UPDATE_NOTIFICATIONS_STATUS)
  }

  /**
   * Uses the same comparison as saveNotificationSettings, so true here means that call would send
   * at least one sub-category.
   */
  fun hasUnsavedChanges(accountNumber : String, accountCategory : String) : Boolean {
    val subCategories : List<NotificationSubCategoryData> = getSubCategories(accountNumber, accountCategory)

    var changed = false
    if (!pendingSubCategories.isEmpty()) {
      // Checks every item even after a difference is found; the result is the same either way.
      for (item in pendingSubCategories) {
        val id = item.id
        if (id != null) {
          val selectedNotification = findSubCategory(id, subCategories)
          if (item.isEnabled != selectedNotification!!.isNotificationsEnabled) {
            changed = true
          }
        }
      }
    }
    return changed
  }

  /**
   * The comparison ignores case, and entries whose id is null never match.
   */
  private fun findSubCategory(id : String, list : List<NotificationSubCategoryData>) : NotificationSubCategoryData? {
    return list.firstOrNull { item ->
      (item.id.equals(id, true))
    }
  }

  /**
   * Tags the kind of request passed to request.
   */
  enum class UpdateType : ActionType {
    UPDATE_NOTIFICATIONS_STATUS, GET_ELIGIBLE_ACCOUNTS
  }

  companion object {

    /**
     * Static so Java callers can use it without the companion; it reads the tracker from the given
     * instance and sends the message with null as the second argument.
     */
    @JvmStatic
    fun trackRemoval(preferences : NotificationPreferences, message : String) {
      preferences.analyticsTracker.track(message, null)

    }
  }
}
