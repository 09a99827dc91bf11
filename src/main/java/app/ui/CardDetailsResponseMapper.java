/*
 * Turns a card-details response into a decrypted CardDetails, or returns null. It reads the
 * encrypted AES key from the response headers, decrypts that key with the RSA private key from
 * RsaCrypto, then uses the result to decrypt each of the four card fields. Four cases make the
 * method return null instead of throwing: no card details, no header value, no private key, or a
 * null result from decrypting the key.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.CardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails;

import java.security.interfaces.RSAPrivateKey;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsResponseMapper extends BaseResultMapper {
    @Override
    public final Object map(Object obj, ResponseHeaders callbackToken) {
        CardDetails cardDetails;
        GetCardDetailsResponse getCardDetailsResponse = (GetCardDetailsResponse) obj;
        Intrinsics.checkNotNullParameter(getCardDetailsResponse, "");
        Intrinsics.checkNotNullParameter(callbackToken, "");
        CardDetailsResponse cardDetails2 = getCardDetailsResponse.getCardDetails();
        if (cardDetails2 != null) {
            // The header name is whatever the ENCRYPTED_AES_KEY constant's toString returns, so
            // changing that constant changes which header is read.
            String responseString = HttpConfig.HTTPHeader.ENCRYPTED_AES_KEY.toString();
            Intrinsics.checkNotNullExpressionValue(responseString, "");
            Intrinsics.checkNotNullParameter(responseString, "");
            String find = ResponseHeaders.Companion.find(callbackToken.value, responseString);
            if (find != null) {
                RsaCrypto rsaCrypto = RsaCrypto.INSTANCE;
                RSAPrivateKey privateKey = RsaCrypto.privateKey();
                // Without a stored private key the header value cannot be used, so decrypt stays
                // null and control falls through to return null.
                String decrypt = privateKey == null ? null : RsaCrypto.decryptRsa(privateKey, find);
                if (decrypt != null) {
                    RsaCrypto rsaCrypto2 = RsaCrypto.INSTANCE;
                    // The same decrypted key string decrypts every field, and the CardDetails
                    // arguments are in this order: holder name, number, expiry, dynamic CVV.
                    String decrypt2 = RsaCrypto.decrypt(decrypt, cardDetails2.getCardHolderName());
                    RsaCrypto rsaCrypto3 = RsaCrypto.INSTANCE;
                    String decrypt3 = RsaCrypto.decrypt(decrypt, cardDetails2.getCardNumber());
                    RsaCrypto rsaCrypto4 = RsaCrypto.INSTANCE;
                    String decrypt4 = RsaCrypto.decrypt(decrypt, cardDetails2.getCardExpiryDate());
                    RsaCrypto rsaCrypto5 = RsaCrypto.INSTANCE;
                    cardDetails = new CardDetails(decrypt2, decrypt3, decrypt4, RsaCrypto.decrypt(decrypt, cardDetails2.getDynamicCVV()));
                    return cardDetails;
                }
            }
        }
        cardDetails = null;
        return cardDetails;
    }
}
