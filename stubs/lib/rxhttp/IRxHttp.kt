package rxhttp

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import java.lang.reflect.Type

/**
 * Stand-in for RxHttp's Kotlin extensions (not served by the registry): `toClass<T>()` names the type
 * the response JSON is read into, `await()` runs the request.
 */
class IAwait<T>(internal val http: RxHttp, internal val type: Type)

inline fun <reified T> RxHttp.toClass(): IAwait<T> = IAwait(this, T::class.java)

suspend fun <T> IAwait<T>.await(): T = withContext(Dispatchers.IO) {
    Gson().fromJson<T>(http.execute(), type)
}
