package app.ui;

import android.content.Context;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.PreLoginResponseStruct;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for one profile's pre-login balances, as the home-screen widget shows them: with the
 * profile's pre-login token (PreLoginTokenRefresher keeps it fresh) and login count. Blocks, so it
 * runs off the main thread.
 */
public final class PreLoginBalanceRequester {
    private final ApiClient apiClient;
    private final DBClient dbClient;
    private final String userKey;

    public PreLoginBalanceRequester(Context context, String userKey) {
        this.apiClient = ApiClient.getInstance(context);
        this.dbClient = DBClient.getInstance(context);
        this.userKey = userKey;
    }

    /** The balances, or null when the call fails or its reply can't be read. */
    public final GenericRes<PreLoginResponseStruct> requestBalance() {
        Map<String, String> headers = new HashMap<>();
        headers.put(HttpConfig.HTTPHeader.PING_TOKEN.toString(),
                (String) DBClient.memoryCache.get(DBClient.getUserKey("key_pre_login_token", userKey)));
        HttpResponseStruct response;
        if (new FeaturesToggle(dbClient).isUseMsaPrelogin()) {
            response = apiClient.sendRequest(apiClient.getUrl(ApiURL.REQUEST_PRELOGIN_BALANCE_MCS), headers, null,
                    HttpConfig.HTTPRequestType.GET, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, userKey);
        } else {
            headers.put(HttpConfig.HTTPHeader.LOGIN_COUNT.toString(), String.valueOf(dbClient.getLoginCount(userKey)));
            response = apiClient.sendRequest(apiClient.getUrl(ApiURL.REQUEST_PRELOGIN_BALANCE), headers, null,
                    HttpConfig.HTTPRequestType.POST, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, userKey);
        }
        if (response == null || response.resCode != HttpConfig.HTTPStatus.OK) {
            return null;
        }
        return Formatting.fromJson(response.resStr, new TypeToken<GenericRes<PreLoginResponseStruct>>() {}.getType());
    }
}
