/*
 * Keeps the logged-in user's session in the default MMKV store and caches parsed copies of its
 * parts in memory. The userInfo, tokenInfo and basisConfig getters each parse a JSON string from
 * the store with Gson on first read and keep the result until it is set back to null. save,
 * clearTokenInfo and clear drop those caches so later reads re-parse. The login flag is read fresh
 * from the store on each isLoggedIn call. get and put map a value's runtime type onto the matching
 * MMKV decode or encode call.
 */
package app.goods

import com.dravevel.mvvm.bean.BasisConfigBean
import com.pridetro.common_library.bean.TokenBean
import com.pridetro.common_library.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import com.google.gson.Gson

class UserSession {

    companion object TokenManager {
        private var loggedIn: Boolean = false


        var userInfo: UserInfoBean? = null
            get() {
                if (field == null) {
                    // Parsed only while the cache is null, so later reads return the same object
                    // until save("userInfo", ...) or clear resets it.
                    field = Gson().fromJson(get("userInfo", "").toString(), UserInfoBean::class.java)
                }
                return field
            }

        var tokenInfo: TokenBean? = null
            get() {
                if (field == null) {
                    field = Gson().fromJson(get("tokenInfo", "").toString(), TokenBean::class.java)
                }
                return field
            }
            /**
             * Outside code cannot assign a token directly; it can only reset the cache through
             * clearTokenInfo or save("tokenInfo", ...).
             */
            private set

        var basisConfig: BasisConfigBean? = null
            get() {
                if (field == null) {
                    field = Gson().fromJson(get("basisConfigBean", "").toString(), BasisConfigBean::class.java)

                    // 解析失败时返回默认配置，不缓存
                    if (field == null) {
                        // A new default is returned on each call while parsing yields nothing, so
                        // callers never get null but do not share one instance either.
                        return BasisConfigBean()
                    }
                }
                return field
            }
            private set


        /**
         * 刷新用户登录状态
         */
        fun refreshLoginState(): Boolean {
            // The cast holds because a Boolean default makes get take the decodeBool branch.
            loggedIn = get("isLoginSuccess", false) as Boolean

            return loggedIn
        }

        fun getToken(): TokenBean? = tokenInfo

        /**
         * Re-reads the store on every call instead of returning the cached loggedIn value.
         */
        fun isLoggedIn(): Boolean = refreshLoginState()

        /**
         * 判断是否有销售权限
         */
        fun hasSaleRole(): Boolean {
            val roles = userInfo?.roles

            // Returns true on the first role whose roleName equals "SALE" exactly, case included;
            // a null user, null roles or no match gives false.
            if (roles != null) {
                for (i in userInfo?.roles!!.indices) {
                    val role = userInfo?.roles?.get(i)?.roleName
                    if (role == "SALE"){
                        return true
                    }
                }
            }

            return false
        }

        /**
         * 清除登录信息，相当于退出
         */
        fun clear() {
            if (loggedIn) {
                loggedIn = false
            }
            clearTokenInfo()

            userInfo = null
            // 清除数据库
            remove("isLoginSuccess")
            remove("tokenInfo")
            remove("userInfo")
        }

        //  MMKV DATA
        //==========================
        private var store: MMKV = MMKV.defaultMMKV()

        /**
         * The default's type picks the decode call, so callers must pass a default of the type
         * that was stored, e.g. get("isLoginSuccess", false) goes through decodeBool. Any other
         * default type returns null.
         */
        fun get(key: String, defValue: Any): Any? {
            return when (defValue) {
                is Boolean -> {
                    store.decodeBool(key, defValue)
                }
                is String -> {
                    store.decodeString(key, defValue)
                }
                is Int -> {
                    store.decodeInt(key, defValue)
                }
                is Long -> {
                    store.decodeLong(key, defValue)
                }
                is Float -> {
                    store.decodeFloat(key, defValue)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Returns MMKV's encode result, or false without writing when value is null or of another
         * type such as a bean. A bean must be turned into a JSON string first for the getters to
         * parse it.
         */
        fun put(key: String, value: Any?): Boolean {
            return when (value) {
                is Boolean -> {
                    store.encode(key, value)
                }
                is String -> {
                    store.encode(key, value)
                }
                is Int -> {
                    store.encode(key, value)
                }
                is Long -> {
                    store.encode(key, value)
                }
                is Float -> {
                    store.encode(key, value)
                }
                else -> {
                    false
                }
            }
        }

        /**
         * put, then drops the cached tokenInfo/userInfo so that the next read sees what was saved.
         */
        fun save(key: String, value: Any?): Boolean = put(key, value).also { if (key == "tokenInfo") clearTokenInfo() else if (key == "userInfo") userInfo = null }

        fun remove(key: String) {
            store.removeValueForKey(key)
        }

        /**
         * Returns the companion so calls can be chained.
         */
        fun clearTokenInfo(): TokenManager {
            tokenInfo = null

            return this
        }
    }
}
