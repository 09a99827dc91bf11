/*
 * Routes taps on the option rows of the card screen. It branches first on the row's view type,
 * then on the id of the tapped child view, and casts the row to the matching UI model to reach its
 * account. Most taps go to companion helpers on ManageCardActivity; show-card and change-PIN go
 * through the shared view model instead. An id that doesn't belong to the row's type is ignored,
 * as is any other view type.
 */
package au.com.dorvevik.android.features.digitalcardissuance

import android.content.Intent
import android.view.View
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardMoreOptionItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSetupItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardShowCardItem
import app.ui.CardDetailsAction
import app.ui.ListItem
import app.ui.ListItemType
import app.ui.OnListItemClickListener
import androidx.appcompat.widget.SwitchCompat

class ManageCardActivityItemClickListener(private val activity: ManageCardActivity) : OnListItemClickListener {

    override fun onListItemClicked(v: View, item: ListItem, position: Int) {
        when (item.getViewType()) {
            ListItemType.MANAGE_CARD_SHOW_CARD_ITEM -> {
                when (v.id) {
                    R.id.showCard -> {
                        // Hands the row's card data to showCardDetails on the shared view model.
                        val data = (item as UIManageCardShowCardItem).showCardData
                        activity.viewModel.value.showCardDetails(data)
                    }
                }
            }
            ListItemType.MANAGE_CARD_SECURITY_ITEM -> {
                val data = (item as UIManageCardSecurityItem).securityData
                when (v.id) {
                    R.id.temporaryHoldSwitch -> {
                        // v is the switch itself, already flipped, so onHoldToggled reads the
                        // requested state from isChecked.
                        ManageCardActivity.onHoldToggled(
                            activity,
                            data.account, v as SwitchCompat
                        )
                    }

                    R.id.reportLostStolenLayout -> {
                        // Lost or stolen goes to the replace-card flow.
                        ManageCardActivity.openReplaceCard(activity, data.account)
                    }

                    R.id.changeCardPinLayout -> {
                        val viewModel = activity.viewModel.value
                        val account = data.account
                        var showAddCardholders = false
                        // The fee and add-cardholder flag are looked up only for a credit account
                        // whose owner type is 1; for any other account the fee is 0.0 and the flag
                        // stays false.
                        val additionalCardholderFee: Double
                        // Only primary credit card owners may be offered additional cardholders
                        if (account.isCredit && account.AccountOwnerType == 1) {
                            val options = viewModel.accountApi.getAccountOptions(account.accountNumber)
                            // If the options carry no accountInformation, the flag stays false
                            // while the fee is still fetched.
                            if (options.accountInformation != null) {
                                showAddCardholders = options.accountInformation.isActivationFlow
                            }
                            additionalCardholderFee = viewModel.accountApi.getAdditionalCardholderAnnualFee()
                        } else {
                            additionalCardholderFee = 0.0
                        }
                        // The intent names no target; it is posted as a LaunchIntent on the view
                        // model's mutableNavigation.
                        val intent = Intent()
                        intent.putExtra("key_account_no", account.accountNumber)
                        intent.putExtra("key_is_credit", account.isCredit)
                        intent.putExtra("key_is_oe", account.isOe)
                        intent.putExtra("key_hashed_card_no", account.card.HashedCardNumber)
                        intent.putExtra("key_is_pin_setup", account.card.IsPinSetup)
                        intent.putExtra("au.com.dorvevik.android.SHOW_ADD_CARDHOLDERS", showAddCardholders)
                        intent.putExtra("au.com.dorvevik.android.ADDITIONAL_CARDHOLDER_FEE", additionalCardholderFee)
                        intent.putExtra("product_name", account.Product.productName)
                        viewModel.mutableNavigation.value = CardDetailsAction.LaunchIntent(intent)
                    }

                    R.id.storedCardDetailsLayout -> {
                        // Stored card details opens the card tracker for the account number.
                        ManageCardActivity.openCardTracker(activity, data.account.accountNumber)
                    }
                }
            }
            ListItemType.MANAGE_CARD_SETUP_ITEM -> {
                val data = (item as UIManageCardSetupItem).setupData
                when (v.id) {
                    R.id.activateCardLayout -> {
                        // startActivation checks the linked accounts' statuses before anything
                        // opens.
                        ManageCardActivity.startActivation(activity, data.account)
                    }

                    R.id.setupGooglePayLayout -> {
                        // Google Pay setup starts wallet consent; the outcome comes back in
                        // onActivityResult under 10013.
                        ManageCardActivity.addCardToWallet(activity, data.account)
                    }
                }
            }
            ListItemType.MANAGE_CARD_MORE_OPTIONS_ITEM -> {
                val data = (item as UIManageCardMoreOptionItem).moreOptionsData
                when (v.id) {
                    R.id.everydayRoundUpLayout -> {
                        ManageCardActivity.openEverydayRoundup(activity, data.account)
                    }

                    R.id.replaceDamageCardLayout -> {
                        ManageCardActivity.openReissueCard(activity, data.account.accountNumber)
                    }
                }
            }
            else -> {}
        }
    }
}
