package au.com.dorvevik.android.features.card.pin.set;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

/**
 * Gson {@link TypeToken} for {@link GenericRes} that holds a reference to
 * {@link SetCardPinInteractor}.
 */
public final class SetCardPinResponseType extends TypeToken<GenericRes> {

    private SetCardPinInteractor interactor;

    public SetCardPinResponseType(SetCardPinInteractor interactor) {
        // Gson's TypeToken reads its type, GenericRes, from this subclass's declared superclass.
        super();
        this.interactor = interactor;
    }
}
