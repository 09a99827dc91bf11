/*
 * Declares the card-details operations: sending and then authenticating a one-time passcode,
 * fetching multifactor-authentication data, and fetching card details. Each method takes a Kotlin
 * Continuation last and returns Object, the form a Kotlin suspend function takes when seen from
 * Java, and the outcome is wrapped in a Result.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication;
import kotlin.coroutines.Continuation;

public interface CardDetailsService {
    Object sendOtp(int type, String cardId, Continuation<? super Result<String>> continuation) throws Throwable;

    Object getMultifactorAuthentication(String cardId, String accountId, String deviceId, CachePolicy options,
            Continuation<? super Result<MultifactorAuthentication>> continuation) throws Throwable;

    Object authenticateOtp(int type, String cardId, String otp, Continuation<? super Result<String>> continuation)
            throws Throwable;

    Object getCardDetails(String cardId, String accountId, String deviceId,
            Continuation<? super Result<CardDetails>> continuation) throws Throwable;
}
