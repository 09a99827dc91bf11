/*
 * Backs a card management screen: it keeps a list of account statuses, builds the section items
 * for the selected card and builds one card-art page per account for a pager. The caller must
 * assign accountStatuses and cardPolicy before calling selectCard, which records selectedIndex and
 * publishes that card's sections on cardList. To reload cards, loadCards starts a request task;
 * onCardsDetailLoaded saves the returned cards and calls refreshCards, which re-fetches the
 * selected account and publishes new pager info. Holding a card runs HoldCardTask, and the outcome
 * arrives on holdUnholdResult. Showing card details runs two use cases in sequence and ends with
 * either a security-code input action or an error on cardList.
 */
package app.ui

import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.features.digitalcardissuance.model.CardArtInfo
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsSecurityCodeInputData
import au.com.dorvevik.android.features.digitalcardissuance.model.HoldUnholdFinishData
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardMoreOptionsInfo
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardSecurityInfo
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardSetupInfo
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardShowCardInfo
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardCardPageItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardMoreOptionItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSetupItem
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardShowCardItem
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.model.CardsDetailModel
import au.com.dorvevik.android.model.CardsDetailResponse
import au.com.dorvevik.android.model.HoldUnholdCardResponseStruct
import au.com.dorvevik.android.model.Product
import au.com.dorvevik.android.ui.model.UIViewState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import javax.inject.Inject

class ManageCardViewModel @Inject constructor(
    val accountApi: AccountApi,
    private val featuresToggle: FeaturesToggle,
    private val cardsRepository: CardsRepository,
    val analytics: AnalyticsTracker,
    private val nonCancellableCardDetailsAction: @JvmSuppressWildcards NonCancellableCardDetailsAction,
    private val multifactorTokenUseCase: @JvmSuppressWildcards MultifactorTokenUseCase
) : ViewModel(), CardHoldListener, CardsDetailListener {

    /**
     * Carries loading, success or error for the card sections; hold requests and both card-details
     * steps also write their loading or error states here.
     */
    private val cardListState = StateLiveData<UIViewState<List<ListItem>, FailureType>>()
    val cardList: LiveData<UIViewState<List<ListItem>, FailureType>> = cardListState

    private val viewPagerState = StateLiveData<ViewPagerInfo>()
    val viewPager: LiveData<ViewPagerInfo> = viewPagerState

    private val holdUnholdState = StateLiveData<UIViewState<HoldUnholdFinishData, String>>()
    val holdUnholdResult: LiveData<UIViewState<HoldUnholdFinishData, String>> = holdUnholdState

    private val securityCodeInputState = StateLiveData<CardDetailsAction>()
    val securityCodeInput: LiveData<CardDetailsAction> = securityCodeInputState

    /**
     * Must be assigned before selectCard, refreshCards, cardPageItems or onHoldCardResult runs,
     * because reading a lateinit property before assignment throws.
     */
    lateinit var accountStatuses: List<AccountStatusModel>
    /**
     * Stays -1 until selectCard runs; refreshCards and onHoldCardResult index accountStatuses with
     * it, so they need a prior selectCard.
     */
    var selectedIndex = -1
    /**
     * Unlike accountStatuses, an unset policy does not throw: buildCardListItems checks
     * isInitialized and returns an empty list.
     */
    lateinit var cardPolicy: CardPolicy

    /**
     * The index must lie within accountStatuses; the sections are rebuilt from that entry's
     * mDetailInstance each time.
     */
    fun selectCard(index: Int) {
        selectedIndex = index
        cardListState.update(UIViewState.Success(buildCardListItems(accountStatuses[index].mDetailInstance)))
    }

    /**
     * Sections are added in a fixed order (show card, then security, setup and more options), and
     * each of the last three is added only when one of its flags is true.
     */
    private fun buildCardListItems(mDetailInstance: AccountDetailModel): List<ListItem> {
        var items = ArrayList<ListItem>()
        return if (::cardPolicy.isInitialized) {
            val cardNumber: String = mDetailInstance.card.MaskedCardNumber
            var cardLast4 = cardNumber.takeLast(4)
            var cardArt: Int = cardArtFor(mDetailInstance)
            val accountSummary = "${mDetailInstance.Product.productName} ACC ${mDetailInstance.accountNumber}"
            // The show-details action needs both the feature toggle and an active OE or OO card;
            // the security section uses the card condition alone.
            val showCardInfo = ManageCardShowCardInfo(mDetailInstance, cardLast4, cardArt, accountSummary,
                featuresToggle.isShowCardDetailsEnabled && mDetailInstance.isActiveOEOrOOCard)
            items.add(UIManageCardShowCardItem(showCardInfo))

            val isCardHeldByCustomer = isCardHeldByCustomer(mDetailInstance)
            // Because && binds tighter than ||, this is true for any active card, or for a card
            // that is on hold and held by the customer.
            val isLost = mDetailInstance.card.isActive || mDetailInstance.card.isOnHold && mDetailInstance.card.isHoldByCustomer
            val isRelease = mDetailInstance.isActive && mDetailInstance.isOe && (mDetailInstance.card.isActive || mDetailInstance.card.isHoldByCustomer)
            val isChangePin: Boolean
            val changePin: Int
            // Change PIN is offered only for active cards: always for non-credit accounts, and for
            // credit accounts unless the card is reissued. changePin always gets a value, so the
            // info object has a subtitle even when the action is hidden.
            if (mDetailInstance.card.isActive) {
                if (!mDetailInstance.isCredit) {
                    isChangePin = true
                    changePin = R.string.dc_manage_card_change_pin_subtitle
                } else if (!mDetailInstance.card.isReissued) {
                    changePin = if (!mDetailInstance.card.IsPinSetup) R.string.dc_manage_change_set_pin_subtitle else R.string.dc_manage_card_change_pin_subtitle
                    isChangePin = true
                } else {
                    isChangePin = false
                    changePin = R.string.dc_manage_card_change_pin_subtitle
                }
            } else {
                isChangePin = false
                changePin = R.string.dc_manage_card_change_pin_subtitle
            }
            val isShowCardDetails = mDetailInstance.isActiveOEOrOOCard
            // The security section is dropped entirely when none of its four actions applies.
            val security = if (isLost || isRelease || isChangePin || isShowCardDetails) {
                ManageCardSecurityInfo(mDetailInstance, isShowCardDetails, isLost, isCardHeldByCustomer, isRelease, isChangePin, changePin)
            } else {
                null
            }
            security?.let {
                val uiManageCardSecurityItem = UIManageCardSecurityItem(it)
                items.add(uiManageCardSecurityItem)
            }
            val work = cardPolicy
            // needsProvisioning is only consulted for active OE or credit accounts; for any other
            // account showHoldCard stays false.
            var showSetupPin = mDetailInstance.isActive && (mDetailInstance.isOe || mDetailInstance.isCredit)
            val showHoldCard = if (showSetupPin) work.needsProvisioning(mDetailInstance) else false
            var showActivateCard = false

            // A held card that needs provisioning loses setup PIN while showHoldCard stays true;
            // if the card is also not reissued, both setup flags are false and the whole setup
            // section is omitted.
            if (mDetailInstance.card.isHoldByCustomer && showHoldCard) {
                showSetupPin = false
            }
            // Activation is offered for a reissued card only when none of the restraint,
            // lost-or-stolen or cancel-failure flags is set.
            if (mDetailInstance.card.isReissued && !mDetailInstance.card.isCardWarmRestraint && !mDetailInstance.card.isReportLostOrStolenCardLocalFlagSet && !mDetailInstance.card.isCardCanceledButFailedToOrderNewCardFlagSet) {
                showActivateCard = true
            }
            val manageCardSetupInfo = if (showSetupPin || showActivateCard) {
                ManageCardSetupInfo(mDetailInstance, showSetupPin, showHoldCard, showActivateCard)
            } else {
                null
            }
            manageCardSetupInfo?.let {
                val uiManageCardSetupItem = UIManageCardSetupItem(it)
                items.add(uiManageCardSetupItem)
            }
            // isRoundUpSettings implies isMoreOptions, so the section below appears exactly when
            // isMoreOptions holds.
            val isMoreOptions = mDetailInstance.isActive && mDetailInstance.isOe && mDetailInstance.card.isActive
            val isRoundUpSettings = isMoreOptions && mDetailInstance.IsShowRoundupSettings
            val manageCardMoreOptionsInfo =
                if (isRoundUpSettings || isMoreOptions) {
                    ManageCardMoreOptionsInfo(
                        mDetailInstance,
                        isRoundUpSettings
                    )
                } else {
                    null
                }
            manageCardMoreOptionsInfo?.let {
                val uiManageCardMoreOptionItem = UIManageCardMoreOptionItem(it)
                items.add(uiManageCardMoreOptionItem)
            }
            items
        } else items
    }

    /**
     * Only the selected account is re-fetched. Every status with the same account number gets the
     * new detail, and then all pages are rebuilt. cardList is not republished here.
     */
    fun refreshCards() {
        val accountStatuses = accountStatuses
        val mDetailInstance = accountApi.getAccountDetail(accountStatuses[selectedIndex].mDetailInstance.accountNumber)
        for (accountStatus in accountStatuses) {
            if (accountStatus.mDetailInstance.accountNumber == mDetailInstance.accountNumber) {
                accountStatus.mDetailInstance = mDetailInstance
            }
        }
        viewPagerState.update(ViewPagerInfo(selectedIndex, cardPageItems(), true))
    }

    /**
     * Pages follow accountStatuses order, so a page position matches the index used by selectCard
     * and selectedIndex.
     */
    fun cardPageItems(): List<UIManageCardCardPageItem> {
        val list = ArrayList<UIManageCardCardPageItem>()
        for (accountStatus in accountStatuses) {
            var isHeldByCustomer = accountStatus.mDetailInstance
            // The hold marker appears only when the card is on hold and held by the customer.
            val isOnHold = isHeldByCustomer.card.isOnHold && isHeldByCustomer.card.isHoldByCustomer
            val cardNumber: String = accountStatus.mDetailInstance.card.MaskedCardNumber
            val cardLast4 = cardNumber.takeLast(4)
            var cardArt: Int = cardArtFor(isHeldByCustomer)
            val cardArtInfo = CardArtInfo(cardLast4, cardArt, isOnHold)
            list.add(UIManageCardCardPageItem(cardArtInfo))
        }
        return list
    }

    /**
     * Shows a loading state on cardList; the view model, as CardHoldListener, gets the outcome in
     * onHoldCardResult, which publishes on holdUnholdResult.
     */
    fun holdCard(isHold: Boolean, accDetail: AccountDetailModel) {
        cardListState.update(UIViewState.Loading(TextResource.ResourceLabel(R.string.gt_loading_please_wait)))
        val holdCardTask = HoldCardTask(this)
        holdCardTask.hold = isHold
        holdCardTask.cardsRepository = cardsRepository
        holdCardTask.execute(accDetail.card.MaskedCardNumber)
    }

    /**
     * A null response and a false Result both produce the same error. On success, the credit flag
     * comes from the currently selected account.
     */
    override fun onHoldCardResult(struct: HoldUnholdCardResponseStruct?, isHold: Boolean) {
        if (struct != null && struct.Result) {
            holdUnholdState.update(UIViewState.Success(HoldUnholdFinishData(isHold, accountStatuses[selectedIndex].mDetailInstance.isCredit)))
        } else {
            holdUnholdState.update(UIViewState.Error("E1003"))
        }
    }

    fun loadCards(ctx: Context) {
        // Running on THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks rather
        // than queue on the default serial executor.
        GenericRequestTask(cardsRepository, this, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun onCardsDetailLoaded(res: GenericRes<CardsDetailResponse>?) {
        // A null response, a false Result or missing cards leaves all state unchanged, with
        // nothing published.
        if (res != null && res.Result && res.response != null && res.response.cards != null) {
            val cards = res.response.cards
            cardsRepository.saveCards(cards)
            refreshCards()
        }
    }

    private fun launchFetchSecurityCode(data: ManageCardShowCardInfo) {
        // NonCancellable keeps the OTP request running even if viewModelScope is cancelled when
        // the view model is cleared.
        viewModelScope.launch(NonCancellable) {
            val go = multifactorTokenUseCase(SendOtpParam(data.cardLast4, data.account.card.HashedCardNumber))
            when (go) {
                is Result.Success<String> -> {
                    // The success value is passed on as the masked mobile number for the input
                    // screen.
                    emitSecurityCodeInput(data, go.value)
                }

                is Result.Failure<*> -> {
                    cardListState.update(UIViewState.Error(failureTypeFor(go.errors)))
                }

                else -> {
                    cardListState.update(UIViewState.Error(FailureType.TECHNICAL))
                }
            }
        }
    }

    /**
     * The details action must succeed before the security-code request starts, in a separate
     * coroutine. A failure maps its errors to a failure type, and any other result becomes
     * TECHNICAL.
     */
    fun showCardDetails(data: ManageCardShowCardInfo) {
        viewModelScope.launch {
            val go =
                nonCancellableCardDetailsAction(GetCardDetailsParam(data.cardLast4, data.account.card.HashedCardNumber))
            when (go) {
                is Result.Success<*> -> {
                    launchFetchSecurityCode(data)
                }

                is Result.Failure<*> -> {
                    cardListState.update(UIViewState.Error(failureTypeFor(go.errors)))
                }

                else -> {
                    cardListState.update(UIViewState.Error(FailureType.TECHNICAL))
                }
            }
        }
    }

    /**
     * Publishes the navigation action on securityCodeInput, combining the shown card's data with
     * the OTP result.
     */
    private fun emitSecurityCodeInput(data: ManageCardShowCardInfo, sendOTP: String) {
        securityCodeInputState.update(
            CardDetailsAction.SecurityCodeInput(
                CardDetailsSecurityCodeInputData(
                    cardLast4 = data.cardLast4,
                    cardArt = data.cardArt,
                    hashedCardNumber = data.account.card.HashedCardNumber,
                    maskedMobileNumber = sendOTP
                )
            )
        )
    }

    /**
     * These expose the same holders as the read-only LiveData above, typed so callers can update
     * them.
     */
    val mutablePageState: StateLiveData<ViewPagerInfo> get() = viewPagerState
    val mutableNavigation: StateLiveData<CardDetailsAction> get() = securityCodeInputState

    companion object {

        private fun cardArtFor(account : AccountDetailModel): Int {
            val prod : Product? = account.Product
            // Platinum art takes precedence over credit art; when there is no product, the choice
            // falls through to the credit check.
            return if (prod!=null && prod.isPlatinum()) {
                R.drawable.cc_art_platinum
            } else if (account.isCredit) {
                R.drawable.cc_art_ing_orange
            } else {
                R.drawable.cc_art_ing_black
            }
        }

        /**
         * An active card is never reported as held; otherwise the card must be both on hold and
         * held by the customer.
         */
        fun isCardHeldByCustomer(accDetail: AccountDetailModel): Boolean {
            if(accDetail.card.isActive){
                return false

            }else return accDetail.card.isOnHold && accDetail.card.isHoldByCustomer
        }

        /**
         * Only the first error's code is checked. An empty list gives a null code and so
         * TECHNICAL; for example, codes ["210", "E90"] give FUNCTIONAL.
         */
        private fun failureTypeFor(errors: List<IngError>): FailureType = when(errors.getOrNull(0)?.code) {
            "E90" -> FailureType.NETWORK
            "5020","210","4" -> FailureType.FUNCTIONAL
            else -> FailureType.TECHNICAL
        }

    }

}
