package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Stand-in for RxHttp's generated request class (the library is not served by the registry): a GET
 * request with headers, run on OkHttp.
 */
class RxHttp private constructor(private val url: String) {
    private val headers = Headers.Builder()

    fun addHeader(name: String, value: String): RxHttp {
        headers.add(name, value)
        return this
    }

    /** Runs the request and gives the response body; a non-2xx status is an error. */
    fun execute(): String {
        val request = Request.Builder().url(url).headers(headers.build()).get().build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}: $body")
            return body
        }
    }

    companion object {
        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()

        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url)
    }
}
