/*
 * Card operations for a signed-in customer: fetching the card list, holding or releasing a card,
 * storing cards against their linked accounts, and sending an encrypted PIN change. The network
 * methods share one pattern: they stop early when there is no normal token or no connection, post
 * through the shared HttpClient, and turn the HTTP status and JSON body into a result or an error
 * code. Card lookups and saves go through the AccountApi store. setCardPin returns its raw
 * response, and SetCardPinTask interprets it. Every put into fraudCache is also written to that
 * same store.
 */
package app.ui;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import android.content.Context;
import android.text.TextUtils;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.card.model.SetCardPinRequest;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.CardsDetailResponse;
import au.com.dorvevik.android.model.HoldUnholdCardRequest;
import au.com.dorvevik.android.model.HoldUnholdCardResponseStruct;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import androidx.annotation.Keep;

/**
 * Provides a cards repository with abstracted functions
 */
@Keep
public class CardsRepository {
    /**
     * Package-visible; SetCardPinTask reads it directly for its own connectivity check.
     */
    final Context context;
    public final HttpClient httpClient;
    /**
     * Supplies the token checked before each request and the stored cards and accounts.
     * SetCardPinTask also reads it directly for the same token check.
     */
    public final AccountApi accountApi;
    /** The savings screen's name for the account store. */
    public final AccountApi db;

    /**
     * Used together by setCardPin: the PIN is encrypted with the store's public key, and the
     * store's certificate digest travels with the request.
     */
    private final RsaEncryptor rsaEncryptor;
    private final CertificateKeyStore certificateKeyStore;
    /**
     * The fraud alerts of the customer's cards, by hashed card number, as the login loads them:
     * each goes into the account store, where the dashboard's card banner and the verify and
     * unblock screens read it.
     */
    public final HashMap<String, TransactionDetail> fraudCache = new HashMap<String, TransactionDetail>() {
        // Only put is overridden, so removals and other map changes are not written to the account
        // store.
        @Override
        public TransactionDetail put(String hashedCardNumber, TransactionDetail detail) {
            // The store is written before the map, so if saveTransactionDetail throws, the map is
            // left unchanged.
            accountApi.saveTransactionDetail(hashedCardNumber, detail);
            return super.put(hashedCardNumber, detail);
        }
    };

    /**
     * All dependencies come from the injector, and construction sends no request.
     */
    @Inject
    public CardsRepository(Context context, HttpClient httpClient, AccountApi accountApi, RsaEncryptor rsaEncryptor, CertificateKeyStore certificateKeyStore) {
        this.context = context;
        this.httpClient = httpClient;
        this.accountApi = accountApi;
        // db and accountApi hold the same object, so both names reach the same data.
        this.db = accountApi;
        this.rsaEncryptor = rsaEncryptor;
        this.certificateKeyStore = certificateKeyStore;
    }

    /**
     * Get all cards
     */
    public final GenericRes<CardsDetailResponse> getCards(boolean track) {
        // Starts empty so the early exits can return it carrying only an error code.
        GenericRes<CardsDetailResponse> result = new GenericRes<>();

        // No request is sent without a normal token, and the caller gets E17; with no connection
        // it gets E90 instead.
        if (accountApi.getNormalToken() == null) {
            result.setErrorCode("E17");
            return result;
        }

        if (!NetworkChecker.isConnected(context)) {
            result.setErrorCode("E90");
            return result;
        }

        HttpResponseStruct resp = httpClient.post(ApiURL.REQUEST_OF_GET_CARDS, null);

        // Tracked before the null check, so a call that got no response is logged too, with null
        // data.
        if (track) {
            EventLogger.track(EventLogger.AnalyticsEvent.LOGIN_GET_CARDS, resp != null ? resp.toMap() : null);
        }

        if (resp == null) {
            result.setErrorCode("E80");
            return result;
        }

        // On 200 the result is whatever the JSON body parses into. Other statuses keep the empty
        // result and only set a code: E110 for statuses RetryableStatuses accepts, E80 for the
        // rest.
        if (resp.resCode == HttpConfig.HTTPStatus.OK) {
            result = (GenericRes<CardsDetailResponse>) Formatting.fromJson(resp.resStr, new TypeToken<GenericRes<CardsDetailResponse>>() {
            }.getType());

        } else if (RetryableStatuses.isRetryable(resp.resCode)) {
            result.errorCode = "E110";
        } else {
            result.errorCode = "E80";
        }


        // Covers a 200 whose body fromJson returned null for, so callers never receive null.
        if (result == null) {
            result = new GenericRes<>("E80");
        }


        // Copies the response-level address-changed flag onto each card, so code holding a single
        // card can read it; skipped when there is no response or no card list.
        if (result.hasResponse() && result.getResponse().getCards() != null) {
            for (CardsDetailModel card : result.getResponse().getCards()) {
                card.HasAddressChanged = result.getResponse().isHasAddressChanged();
            }
        }

        return result;
    }


    /**
     * Holds or releases a card
     */
    final HoldUnholdCardResponseStruct updateCardHold(String maskedCardNumber, ApiURL requestURL, String screenName) {
        HoldUnholdCardRequest holdUnholdCardRequest = new HoldUnholdCardRequest();
        HoldUnholdCardResponseStruct holdUnholdCardResponse = new HoldUnholdCardResponseStruct();


        // Unlike getCards there are no error codes: no token, no connection, a null response or a
        // non-200 status all come back as Result false.
        if (accountApi.getNormalToken() == null) {
            holdUnholdCardResponse.Result = false;
            return holdUnholdCardResponse;
        }

        if (!NetworkChecker.isConnected(context)) {
            holdUnholdCardResponse.Result = false;
            return holdUnholdCardResponse;
        }


        // Precondition: the masked number must match a stored card with at least one linked
        // account, because the card and its first linked account are read without checks. The
        // request carries the hashed number and the padded first account.
        final CardsDetailModel card = accountApi.getCardByMaskedNumber(maskedCardNumber);
        holdUnholdCardRequest.setHashedCardNumber(card.HashedCardNumber);
        holdUnholdCardRequest.setAccountNumber(Formatting.padAccountNumber(card.getLinkedAccounts().get(0)));

        // requestURL picks the endpoint, so the same code serves both holding and releasing.
        HttpResponseStruct resp = httpClient.post(requestURL, holdUnholdCardRequest);
        if (resp == null) {
            holdUnholdCardResponse.Result = false;
            return holdUnholdCardResponse;
        }

        if (resp.resCode == HttpConfig.HTTPStatus.OK) {
            // A body that parses to null is turned into Result false, so the analytics check below
            // always has an object.
            holdUnholdCardResponse = Formatting.fromJson(resp.resStr, HoldUnholdCardResponseStruct.class);
            if (holdUnholdCardResponse == null) {
                holdUnholdCardResponse = new HoldUnholdCardResponseStruct();
                holdUnholdCardResponse.Result = false;
            }

            // For a card whose first linked account is credit, the action is tracked only when
            // Result is true. For other accounts it is tracked on every 200, whatever Result says.
            if (accountApi.getAccountDetail(card.getLinkedAccounts().get(0)).isCredit()) {
                if (holdUnholdCardResponse.Result)
                    AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, screenName);
            } else {
                AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, screenName);
            }

        } else {
            holdUnholdCardResponse.Result = false;
        }


        return holdUnholdCardResponse;

    }


    //======================================================== Helpers ===========================================================================


    /**
     * Creates map by hashed card number
     */
    public static HashMap<String, CardsDetailModel> mapByHashedNumber(ArrayList<CardsDetailModel> cardDetailModel) {
        // Keyed by HashedCardNumber. A card is added when its hash is new, or replaces the earlier
        // card when its own masked number is non-empty. Example: A (hash H, masked "1234") then B
        // (hash H, masked "") leaves A, but if B's masked number were "5678", B would replace A.
        // If no card for a hash has a masked number, the first one stays.
        HashMap<String, CardsDetailModel> cardsMap = new HashMap<>();

        for (CardsDetailModel card : cardDetailModel) {
            if (!cardsMap.containsKey(card.HashedCardNumber) || !TextUtils.isEmpty(card.MaskedCardNumber)) {
                cardsMap.put(card.HashedCardNumber, card);
            }
        }

        return cardsMap;
    }

    /**
     * Stores the cards and links each one to its accounts
     */
    public final void saveCards(ArrayList<CardsDetailModel> cardDetailModel) {
        // Deduplicated first, so each hashed number is saved once, under its masked number.
        HashMap<String, CardsDetailModel> cardsMap = mapByHashedNumber(cardDetailModel);
        ArrayList<String> maskedCardNumbers = new ArrayList<>();

        for (Map.Entry<String, CardsDetailModel> entry : cardsMap.entrySet()) {
            CardsDetailModel cardDetail = entry.getValue();
            accountApi.saveCard(cardDetail.MaskedCardNumber, cardDetail);
            // The card is tied to every account name it lists, so one card can appear under
            // several accounts.
            for (String accountName : cardDetail.getLinkedAccounts()) {
                accountApi.putAccountCard(accountName, cardDetail);
            }

            maskedCardNumbers.add(cardDetail.MaskedCardNumber);
        }
        // The list follows HashMap iteration order, not input order, and is saved in one call
        // after all cards.
        accountApi.saveCardNumbers(maskedCardNumbers);
    }


    /**
     * Encrypts the PIN and sends it to the set card PIN api
     */
    final HttpResponseStruct setCardPin(String userAccountNumber, String maskedCardNumber, String cardPin) {
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            String accountNumberBase64 = Formatting.padAccountNumber(userAccountNumber);
            // The PIN is encrypted with the certificate store's public key and Base64-encoded (see
            // RsaEncryptor); only that ciphertext goes into the request.
            String rsaEncryptedPin = rsaEncryptor.encrypt(certificateKeyStore.getPublicKey(), cardPin);

            // The request pairs the encrypted PIN with the masked card number, the padded account
            // number and the certificate digest.
            final SetCardPinRequest request = new SetCardPinRequest(accountNumberBase64, rsaEncryptedPin, maskedCardNumber, certificateKeyStore.getCertificateDigest());
            return httpClient.post(ApiURL.DG_SET_CARD_PIN, request);

        } catch (GeneralSecurityException | IOException e) {
            // A GeneralSecurityException or IOException is reported and null is returned, which
            // SetCardPinTask turns into E80.
            ErrorReporter.reportError();
        }

        return null;
    }
}
