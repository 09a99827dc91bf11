/*
 * Gson TypeToken subclass that keeps the full generic type GenericRes<CardsDetailResponse>
 * available at runtime despite erasure, and also stores the given CardRequestPair.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.CardsDetailResponse;

import com.google.gson.reflect.TypeToken;

public final class CardResponseType extends TypeToken<GenericRes<CardsDetailResponse>> {

    private CardRequestPair requestPair;

    public CardResponseType(CardRequestPair requestPair){
        this.requestPair = requestPair;
    }
}
