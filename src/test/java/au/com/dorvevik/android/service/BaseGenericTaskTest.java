/*
 * Checks how BaseGenericTask turns a transport status or a response body into the errorCode and
 * Result of the GenericRes it returns. Every case goes through outcomeOf, which swaps in a proxy
 * HTTP client, so each test varies only the status and the body text.
 */
package au.com.dorvevik.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig.HTTPStatus;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.HttpClient;

/** How a request's outcome becomes the error code the screens look up. */
@RunWith(RobolectricTestRunner.class)
public class BaseGenericTaskTest {

    /** A client whose token POST answers with the given status and body. */
    private static GenericRes<Object> outcomeOf(HTTPStatus status, String body) {
        // The status is fixed when the response is built and the raw body is set afterwards
        // through resStr; an empty body is used where only the status should matter.
        HttpResponseStruct response = new HttpResponseStruct(status);
        response.resStr = body;
        // The proxy's handler ignores the method and its arguments, so every call on this client
        // returns the same prepared response.
        HttpClient client = (HttpClient) Proxy.newProxyInstance(HttpClient.class.getClassLoader(),
                new Class<?>[]{HttpClient.class}, (proxy, method, args) -> response);
        // The anonymous TypeToken subclass keeps the generic type GenericRes<Object> at runtime so
        // the body can be parsed into it; sendRequest hands back the result directly, so the
        // assertions can read it at once.
        return new BaseGenericTask<Object>(client, null)
                .setUrl(ApiURL.REQUEST_PORTFOLIO)
                .setTypeToken(new TypeToken<GenericRes<Object>>() { }.getType())
                .sendRequest();
    }

    @Test
    public void aFailedStatusBecomesTheAppsErrorCode() {
        // The body is empty in every case here, so the expected code comes from the status alone.
        assertEquals("E90", outcomeOf(HTTPStatus.NO_INTERNET_CONNECTION, "").errorCode);
        // No token stored: the session has ended.
        assertEquals("E17", outcomeOf(HTTPStatus.NORMAL_TOKEN_ERROR, "").errorCode);
        // Unavailable and timeout share one code, E110.
        assertEquals("E110", outcomeOf(HTTPStatus.SERVICE_UNAVAILABLE, "").errorCode);
        assertEquals("E110", outcomeOf(HTTPStatus.REQUEST_TIMEOUT, "").errorCode);
        // Server error and forbidden share E80, the same code an unparseable OK body gets below.
        assertEquals("E80", outcomeOf(HTTPStatus.INTERNAL_SERVER_ERROR, "").errorCode);
        assertEquals("E80", outcomeOf(HTTPStatus.FORBIDDEN, "").errorCode);
    }

    @Test
    public void anOkBodyAnswersWithItsFirstStatusCode() {
        // With status OK the body decides: its StatusCodes list holds two entries, and only the
        // first, 600109, becomes errorCode, turned from a number into a string.
        GenericRes<Object> refused = outcomeOf(HTTPStatus.OK,
                "{\"Result\":false,\"StatusCodes\":[{\"Code\":600109,\"Description\":\"x\"},{\"Code\":1}]}");
        assertEquals("600109", refused.errorCode);
        // Result is copied from the body as is, so a refusal reads false even though the HTTP
        // status was OK.
        assertFalse(refused.Result);

        GenericRes<Object> done = outcomeOf(HTTPStatus.OK,
                "{\"Result\":true,\"StatusCodes\":[{\"Code\":0}],\"Response\":{\"Name\":\"x\"}}");
        // A body with Result true and a Response object yields a result that reports having a
        // response.
        assertTrue(done.Result);
        assertTrue(done.hasResponse());

        // A body that can't be parsed as JSON falls back to E80, the same code as a server error.
        assertEquals("E80", outcomeOf(HTTPStatus.OK, "not json").errorCode);
    }
}
