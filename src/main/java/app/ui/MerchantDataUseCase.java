package app.ui;

import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * [MerchantDataUseCase] Get merchant details for a hashed card number.
 */
public interface MerchantDataUseCase {
    /**
     * The result list arrives through the continuation; the call may also throw.
     */
    Object execute(String hashedCardNumber, boolean emailFlag, Continuation<? super Result<List<MerchantDetail>>> continuation) throws Throwable;
}
