/*
 * Builds the ordered lists of slide models for an app tour and for a "what's new" set, choosing
 * slides and images from feature toggle flags. getAppTours joins three lists in a fixed order: the
 * tour slides from setupAppTours, then the what's-new models, then the did-you-know list. Tour
 * slides keep the constructor defaults (showInAppTour true, showAsFeature false), while what's-new
 * models flip both flags and use the what's-new action bar title. The only input besides the
 * toggles is the AccountApi, which is used just to count eligible cards for the pairing slide's
 * link text. Nothing is cached: every call reads the toggles again and builds new lists.
 */
package au.com.dorvevik.android.features.apptour.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.AccountApi
import au.com.dorvevik.android.R
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle

/**
 * One slide: a title and text string resource, an image resource, and flags and an optional action
 * that describe how it is presented. The defaults describe a plain app tour slide, so the tour
 * entries below pass only the three resource ids. Data class equality means two slides with the
 * same resources and flags compare equal.
 */
data class AppTourModel(
    @StringRes @JvmField val footerTitleId: Int,
    @StringRes @JvmField val footerTextId: Int,
    @DrawableRes @JvmField val imageSource: Int,
    @JvmField val showAsFeature: Boolean = false,
    @JvmField val showInAppTour: Boolean = true,
    @JvmField val isGif: Boolean = false,
    @JvmField val appTourAction: AppTourActionEnum? = null,
    @StringRes @JvmField val actionBarTitle: Int = R.string.otb_mare_app_tour_title,
    @StringRes @JvmField val footerLinkTextId: Int? = null
) {

    /**
     * Actions a slide can carry in appTourAction; in this file only CARDS_MENU is ever assigned,
     * by the pairing what's-new model.
     */
    enum class AppTourActionEnum {
        PUSH_NOTIFICATIONS,
        CARDS_MENU
    }

    companion object {

        @JvmStatic
        fun getAppTours(systemFeatureToggle: FeaturesToggle, mareModel: AccountApi): List<AppTourModel> {
            return setupAppTours(systemFeatureToggle) +
                getWhatsNewsModels(systemFeatureToggle, mareModel) +
                getDidYouKnow()
        }

        /**
         * An anonymous ArrayList subclass fills itself in its init block. Entries are appended in
         * the order of the add calls, so moving a block moves that slide in the result. Thirteen
         * adds run unconditionally (the if/else pairs always add one), and toggles add up to five
         * more.
         */
        private fun setupAppTours(toggle: FeaturesToggle): ArrayList<AppTourModel> = object : ArrayList<AppTourModel>() {
            init {
                add(
                    AppTourModel(
                        R.string.app_tour_manage_categories_title,
                        R.string.app_tour_manage_categories_desc,
                        if (toggle.isNewCardMenuEnabled) R.drawable.manage_transaction_categories_tour_tablet
                        else R.drawable.manage_transaction_categories_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_security_energizer_title,
                        R.string.app_tour_security_energizer_desc,
                        R.drawable.security_energizer_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_easy_pinning_title,
                        R.string.app_tour_easy_pinning_desc,
                        R.drawable.easy_pinning_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_manage_accounts_title,
                        R.string.app_tour_manage_accounts_desc,
                        R.drawable.manage_accounts_tour
                    )
                )
                //Show push Notification section depending of feature toggle
                if (toggle.pushNotificationToggleStatus) {
                    add(
                        AppTourModel(
                            R.string.app_tour_push_notifications_title,
                            R.string.app_tour_push_notifications_desc,
                            R.drawable.push_notifications_tour
                        )
                    )
                }
                add(
                    AppTourModel(
                        R.string.app_tour_report_fraudulent_transactions_title,
                        R.string.app_tour_report_fraudulent_transactions_desc,
                        if (toggle.isNewCardMenuEnabled) R.drawable.cardmenuoption
                        else R.drawable.report_fraudulent_transactions_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_step_out_of_synced_title,
                        R.string.app_tour_step_out_of_synced_desc,
                        R.drawable.accounts_out_of_sync_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_blowfish_title,
                        R.string.app_tour_blowfish_desc,
                        R.drawable.blowfish_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.feature_trusted_profiles_title,
                        R.string.feature_trusted_profiles_subtitle,
                        R.drawable.create_trusted_profiles
                    )
                )
                //Show search & filters section depending of feature toggle
                if (toggle.isTransactionSearchOn) {
                    // isGif marks the image resource as animated, unlike the default tour slides.
                    add(
                        AppTourModel(
                            R.string.app_tour_search_and_filter_title,
                            R.string.app_tour_search_and_filter_desc,
                            R.drawable.search_filter_tour, isGif = true
                        )
                    )
                }
                //Card menu options, the image depends on the card menu toggle
                if (toggle.isNewCardMenuEnabled) {
                    // Both branches add the same title and text and differ only in the drawable,
                    // so this toggle never changes the slide count at this point.
                    add(
                        AppTourModel(
                            R.string.app_tour_new_card_menu_options_title,
                            R.string.app_tour_new_card_menu_options_desc,
                            R.drawable.new_card_menu_options_tour
                        )
                    )
                } else {
                    add(
                        AppTourModel(
                            R.string.app_tour_new_card_menu_options_title,
                            R.string.app_tour_new_card_menu_options_desc,
                            R.drawable.new_card_menu_options_tour_old
                        )
                    )
                }
                //Show two tiered account options
                if (toggle.isEverydayImpactEnabled) {
                    if (toggle.isNewCardMenuEnabled) {
                        add(
                            AppTourModel(
                                R.string.app_tour_two_tiered_title,
                                R.string.app_tour_two_tiered_desc,
                                R.drawable.multi_cards_tour
                            )
                        )
                    } else {
                        add(
                            AppTourModel(
                                R.string.app_tour_two_tiered_title,
                                R.string.app_tour_two_tiered_desc,
                                R.drawable.multi_cards_tour_old
                            )
                        )
                    }
                }
                add(
                    AppTourModel(
                        R.string.app_tour_en_route_payments_title,
                        R.string.app_tour_en_route_payments_desc,
                        R.drawable.en_route_payment_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_barcoded_payments_title,
                        R.string.app_tour_barcoded_payments_desc,
                        R.drawable.barcoded_payments_tour
                    )
                )
                add(
                    AppTourModel(
                        R.string.app_tour_card_management_title,
                        R.string.app_tour_card_management_desc,
                        R.drawable.card_management_tour
                    )
                )
                if (toggle.isNewCardMenuEnabled) {
                    add(
                        AppTourModel(
                            R.string.app_tour_new_faq_title,
                            R.string.app_tour_new_faq_desc,
                            R.drawable.faq_for_tour
                        )
                    )
                } else {
                    // This branch uses the help menu subtitle as the text instead of the faq
                    // description used by the new card menu branch.
                    add(
                        AppTourModel(
                            R.string.app_tour_new_faq_title,
                            R.string.menu_drawer_help_subtitle,
                            R.drawable.appstour_help
                        )
                    )
                }
                // These two slides are also built in getWhatsNewsModels under the same toggle, so
                // with it on, the combined list holds each of them twice: once here with
                // showInAppTour true, once there with showInAppTour false and showAsFeature true.
                if (toggle.isNewCardMenuEnabled) {
                    add(
                        AppTourModel(
                            R.string.app_tour_link_card_via_pairing_title,
                            R.string.app_tour_link_card_via_pairing_desc,
                            R.drawable.link_card_via_pairing
                        )
                    )
                    add(
                        AppTourModel(
                            R.string.app_tour_find_linked_account_title,
                            R.string.app_tour_find_linked_account_desc,
                            R.drawable.find_linked_account, isGif = true
                        )
                    )
                }
            }
        }

        /**
         * Collects what's-new models, each with showAsFeature true, showInAppTour false and the
         * what's-new action bar title. With both toggles off this returns an empty list.
         */
        private fun getWhatsNewsModels(
            toggle: FeaturesToggle,
            mareModel: AccountApi
        ): List<AppTourModel> {
            return ArrayList<AppTourModel>().apply {

                if (toggle.isScamOn) {
                    add(
                        createWhatsNewModel(
                            R.string.app_tour_scam_control_title,
                            R.string.app_tour_scam_control_desc,
                            R.drawable.scam_control
                        )
                    )
                }

                // The pairing model always carries the CARDS_MENU action. Its link text is set
                // only when at least one card qualifies: with 0 eligible cards footerLinkTextId is
                // null, and with 2 it is the action text id.
                if (toggle.isNewCardMenuEnabled) {
                    add(
                        createWhatsNewModelWithAction(
                            R.string.app_tour_link_card_via_pairing_title,
                            R.string.app_tour_link_card_via_pairing_desc,
                            R.drawable.link_card_via_pairing,
                            if (getEligibleCardsForCardsMenu(mareModel) > 0) {
                                R.string.app_tour_link_card_via_pairing_action_text
                            } else {
                                null
                            },
                            AppTourModel.AppTourActionEnum.CARDS_MENU
                        )
                    )
                    // Built with the constructor rather than createWhatsNewModel because it needs
                    // isGif true, which that helper leaves at its default of false.
                    add(
                        AppTourModel(
                            footerTitleId = R.string.app_tour_find_linked_account_title,
                            footerTextId = R.string.app_tour_find_linked_account_desc,
                            imageSource = R.drawable.find_linked_account,
                            showAsFeature = true,
                            showInAppTour = false,
                            isGif = true,
                            appTourAction = null,
                            actionBarTitle = R.string.app_tour_whats_new_title,
                            footerLinkTextId = null
                        )
                    )
                }
            }
        }

        /**
         * Fixes the what's-new presentation flags and title so callers pass only the three
         * resource ids; appTourAction and footerLinkTextId keep their null defaults.
         */
        private fun createWhatsNewModel(titleId: Int, messageId: Int, resourceId: Int): AppTourModel {
            return AppTourModel(
                footerTitleId = titleId,
                footerTextId = messageId,
                imageSource = resourceId,
                showAsFeature = true,
                showInAppTour = false,
                actionBarTitle = R.string.app_tour_whats_new_title
            )
        }

        /**
         * Same flags as createWhatsNewModel, plus an action and a link text id that may be null.
         */
        private fun createWhatsNewModelWithAction(
            titleId: Int,
            messageId: Int,
            resourceId: Int,
            linkTextId: Int?,
            appTourActionEnum: AppTourActionEnum
        ): AppTourModel {
            return AppTourModel(
                footerTitleId = titleId,
                footerTextId = messageId,
                imageSource = resourceId,
                showAsFeature = true,
                showInAppTour = false,
                appTourAction = appTourActionEnum,
                actionBarTitle = R.string.app_tour_whats_new_title,
                footerLinkTextId = linkTextId
            )
        }

        /**
         * Returns a new empty list, so it adds no entries to the result of getAppTours.
         */
        private fun getDidYouKnow(): List<AppTourModel> {
            val list = ArrayList<AppTourModel>()
            return list
        }

        /**
         * Counts accounts whose detail holds a card for which isValidForShowingCardOptions returns
         * true. A null detail or a null card makes the safe-call chain yield null, which is not
         * equal to true, so that account is not counted. For example, three accounts where one has
         * no detail, one has a valid card and one has an invalid card give 1.
         */
        private fun getEligibleCardsForCardsMenu(mareModel: AccountApi): Int {
            // The with block makes getAccounts and getAccountDetail calls on mareModel. The detail
            // is looked up again for each account by its account number.
            return with(mareModel) {
                getAccounts().filter { account ->
                    getAccountDetail(account.mDetailInstance.getAccountNumber())?.card?.isValidForShowingCardOptions() == true
                }.size
            }
        }
    }
}
