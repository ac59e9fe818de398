/*
 * Keeps app settings and session data in the default MMKV store through static companion members.
 * commitData and getData choose the MMKV call from the runtime type of the value. Token, user and
 * base-config objects are built from stored strings via j().b and cached in backing fields until
 * those fields are set to null. signOut clears the cached state first and then deletes the stored
 * login, token and user keys.
 */
package com.dravevel.mvvm.utils

import c.p.c.j
import com.dravevel.mvvm.bean.BasisConfigBean
import com.dravevel.mvvm.bean.TokenBean
import com.dravevel.mvvm.bean.UserInfoBean
import com.tencent.mmkv.MMKV

open class MMKVStorageUtil {

    companion object {
        /**初始化*/
        private var kv: MMKV = MMKV.defaultMMKV()

        /**提交数据*/
        fun commitData(key: String, value: Any?): Boolean {
            // The runtime type of value selects the encode overload. Null and any other type, such
            // as a Double like 1.5, write nothing and return false.
            return when (value) {
                is Boolean -> kv.encode(key, value)
                is Float -> kv.encode(key, value)
                is Int -> kv.encode(key, value)
                is Long -> kv.encode(key, value)
                is String -> kv.encode(key, value)
                else -> false
            }
        }

        /**取出数据*/
        fun getData(key: String, defValue: Any): Any? {
            // The type of defValue picks the decoder, and defValue is returned when the key is
            // missing. A defValue of any other type returns null without reading storage.
            val res: Any?
            res = when (defValue) {
                is Boolean -> kv.decodeBool(key, defValue)
                is Float -> kv.decodeFloat(key, defValue)
                is Int -> kv.decodeInt(key, defValue)
                is Long -> kv.decodeLong(key, defValue)
                is String -> kv.decodeString(key, defValue)
                else -> null
            }
            return res
        }

        /**清除数据*/
        fun remove(key: String) {
            kv.removeValueForKey(key)
        }

        var tokenInfo: TokenBean? = null
            get() {
                // The object is read from storage once and then cached; assigning null makes the
                // next read load it again.
                if (field == null) {
                    field = j().b(getData(MMKVStorageConstant.TOKENINFO, "").toString(), TokenBean::class.java)
                }
                return field
            }

        /**isSeller*/
        var isSeller = false

            get() {
                // Each read reloads the value from storage, so a value assigned to this property
                // is replaced on the next read.
                field = getData(MMKVStorageConstant.IS_SELLER, false) as Boolean
                return field
            }

        var isLogin = false
            get() {
                field = getData(MMKVStorageConstant.ISLOGINSUCCESS, false) as Boolean
                return field
            }

        /**清除所有，慎用*/
        fun clearAll() {
            kv.clearAll()
        }

        /**用户信息*/
        var userInfo: UserInfoBean? = null
            /**用户信息*/
            get() {
                if (field == null) {
                    field = j().b(getData(MMKVStorageConstant.USERINFO, "").toString(), UserInfoBean::class.java)
                }
                return field
            }

        fun setUserInfoNull(): MMKVStorageUtil.Companion {
            if (userInfo != null) {
                userInfo = null
            }
            return this
        }

        /** 设置某一数据*/
        fun setTokenInfoNull(): MMKVStorageUtil.Companion {
            if (tokenInfo != null) {
                tokenInfo = null
            }
            return this
        }

        /**置空登录数据*/
        fun setSignOutInfoNull() {
            if (isLogin) {
                isLogin = false
            }
            setTokenInfoNull()
            setUserInfoNull()
        }


        /**删除"搜索记录"*/
        fun removeSearchRecord() {
            kv.removeValueForKey(MMKVStorageConstant.SEARCH_RECORD_GOODS)
        }

        /**客户端注销*/
        fun signOut() {
            setSignOutInfoNull()
            remove(MMKVStorageConstant.ISLOGINSUCCESS)
            remove(MMKVStorageConstant.TOKENINFO)
            remove(MMKVStorageConstant.USERINFO)
        }

        var basisConfigBean: BasisConfigBean? = null
            get() {
                if (field == null) {
                    field = j().b(getData(MMKVStorageConstant.BASIS_CONFIG, "").toString(), BasisConfigBean::class.java)
                    //基础数据为空，创建一个
                    if (field == null) {
                        // This default is returned without being cached, so each read that finds
                        // nothing stored builds a new instance.
                        return BasisConfigBean()
                    }
                }
                return field
            }
    }
}
