/*
 * Runs a one-to-one or group chat screen on the Tencent IM SDK. It reads a JSON ConversationInfo
 * from the arguments, loads history in pages of pageSize, and sends text, image and custom JSON
 * messages (goods, order, comment cards). Setup is split across initView, afterInit and initData.
 * When the SDK reports login status 3, initData asks the view model for a signature, and the
 * signature LiveData observers then log in through loginIm. Every outgoing message goes through
 * sendMessage2, which appends the SDK's returned message to chatAdapter only on success; EventBus
 * events can also rename the title or send order and prompt messages.
 */
package com.pridetro.module_message.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.UserSession
import app.goods.ImageEngineFactory
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurerBuilder
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.event.message.ChatFragmentMessage
import com.pridetro.common_library.event.model.OrderSelectedEvent
import com.pridetro.module_message.R
import com.pridetro.module_message.adapter.ChatAdapter
import com.pridetro.module_message.adapter.ChatMoreAdapter
import com.pridetro.module_message.bean.ChatMoreBean
import com.pridetro.module_message.bean.ConversationInfo
import com.pridetro.module_message.bean.MessageContentPromptBean
import com.pridetro.module_message.bean.MessageCustom
import com.pridetro.module_message.bean.MessageInfo
import com.pridetro.module_message.bean.external.GoodsDetailBean
import com.pridetro.module_message.bean.external.OrderBean
import com.pridetro.module_message.bean.external.SearchGoodsBean
import com.pridetro.module_message.widgets.GroupChatUtilsDialog
import com.pridetro.module_message.http.params.SendImMessageParams
import com.pridetro.module_message.utils.MessageInfoUtil
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.pridetro.module_message.widgets.AutoHidePanelRecyclerView
import com.pridetro.module_message.widgets.GoodsSendDialogFragment
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseFragment<MessageViewModel, ViewDataBinding>(),
    GoodsSendDialogFragment.OnGoodsSelectedListener {
    /**
     * Read once, on first access, and kept for the fragment's lifetime.
     */
    val appScreenHeight by lazy {
        ScreenUtils.getAppScreenHeight()
    }
    /**
     * Built lazily because requireContext() is only valid once the fragment is attached; the same
     * dialog instance is reused on every title-bar tap.
     */
    private val groupChatDialog by lazy {
        GroupChatUtilsDialog(requireContext())
    }
    /**
     * Quick-reply prompts filled in afterInit; getPromptList hands out this same list, not a copy,
     * so additions show up wherever it was passed.
     */
    private val contentPromptList by lazy {
        ArrayList<MessageContentPromptBean>()
    }
    /**
     * Holds every displayed MessageInfo in order; history pages are prepended at index 0 and sent
     * messages are appended at the end.
     */
    val chatAdapter by lazy {
        ChatAdapter()
    }
    private val chatMoreAdapter by lazy {
        ChatMoreAdapter()
    }
    /**
     * Shared between the RecyclerView and scrollToBottom, which scrolls through it directly.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    /**
     * Built at most once in initView; stays null until then, and isPanelShowing treats null as "no
     * panel".
     */
    var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Parsed from the "ConversationInfo" argument in initView. Its id doubles as the SDK peer id
     * or group id, and isShop and shopId are derived from it in afterInit.
     */
    var conversationInfo: ConversationInfo? = null
    /**
     * Kept so onDestroy can unregister exactly the instance registered in afterInit.
     */
    var msgListener: V2TIMAdvancedMsgListener? = null
    /**
     * Subtracted from every scroll distance the panel helper computes, so the content shift when
     * the keyboard or panel opens is reduced by this amount.
     */
    var scrollOffset = 0
    val TAG = ChatFragment::class.java.simpleName

    /**
     * Number of messages requested per history call, both on first load and on each older page.
     */
    var pageSize = 10

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Must run after conversationInfo is set, because the shop-id parsing and the prompts below
     * read it.
     */
    override fun afterInit(saveInstanceState: Bundle?) {

        // EventBus registration is what delivers ChatFragmentMessage and OrderSelectedEvent to the
        // @Subscribe methods below.
        registerEventBus()


        // Both signature streams end in loginIm, so whichever identity requestUserInfo asked for
        // triggers the IM login.
        viewModel?.userUserSig?.observe(viewLifecycleOwner, Observer {
            loginIm(it)
        })


        viewModel?.shopUserSig?.observe(viewLifecycleOwner, Observer {


            loginIm(it)

        })


        //处理店铺ID
        conversationInfo?.run {
            // A conversation counts as a shop whenever its id contains "shop"; a null id leaves
            // isShop null, which later checks treat as not a shop.
            isShop = id?.contains("shop")

            if (isShop == true) {
                try {
                    // Strips the prefix and suffix to leave the numeric part, e.g. "1fzapp12shop"
                    // becomes "12", so shopId is 12. A non-numeric remainder throws, and the
                    // exception is only logged, leaving shopId unchanged.
                    this.shopId = id?.replace("1fzapp", "")?.replace("shop", "")?.toInt()
                } catch (e: Exception) {
                    LogUtils.a("处理店铺ID失败")
                    e.printStackTrace()
                }
            }
        }

        // Starts with the add button visible and the send button hidden, because the input is
        // empty at this point.
        showSendButton(false)

        //显示聊天更多选项列表
        val itemWidth = (ScreenUtils.getScreenWidth() - 16) / 5
        // Example: on a 1080 px wide screen each item is (1080 - 16) / 5 = 212 px wide, using
        // integer division.
        chatMoreAdapter.itemWidth = itemWidth
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewMore).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewMore).adapter = chatMoreAdapter

        //1.图片
        chatMoreAdapter.addData(ChatMoreBean(R.mipmap.message_ic_more_image, "图片"))
        // The image entry is always added; the goods entry is added only for a seller, so item
        // positions differ between buyers and sellers.
        if (isSeller()) {

            chatMoreAdapter.addData(ChatMoreBean(R.mipmap.message_ic_more_goods, "发送商品"))
        }
        chatMoreAdapter.setOnItemClickListener(ChatMoreItemClickListener(this))


        //添加卖家预置词
        contentPromptList.add(
                MessageContentPromptBean(
                        1,
                        "申请改价",
                        "可以改价么，谢谢",
                        conversationInfo?.shopId
                )
        )
        // Each prompt copies conversationInfo?.shopId at the moment it is created, so a shopId
        // parsed later is not reflected in these entries.
        contentPromptList.add(
                MessageContentPromptBean(
                        2,
                        "加备注",
                        "可以帮忙修改一下备注么，谢谢",
                        conversationInfo?.shopId
                )
        )
        contentPromptList.add(
                MessageContentPromptBean(
                        3,
                        "修改收货地址",
                        "可以帮忙修改收货地址么，谢谢",
                        conversationInfo?.shopId
                )
        )
        contentPromptList.add(
                MessageContentPromptBean(
                        4,
                        "申请退款",
                        "申请退款，谢谢",
                        conversationInfo?.shopId
                )
        )
        contentPromptList.add(
                MessageContentPromptBean(
                        5,
                        "协商线下支付",
                        "这个订单可以线下支付么，谢谢",
                        conversationInfo?.shopId
                )
        )
        contentPromptList.add(
                MessageContentPromptBean(
                        6,
                        "申请平台介入",
                        "已申请平台介入",
                        conversationInfo?.shopId
                )
        )
        contentPromptList.add(
                MessageContentPromptBean(
                        7,
                        "提醒商家发货",
                        "这个订单麻烦尽快发货，谢谢",
                        conversationInfo?.shopId
                )
        )
        // By this point the list holds seven prompts with ids 1 to 7, in insertion order.
        // onMessageCustomMessage relies on that order when it indexes the list.
        getPromptList()

        //设置消息接收监听
        msgListener = ChatMessageListener(this)
        // Registered once per afterInit and removed in onDestroy; without that removal the SDK
        // would keep calling into a destroyed fragment.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)


    }


    /**
     * Returns early, before the list, refresh layout and input panel are wired, when the
     * conversation is with the user's own identity.
     */
    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        requireView().findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            // While the input panel is open, the back arrow does nothing, so a tap cannot close
            // the screen underneath an open panel.
            if (!isPanelShowing()) {
                activity?.finish()
            }
        }
        requireView().findViewById<TitleBar>(R.id.mTitleBar).rightView.onClick {

            groupChatDialog.showDialog()
            // The listener is set again after every showDialog call, replacing the previous one on
            // the same lazily built dialog.
            groupChatDialog.setOnClickListener(object : GroupChatUtilsDialog.OnClickListener {
                override fun onItemClick(type: Int) {
                    groupChatDialog.dismiss()
                    when (type) {
                        // Type 1 opens the rename screen and passes the whole conversation as JSON
                        // under the same "ConversationInfo" key this fragment reads.
                        1 -> ARouter.getInstance().build("/message/GroupNameModifyActivity")
                            .withString("ConversationInfo", GsonUtils.toJson(conversationInfo))
                            .navigation()

                        // Type 2 quits the group; nothing happens when the conversation id is
                        // null.
                        2 -> conversationInfo?.id?.let {
                            V2TIMManager.getInstance()
                                .quitGroup(it, QuitGroupCallback(this@ChatFragment))
                        }
                    }
                }
            })
        }
        arguments?.getString("ConversationInfo")
            .apply {

                try {
                    // If the argument is missing or malformed, fromJson throws before the
                    // assignment, so conversationInfo keeps its previous value and the title stays
                    // unset.
                    conversationInfo = GsonUtils.fromJson(this, ConversationInfo::class.java)
                    conversationInfo?.run {
                        //获取会话信息

                        requireView().findViewById<TitleBar>(R.id.mTitleBar).titleView.setText(title)

                        //如果是普通群，显示右侧“...”按钮
                        if (isGroup == true) {
                            // Only a group conversation gets the right-hand icon; without the
                            // icon, the right view's click handler is still attached.
                            requireView().findViewById<TitleBar>(R.id.mTitleBar)
                                .setRightIcon(resources.getDrawable(R.mipmap.message_ic_header_more))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.a(e)
                }


            }


        conversationInfo?.id.apply {
            // Compares the peer id with both of the user's own IM identities, built the same way
            // as in loginIm, e.g. "1fzapp" + user_id + "user". A match means self-chat, so the
            // screen shows a toast and stops setting up.
            if (this == "1fzapp" + UserSession.tokenInfo?.user_id + "user" || this == "1fzapp" + UserSession.userInfo?.shop?.id + "shop") {
                ToastUtils.show("不能与自己聊天")
                return
            }
        }


        //设置adapter
        requireView().findViewById<AutoHidePanelRecyclerView>(R.id.recycler_view).layoutManager =
            linearLayoutManager
        requireView().findViewById<AutoHidePanelRecyclerView>(R.id.recycler_view).adapter =
            chatAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            ClassicsHeader(
                context
            )
        )
        // Pull-to-refresh is handled by ChatRefreshListener, which receives this fragment.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(
            ChatRefreshListener(this))
        // The null check keeps a second initView call from building another helper and adding its
        // listeners twice.
        if (panelSwitchHelper == null) {
            val builder = PanelSwitchHelper.Builder(this)
            builder.addEditTextFocusChangeListener(ChatPanelListener(this))
            builder.addViewClickListener(ChatPanelViewListener(this))
            // 滚动距离扣除偏移量，滚动的视图为刷新布局
            val scrollMeasurer = ContentScrollMeasurerBuilder()
            // The measurer scrolls the refresh layout, not the RecyclerView, by the computed
            // distance minus scrollOffset. Example: a 600 px distance with scrollOffset 100 moves
            // the content 500 px.
            scrollMeasurer.getScrollDistance { it - scrollOffset }
            scrollMeasurer.getScrollViewId { R.id.refreshLayout }
            builder.addContentScrollMeasurer(scrollMeasurer)
            builder.logTrack(false)
            panelSwitchHelper = builder.build(false)
        }
        // The RecyclerView receives the helper so it can act on the panel itself, in
        // AutoHidePanelRecyclerView.
        requireView().findViewById<AutoHidePanelRecyclerView>(R.id.recycler_view)
            .setPanelSwitchHelper(panelSwitchHelper)
        requireView().findViewById<AutoHidePanelRecyclerView>(R.id.recycler_view)
            .addOnScrollListener(ChatScrollListener(
                    this
            ))
        requireView().findViewById<TextView>(R.id.tvSend).onClick {


            // Blank or whitespace-only input trims to "", so a tap then sends nothing.
            getInputText().also { inputText ->

                if (!inputText.isNullOrEmpty()) {
                    sendTextMessage(inputText)
                }
            }
        }

        // InputTextWatcher receives this fragment, which gives it access to showSendButton for
        // switching between the send and add buttons as text changes.
        requireView().findViewById<EditText>(R.id.edit_text).addTextChangedListener(
                InputTextWatcher(
                        this
                )
        )

        //监听各个View的事件
        chatAdapter.addChildClickViewIds(R.id.frameMsgContent)
        // Taps and long presses are only reported for the message content frame, not for the whole
        // row.
        chatAdapter.setOnItemChildClickListener(ChatItemChildClickListener(this))
        chatAdapter.addChildLongClickViewIds(R.id.frameMsgContent)
        chatAdapter.setOnItemChildLongClickListener(ChatItemChildLongClickListener(this))


    }

    override fun getLayoutId(): Int {
        return R.layout.message_fragment_chat


    }

    override fun initData() {


        // 登录状态为 3 时先请求签名登录IM，否则直接加载历史消息
        if (V2TIMManager.getInstance().loginStatus == 3) {
            // Requests a signature and logs in first; history is not loaded on this path here.
            requestUserInfo()
        } else {
            loadHistoryMessages(null)
        }
    }

    /**
     * The info argument is ignored; this always loads the newest page.
     */
    private fun loadHistory(info: MessageInfo?) {
        loadHistoryMessages(null)
    }

    /**
     * The login identity is "1fzapp" + shop id + "shop" for sellers and "1fzapp" + user id +
     * "user" otherwise. That is the same format the self-chat check in initView compares against.
     */
    private fun loginIm(s: String) {
        //登录ImSdk
        V2TIMManager.getInstance()
            .login( if (!isSeller()) "1fzapp" + UserSession.tokenInfo?.user_id + "user" else "1fzapp" + UserSession.userInfo?.shop?.id + "shop",
                    s,
                    ImLoginCallback(this)
            )
    }

    /**
     * 设置分发消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onChatFragmentMessage(event: ChatFragmentMessage) {
        // Only type 2 is handled; every other type is ignored.
        when (event.type) {

            2 -> {

                conversationInfo?.id.apply {
                    // The event is acted on only when it targets the conversation shown here,
                    // because every open chat receives the same event.
                    if (this == event.conversationId) {

                        //对方修改了群名称

                        try {
                            // event.content must be a JSON array of group change infos; bad JSON
                            // throws and is only printed.
                            val list: List<V2TIMGroupChangeInfo> =
                                    GsonUtils.fromJson<List<V2TIMGroupChangeInfo>>(
                                            event.content, object : TypeToken<List<V2TIMGroupChangeInfo>>() {}.type
                                    )

                            if (list.size == 0) return

                            // The first entry with type 1 sets the title, and the return stops the
                            // scan. For example, in [type 3, type 1 "A", type 1 "B"] the title
                            // becomes "A".
                            for (i in list.indices) {
                                if (list[i].type == 1) {
                                    requireView().findViewById<TitleBar>(R.id.mTitleBar).titleView.text = list[i].value
                                    return
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        LogUtils.a("--------------销毁")
        // Pairs with the addAdvancedMsgListener call in afterInit.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessageCustomMessage(event: OrderSelectedEvent) {
        when (event.type) {
            2 -> {
                event.customType.apply {
                    // Order messages are sent only for customType 1, 2, 3, 4, 5, 7 or 8.
                    // event.data must parse as an OrderBean.
                    if (this == 1 || this == 2 || this == 3 || this == 4 || this == 5 || this == 7 || this == 8) {
                        //订单类型消息
                        sendOrderMessage(GsonUtils.fromJson(event.data, OrderBean::class.java))

                    }
                }
                // This check is separate from the one above, so one event can send both an order
                // card and a prompt text. For example, customType 3 sends both, 8 sends only the
                // order and 6 sends only the prompt.
                event.customType.apply {


                    if (this != null && this in 1..contentPromptList.size) {
                        // The prompt list is indexed by customType - 1, matching the prompt ids 1
                        // to 7 added in setupListeners, e.g. customType 3 sends index 2, the
                        // address-change prompt. A null customType, or one with no matching
                        // prompt, sends no text.
                        sendTextMessage(contentPromptList[(event.customType ?: 1) - 1].promptContent)

                    }

                }


            }

        }

    }

    /**
     * 处理IM常见错误
     *
     * @param errCode     错误码
     * @param errorString 错误描述
     */
    fun handleImError(errCode: Int, errorString: String?) {
        // The code and the description are logged run together with no separator.
        LogUtils.a("$errCode$errorString")
        when (errCode) {
            2000 -> ToastUtils.show("消息发送方或接收方 UserID 无效或不存在")
            // Here the code requests a fresh signature, which leads to a new login through the
            // observers in afterInit.
            6014 -> requestUserInfo()

            10007 -> ToastUtils.show("操作权限不足")
            70051 -> ToastUtils.show("帐号被拉入黑名单")
            70107 -> ToastUtils.show("请求的用户帐号不存在")
            70114 -> ToastUtils.show("因安全原因被限制登录，请不要频繁登录")
            // Any unlisted code shows the SDK's own description text.
            70398 -> ToastUtils.show("帐号数超限")
            else -> ToastUtils.show(errorString)
        }
    }

    private fun getInputText(): String? {
       return if(requireView().findViewById<EditText>(R.id.edit_text).text==null){
            null
        }else{
            // trim { it <= ' ' } strips spaces and control characters from both ends. For example,
            // "  hi\n" becomes "hi".
            requireView().findViewById<EditText>(R.id.edit_text).text.toString().trim { it <= ' ' }

        }
    }

    private fun getMessageAt(position: Int): MessageInfo? {
        // Maps a position that is one past the data index. For example, position 3 returns
        // data[2], while position 0 or an empty list returns null.
        return if (position == 0 || chatAdapter.data.size == 0) {
            null
        } else chatAdapter.data.get(position - 1)
    }

    /**
     * 请求用户信息
     */
    fun requestUserInfo() {

        // Sellers fetch the shop signature and everyone else fetches the user signature, matching
        // the identity loginIm builds.
        if (isSeller()) {

            // With no session data, the id is null and no request is made.
            UserSession.userInfo?.shop?.id?.toInt()?.let {
                viewModel?.getShopUserSig(it)
            }
        } else {

            UserSession.tokenInfo?.user_id?.toInt()?.let {
                viewModel?.getUserUserSig(it)
            }
        }
    }

    /**
     * 判断面板是否正在显示
     */
    fun isPanelShowing(): Boolean {
        return if (panelSwitchHelper != null) {
            // True only when the helper exists and reports that a panel is open.
            panelSwitchHelper?.isPanelState() == true
        } else false
    }

    fun markConversationRead() {
        // Only type 2 is marked read as a group; any other type, null included, is marked read
        // as one-to-one, matching history loading.
        if (conversationInfo?.type == 2) {

            V2TIMManager.getMessageManager()
                    .markGroupMessageAsRead(conversationInfo?.id, GroupMessageReadCallback())

        } else {

            V2TIMManager.getMessageManager()
                    .markC2CMessageAsRead(conversationInfo?.id, C2CMessageReadCallback())

        }
    }


    /**
     * 加载更多
     *
     * @param info
     */
    fun loadHistoryMessages(info: MessageInfo?) {
        // A null anchor asks the SDK for the newest page; a message anchor asks for the page
        // before that message.
        val lastMessage = if (info == null) null else info.timMessage
        // Type 2 selects group history here; any other type, null included, uses one-to-one
        // history.
        val isGroupConversation = conversationInfo?.type == 2
        val getMessageCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                v2TIMMessages?.run {
                    val messageInfoList by lazy {
                        ArrayList<MessageInfo>()
                    }
                    for (v2TIMMessage in this) {
                        // One SDK message may convert to several MessageInfo items, or to none
                        // when the converter returns null.
                        val list: List<MessageInfo>? =
                                MessageInfoUtil.TIMMessage2MessageInfo(v2TIMMessage)
                        list?.let {
                            messageInfoList.addAll(it)
                        }
                    }
                    messageInfoList?.run {
                        // The converted page is reversed as a whole before it is shown or
                        // prepended.
                        reverse()

                        // An empty adapter marks the first load: the page replaces the list, and
                        // any attachments from the conversation are sent once.
                        if (chatAdapter.data.size == 0) {
                            //第一次加载时需要将数据滚到尾部
                            chatAdapter.setList(messageInfoList)
                            // Attachments are sent only in one-to-one chats. They are sent in
                            // order: goods, then order, then comment, each as its own message.
                            if (!isGroupConversation) {
                                conversationInfo?.goodsInfo?.run {

                                    sendGoodsMessage(this)
                                }
                                conversationInfo?.orderBean?.run {

                                    sendOrderMessage(this)
                                }
                                conversationInfo?.commentBean?.run {

                                    // A comment card is custom type 3; goods and order cards use
                                    // types 1 and 2.
                                    val custom = MessageCustom()
                                    custom.content = "[评论消息]"
                                    custom.name = conversationInfo?.userName
                                    custom.type = 3
                                    custom.commentBean = this

                                    sendCustomMessage(custom)
                                }
                                //只有卖家才拥有预置词消息
                                conversationInfo?.run {
                                    // The prompt card is built only when the peer is a shop. It is
                                    // added to the adapter locally and never sent through the SDK.
                                    if (isShop == true) {
                                        //发送预置词消息
                                        val custom = MessageCustom()
                                        custom.content = "[提示消息]"
                                        custom.name = conversationInfo?.id
                                        custom.type = 0
                                        custom.isSeller = true
                                        // The card shares the same mutable prompt list that this
                                        // fragment holds.
                                        custom.messageContentPromptList = getPromptList()

                                        val sender = conversationInfo?.id
                                        val faceUrl = conversationInfo?.iconUrl





                                        // Marked as coming from the peer (isSelf false, selfType
                                        // 0) so it renders on the peer's side, with the peer's
                                        // icon.
                                        val info2 = MessageInfo().apply {


                                            this.messageContent = custom.content
                                            // Time is in seconds, matching the other messages this
                                            // code builds.
                                            this.msgTime =
                                                    System.currentTimeMillis() / 1000

                                            this.msgType = 0x80
                                            this.messageCustom = custom
                                            fromUserId = sender
                                            this.faceUrl = faceUrl
                                            isSelf = false
                                            selfType = 0
                                        }
                                        chatAdapter.addData(info2)
                                    }
                                }
                            }
                            // Only the first load jumps to the bottom; older pages are prepended
                            // without moving the view.
                            scrollToBottom()
                        } else {
                            chatAdapter.addData(0, messageInfoList)
                        }
                    }
                    // Runs after every successful page, including an empty one. A null result list
                    // skips both the display and marking as read.
                    markConversationRead()
                }
            }

            override fun onError(errCode: Int, desc: String?) {
                LogUtils.a(TAG, "$errCode desc: $desc")
                handleImError(errCode, desc)
                // Scrolls even on failure, so whatever is already listed stays in view.
                scrollToBottom()
            }
        }
        // With no conversation, nothing is requested and neither callback runs.
        if (conversationInfo != null) {
            if (isGroupConversation) {
                V2TIMManager.getMessageManager().getGroupHistoryMessageList(conversationInfo?.id,
                        pageSize,
                        lastMessage,
                        getMessageCallback
                )
            } else {
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversationInfo?.id,
                        pageSize,
                        lastMessage,
                        getMessageCallback
                )
            }
        }
    }

    fun scrollToBottom() {
        // Targets the last adapter position, so newly appended messages come into view.
        linearLayoutManager.scrollToPosition(chatAdapter.itemCount - 1)
    }

    fun openImagePicker() {

        val messageInfoList by lazy {
            ArrayList<SelectImgJiuGongGeBean>()
        }

        // Opens the gallery for images, with the camera allowed and at most one selection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .imageEngine(ImageEngineFactory.create())
                .maxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia?>) {


                        for (i in result.indices) {


                            // realPath is used as the file path; the bean is marked image
                            // (fileType 1) or video (fileType 2) by its MIME type.
                            val bean = SelectImgJiuGongGeBean(filePath = result[i]?.realPath)

                            if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                //图片
                                bean.isVideo = false
                                bean.fileType = 1
                            } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                //视频
                                bean.isVideo = true
                                bean.fileType = 2
                            }
                            messageInfoList.add(bean)

                        }

                        // Only the first selected path is sent, and only as an image message.
                        if (messageInfoList.size != 0) {
                            messageInfoList[0].filePath?.run {

                                sendImageMessage(this)
                            }
                        }
                    }

                    // Cancelling does nothing.
                    override fun onCancel() {


                    }
                })
    }

    /**
     * 发送图片消息
     *
     * @param imagePath
     */
    private fun sendImageMessage(imagePath: String) {

        val info =
                V2TIMManager.getMessageManager().createImageMessage(imagePath).run {


                    val messageInfo = MessageInfo()
                    messageInfo.dataPath = imagePath
                    // ImageUtils.getSize returns width then height, stored for the local message
                    // description.
                    val size = ImageUtils.getSize(imagePath)
                    messageInfo.imgWidth = size[0]
                    messageInfo.imgHeight = size[1]
                    messageInfo.isSelf = true
                    messageInfo.selfType = 1
                    messageInfo.timMessage = this
                    messageInfo.messageContent = "[图片]"
                    messageInfo.msgTime = System.currentTimeMillis() / 1000
                    messageInfo.fromUserId = V2TIMManager.getInstance().loginUser
                    messageInfo.msgType = 0x20
                    messageInfo

                }

        // The created MessageInfo is only a vehicle for its timMessage. sendMessage2 adds the
        // SDK's returned copy to the list instead.
        sendMessage2(info)
    }

    /**
     * 发送文本消息
     *
     * @param message 文本内容
     */
    private fun sendTextMessage(message: String?) {
        val chatMessageInfo2 =
                V2TIMManager.getMessageManager()
                        .createTextMessage(message).run {


                            val info = MessageInfo()
                            info.messageContent = message
                            info.isSelf = true
                            info.selfType = 1
                            info.timMessage = this
                            info.msgTime = System.currentTimeMillis() / 1000
                            info.fromUserId = V2TIMManager.getInstance().loginUser
                            info.msgType = 0
                            info

                        }
        // The input is cleared before the send result is known, so text from a failed send is not
        // restored.
        requireView().findViewById<EditText>(R.id.edit_text).setText(null)
        sendMessage2(chatMessageInfo2)
    }


    /**
     * 发送Message
     */
    fun sendMessage2(info: MessageInfo) {


        //发送消息 callback
        val sendCallBack = object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                LogUtils.a("$code $desc")
                // A failed send is never added to the list; only the error handling runs.
                handleImError(code, desc)
            }

            override fun onSuccess(t: V2TIMMessage?) {
                val v2TIMMessage = t
                // The message the SDK returns after sending is converted and appended, so the list
                // shows the server's version.
                val list: List<MessageInfo>? =
                        MessageInfoUtil.TIMMessage2MessageInfo(v2TIMMessage)
                list?.run {

                    chatAdapter.addData(this)
                }
                scrollToBottom()

                // A push request is sent only when the peer is a shop, and only after the IM send
                // succeeds.
                if (conversationInfo?.isShop == true) {
                    LogUtils.a("-----------------如果对方是店铺的话，就发推送")
                    // The sender is the current IM login and the target is the conversation id,
                    // with the fixed type "40" and the fixed payload text.
                    SendImMessageParams().apply {
                        this.sendId = V2TIMManager.getInstance().loginUser
                        this.toId = conversationInfo?.id
                        mesgType = "40"
                        payload = "聊天消息"
                    }.apply {

                        viewModel?.sendImMessage(this)
                    }
                }


                LogUtils.a("成功时回调" + GsonUtils.toJson(v2TIMMessage))
            }

            override fun onProgress(progress: Int) {}
        }


        val receiver: String?
        val groupId: String?


        if (conversationInfo?.isGroup == true) {
            groupId = conversationInfo?.id
            receiver = null
        } else {
            groupId = null
            receiver = conversationInfo?.id
        }

        // The arguments after groupId are priority 0, not online-only, and no offline push info,
        // following the V2TIM sendMessage signature.
        V2TIMManager.getMessageManager().sendMessage(info.timMessage,
                receiver,
                groupId,
                0,
                false,
                null,
                sendCallBack
        )
    }

    /**
     * 发送自定义消息
     *
     * @param messageCustom 自定义消息封装类
     */
    fun sendCustomMessage(messageCustom: MessageCustom) {
        // The whole MessageCustom becomes the JSON payload of the custom message, so the receiving
        // side must parse that same structure.
        val s = GsonUtils.toJson(messageCustom)
        val imMessage =
                V2TIMManager.getMessageManager().createCustomMessage(s?.toByteArray())


        // Marked as sent by the current login, with the custom object attached, which lets the
        // fields be read back without parsing the payload.
        val info = MessageInfo().apply {

            this.timMessage = imMessage
            messageContent = messageCustom.content
            msgTime = System.currentTimeMillis() / 1000
            msgType = (0x80)
            this.messageCustom = messageCustom
            fromUserId = V2TIMManager.getInstance().loginUser
            isSelf = true
            selfType = 1
        }
        sendMessage2(info)


    }

    /**
     * 发送商品消息
     *
     * @param goods 商品实体类
     */
    fun sendGoodsMessage(goods: GoodsDetailBean) {
        // Goods cards are custom type 1, named after the peer's userName.
        val customMessage = MessageCustom()
        customMessage.content = "[商品消息]"
        customMessage.name = conversationInfo?.userName
        customMessage.type = 1
        customMessage.goodsBean = goods
        sendCustomMessage(customMessage)
    }

    /**
     * 发送订单消息
     *
     * @param order
     */
    fun sendOrderMessage(order: OrderBean) {
        // Order cards are custom type 2; they are reached from the first history load and from
        // OrderSelectedEvent.
        val customMessage = MessageCustom()
        customMessage.content = "[订单消息]"
        customMessage.name = conversationInfo?.userName
        customMessage.type = 2
        customMessage.orderBean = order
        sendCustomMessage(customMessage)
    }

    /**
     * 更新SendButton是否显示
     *
     * @param toShow t显示SendBtn, f显示addBtn
     */
    private fun updateSendButton(toShow: Boolean) {
        // Delegates directly to showSendButton.
        showSendButton(toShow)
    }

    /**
     * 是否显示 SendButton
     *
     * @param toShow
     */
    fun showSendButton(toShow: Boolean) {
        // Exactly one of the send text and the add button is visible at a time.
        if (toShow) {

            requireView().findViewById<TextView>(R.id.tvSend).visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.add_btn).visibility = View.GONE
        } else {

            requireView().findViewById<ImageView>(R.id.add_btn).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSend).visibility = View.GONE
        }
    }

    /** Whether the user acts as the seller (the shop's IM identity). */
    private fun isSeller() = UserSession.get("isSeller", false) == true

    fun getMoreAdapter(): ChatMoreAdapter {
        return chatMoreAdapter
    }

    /**
     * Returns the live list, so changes made by callers affect this fragment's prompts.
     */
    fun getPromptList(): MutableList<MessageContentPromptBean> {
        return contentPromptList
    }


    override fun onGoodsSelected(
            mGoodsDetailBean: SearchGoodsBean.GoodsBean,
            mDialog: Dialog
    ) {
        // The dialog is dismissed first; the goods card is then sent through the same path as
        // other custom messages.
        mDialog.dismiss()
        sendGoodsMessage(mGoodsDetailBean)
    }
}
