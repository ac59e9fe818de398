/*
 * Holds a list of ConversationInfo entries that is created only on first access.
 */
package com.pridetro.module_user.utils

import com.pridetro.module_user.bean.external.ConversationInfo

class SellerConversationManagerKit {

    private val mDataSource: MutableList<ConversationInfo> by lazy { mutableListOf<ConversationInfo>() }


    fun onRefreshConversation() {
        val infos: MutableList<ConversationInfo> by lazy { mutableListOf<ConversationInfo>() }
    }
}
