/*
 * Loads the portfolio summary from the server and returns a PortfolioResponse holding either the
 * parsed body or an error code. One shared instance holds the ApiClient, the DBClient and a
 * FeaturesToggle built on that DBClient. fetchPortfolio checks connectivity, then the stored
 * normal token, before any request, picks the portfolio URL from a feature toggle, and maps each
 * kind of failure to its own code.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.PortfolioResponse;

import java.util.HashMap;

public class PortfolioRepository {
    private static PortfolioRepository instance;
    public ApiClient apiClient = null;
    public DBClient dbClient = null;
    public Context context = null;
    /**
     * Built on the same DBClient; decides which portfolio endpoint fetchPortfolio calls.
     */
    FeaturesToggle featuresToggle;

    @Deprecated
    public static PortfolioRepository getInstance(Context context) {
        if(instance == null) {
            // Keeps the application context rather than the caller's, so the long-lived instance
            // holds no shorter-lived context such as an activity.
            instance = new PortfolioRepository(context.getApplicationContext());
        }
        return instance;
    }

    private PortfolioRepository(Context context){
        this.context = context;
        this.apiClient = ApiClient.getInstance(this.context);
        this.dbClient = DBClient.getInstance(this.context);
        this.featuresToggle = new FeaturesToggle(this.dbClient);
    }

    public final PortfolioResponse fetchPortfolio(boolean withLogging) {
        PortfolioResponse portfolioResponse = new PortfolioResponse();
        // Connectivity is checked first, so being offline gives E90 even when no token is stored.
        if(!NetworkChecker.isConnected(this.context)) {
            portfolioResponse.setErrorCode("E90");
            return portfolioResponse;
        }
        // Without a stored normal token no request is made and E17 comes back.
        if(this.dbClient.getNormalToken() == null) {
            portfolioResponse.setErrorCode("E17");
            return portfolioResponse;
        }
        boolean isMCSEnabled = this.featuresToggle.isUseMsaPortfolio();
        String url;
        if (isMCSEnabled) {
            url = this.apiClient.getUrl(ApiURL.REQUEST_PORTFOLIO_MCS);
        } else {
            url = this.apiClient.getUrl(ApiURL.REQUEST_PORTFOLIO);
        }
        // No body is sent: only the URL, an empty header map, the variable timeout and a high-risk
        // token.
        HttpResponseStruct httpResponse =
                this.apiClient.executeWithToken(url, new HashMap(),
                        null, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
        if(withLogging) {
            // When asked, the call is logged with the response as a map, or with null if none came
            // back.
            EventLogger.logEvent(EventLogger.AnalyticsEvent.LOGIN_GET_PORTFOLIO_SUMMARY, httpResponse != null ? httpResponse.toMap() : null);
        }

        if(httpResponse == null) {
            portfolioResponse.setErrorCode("E80");
        } else if(httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
            portfolioResponse = Formatting.fromJson(httpResponse.resStr, PortfolioResponse.class);
            // A body that parses to null still yields a response, one built with E80.
            portfolioResponse = portfolioResponse == null ? new PortfolioResponse("E80") : portfolioResponse;
        } else if (RetryableStatuses.isRetryable(httpResponse.resCode)){
            portfolioResponse.setErrorCode("E110");
        } else {
            portfolioResponse.setErrorCode("E80");
        }
        return portfolioResponse;
    }

}
