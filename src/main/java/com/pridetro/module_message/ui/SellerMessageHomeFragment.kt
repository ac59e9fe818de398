/*
 * Shows the seller's instant-messaging conversation list and keeps the Tencent IM login tied to
 * the current shop. On lazy load it checks the SDK login state. If the SDK is logged out or logged
 * in as another user, it asks the view model for a shop user signature, and the shopUserSig
 * observer then logs in. Otherwise it sets the profile, registers a conversation listener and
 * fetches the first page. The paging values nextSeq and pageSize are shared by every list fetch
 * here, and the callback objects receive this fragment. Item taps open the conversation screen
 * through ARouter with the conversation serialized as JSON, and the delete button removes a
 * conversation through the SDK.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.badgeview.BGABadgeImageView
import com.alibaba.android.arouter.launcher.ARouter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.common_library.widgets.EasySwipeMenuLayout
import com.pridetro.common_library.widgets.State
import com.pridetro.module_message.R
import com.pridetro.module_message.utils.ConversationManagerKit
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.pridetro.common_library.ui.base.BaseFragment
import core.modules.message.adapter.ConversationAdapter
import core.modules.message.callback.ConversationListCallback
import core.modules.message.callback.ConversationListener
import core.modules.message.callback.DeleteCallback
import core.modules.message.callback.LoadMoreListener
import core.modules.message.callback.LoginCallback
import core.modules.message.callback.LogoutCallback
import core.modules.message.callback.RefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SellerMessageHomeFragment : BaseFragment<MessageViewModel, ViewDataBinding>() {

    private val tag = "MessageHomeFragment"
    /**
     * Requested page size for getConversationList; each fetch asks for up to 100 conversations
     * starting at nextSeq.
     */
    private var pageSize: Int = 100
    var isActive = false
    /**
     * Starting sequence for the next page, where 0 requests from the beginning; every
     * getConversationList call here passes it, so whatever updates it decides where paging
     * resumes.
     */
    var nextSeq = 0L
    var hasResumed = false

    private val mConversationAdapter by lazy {
        ConversationAdapter()
    }

    /**
     * Adapter position of the last child click, stored before the content or delete tap is handled
     * so code holding this fragment can tell which row was acted on.
     */
    var clickedPosition = 0
    var isNavigating = false  // 页面可见时为 true，跳转会话页前置为 false

    val mConversationManagerKit by lazy {
        ConversationManagerKit()
    }

    /**
     * Fetches one page from nextSeq; results arrive asynchronously in a ConversationListCallback
     * that holds this fragment.
     */
    fun loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, pageSize,
            ConversationListCallback(this))
    }

    /**
     * 获取会话适配器
     * @return 会话适配器实例
     */
    fun getConversationAdapter(): ConversationAdapter {
        return mConversationAdapter
    }

    override fun afterInit(saveInstanceState: Bundle?) {
        // The notice badge is hidden when the list is empty or its first value is zero; otherwise
        // it shows that first value as text, so [3] shows "3".
        viewModel?.shopUnreadMessages?.observe(this, Observer { unreadMessages ->
            if (unreadMessages.size == 0 || unreadMessages[0].toInt() == 0) requireView().findViewById<BGABadgeImageView>(
                R.id.ivNotice
            )
                .hiddenBadge() else {
                requireView().findViewById<BGABadgeImageView>(R.id.ivNotice)
                    .showTextBadge(unreadMessages[0].toInt().toString())
            }
        })
        // Each new signature from getShopUserSig triggers an IM login, so fetchShopMessages and
        // the login are chained through this LiveData.
        viewModel?.shopUserSig?.observe(viewLifecycleOwner) {
            loginIm(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llHeaderTag).fitStatusBar()
        requireView().findViewById<ImageView>(R.id.leftImageView).onClick {
            logoutIm()
        }
        requireView().findViewById<BGABadgeImageView>(R.id.ivNotice).onClick {
            ARouter.getInstance().build("/message/NoticeOrderListActivity")
                .withBoolean("isShopIdentity", true).navigation()
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerViewConversation)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is created lazily once per fragment, so the same instance and its data are
        // reused if the view is rebuilt.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewConversation).adapter =
            mConversationAdapter
        // 设置会话项点击事件
        mConversationAdapter.setOnItemClickListener { adapter, view, position ->
            isNavigating = false
            // The whole conversation bean is serialized with Gson and passed as a string extra, so
            // the target screen must parse the same shape.
            ARouter.getInstance().build("/message/MessageConversationActivity")
                .withString("ConversationInfo", GsonUtils.toJson(mConversationAdapter.data[position]))
                .navigation()
        }

        // These ids must be registered for the child click listener below to fire for them.
        mConversationAdapter.addChildClickViewIds(R.id.content, R.id.tvDelete)
        mConversationAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickedPosition = position
            when (view.id) {
                R.id.content -> {

                    val swipeMenu =
                        mConversationAdapter.getViewByPosition(position, R.id.mEasySwipeMenuLayout) as EasySwipeMenuLayout
                    // When the swipe menu is open to the right, a tap on the content only closes
                    // the menu instead of opening the conversation.
                    if (swipeMenu.stateCache == State.RIGHTOPEN) {
                        swipeMenu.resetStatus()
                        return@setOnItemChildClickListener
                    } else {
                        isNavigating = false
                        ARouter.getInstance()
                            .build("/message/MessageConversationActivity")
                            .withString(
                                "ConversationInfo",
                                GsonUtils.toJson(mConversationAdapter.data[position])
                            )
                            .navigation()
                    }
                }

                R.id.tvDelete -> {
                    //删除相关会话列表
                    val conversationId = mConversationAdapter.data[position].conversationId
                    // Rows without a conversation id are skipped; the deletion result is delivered
                    // to a DeleteCallback holding this fragment.
                    if (conversationId != null) {
                        V2TIMManager.getConversationManager().deleteConversation(conversationId,
                            DeleteCallback(this))
                    }

                }
            }
        }

        // Pull-down refresh is disabled while a refresh listener is still set; the load-more
        // listener handles paging when the user scrolls to the end.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // 关闭越界回弹功能
            setEnableOverScrollBounce(false)
            // 禁用下拉刷新功能
            setEnableRefresh(false)
            // 设置刷新监听器
            setOnRefreshListener(RefreshListener(this@SellerMessageHomeFragment))
            // 设置加载监听器
            setOnLoadMoreListener(LoadMoreListener(this@SellerMessageHomeFragment))
        }
    }

    override fun getLayoutId() = R.layout.message_seller_home_fragment

    override fun lazyLoad() {
        // The login check runs on the IO dispatcher, and fetchShopMessages and initImConversations
        // are called from that thread as well.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // 未登录或登录的不是当前店铺账号时重新获取签名
                val needsLogin =
                    V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT || V2TIMManager.getInstance().loginUser != "1fzapp${
                        UserSession.userInfo?.shop?.id
                    }shop"

                // 否则直接初始化会话
                if (needsLogin) {
                    fetchShopMessages()
                } else {
                    initImConversations()
                }
            }
        }
    }

    /**
     * Order: update the profile, register the listener for later changes, then fetch the first
     * page from nextSeq.
     */
    fun initImConversations() {
        updateSelfInfo()
        V2TIMManager.getConversationManager()
            .setConversationListener(ConversationListener(this))
        V2TIMManager.getConversationManager().getConversationList(nextSeq, pageSize,
            ConversationListCallback(this))

    }


    /**
     * Builds the user ID in the same format that lazyLoad checks; the login result goes to a
     * LoginCallback holding this fragment.
     */
    private fun loginIm(userSign: String) {
        val userInfo = UserSession.userInfo
        val id = userInfo?.shop?.id
        val userId = "1fzapp" + id + "shop"

        V2TIMManager.getInstance().login(userId, userSign, LoginCallback(this))
    }

    override fun onDestroy() {
        // Clear the conversation listener when the fragment is destroyed

        V2TIMManager.getConversationManager().setConversationListener(null)
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        // Set to true on every resume; item taps set it to false just before navigating.
        isNavigating = true
        UserSession.put("isSeller",true)
        // Refreshes the unread count on each resume when a user id is present; the result arrives
        // through shopUnreadMessages and updates the badge.
        UserSession.tokenInfo?.user_id?.let {
            viewModel?.shopUnreadMessage(
                it.toInt()
            )
        }
    }

    /**
     * Maps known SDK error codes to fixed messages. Code 6014 instead requests a new signature,
     * which leads to a fresh login through the shopUserSig observer. Any other code shows the SDK
     * description s.
     */
    fun showErrorToast(i: Int, s: String?) {
        when (i) {
            2000 -> ToastUtils.show("消息发送方或接收方 UserID 无效或不存在")
            6014 -> fetchShopMessages()
            70114 -> ToastUtils.show("因安全原因被限制登录，请不要频繁登录")
            70051 -> ToastUtils.show("帐号被拉入黑名单")
            70107 -> ToastUtils.show("请求的用户帐号不存在")
            70398 -> ToastUtils.show("帐号数超限")
            else -> ToastUtils.show(s)
        }
    }

    private fun logoutIm() {
        V2TIMManager.getInstance().logout(LogoutCallback(this))
    }

    /**
     * Does nothing when the user or shop is absent; otherwise it requests a signature, whose
     * arrival triggers loginIm.
     */
    private fun fetchShopMessages() {
        val userInfo: UserInfoBean? = UserSession.userInfo
        val shopId = (userInfo?.shop?.id)

        if (shopId != null) {
            viewModel?.getShopUserSig(shopId?.toInt()!!)
        }
    }

    /**
     * Sends the shop logo and shop name as the IM profile; null values are passed to the SDK as
     * they are.
     */
    private fun updateSelfInfo() {
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
        v2TIMUserFullInfo.faceUrl = UserSession.userInfo?.shop?.logoUrl
        v2TIMUserFullInfo.setNickname(UserSession.userInfo?.shop?.shopName)
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, SelfInfoCallback())
    }

    /**
     * Callback for setSelfInfo; both success and error are ignored.
     */
    class SelfInfoCallback : V2TIMCallback {
        override fun onSuccess() {
        }

        override fun onError(code: Int, desc: String?) {
        }
    }
}
