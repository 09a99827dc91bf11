/*
 * Holds the card details screen's state as three LiveData streams, each a read-only view of a
 * MutableLiveData: the details view state, a copy event and the text to copy. onCreate fills the
 * details from its input. onCardNumberCopied logs an analytics event, posts the copy event on API
 * level 32 and below, and posts the number with its spaces removed.
 */
package app.ui;

import android.os.Build;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.features.digitalcardissuance.model.UICardDetailsItem;
import au.com.dorvevik.android.ui.model.UIViewState;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

public final class CardDetailsViewModel extends DigitalCardBaseViewModel {
    final LiveData<Unit> copiedEvent;
    /**
     * Holds the AnalyticsTracker; its only use in this class is logging the copy event.
     */
    final AnalyticsTracker cardRepository;
    final LiveData<UIViewState<UICardDetailsItem, FailureType>> cardDetails;
    private final MutableLiveData<Unit> mutableCopiedEvent;
    private final MutableLiveData<String> mutableCopyMessage;
    final MutableLiveData<UIViewState<UICardDetailsItem, FailureType>> mutableCardDetails;
    final LiveData<String> copyMessage;
    @Inject
    public CardDetailsViewModel(AnalyticsTracker cardRepo) {
        super();
        Intrinsics.checkNotNull(cardRepo, "");
        this.cardRepository = cardRepo;
        this.mutableCardDetails = new MutableLiveData<>();
        // Each LiveData field is the same object as its mutable counterpart, exposed under the
        // LiveData type for observers.
        this.cardDetails = (LiveData)this.mutableCardDetails;
        this.mutableCopiedEvent = new MutableLiveData<>();
        this.copiedEvent = (LiveData)this.mutableCopiedEvent;
        this.mutableCopyMessage = new MutableLiveData<>();
        this.copyMessage = (LiveData)this.mutableCopyMessage;
    }
    public final void onCardNumberCopied(String cardNumber) {
        Intrinsics.checkNotNull(cardNumber, "");
        this.cardRepository.trackWithParams("native_app:banking:manage_cards:card_details:copied", null);
        // The copy event is posted only on API level 32 (S_V2) and below; on newer releases only
        // the analytics call and the copy text remain.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            (this.mutableCopiedEvent).setValue(Unit.INSTANCE);
        }
        // Removes every space, so "1234 5678" becomes "12345678"; setValue must run on the main
        // thread, as LiveData requires.
        String copyMessage = StringsKt.replace(cardNumber, " ", "", false);
        (this.mutableCopyMessage).setValue(copyMessage);
    }

    /*
     * CardDetailsActivity's names: the details the security code screen returned are shown as
     * they are, and a copy of the card number goes through onCardNumberCopied.
     */
    public final void onCreate(au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsInputData input) {
        // Within this class mutableCardDetails is set only here and only to a Success state, so no
        // loading or failure value comes from this class.
        Intrinsics.checkNotNull(input, "");
        this.mutableCardDetails.setValue(new UIViewState.Success<>(new UICardDetailsItem(input.getCardLast4(), input.getCardArt(),
                input.getCardHolderName(), input.getCardNumber(), input.getCardExpiry(), input.getDynamicCvv())));
    }

    public final LiveData<UIViewState<UICardDetailsItem, FailureType>> getViewState() {
        return this.cardDetails;
    }

    /**
     * Returns the copy event stream, which receives Unit from onCardNumberCopied.
     */
    public final LiveData<Unit> getCardState() {
        return this.copiedEvent;
    }

    public final LiveData<String> getCardNumberToCopy() {
        return this.copyMessage;
    }
}
