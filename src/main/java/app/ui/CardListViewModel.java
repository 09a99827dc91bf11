/*
 * Builds the card list shown by CardListActivity from the accounts that AccountApi returns.
 * loadCards posts Loading, keeps only the accounts whose card exists and is valid for showing card
 * options, maps each one to a UICardItem, then posts Success with the list. The work runs on the
 * calling thread, and because it uses setValue it must be called on the main thread. The mutable
 * state is private and is exposed read-only as uiState.
 */
package app.ui;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.features.digitalcardissuance.model.CardInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UICardItem;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.Product;
import au.com.dorvevik.android.ui.model.UIViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CardListViewModel extends ViewModel {
    private final AccountApi accountApi;
    final AnalyticsTracker analyticsTracker;
    private final MutableLiveData<UIViewState<List<UICardItem>, FailureType>> mutableState;
    /**
     * This is the same object as mutableState, typed as LiveData so observers cannot set states.
     */
    final LiveData<UIViewState<List<UICardItem>, FailureType>> uiState;

    @Inject
    public CardListViewModel(AccountApi accountApi, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(accountApi, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.accountApi = accountApi;
        this.analyticsTracker = analyticsTracker;
        MutableLiveData<UIViewState<List<UICardItem>, FailureType>> mutableLiveData = new MutableLiveData<>();
        this.mutableState = mutableLiveData;
        this.uiState = mutableLiveData;
    }

    public final void loadCards() {
        this.mutableState.setValue(new UIViewState.Loading(new TextResource.ResourceLabel(2131887141)));
        ArrayList arrayList = new ArrayList();
        // The call returns synchronously; if it throws, the exception reaches the caller and
        // Loading remains the last posted state.
        List accounts = this.accountApi.getAccounts();
        Intrinsics.checkNotNullExpressionValue(accounts, "");
        Iterable<AccountStatusModel> iterable = accounts;
        ArrayList arrayList2 = new ArrayList();
        for (AccountStatusModel account : iterable) {
            CardsDetailModel cardsDetailModel = account.mDetailInstance.card;
            // Accounts with no card, or whose card fails isValidForShowingCardOptions, are
            // dropped. If none remain, Success is still posted, with an empty list.
            if (cardsDetailModel != null && cardsDetailModel.isValidForShowingCardOptions()) {
                arrayList2.add(account);
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            AccountStatusModel accountStatusModel = (AccountStatusModel) it.next();
            AccountDetailModel accountDetailModel = accountStatusModel.mDetailInstance;
            // The type label is only Credit or Debit, so every non-credit account counts as Debit.
            String str = accountDetailModel.isCredit() ? "Credit" : "Debit";
            Product product = accountDetailModel.Product;
            // Platinum wins over credit and debit, and a null product counts as not platinum.
            int cardDrawableRes = (product == null ? false : product.isPlatinum()) ? 2131230998 : accountDetailModel.isCredit() ? 2131230995 : 2131230991;
            // The hold flag is true only when the card is on hold and the hold was placed by the
            // customer; any other hold shows as not held.
            boolean z = accountDetailModel.card.isOnHold() && accountDetailModel.card.isHoldByCustomer();
            String accountName = accountStatusModel.mDetailInstance.AccountName;
            Intrinsics.checkNotNullExpressionValue(accountName, "");
            String maskedAccountNumber = accountDetailModel.card.MaskedCardNumber;
            Intrinsics.checkNotNullExpressionValue(maskedAccountNumber, "");
            Intrinsics.checkNotNullParameter(maskedAccountNumber, "");
            // takeLast keeps the last four characters, or the whole string if it is shorter; for
            // example, XXXX XXXX XXXX 1234 yields 1234.
            String maskString = kotlin.text.StringsKt.takeLast(maskedAccountNumber, 4);
            // The available balance is formatted as currency, and a null result fails the check
            // below.
            String formatAmount = Formatting.formatCurrency(accountDetailModel.AvailableBalance);
            Intrinsics.checkNotNullExpressionValue(formatAmount, "");
            arrayList.add(new UICardItem(new CardInfo(accountName, str, maskString, formatAmount, cardDrawableRes, z)));
        }
        this.mutableState.setValue(new UIViewState.Success(arrayList));
    }
}
