/*
 * Lets the user rename a group conversation. initData parses the "ConversationInfo" JSON extra and
 * fills the title bar, avatar and name field from it. The confirm button sends the edited name as
 * a group info update through the Tencent IM group manager, and GroupInfoCallback receives the
 * result. Views are reached through getCachedView, which keeps each lookup in a lazily created
 * map. If parsing fails or yields null, the fields stay empty and the button does nothing beyond
 * the empty-name check.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import core.message.feature.event.GroupInfoCallback

import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.ConversationInfo
import com.hjq.bar.TitleBar
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager

@Route(path = "/message/GroupNameModifyActivity")
class GroupNameModifyActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    private var conversationInfo: ConversationInfo? = null
    /**
     * Maps each view id to its found view. The map is created on the first getCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun initData(savedInstanceState: Bundle?) {
        val conversationInfoStr = intent.getStringExtra("ConversationInfo")
        try {
            // A parse failure is caught below and only logged, which leaves conversationInfo null.
            conversationInfo = GsonUtils.fromJson(conversationInfoStr, ConversationInfo::class.java)
            conversationInfo?.let {
                getCachedView<TitleBar>(R.id.mTitleBar).titleView.text = it.title
                getCachedView<ImageView>(R.id.ivGroupAvatar).loadImage(this, it.iconUrl)
                getCachedView<EditText>(R.id.editGroupName).setText(it.title)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtils.a(e)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        getCachedView<TitleBar>(R.id.mTitleBar).fitStatusBar()
        getCachedView<TitleBar>(R.id.mTitleBar).leftView.onClick { finish() }
        getCachedView<TextView>(R.id.tvModifyGroupName).onClick {
            // Only fully empty text is rejected here; a name of spaces passes this check.
            if (TextUtils.isEmpty(getCachedView<EditText>(R.id.editGroupName).text.toString())) {
                ToastUtils.show("请输入群名")
                return@onClick
            }
            conversationInfo?.let { it1 ->
                it1.id?.let { groupID ->
                    val groupName = getCachedView<EditText>(R.id.editGroupName).text.toString()
                    val setGroupInfoParam = V2TIMGroupInfo()
                    setGroupInfoParam.groupID = groupID
                    setGroupInfoParam.groupName = groupName
                    // The update is asynchronous, and its outcome goes to GroupInfoCallback, which
                    // is given this activity.
                    V2TIMManager.getGroupManager().setGroupInfo(setGroupInfoParam, GroupInfoCallback(this))
                }
            }
        }
    }

    /** The group being renamed. */
    fun groupId(): String? = conversationInfo?.id

    override fun getLayoutId() = R.layout.message_activity_modify_groupname

    // Looks up a view by id once and keeps it for later calls
    fun <T : View> getCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null and a missing key look the same here. A view that findViewById cannot find
        // is therefore looked up again on every call.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        // Because of type erasure the cast is not checked at this point. Asking for the wrong type
        // fails with ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}
