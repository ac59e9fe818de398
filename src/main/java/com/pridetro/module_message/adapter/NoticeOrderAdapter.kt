package com.pridetro.module_message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.NoticeMessageListBean

/**
 * Order notices (of the buyer or of the shop): title, text, time, and a dot while unread.
 */
class NoticeOrderAdapter : BaseQuickAdapter<NoticeMessageListBean.Record, BaseViewHolder>(R.layout.message_item_notice) {
    override fun convert(holder: BaseViewHolder, item: NoticeMessageListBean.Record) {
        showNotice(holder, item)
    }
}
