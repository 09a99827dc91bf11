/*
 * Declares the HTTP operations the request layer depends on: turning ApiURL values into URL
 * strings and hosts, opening HTTPS connections, and sending GET, POST or raw requests whose
 * replies come back as HttpResponseStruct. Variants differ in what they take: a request object
 * (IBaseRequestInterface) or a prebuilt string body, extra headers, a timeout class, a token type,
 * a client id or a client SSL certificate string. Only the signatures are fixed here, so every
 * implementation must supply all of them.
 */
package app.ui;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public interface HttpClient {
  HttpResponseStruct get(ApiURL url, HttpConfig.HTTPTimeOut timeOut);

  String getAccessToken();

  String getBaseUrl();

  String getToken();

  /**
   * Token variant of get that also carries a string body and names which token to attach through
   * tokenType.
   */
  HttpResponseStruct getWithToken(ApiURL url, String body, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  String getUrl(ApiURL url);

  String getUserAgent();

  /**
   * Works from a plain URL string rather than an ApiURL, with the caller choosing headers and the
   * HTTP method.
   */
  HttpsURLConnection openConnection(String urlString, Map<String, String> headers, String requestMethod);

  HttpsURLConnection openUrlConnection(ApiURL url, HttpConfig.HTTPTimeOut timeOut, String body);

  HttpResponseStruct post(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct postWithToken(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  HttpResponseStruct request(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct send(ApiURL url, IBaseRequestInterface requestInterface);

  /**
   * Takes the body as an already serialized JSON string instead of a request object, plus a
   * clientID.
   */
  HttpResponseStruct sendRaw(ApiURL url, Map<String, String> headers, String jsonRequest, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientID);

  /**
   * Unlike postWithToken, this takes the token type as a String rather than
   * HttpConfig.TokenTypeEnum.
   */
  HttpResponseStruct sendRawWithToken(String urlString, Map<String, String> headers, String requestMethod, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String tokenType);

  HttpResponseStruct sendWithHeaders(ApiURL url, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  // The requests as ApiClient writes them.

  String getBslHost();

  String getDgHost();

  String getCmsHost();

  String getApigwHost();

  String buildUrl(ApiURL url);

  HttpsURLConnection openApiConnection(ApiURL url, HttpConfig.HTTPTimeOut timeOut, String clientSslCert);

  /**
   * The boundary string is the one the caller must also use to separate the parts of the multipart
   * upload body.
   */
  HttpsURLConnection openUploadConnection(String urlString, Map<String, String> headers, String boundary);

  /**
   * The most general send: raw URL, headers, string body, request type, timeout and client
   * certificate all come from the caller.
   */
  HttpResponseStruct sendRequest(String urlString, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientSslCert);

  HttpResponseStruct executeWithToken(String urlString, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  HttpResponseStruct executeApiRequestDefault(ApiURL url, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct fetch(ApiURL url, HttpConfig.HTTPTimeOut timeOut);

  /**
   * Same as fetch but adds a locations string and a token type.
   */
  HttpResponseStruct fetchByLocations(ApiURL url, String locations, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType);

  HttpResponseStruct post(ApiURL url, IBaseRequestInterface requestInterface);

  HttpResponseStruct postWithTimeout(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct postWithHeaders(ApiURL url, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut);

  HttpResponseStruct executeApiRequest(ApiURL url, Map<String, String> headers, String body, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientSslCert);

  HttpResponseStruct executeApiRequestWithoutBody(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut);
}
