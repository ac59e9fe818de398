/*
 * Holds the string keys that MMKVStorageUtil uses to store values, so writers and readers share
 * the same key.
 */
package com.dravevel.mvvm.utils

class MMKVStorageConstant {
    companion object {
        const val USERINFO = "userInfo"

        /**tokenInfo*/
        const val TOKENINFO = "tokenInfo"

        /**是否为卖家*/
        const val IS_SELLER = "isSeller"

        /**是否登录成功*/
        const val ISLOGINSUCCESS = "isLoginSuccess"

        /**搜索*/
        const val SEARCH_RECORD_SHOP = "searchRecordShop"
        /**
         * Each search record type has its own key, but MMKVStorageUtil.removeSearchRecord removes
         * only the goods key.
         */
        const val SEARCH_RECORD_BIGTEXTILECIRCLE = "searchRecordBigTextileCircle"
        const val SEARCH_RECORD_VIDEO = "searchRecordVideo"
        const val SEARCH_RECORD_GOODS = "searchRecordGoods"

        /**基础配置*/
        const val BASIS_CONFIG = "basisConfigBean"
    }
}
