/*
 * Sends HTTPS requests to four configured API hosts and wraps each outcome in an
 * HttpResponseStruct. Each host getter reads its base URL from DBClient. When the stored value is
 * not a valid URL, the getter substitutes a built-in default and commits it back, then caches the
 * result in a field. The connection builders use those cached fields as their hostname allowlist.
 * Higher-level calls turn an ApiURL into a full URL with buildUrl, and some of them check
 * connectivity and attach a token before everything reaches executeRequest. That method opens the
 * connection with a client-certificate socket factory, writes any POST body and reads the body
 * only on HTTP 200. It returns I/O failures as status codes instead of throwing them.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.ui.EventLogger.AnalyticsEvent;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.model.IHTTPRequestURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.db.DBClient;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance, because the constructor is private and getInstance is the only place
 * that builds one.
 */
public class ApiClient extends BaseHttpClient implements IHTTPRequestURL {

    /**
     * Volatile so a thread passing the unlocked null check in getInstance sees a fully constructed
     * client, not a partly initialised one.
     */
    private static volatile ApiClient instance = null;
    private Context context;
    private final LocalStore localStore;
    private CertificateKeyStore certificateKeyStore;
    private DBClient dbClient = null;

    /**
     * Cached base URLs. Each getter overwrites its own field and refreshHosts fills all four, so
     * the allowlist in openConnection reflects the most recent getter calls, not a fresh read.
     */
    private String bslHost = null;
    private String dgHost = null;
    private String cmsHost = null;
    private String apigwHost = null;
    /**
     * Static, so every instance shares it: createSslContextForAlias resets it to "" and
     * createSslContext stores the current user name in it.
     */
    private static String lastUserName;

    /**
     * dbClient must be assigned before refreshHosts, because every host getter reads from it.
     */
    private ApiClient(Context context) {
        this.context = context;
        localStore = new LocalStore(context, new DefaultFlavourUiManager());
        dbClient = DBClient.getInstance(context);
        certificateKeyStore = CertificateKeyStore.getInstance(context);
        refreshHosts();

    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument. The application context is stored so the singleton does not keep an Activity
     * alive.
     */
    @Deprecated
    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(context.getApplicationContext());
                    instance.refreshHosts();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the stored value on every call. If URLUtil.isValidUrl rejects it (null, empty, or
     * without a recognised scheme), the getter stores the default and commits it, so later reads
     * return the default directly.
     */
    @Override
    public final String getDgHost() {
        dgHost = dbClient.getUrlHostDg();

        if (!URLUtil.isValidUrl(dgHost)) {
            dgHost = "https://api2.bank.example";
            dbClient.editor.putString("key_url_host_dg", "https://api2.bank.example");
            dbClient.editor.commit();
        }
        return ApiClient.this.dgHost;
    }

    /**
     * Same read-validate-default sequence as getDgHost, using its own preference key. An empty
     * stored value returns the default and also persists it.
     */
    @Override
    public final String getBslHost() {
        bslHost = dbClient.getUrlHost();

        if (!URLUtil.isValidUrl(bslHost)) {
            bslHost = "https://sapi.bank.example";
            dbClient.editor.putString("key_url_host", "https://sapi.bank.example");
            dbClient.editor.commit();
        }
        return ApiClient.this.bslHost;
    }

    /**
     * Same read-validate-default sequence for the CMS host. openUploadConnection also calls it for
     * its Origin and Referer headers, so an upload can write the default to storage.
     */
    @Override
    public final String getCmsHost() {
        cmsHost = dbClient.getUrlHostCms();

        if (!URLUtil.isValidUrl(cmsHost)) {
            cmsHost = "https://www.bank.example";
            dbClient.editor.putString("key_url_host_cms", "https://www.bank.example");
            dbClient.editor.commit();
        }
        return ApiClient.this.cmsHost;
    }

    /**
     * Same read-validate-default sequence for the API gateway host, under its own key.
     */
    @Override
    public final String getApigwHost() {
        apigwHost = dbClient.getUrlHostApigw();

        if (!URLUtil.isValidUrl(apigwHost)) {
            apigwHost = "https://xapi.bank.example";
            dbClient.editor.putString("key_url_host_apigw", "https://xapi.bank.example");
            dbClient.editor.commit();
        }
        return ApiClient.this.apigwHost;
    }

    /**
     * Opens a connection with no extra headers and no explicit request method, so the
     * HttpURLConnection default of GET applies. Returns null if the URL cannot be opened.
     */
    @Override
    public final HttpsURLConnection openApiConnection(final ApiURL restApiUrl, final HttpConfig.HTTPTimeOut timeOutVar, final String clientSslCert) {
        final String destinationUrl = buildUrl(restApiUrl);
        return this.openConnection(destinationUrl, null, timeOutVar, clientSslCert);
    }

    /**
     * Uri.Builder encodes the value as the "locations" query parameter, so an input of "A,B"
     * becomes "?locations=A%2CB" on the built URL. The request then goes through executeGet with
     * the caller's token type.
     */
    @Override
    public final HttpResponseStruct fetchByLocations(final ApiURL serviceId, final String offerCodeList,
                                                  final HttpConfig.HTTPTimeOut timeOutVar, final HttpConfig.TokenTypeEnum tokenTypeEnum) {
        String basicURL = buildUrl(serviceId);
        return this.executeGet(Uri.parse(basicURL).buildUpon().appendQueryParameter("locations", offerCodeList).build().toString(), timeOutVar, tokenTypeEnum);
    }


    /**
     * Builds a connection but does not connect it. The caller must set the method and perform the
     * I/O. Any IOException is reported and turned into a null return, so callers must check for
     * null.
     */
    private HttpsURLConnection openConnection(final String destinationUrl, final Map<String, String> headers, final HttpConfig.HTTPTimeOut timeOutVar, final String clientSslCert) {
        HttpsURLConnection urlConnection = null;
        try {
            final URL url = new URL(destinationUrl);

            // only the configured API hosts are accepted
            final List<String> knownHosts = Arrays.asList(bslHost, dgHost, cmsHost, apigwHost);
            // Installed as the process-wide default verifier, so it also applies to
            // HttpsURLConnection instances created elsewhere after this call. The upload path sets
            // its verifier on its own connection instead.
            HostnameVerifier hv = new HostnameAllowlistVerifier(knownHosts);
            HttpsURLConnection.setDefaultHostnameVerifier(hv);

            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            // toInt() is treated as seconds and scaled to the milliseconds these setters expect; a
            // value of 30 gives 30000 ms for both connect and read.
            urlConnection.setConnectTimeout(timeOutVar.toInt() * 1000);
            urlConnection.setReadTimeout(timeOutVar.toInt() * 1000);
            urlConnection.setAllowUserInteraction(false);
            // Redirects are not followed, so a 3xx reaches executeRequest as a non-200 code and no
            // body is read.
            urlConnection.setInstanceFollowRedirects(false);

            // A non-empty alias selects that client certificate's socket factory; a null or empty
            // alias falls back to the current user's certificate context.
            if (!TextUtils.isEmpty(clientSslCert)) {
                urlConnection.setSSLSocketFactory(createSslContextForAlias(clientSslCert).sslContext.getSocketFactory());
            } else {
                urlConnection.setSSLSocketFactory(createSslContext().sslContext.getSocketFactory());
            }

            // Caller headers are applied first, so the User-Agent and Content-Type set just below
            // override any entries with the same names.
            if (headers != null) {
                for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
                    urlConnection.setRequestProperty(headerEntry.getKey(), headerEntry.getValue());
                }
            }

            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.USER_AGENT.toString(), HttpConfig.HTTPHeader.USER_AGENT.getValue());
            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.CONTENT_TYPE.toString(), HttpConfig.HTTPHeader.CONTENT_TYPE.getValue());
        } catch (IOException ioExcp) {
            // The error is always reported; handleMalformedUrl adds analytics only for a malformed
            // URL.
            ErrorReporter.reportError();
            handleMalformedUrl(ioExcp, destinationUrl);
        }

        return urlConnection;
    }


    /**
     * A connection to the given URL with the default timeout and the current user's client
     * certificate, set to the given request method; null when it cannot be opened.
     */
    @Override
    public final HttpsURLConnection openConnection(final String destinationUrl, final Map<String, String> headers, final String requestMethod) {
        final HttpsURLConnection urlConnection = this.openConnection(destinationUrl, headers, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, null);
        if (urlConnection != null) {
            try {
                urlConnection.setRequestMethod(requestMethod);
            } catch (ProtocolException e) {
                ErrorReporter.reportError();
                return null;
            }
        }
        return urlConnection;
    }

    /**
     * Other IOException types are ignored here. A MalformedURLException is logged with the
     * offending URL as a parameter.
     */
    private void handleMalformedUrl(IOException ioExcp, String url) {
        if (ioExcp instanceof MalformedURLException) {
            HashMap<String, String> customParams = new HashMap<>();
            customParams.put("URL", url);
            EventLogger.logEvent(AnalyticsEvent.MALFORMEDURLEXCEPTION, customParams);

            // a url starting with "null" means the hosts were not loaded yet
            if (url != null && url.startsWith("null")) {
                // For example, "null/customer/login" results from concatenating a null host field.
                // Reloading the fields lets the next call succeed.
                refreshHosts();
            }
        }
    }

    /*
     * Creates and returns the HttpsURLConnection object for a multipart upload
     * @param destinationUrl request url for fetching the response
     * @param headers request headers
     * @param boundary boundary used for file upload request
     * @return connection returns the HttpsURLConnection object
     */
    @Override
    public final HttpsURLConnection openUploadConnection(final String destinationUrl, final Map<String, String> headers, final String boundary) {
        HttpsURLConnection urlConnection = null;
        try {
            URL url = new URL(destinationUrl);

            final List<String> knownHosts = Arrays.asList(bslHost, dgHost, cmsHost, apigwHost);
            HostnameVerifier hv = new HostnameAllowlistVerifier(knownHosts);

            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setHostnameVerifier(hv);
            urlConnection.setRequestMethod(HttpConfig.HTTPRequestType.POST.toString());
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // Uses the default timeout scaled from seconds to milliseconds, since this method
            // takes no timeout argument.
            urlConnection.setConnectTimeout(HttpConfig.HTTPTimeOut.TIME_OUT_VAR.toInt() * 1000);
            urlConnection.setReadTimeout(HttpConfig.HTTPTimeOut.TIME_OUT_VAR.toInt() * 1000);
            urlConnection.setAllowUserInteraction(false);
            urlConnection.setInstanceFollowRedirects(false); // redirects are not followed
            urlConnection.setSSLSocketFactory(createSslContext().sslContext.getSocketFactory());

            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.CONNECTION.toString(), HttpConfig.HTTPHeader.CONNECTION.getValue());

            /*
             * enctype header added for file upload
             */
            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.ENCTYPE.toString(), HttpConfig.HTTPHeader.ENCTYPE.getValue());
            // Origin and Referer both come from getCmsHost, which re-reads storage and can write
            // the default when the stored value is invalid.
            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.ORIGIN.toString(), getCmsHost());
            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.REFERER.toString(), getCmsHost());

            /*
             * Content-Type header added for file upload
             */
            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.CONTENT_TYPE.toString(), HttpConfig.HTTPHeader
                    .ENCTYPE.getValue() + ";" + HttpConfig.HTTPHeader.BOUNDARY.toString() + "=" + boundary);

            // Caller headers come after Content-Type and can replace it, but User-Agent is set
            // last and always wins.
            if (headers != null) {
                for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
                    urlConnection.setRequestProperty(headerEntry.getKey(), headerEntry.getValue());
                }
            }

            urlConnection.setRequestProperty(HttpConfig.HTTPHeader.USER_AGENT.toString(), HttpConfig.HTTPHeader.USER_AGENT.getValue());

        } catch (IOException ioExcp) {
            ErrorReporter.reportError();
            handleMalformedUrl(ioExcp, destinationUrl);
        }

        return urlConnection;
    }

    /**
     * Each getter may also persist a default, so one call can write up to four preference entries.
     */
    private void refreshHosts() {
        bslHost = getBslHost();
        dgHost = getDgHost();
        cmsHost = getCmsHost();
        apigwHost = getApigwHost();
    }

    /**
     * Description: delegates to executeRequest().
     *
     * @param destinationUrl         Full URL, eg: <baseurl>/customer/login
     * @param headers                Request Headers
     * @param responseContent        Request body
     * @param httpRequestMethod      HTTP Method - POST/GET
     * @param timeOutVar             Timeout
     * @param clientSslCertPassword  alias of the client ssl cert
     * @return HttpResponseStruct
     */
    @Override
    public final HttpResponseStruct sendRequest(
            final String destinationUrl,
            final Map<String, String> headers,
            final String responseContent,
            final HttpConfig.HTTPRequestType httpRequestMethod,
            final HttpConfig.HTTPTimeOut timeOutVar,
            final String clientSslCertPassword) {

        // The last argument is passed on unchanged as the client certificate alias used by
        // openConnection.
        return this.executeRequest(destinationUrl, headers, responseContent, httpRequestMethod, timeOutVar, clientSslCertPassword);
    }

    /**
     * Description: executeRequest() opens the connection, sends the request body for POST and reads the response.
     *
     * @param destinationUrl         Full URL, eg: <baseurl>/customer/login
     * @param headers                Request Headers
     * @param responseContent        Request body
     * @param httpRequestMethod      HTTP Method - POST/GET
     * @param timeOutVar             Timeout
     * @param clientSslCertPassword  alias of the client ssl cert
     * @return HttpResponseStruct
     * httpResponseStruct.resStr -> The response received.
     * httpResponseStruct.resCode -> The HTTP response code received.
     */
    public final HttpResponseStruct executeRequest(
            final String destinationUrl,
            final Map<String, String> headers,
            final String responseContent,
            final HttpConfig.HTTPRequestType httpRequestMethod,
            final HttpConfig.HTTPTimeOut timeOutVar,
            final String clientSslCertPassword) {

        // Early exits and caught exceptions return this struct; the success path returns a
        // separate struct built after the response code is read.
        HttpResponseStruct httpResponseStruct = new HttpResponseStruct();

        // buildUrl returns "" for a null ApiURL or an unknown host type, so those requests end
        // here with no network activity.
        if (TextUtils.isEmpty(destinationUrl)) {
            httpResponseStruct.resCode = HttpConfig.HTTPStatus.DESTINATION_UNREACHABLE;
            return httpResponseStruct;
        }

        new Date();

        try {
            final HttpsURLConnection urlConnection = this.openConnection(destinationUrl, headers, timeOutVar, clientSslCertPassword);
            // A null connection means openConnection hit a malformed URL or an open failure, which
            // it has already reported.
            if (urlConnection == null) {
                httpResponseStruct = new HttpResponseStruct();
                httpResponseStruct.resCode = HttpConfig.HTTPStatus.DESTINATION_UNREACHABLE;
                httpResponseStruct.setLoggingResCode(HttpConfig.HTTPStatus.DESTINATION_UNREACHABLE.toInt());
                return httpResponseStruct;
            }
            // An unknown method name throws ProtocolException, an IOException subclass, which the
            // last catch maps to BAD_REQUEST.
            urlConnection.setRequestMethod(httpRequestMethod.toString());

            // Attaching the request body in case of POST
            if (httpRequestMethod == HttpConfig.HTTPRequestType.POST && responseContent != null) {
                urlConnection.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.write(responseContent.getBytes("UTF-8"));
                wr.flush();
                wr.close();
            }

            // Storing the response to be sent back...
            final HttpResponseStruct responseStruct = new HttpResponseStruct();
            // HttpURLConnection caches the response code after the first call, so the repeated
            // getResponseCode calls do not resend. toEnum maps the raw code, and the raw number is
            // kept separately for logging.
            responseStruct.resCode = HttpConfig.HTTPStatus.toEnum(urlConnection.getResponseCode());

            responseStruct.setLoggingResCode(urlConnection.getResponseCode());

            // Response Reading loop
            if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {

                // No charset is given, so the platform default applies, which is UTF-8 on Android.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder buffer = new StringBuilder();
                final int READ_BUFFER_SIZE = 8192;

                int size = 0;
                char[] buff = new char[READ_BUFFER_SIZE + 1];

                // Reads until read() returns -1, appending only the count actually read. A
                // 20000-character body might arrive as 8192, 8192 and 3616, then -1.
                do {
                    size = reader.read(buff, 0, READ_BUFFER_SIZE);
                    if (size != -1) {
                        buffer.append(buff, 0, size);
                    }
                    buff = new char[READ_BUFFER_SIZE + 1];
                } while (size != -1);
                reader.close();

                // Storing in Response String...
                responseStruct.resStrHTML = buffer.toString();
                responseStruct.resStr = StringUtils.formatResponse(buffer.toString());
                responseStruct.headers = urlConnection.getHeaderFields();


            }

            // Always disconnect in the end...
            urlConnection.disconnect();

            return responseStruct;

        } catch (ConnectException ConExcp) {
            final AnalyticsEvent analyticsEvent = AnalyticsEvent.REQUEST_TIMEOUT;
            final String requestParam = "";
            Intrinsics.checkNotNullExpressionValue(analyticsEvent, requestParam);

            EventLogger.logEvent(analyticsEvent, null);

            ErrorReporter.reportError();

            httpResponseStruct.resCode = HttpConfig.HTTPStatus.REQUEST_TIMEOUT;
            httpResponseStruct.setLoggingResCode(HttpConfig.HTTPStatus.REQUEST_TIMEOUT.toInt());
            ConExcp.getMessage();
        } catch (final SocketTimeoutException SocExcp) {
            final AnalyticsEvent analyticsEvent = AnalyticsEvent.REQUEST_TIMEOUT;
            final String requestParam = "";
            Intrinsics.checkNotNullExpressionValue(analyticsEvent, requestParam);

            EventLogger.logEvent(analyticsEvent, null);

            ErrorReporter.reportError();

            httpResponseStruct.resCode = HttpConfig.HTTPStatus.REQUEST_TIMEOUT;
            httpResponseStruct.setLoggingResCode(HttpConfig.HTTPStatus.REQUEST_TIMEOUT.toInt());
            SocExcp.getMessage();
        } catch (final SSLHandshakeException SSLExcp) {
            final String requestParam = "";

            final AnalyticsEvent analyticsEvent = AnalyticsEvent.SSL_CERTIFICATE_ERROR;
            Intrinsics.checkNotNullExpressionValue(analyticsEvent, requestParam);

            EventLogger.logEvent(analyticsEvent, null);

            ErrorReporter.reportError();

            SSLExcp.getMessage();
            httpResponseStruct.resCode = HttpConfig.HTTPStatus.SSL_CERTIFICATE_ERROR;
            httpResponseStruct.setLoggingResCode(HttpConfig.HTTPStatus.SSL_CERTIFICATE_ERROR.toInt());

        } catch (IOException ioExcp) {
            final AnalyticsEvent analyticsEvent = AnalyticsEvent.IOEXCEPTION;

            final String requestParam = "";
            Intrinsics.checkNotNullExpressionValue(analyticsEvent, requestParam);

            EventLogger.logEvent(analyticsEvent, null);

            ErrorReporter.reportError();

            httpResponseStruct.resCode = HttpConfig.HTTPStatus.BAD_REQUEST;
            httpResponseStruct.setLoggingResCode(HttpConfig.HTTPStatus.BAD_REQUEST.toInt());
            ioExcp.getMessage();
        }

        return httpResponseStruct;

    }

    /*
     * Fetches the Response for the given api url without a client ssl cert alias
     * @param restApiUrl api url of the request
     * @param headers request headers
     * @param responseContent request body
     * @param httpRequestMethod HTTP Method
     * @param timeOutVar request timeout
     * @return httpResponseStruct Response Object
     */
    public final HttpResponseStruct executeApiRequestDefault(
            final ApiURL restApiUrl,
            final Map<String, String> headers,
            final String responseContent,
            final HttpConfig.HTTPRequestType httpRequestMethod,
            final HttpConfig.HTTPTimeOut timeOutVar) {

        // No connectivity check and no token are added. The null alias selects the current user's
        // certificate.
        return executeRequest(buildUrl(restApiUrl), headers, responseContent, httpRequestMethod, timeOutVar, null);
    }

    /*
     * Checks the Internet connection and the token value. If found, then posts the request
     * @param destinationUrl request url for fetching the response
     * @param headers request headers: containing the HTTP Request Headers
     * @param baseRequestObj : Request Object
     * @param timeOutVar request timeout
     * @return httpResponseStruct Response Object
     */
    public final HttpResponseStruct executeWithToken(final String destinationUrl, final Map<String, String> headers, final IBaseRequestInterface baseRequestObj, final HttpConfig.HTTPTimeOut timeOutVar, final HttpConfig.TokenTypeEnum tokenTypeEnum) {
        Context context = this.context;

        // Checking for Internet availability
        if (!NetworkChecker.isConnected(context)) {
            return new HttpResponseStruct(HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION);
        }
        // A token from the provider is written into the caller's map, replacing any existing
        // value, so headers must be non-null and mutable. Without a provider token, the request
        // proceeds only if the map already carries the token header; otherwise the provider's
        // missing-token response is returned.
        final String token = TokenProvider.getToken(tokenTypeEnum);
        if (TextUtils.isEmpty(token)) {
            final String tokenFromInputHeader = headers.get(HttpConfig.HTTPHeader.getTokenHeaderName());
            if (TextUtils.isEmpty(tokenFromInputHeader)) {
                return TokenProvider.missingTokenResponse(tokenTypeEnum);
            }
        } else {
            headers.put(HttpConfig.HTTPHeader.getTokenHeaderName(), token);
        }

        // A null request object sends a POST with no body; otherwise the object is serialised to
        // JSON and written as UTF-8 by executeRequest.
        final String responseContent = (null == baseRequestObj) ? null : Formatting.toJson(baseRequestObj);
        final HttpResponseStruct httpResponseStruct = this.executeRequest(destinationUrl, headers, responseContent, HttpConfig.HTTPRequestType.POST, timeOutVar, null);

        return httpResponseStruct;
    }

    /**
     * Sends a GET request with the token of the given type
     *
     * @param destinationUrl
     * @param timeOutVar
     * @param tokenTypeEnum
     * @return
     */
    private HttpResponseStruct executeGet(final String destinationUrl, final HttpConfig.HTTPTimeOut timeOutVar, final HttpConfig.TokenTypeEnum tokenTypeEnum) {
        Context context = this.context;

        // Checking for Internet availability
        if (!NetworkChecker.isConnected(context)) {
            return new HttpResponseStruct(HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION);
        }

        // A GET requires a provider token; unlike executeWithToken, there is no fallback to a
        // token supplied in headers.
        final String token = TokenProvider.getToken(tokenTypeEnum);
        if (TextUtils.isEmpty(token)) {
            return TokenProvider.missingTokenResponse(tokenTypeEnum);
        }

        // A fresh map holds only the token header; User-Agent and Content-Type are added later by
        // openConnection.
        final Map<String, String> headers = new HashMap<>();
        headers.put(HttpConfig.HTTPHeader.getTokenHeaderName(), token);
        return this.executeRequest(destinationUrl, headers, null, HttpConfig.HTTPRequestType.GET, timeOutVar, null);
    }

    @Override
    public final String buildUrl(final ApiURL restApiUrl) {
        // An empty result makes executeRequest return DESTINATION_UNREACHABLE.
        if (restApiUrl == null) {
            return "";
        }

        switch (restApiUrl.getHostType()) {
            case BSL: {
                return ApiClient.this.getBslHost() + restApiUrl.getUrl();
            }
            case DGW: {
                return ApiClient.this.getDgHost() + restApiUrl.getUrl();
            }
            case CMS: {
                return ApiClient.this.getCmsHost() + restApiUrl.getUrl();
            }
            case APIGW: {
                return ApiClient.this.getApigwHost() + restApiUrl.getUrl();
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public final HttpResponseStruct fetch(final ApiURL serviceId, final HttpConfig.HTTPTimeOut timeOutVar) {
        // GET with the HighRisk token and the caller's timeout.
        final String fullUrl = buildUrl(serviceId);
        return executeGet(fullUrl, timeOutVar, HttpConfig.TokenTypeEnum.HighRisk);
    }

    @Override
    public final HttpResponseStruct post(final ApiURL serviceId, final IBaseRequestInterface baseRequestObj) {
        // POST with the default timeout, a fresh header map and the HighRisk token.
        final String fullUrl = buildUrl(serviceId);
        final HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
        return executeWithToken(fullUrl, new HashMap<String, String>(), baseRequestObj, timeOut, HttpConfig.TokenTypeEnum.HighRisk);
    }

    @Override
    public final HttpResponseStruct postWithTimeout(final ApiURL serviceId, final IBaseRequestInterface baseRequestObj,
                                              final HttpConfig.HTTPTimeOut timeOutVar) {
        // Like post, but with the caller's timeout.
        final String fullUrl = buildUrl(serviceId);
        return executeWithToken(fullUrl, new HashMap<String, String>(), baseRequestObj, timeOutVar, HttpConfig.TokenTypeEnum.HighRisk);
    }

    @Override
    public final HttpResponseStruct postWithHeaders(final ApiURL serviceId, final Map<String, String> headers,
                                        final IBaseRequestInterface baseRequestObj, final HttpConfig.HTTPTimeOut timeOutVar) {
        // The caller's map receives the token header before sending, so it must be non-null and
        // mutable.
        final String fullUrl = buildUrl(serviceId);
        return executeWithToken(fullUrl, headers, baseRequestObj, timeOutVar, HttpConfig.TokenTypeEnum.HighRisk);
    }

    /**
     * Posts the request object with the token of the given type
     *
     * @param serviceId
     * @param baseRequestInterface
     * @param timeOutVar
     * @return
     */
    @Override
    public final HttpResponseStruct postWithToken(final ApiURL serviceId, final IBaseRequestInterface baseRequestInterface,
                                                  final HttpConfig.HTTPTimeOut timeOutVar, final HttpConfig.TokenTypeEnum tokenTypeEnum) {
        // Like postWithTimeout, but the caller chooses the token type.
        final String fullUrl = buildUrl(serviceId);
        return executeWithToken(fullUrl, new HashMap<String, String>(), baseRequestInterface, timeOutVar, tokenTypeEnum);
    }


    @Override
    public final HttpResponseStruct executeApiRequest(final ApiURL serviceId, final Map<String, String> header,
                                        final String strOfResponseStruct,
                                        final HttpConfig.HTTPRequestType requestType,
                                        final HttpConfig.HTTPTimeOut timeout,
                                        final String lastPartOfTheAlias) {
        // No connectivity check or token handling. A non-empty lastPartOfTheAlias selects that
        // client certificate, and null or empty uses the current user's.
        final String fullUrl = buildUrl(serviceId);
        return this.executeRequest(fullUrl, header, strOfResponseStruct, requestType, timeout, lastPartOfTheAlias);
    }

    @Override
    public final HttpResponseStruct executeApiRequestWithoutBody(final ApiURL serviceId, final Map<String, String> header,
                                                final HttpConfig.HTTPRequestType requestType,
                                                final HttpConfig.HTTPTimeOut timeout) {
        // No body, no token and the current user's certificate.
        final String fullUrl = buildUrl(serviceId);
        return this.executeRequest(fullUrl, header, null, requestType, timeout, null);
    }

    /*
     * Creates the client certificate SSL context for the given alias.
     */
    private ClientCertSslContext createSslContextForAlias(String fixedAlias) {
        ClientCertSslContext sslContext = null;

        HashMap<String, String> extraParams = new HashMap<>();

        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            // The analytics parameters record only whether the alias has text and how many users
            // are stored, not the alias itself.
            String currentChosenUser = fixedAlias;
            boolean hasUserId = StringUtils.hasText(currentChosenUser);
            extraParams.put("User", Boolean.toString(hasUserId));
            extraParams.put("Profile", String.valueOf(dbClient.getUsersInOrder().length));

            lastUserName = "";
            // The alias goes straight to ClientCertSslContext. If the catch runs, null is returned
            // after reporting, and openConnection then calls getSocketFactory on that result.
            sslContext = new ClientCertSslContext(certificateKeyStore, fixedAlias);
        } catch (NoSuchAlgorithmException e) {

            ErrorReporter.reportError();
            EventLogger.logEvent(AnalyticsEvent.SOCKET_FACTORY_EXCEPTION, extraParams);

        }
        return sslContext;
    }

    /*
     * Creates the client certificate SSL context for the current user.
     */
    private ClientCertSslContext createSslContext() {
        ClientCertSslContext sslContext = null;

        HashMap<String, String> extraParams = new HashMap<>();

        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            // The current user's name is read from the shared application state at the time of
            // each connection.
            String currentChosenUser = INGApplication.getInstance().appState.currentUser.get();
            boolean hasUserId = StringUtils.hasText(currentChosenUser);
            extraParams.put("CurrentUser", Boolean.toString(hasUserId));
            extraParams.put("Profile", String.valueOf(dbClient.getUsersInOrder().length));

            // Stores the latest user name in the static field shared with
            // createSslContextForAlias.
            if (!currentChosenUser.equals(lastUserName)) {
                lastUserName = currentChosenUser;
            }

            // A null alias is passed, so the certificate choice is left to ClientCertSslContext
            // and certificateKeyStore.
            sslContext = new ClientCertSslContext(certificateKeyStore, null);
        } catch (NoSuchAlgorithmException e) {

            ErrorReporter.reportError();
            EventLogger.logEvent(AnalyticsEvent.SOCKET_FACTORY_EXCEPTION, extraParams);

        }
        return sslContext;
    }
}
