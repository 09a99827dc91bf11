/*
 * Adds an authentication token header and a user-agent header to each request that passes through
 * this interceptor. The token comes from the application's database client, and which token is
 * used depends on the application's auth state. The rebuilt request is then sent down the chain
 * and the response is returned as received.
 */
package app.ui

import android.content.Context
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.data.service.model.HttpConfig
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

open class AuthHeaderInterceptor @Inject constructor(private val context: Context, private val sessionStore: LocalStore) :
    Interceptor {

    @Throws(IOException::class)
    final override fun intercept(chain: Interceptor.Chain): Response {
        val currentDate = Date()
        // The cast assumes the application object is an INGApplication; any other application
        // class throws ClassCastException here.
        val app = context.applicationContext as INGApplication
        // The flag is read on every request, so each call gets the public token or the bearer
        // token in effect at that moment.
        val token: String = if (app.authState.nsrSessionActive.get()) {
            app.dbClient.getPublicToken()
        } else {
            app.dbClient.getBearerToken()
        }
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // header() replaces any existing value with that name rather than adding a second one, so
        // a request that already carries a token ends up with this one.
        requestBuilder.header(HttpConfig.HTTPHeader.getTokenHeaderName(), token)
        requestBuilder.header(
            HttpConfig.HTTPHeader.USER_AGENT.toString(),
            HttpConfig.HTTPHeader.USER_AGENT.getValue(),
        )
        val response = chain.proceed(requestBuilder.build())
        HttpConfig.HTTPStatus.toEnum(response.code())
        return response
    }
}
