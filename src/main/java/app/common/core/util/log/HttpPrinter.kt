/*
 * The four callbacks an HTTP logger receives, for a request or a response, each with or without
 * its body text.
 */
package app.common.core.util.log

import okhttp3.MediaType
import okhttp3.Request

/**
 * Where LoggingInterceptor writes the requests and responses it sees.
 */
interface HttpPrinter {
    fun printRequest(request: Request)

    fun printRequestWithBody(request: Request, body: String)

    fun printResponse(tookMs: Long, isSuccessful: Boolean, code: Int, headers: String,
                      segments: List<String>, message: String, url: String)

    /**
     * Only this response call has a nullable body. The headers arrive already joined into one
     * string.
     */
    fun printResponseWithBody(tookMs: Long, isSuccessful: Boolean, code: Int, headers: String,
                              contentType: MediaType?, body: String?, segments: List<String>,
                              message: String, url: String)
}
