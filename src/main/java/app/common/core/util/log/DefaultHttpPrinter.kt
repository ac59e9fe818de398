/*
 * Each request becomes one INFO entry that starts with "-->", the method and the URL, followed by
 * the headers and then the body when one is given. Each response becomes one entry that starts
 * with "<--", the code, the message, the URL and the elapsed milliseconds, followed by the headers
 * and the body. The isSuccessful, segments and contentType arguments are accepted but never
 * printed.
 */
package app.common.core.util.log

import android.util.Log
import com.pridetro.common_library.network.interceptor.LoggingInterceptor
import okhttp3.MediaType
import okhttp3.Request

/**
 * Writes each request and response as one log entry through LoggingInterceptor's default logger.
 */
class DefaultHttpPrinter : HttpPrinter {
    /**
     * Every entry goes to the same logger object, so anything that replaces or configures that
     * logger affects all four print calls.
     */
    private val logger = LoggingInterceptor.LogPrinter.LOGGER

    override fun printRequest(request: Request) {
        logger.log(Log.INFO, TAG, "--> ${request.method} ${request.url}\n${request.headers}")
    }

    override fun printRequestWithBody(request: Request, body: String) {
        logger.log(Log.INFO, TAG, "--> ${request.method} ${request.url}\n${request.headers}\n$body")
    }

    override fun printResponse(tookMs: Long, isSuccessful: Boolean, code: Int, headers: String,
                               segments: List<String>, message: String, url: String) {
        // For example, code 404, message "Not Found", url "/api/x" and tookMs 35 give the first
        // line "<-- 404 Not Found /api/x (35ms)".
        logger.log(Log.INFO, TAG, "<-- $code $message $url (${tookMs}ms)\n$headers")
    }

    override fun printResponseWithBody(tookMs: Long, isSuccessful: Boolean, code: Int, headers: String,
                                       contentType: MediaType?, body: String?, segments: List<String>,
                                       message: String, url: String) {
        // A null body is written as the text "null", because that is how a Kotlin string template
        // renders null.
        logger.log(Log.INFO, TAG, "<-- $code $message $url (${tookMs}ms)\n$headers\n$body")
    }

    companion object {
        /**
         * The colon and space are part of the tag itself.
         */
        private const val TAG = "HTTP: "
    }
}
