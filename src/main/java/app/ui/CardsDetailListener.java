/*
 * Callback that receives card details wrapped in GenericRes; GenericRequestTask calls it on the
 * main thread.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.CardsDetailResponse;

public interface CardsDetailListener {
    void onCardsDetailLoaded(GenericRes<CardsDetailResponse> cardsDetailsResponse);
}
