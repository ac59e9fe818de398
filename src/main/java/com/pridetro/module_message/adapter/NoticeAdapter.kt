package com.pridetro.module_message.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.NoticeMessageListBean

/**
 * System notices: title, text, time, and a dot while unread (result 1 = read).
 */
class NoticeAdapter : BaseQuickAdapter<NoticeMessageListBean.Record, BaseViewHolder>(R.layout.message_item_notice) {
    override fun convert(holder: BaseViewHolder, item: NoticeMessageListBean.Record) {
        showNotice(holder, item)
    }
}

/** Fills a notice row (shared by the system and the order notices). */
internal fun showNotice(holder: BaseViewHolder, item: NoticeMessageListBean.Record) {
    holder.setText(R.id.tvNoticeTitle, item.title)
    holder.setText(R.id.tvNoticeContent, item.content)
    holder.setText(R.id.tvNoticeTime, item.createTime?.let { TimeUtils.millis2String(it, "yyyy-MM-dd HH:mm") })
    holder.setGone(R.id.vUnread, item.result == 1)
}
