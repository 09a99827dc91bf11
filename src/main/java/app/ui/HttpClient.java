package app.ui;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Contract for the app's HTTP calls. Endpoints are named by ApiURL, except in openConnection and
 * sendRawWithToken, which take a URL string directly.
 */
public interface HttpClient {
  HttpResponseStruct get(ApiURL url, HttpConfig.HTTPTimeOut timeOut);

  String getAccessToken();

  String getBaseUrl();

  String getToken();

  /**
   * The token variants take a TokenTypeEnum, while sendRawWithToken takes its token type as a
   * plain String.
   */
  HttpResponseStruct getWithToken(ApiURL url, String body, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  String getUrl(ApiURL url);

  String getUserAgent();

  /**
   * Returns the connection itself rather than a parsed HttpResponseStruct.
   */
  HttpsURLConnection openConnection(String urlString, Map<String, String> headers, String requestMethod);

  HttpsURLConnection openUrlConnection(ApiURL url, HttpConfig.HTTPTimeOut timeOut, String body);

  HttpResponseStruct post(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct postWithToken(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  HttpResponseStruct request(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct send(ApiURL url, IBaseRequestInterface requestInterface);

  /**
   * Raw variants take an already serialized JSON body instead of an IBaseRequestInterface.
   */
  HttpResponseStruct sendRaw(ApiURL url, Map<String, String> headers, String jsonRequest, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientID);

  HttpResponseStruct sendRawWithToken(String urlString, Map<String, String> headers, String requestMethod, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String tokenType);

  HttpResponseStruct sendWithHeaders(ApiURL url, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  // The requests as ApiClient writes them.

  String getBslHost();

  String getDgHost();

  String getCmsHost();

  String getApigwHost();

  String buildUrl(ApiURL url);

  HttpsURLConnection openApiConnection(ApiURL url, HttpConfig.HTTPTimeOut timeOut, String clientSslCert);

  HttpsURLConnection openUploadConnection(String urlString, Map<String, String> headers, String boundary);

  HttpResponseStruct sendRequest(String urlString, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientSslCert);

  HttpResponseStruct executeWithToken(String urlString, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  HttpResponseStruct executeApiRequestDefault(ApiURL url, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct fetch(ApiURL url, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct fetchByLocations(ApiURL url, String locations, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  HttpResponseStruct post(ApiURL url, IBaseRequestInterface requestInterface);

  HttpResponseStruct postWithTimeout(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct postWithHeaders(ApiURL url, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct executeApiRequest(ApiURL url, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientSslCert);

  HttpResponseStruct executeApiRequestWithoutBody(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut);

  // The names callers use for the requests above.

  default HttpResponseStruct execute(ApiURL url, IBaseRequestInterface requestInterface) { return post(url, requestInterface); }

  default HttpResponseStruct execute(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut) { return postWithTimeout(url, requestInterface, timeOut); }

  default HttpResponseStruct execute(String urlString, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientSslCert) { return sendRequest(urlString, headers, body, requestType, timeOut, clientSslCert); }

  default HttpResponseStruct postRequest(ApiURL url, IBaseRequestInterface requestInterface) { return post(url, requestInterface); }

  default HttpResponseStruct sendRequest(ApiURL url, IBaseRequestInterface requestInterface) { return post(url, requestInterface); }

  default HttpResponseStruct sendRequest(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut) { return postWithTimeout(url, requestInterface, timeOut); }

  default HttpResponseStruct postWithHeader(ApiURL url, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut) { return postWithHeaders(url, headers, requestInterface, timeOut); }

  default HttpResponseStruct requestWithBody(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) { return postWithToken(url, requestInterface, timeOut, tokenType); }

  default HttpResponseStruct sendTokenRequest(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut) { return request(url, headers, requestType, timeOut); }

  default HttpResponseStruct sendRequest(String urlString, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) { return executeWithToken(urlString, headers, requestInterface, timeOut, tokenType); }

  default HttpResponseStruct request(String urlString, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) { return executeWithToken(urlString, headers, requestInterface, timeOut, tokenType); }

  default HttpResponseStruct postWithHeaderAndToken(String urlString, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) { return executeWithToken(urlString, headers, requestInterface, timeOut, tokenType); }

  default HttpResponseStruct request(ApiURL url, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut) { return executeApiRequestDefault(url, headers, body, requestType, timeOut); }

  default HttpResponseStruct sendRequest(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut) { return executeApiRequestWithoutBody(url, headers, requestType, timeOut); }

  default HttpResponseStruct sendRequest(ApiURL url, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientSslCert) { return executeApiRequest(url, headers, body, requestType, timeOut, clientSslCert); }

  default HttpResponseStruct requestWithQuery(ApiURL url, String locations, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) { return fetchByLocations(url, locations, timeOut, tokenType); }

  default String resolveUrl(ApiURL url) { return buildUrl(url); }

  default HttpsURLConnection openConnection(ApiURL url, HttpConfig.HTTPTimeOut timeOut, String clientSslCert) { return openApiConnection(url, timeOut, clientSslCert); }

  default HttpsURLConnection openMultipartConnection(String urlString, Map<String, String> headers, String boundary) { return openUploadConnection(urlString, headers, boundary); }

  // The base URLs of web content and of the pages' relative requests.

  default String baseUrl() { return getBaseUrl(); }

  default String siteBaseUrl() { return getCmsHost(); }

  default String keypadBaseUrl() { return getBslHost(); }

  default String apiBaseUrl() { return getDgHost(); }

  default String addressBaseUrl() { return getApigwHost(); }

  /** The offer action recorder's name for postWithToken. */
  default HttpResponseStruct postRequestWithToken(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) { return postWithToken(url, requestInterface, timeOut, tokenType); }
}
