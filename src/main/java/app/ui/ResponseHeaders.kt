package app.ui

import okhttp3.Headers

/**
 * The response headers handed to a result mapper with the body, where a mapper finds the values a
 * response sends beside it (such as the card details' session key).
 */
class ResponseHeaders(@JvmField val value: Headers) {
    companion object {
        /** The header's value, names compared case-insensitively; null when absent. */
        @JvmStatic
        fun find(headers: Headers, name: String): String? = headers.get(name)
    }
}
