/*
 * Looks up stored access tokens by risk type from the application's dbClient and builds the error
 * response for a missing token. In all three methods, HighRisk maps to the normal token, LowRisk
 * to the pre-login token and Public to the public token. Any other enum value throws
 * UnsupportedOperationException, and a null type fails in the switch itself.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

public final class TokenProvider {
    /**
     * A token counts as present when StringUtils.isEmpty reports false for the stored value.
     */
    private static boolean hasToken(HttpConfig.TokenTypeEnum tokenType) {
        boolean isEmpty;
        switch (tokenType) {
            case HighRisk:
                isEmpty = StringUtils.isEmpty(INGApplication.getInstance().dbClient.getNormalToken());
                break;
            case LowRisk:
                isEmpty = StringUtils.isEmpty(INGApplication.getInstance().dbClient.getPreLoginToken());
                break;
            case Public:
                isEmpty = StringUtils.isEmpty(INGApplication.getInstance().dbClient.getPublicToken());
                break;
            default:
                throw new UnsupportedOperationException("Token type not supported: " + tokenType.toString());
        }
        return !isEmpty;
    }

    /**
     * Reads the store twice, once to check and once to return, so the caller gets whatever value
     * is stored at the second read. Returns null when the token is absent.
     */
    public static String getToken(HttpConfig.TokenTypeEnum tokenType) {
        if (hasToken(tokenType)) {
            switch (tokenType) {
                case HighRisk:
                    return INGApplication.getInstance().dbClient.getNormalToken();
                case LowRisk:
                    return INGApplication.getInstance().dbClient.getPreLoginToken();
                case Public:
                    return INGApplication.getInstance().dbClient.getPublicToken();
                default:
                    throw new UnsupportedOperationException("Token type not supported: " + tokenType.toString());
            }
        }
        return null;
    }

    /**
     * Returns the token-error status that matches each type, for use when getToken returns null.
     */
    public static HttpResponseStruct missingTokenResponse(HttpConfig.TokenTypeEnum tokenType) {
        switch (tokenType) {
            case HighRisk:
                return new HttpResponseStruct(HttpConfig.HTTPStatus.NORMAL_TOKEN_ERROR);
            case LowRisk:
                return new HttpResponseStruct(HttpConfig.HTTPStatus.PRE_LOGIN_TOKEN_ERROR);
            case Public:
                return new HttpResponseStruct(HttpConfig.HTTPStatus.PUBLIC_TOKEN_ERROR);
            default:
                throw new UnsupportedOperationException("Token type not supported: " + tokenType.toString());
        }
    }
}
