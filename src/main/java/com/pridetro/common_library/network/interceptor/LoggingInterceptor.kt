/*
 * Logs OkHttp traffic through an HttpPrinter. intercept first prints the request, with its body
 * when the content type is textual, then forwards the call down the chain, times it and prints the
 * response. printLevel decides which of these halves run, and NONE skips both while the call still
 * proceeds. Bodies are read from a separate buffer or a cloned buffer, so the request still goes
 * out intact and the caller still receives an unread response body.
 */
package com.pridetro.common_library.network.interceptor

import app.common.core.util.log.DefaultHttpPrinter
import app.common.core.util.log.HttpPrinter
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okio.Buffer

class LoggingInterceptor @JvmOverloads constructor(
    var printLevel: Level = Level.ALL,
    private val mPrinter: HttpPrinter = DefaultHttpPrinter(),
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        /**
         * 打印请求信息
         */
        val request = chain.request()
        val logRequest = printLevel === Level.ALL || printLevel === Level.REQUEST
        if (logRequest) {
            val requestBody = request.body
            // A null body, or a media type rejected by isPrintable such as image/png, falls back
            // to printing the request without its body.
            if (requestBody != null && isPrintable(requestBody.contentType())) {
                val requestS = try {
                    val requestBuffer = Buffer()
                    requestBody.writeTo(requestBuffer)
                    var charset = Charset.forName("UTF-8")
                    val contentType = requestBody.contentType()
                    if (contentType != null) {
                        // charset(default) returns the charset named in Content-Type, for example
                        // ISO-8859-1 for text/plain; charset=ISO-8859-1, and otherwise keeps
                        // UTF-8.
                        charset = contentType.charset(charset)
                    }
                    val result = requestBuffer.readString(charset)
                    var percentEncoding = false
                    // Only the first '%' is examined, because the loop breaks there. For a=1%2C2
                    // the next two characters, 2 and C, are hex, so the body counts as
                    // URL-encoded, while for 50%off they are o and f, so it does not.
                    for (i in 0 until result.length) {
                        if (result[i] == '%') {
                            if (i + 2 < result.length) {
                                percentEncoding = (result[i + 1] in '0'..'9' || result[i + 1] in 'a'..'f' || result[i + 1] in 'A'..'F') &&
                                        (result[i + 1 + 1] in '0'..'9' || result[i + 1 + 1] in 'a'..'f' || result[i + 1 + 1] in 'A'..'F')
                            }
                            break
                        }
                    }
                    val json = if (percentEncoding) {
                        val c = charset.toString()
                        val index = c.indexOf("[")
                        // If the charset string contains '[', the text between it and the last
                        // character is used as the encoding name, and otherwise the whole string
                        // is used.
                        val encoding = if (index != -1) c.substring(index + 1, c.length - 1) else c
                        try {
                            // Decoding also turns '+' into spaces, and a malformed escape later in
                            // the body throws, which keeps the raw text.
                            URLDecoder.decode(result, encoding)
                        } catch (e: IllegalArgumentException) {
                            result
                        }
                    } else result

                    JsonUtils.formatJson(json)
                } catch (e: IOException) {
                    e.printStackTrace()
                    "{\"error\": \"" + e.message + "\"}"
                }
                mPrinter.printRequestWithBody(request, requestS)

            } else {
                mPrinter.printRequest(request)
            }
        }

        /**
         * 执行请求
         */
        val logResponse = printLevel === Level.ALL || printLevel === Level.RESPONSE
        // Both time stamps stay 0 unless responses are logged, and in that case tookMs is never
        // read.
        var startNs = 0L
        if (logResponse) {
            startNs = System.nanoTime()
        }
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // The failure is logged as a warning and rethrown unchanged, so the caller sees the
            // same exception.
            LogUtils.w("Http Error: $e")
            throw e
        }

        var endNs = 0L
        if (logResponse) {
            endNs = System.nanoTime()
        }
        /**
         * 打印响应结果
         */
        val responseBody = response.body
        val bodyString: String?
        bodyString = if (responseBody != null && isPrintable(responseBody.contentType())) {
            try {
                val source = responseBody.source()
                // request(Long.MAX_VALUE) buffers the whole body, and clone copies that buffer, so
                // reading the copy leaves the original bytes for whoever later consumes
                // response.body.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                var charset = StandardCharsets.UTF_8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
                buffer.readString(charset)
            } catch (e: IOException) {
                e.printStackTrace()
                "{\"error\": \"" + e.message + "\"}"
            }

        } else {
            null
        }
        if (logResponse) {
            val segmentList = request.url.pathSegments
            val header = response.headers.toString()
            val code = response.code
            val isSuccessful = response.isSuccessful
            val message = response.message
            val url = response.request.url.toString()
            // tookMs covers only chain.proceed, so stamps 1,000,000 ns apart give 1 ms, and the
            // body buffering above is not included.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)

            // This is the same test used for bodyString, so bodyString is non-null in this branch.
            if (responseBody != null && isPrintable(responseBody.contentType())) {
                mPrinter.printResponseWithBody(tookMs, isSuccessful, code, header, responseBody.contentType(),
                    bodyString, segmentList, message, url)
            } else {
                mPrinter.printResponse(tookMs, isSuccessful, code, header, segmentList, message, url)
            }
        }
        return response
    }

    /**
     * print log levels
     */
    enum class Level {
        /**
         * use the print level. None.
         */
        NONE,

        /**
         * use the print level. Shows request.
         */
        REQUEST,

        /**
         * use the print level. Shows response.
         */
        RESPONSE,

        /**
         * use the print level. Shows both request and response.
         */
        ALL
    }

    /**
     * DEFAULT.LOGGER joins tag and message and hands them to OkHttp's Platform log at the given
     * priority, while intercept prints through mPrinter instead.
     */
    interface LogPrinter {
        fun log(priority: Int, tag: String, msg: String)

        companion object DEFAULT {
            val LOGGER: LogPrinter = object : LogPrinter {
                override fun log(priority: Int, tag: String, msg: String) {
                    Platform.get().log(tag + msg, priority, null)
                }
            }
        }
    }

    companion object {
        /**
         * A null type gives false. Any text type passes, and so does any type whose lowercased
         * subtype contains plain, json or x-www-form-urlencoded, so application/json;
         * charset=utf-8 passes but multipart/form-data does not.
         */
        private fun isPrintable(mediaType: MediaType?): Boolean {
            if (null == mediaType) {
                return false
            }
            return if (mediaType.type == "text") {
                true
            } else {
                val subtype: String? = mediaType.subtype?.lowercase(Locale.ROOT)
                if (subtype != null && subtype.contains("plain")
                    || isJson(mediaType)
                    || subtype != null && subtype.contains("x-www-form-urlencoded")) {
                    true
                } else {
                    false
                }
            }
        }

        /**
         * This is a case-insensitive substring match, so application/vnd.api+json also counts as
         * JSON, and a null type or subtype gives false.
         */
        private fun isJson(mediaType: MediaType?): Boolean {
            val subtype = mediaType?.subtype
            return subtype != null && subtype.lowercase(Locale.ROOT).contains("json")
        }
    }
}
