/*
 * Binds one chat row in convert, which sets the visibility of every part on each bind so that a
 * recycled row never keeps another message's layout. It reads the row before from data to decide
 * the time label, then splits on msgType and, for custom cards, on MessageCustom.type. showCard
 * fills the card shared by goods, order and post messages, and showPrompts fills the nested prompt
 * list.
 */
package com.pridetro.module_message.adapter

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.ext.loadImage
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.MessageCustom
import com.pridetro.module_message.bean.MessageInfo

/**
 * The chat's rows: time (when 5 minutes or more passed since the row before), group tips in the
 * middle, and messages with the sender's avatar: the user's own on the right, others' on the left.
 * A message shows its text, its image or a card: goods, order, post, or the seller's quick
 * prompts (tapping one starts that request).
 */
class ChatAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.message_item_chat) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        // The first row has no row before, so it always shows its time. For example, rows at
        // 10:00:00 and 10:04:59 are 299 seconds apart, so the second row hides its time.
        val position = getItemPosition(item)
        val before = if (position > 0) data[position - 1] else null
        holder.setGone(R.id.tvTime, before != null && item.msgTime - before.msgTime < 300)
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.msgTime * 1000, "MM-dd HH:mm"))
        // A tips row shows only tvTips and returns before any message view is touched.
        val tips = item.msgType >= 0x100
        holder.setGone(R.id.tvTips, !tips)
        holder.setGone(R.id.llRow, tips)
        if (tips) {
            holder.setText(R.id.tvTips, item.messageContent)
            return
        }
        holder.getView<LinearLayout>(R.id.llRow).gravity = if (item.isSelf) Gravity.END else Gravity.START
        holder.setGone(R.id.ivAvatarLeft, item.isSelf)
        holder.setGone(R.id.ivAvatarRight, !item.isSelf)
        val avatar = holder.getView<ImageView>(if (item.isSelf) R.id.ivAvatarRight else R.id.ivAvatarLeft)
        avatar.loadImage(context, item.faceUrl, true)
        // A name shows only for other people in a group, taken from the group name card first and
        // then the sender's nickname; one-to-one chats and the user's own messages hide it.
        val name = if (item.group && !item.isSelf) item.groupNameCard ?: item.timMessage?.nickName else null
        holder.setGone(R.id.tvName, name == null)
        holder.setText(R.id.tvName, name)
        holder.setBackgroundResource(R.id.frameMsgContent,
            if (item.isSelf) R.drawable.message_bg_bubble_self else R.drawable.message_bg_bubble_other)

        val custom = if (item.msgType == 0x80) item.messageCustom else null
        // Text shows for plain text and remind cards. A 0x80 message without a MessageCustom
        // starts hidden here and is made visible again in the when below.
        holder.setGone(R.id.tvMsgText, item.msgType != 0 && (custom == null || custom.type != MessageCustom.MSG_TYPE_REMIND))
        holder.setGone(R.id.ivMsgImage, item.msgType != 0x20)
        // The card shows only for custom types 1 through 3.
        holder.setGone(R.id.llCard, custom == null || custom.type !in 1..3)
        holder.setGone(R.id.llPrompt, custom == null || custom.type != MessageCustom.MSG_TYPE_PROMPT)
        // Branches are tried in order, so a 0x80 message without a MessageCustom falls to its raw
        // content as text.
        when {
            item.msgType == 0 -> holder.setText(R.id.tvMsgText, item.messageContent)
            item.msgType == 0x20 -> holder.getView<ImageView>(R.id.ivMsgImage).loadImage(context, item.dataPath)
            custom == null && item.msgType == 0x80 -> {
                holder.setGone(R.id.tvMsgText, false)
                holder.setText(R.id.tvMsgText, item.messageContent)
            }
            custom?.type == MessageCustom.MSG_TYPE_GOODS -> custom.goodsBean.let {
                // Missing parts stay empty: a sellPrice of 12.5 and a unitName of 米 give ¥12.5/米,
                // and a missing goodsBean gives ¥/.
                showCard(holder, it?.productUrl, it?.productName, "¥" + (it?.sellPrice ?: "") + "/" + (it?.unitName ?: ""))
            }
            custom?.type == MessageCustom.MSG_TYPE_ORDER -> custom.orderBean.let {
                // The order card's image comes from the first order line's skuUrl, and it is
                // hidden when there are no lines.
                showCard(holder, it?.orders?.firstOrNull()?.skuUrl, "订单号：" + (it?.unionNo ?: ""),
                    "实付：¥" + (it?.actualPrice ?: ""))
            }
            custom?.type == MessageCustom.MSG_TYPE_COMMENT -> custom.commentBean.let {
                showCard(holder, null, it?.name, it?.content)
            }
            custom?.type == MessageCustom.MSG_TYPE_PROMPT -> showPrompts(holder, custom)
            custom?.type == MessageCustom.MSG_TYPE_REMIND -> holder.setText(R.id.tvMsgText, custom.messageRemindBean?.content)
        }
    }

    private fun showCard(holder: BaseViewHolder, image: String?, title: String?, description: String?) {
        // A null image hides the view, which is why post cards show no image.
        holder.setGone(R.id.ivCardImage, image == null)
        image?.let { holder.getView<ImageView>(R.id.ivCardImage).loadImage(context, it) }
        holder.setText(R.id.tvCardTitle, title)
        holder.setText(R.id.tvCardDesc, description)
    }

    private fun showPrompts(holder: BaseViewHolder, custom: MessageCustom) {
        val list = holder.getView<RecyclerView>(R.id.rvPrompt)
        // Each bind makes a new prompt adapter and layout manager, so the nested list never keeps
        // an earlier message's prompts; a null prompt list shows as empty.
        val prompts = ChatMessagePromptAdapterFactory()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = prompts
        prompts.setList(custom.messageContentPromptList ?: emptyList())
    }
}
