/*
 * Builds the headers for an authenticated request by copying the normal token, login count and
 * refresh token from the helper's accountApi once, at construction, so a map made before a token
 * renewal keeps the old token.
 */
package au.com.dorvevik.android.util;

import au.com.dorvevik.android.data.service.model.HttpConfig.HTTPHeader;
import au.com.dorvevik.android.util.TokenManagementHelper.TokenType;

import java.util.HashMap;

public final class TokenHeaderMap extends HashMap<String, String> {
    private TokenType tokenType;
    private TokenManagementHelper helper;

    public TokenHeaderMap(TokenManagementHelper helper, TokenType type) {
        super();

        this.helper = helper;
        tokenType = type;

        String token = this.helper.accountApi.getNormalToken();
        this.put(HTTPHeader.getTokenHeaderName(), token);
        this.put(HTTPHeader.LOGIN_COUNT.toString(), this.helper.accountApi.getLoginCount() + "");
        this.put(HTTPHeader.REFRESH_TOKEN.toString(), this.helper.accountApi.getRefreshToken());
        // Only JWT adds the type header, and its value is the enum name "JWT".
        if (tokenType == TokenType.JWT)
            this.put("X-TokenType", tokenType.name());
    }
}
