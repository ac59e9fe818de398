/*
 * Builds the seller's "mine" page: the shop header, the five order-status tabs with count badges,
 * today's statistics, shortcuts to other screens, and the IM login and conversation list. onResume
 * asks the view model for data, and the LiveData observers registered in initData write the
 * results into the views. For IM, a signature emitted on errorMessage triggers login, error 6014
 * in handleErrorCode requests a new signature, loadConversations pages through conversations from
 * nextSeq, and onRefreshConversation merges each page into the local list. setMessageNum turns the
 * conversation adapter's unread data into the message-icon badge.
 */
package com.pridetro.module_user.ui.sell

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.adapter.TabBtnAdapter
import com.pridetro.common_library.bean.ShopInfoBean
import com.pridetro.common_library.bean.TabBtnBean
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.StoreStatisticsPanelBean
import com.pridetro.module_user.bean.external.ConversationInfo
import com.pridetro.module_user.http.params.OrderCountsListParams
import com.pridetro.module_user.utils.SellerConversationManagerKit
import com.pridetro.module_user.viewmodel.UserViewModel

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager

import app.common.util.Constants
import app.model.dto.EmptyModelX
import app.model.dto.NullableIntegerHolder
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import app.user.adapter.ConversationSellerAdapter
import app.user.seller.callback.ItemClickNavigator
import app.user.seller.callback.MineSellerConversationsCallback
import app.user.seller.callback.MineSellerInitCallback
import app.user.seller.callback.SellerMessageCallback

import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.formatMobile
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils

import kotlinx.android.synthetic.main.user_fragment_mine_sell.*

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商家-我的
 */
class MineSellerFragment : BaseFragment<UserViewModel, ViewDataBinding>(){

    /**
     * Set to true in onResume and to false in onPause, so it is true only while the fragment is
     * resumed.
     */
    private var isResumed = false
    /**
     * Passed as the start position to getConversationList. As a public JvmField, code outside this
     * class can move it between pages.
     */
    @JvmField var nextSeq: Long = 0 // 会话分页查询的游标
    private var pageSize = 100 // 会话分页查询每页个数
    private val mSellerConversationManagerKit: SellerConversationManagerKit by lazy { SellerConversationManagerKit() }
    private val mTabBtnOrderAdapter: TabBtnAdapter by lazy { TabBtnAdapter() }
    /**
     * Belongs to the fragment instance rather than the view, so a second initView on a recreated
     * view does not divide the adapter's tagWidth again.
     */
    private var tagWidthScaled = false
    /**
     * Public; setMessageNum reads the unRead value of each item in its data.
     */
    val mSellerConversationAdapter: ConversationSellerAdapter by lazy { ConversationSellerAdapter() }
    @JvmField var pendingRefresh = false

    override fun getLayoutId(): Int  = R.layout.user_fragment_mine_sell


    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(viewModel)
        // Accounts with the sale role see a reduced page: sales info, goods management and tools
        // are hidden. Other accounts get all three shown again.
        if (UserSession.hasSaleRole()) {
            llSalesInfo.visibility = View.GONE
            llGoodsManagement.visibility = View.GONE
            llToolsInfo.visibility = View.GONE
        } else {
            llSalesInfo.visibility = View.VISIBLE
            llGoodsManagement.visibility = View.VISIBLE
            llToolsInfo.visibility = View.VISIBLE
        }

        viewModel?.userInfo?.observe(viewLifecycleOwner, Observer<UserInfoBean> {
            ivUserAvatarMine.loadImage(requireContext(), it.shop?.logoUrl, true)
            tvUserName.text = it.shop?.shopName
            tvPhone.text = it.shop?.phone1.formatMobile()
            // A missing shop or level counts as level 1 and gets the gold icon. Any level outside
            // 1..4 passes a null URL to loadImage.
            val mShopLevel = it.shop?.level ?: 1
            val mLevelUrl: String? = when (mShopLevel) {
                1 -> Constants.levelGoldIconAltUrl
                2 -> Constants.levelPlatinumIconAltUrl
                3 -> Constants.levelDiamondIconAltUrl
                4 -> Constants.levelPurpleIconAltUrl
                else -> null
            }
            ivShopLevel.loadImage(requireContext(), mLevelUrl)
        })

        // Counts are matched to tabs by index, so the list order must match the tab order set in
        // initView. For counts [3,0,7,1,2,9] the badges become "3","0","7","1","2" and the sixth
        // value is ignored. Every index below 5 must exist in the adapter data.
        viewModel?.orderCounts?.observe(viewLifecycleOwner, Observer<List<Int>> { counts ->
            for (index in counts.indices) {
                if (index < 5) {
                    mTabBtnOrderAdapter.data[index].badgeText = counts[index].toString()
                }
            }
            mTabBtnOrderAdapter.notifyDataSetChanged()
        })

        viewModel?.storeStatistics?.observe(viewLifecycleOwner, Observer<StoreStatisticsPanelBean>{
            // A null statistic is shown as 0 rather than left blank.
            tvBenefit.text = (it.sumToday ?: 0).toString()
            tvTodaySell.text = (it.orderToday ?: 0).toString()
            tvBuyerToday.text = (it.buyerToday ?: 0).toString()
            tvVisitorToday.text = (it.visitorToday ?: 0).toString()
        })

        viewModel?.errorMessage?.observe(viewLifecycleOwner, Observer<String> {
            val mUserSig = it
            val shopId = UserSession.userInfo?.shop?.id
            // The IM user ID is built from the shop id, for example shop 42 gives
            // "1fzapp42shop", as the message pages log in. The value emitted by errorMessage is
            // passed as the login signature.
            val userId = "1fzapp${shopId}shop"
            V2TIMManager.getInstance().login(userId, mUserSig, MineSellerInitCallback(this))
        })

        // Every shop info update goes to the shared ShopInfoObserver, which saves it into
        // UserSession rather than into any view.
        viewModel?.shopInfo?.observe(viewLifecycleOwner, ShopInfoObserver.instance as Observer<ShopInfoBean>)
    }

    override fun initView(savedInstanceState: Bundle?) {
        clUserInfo.fitStatusBar()
        tvBuyer.onClick {
            // Posts an event carrying 0 on the default EventBus; what happens next depends on its
            // subscribers.
            EventBus.getDefault().post(NullableIntegerHolder(0))
        }

        mSellMyWallet.onClick {
            ARouter.getInstance().build("/user/SellMyWalletActivity").navigation()
        }

        llBalance.onClick {
            ARouter.getInstance().build("/goods/SalesDataNewActivity").navigation()
        }

        llMineOrder.onClick {
            // Opens order management on its first tab (position 0).
            ARouter.getInstance().build("/order/ordermanagementactivity").withInt("position", 0).navigation()
        }

        llGoodsManagement.onClick {
            ARouter.getInstance().build("/goods/goodsmanagementactivity").navigation()
        }
        tvSale.onClick {
            // The four goods labels open the same screen at positions 0 to 3 in the order sale,
            // pending, under review, unreviewed. llGoodsManagement above passes no position.
            ARouter.getInstance().build("/goods/goodsmanagementactivity").withInt("position", 0)
                .navigation()
        }
        tvPending.onClick {
            ARouter.getInstance().build("/goods/goodsmanagementactivity").withInt("position", 1)
                .navigation()
        }
        tvUnderReview.onClick {
            ARouter.getInstance().build("/goods/goodsmanagementactivity").withInt("position", 2)
                .navigation()
        }
        tvUnreviewed.onClick {
            ARouter.getInstance().build("/goods/goodsmanagementactivity").withInt("position", 3)
                .navigation()
        }
        mFlMyShop.onClick {
            val shopId = UserSession.userInfo?.shop?.id
            // Without a shop id in the session the tap does nothing.
            if (shopId != null) {
                ARouter.getInstance().build("/goods/ShopActivity").withLong("shopId", shopId).navigation()
            }
        }
        mFlMarketing.onClick {
            ARouter.getInstance().build("/goods/marketingactivity").navigation()
        }
        mFlCertifiedMerchant.onClick {
            ARouter.getInstance().build("/user/merchantcertificationactivity").navigation()
        }



        // SwipeRefreshLayout keeps one listener, so the listener set at the end of initView
        // replaces this one.
        refreshLayout.setOnRefreshListener(RefreshListener(0, this))


        mBGABadgeImageViewMessage.onClick {
            // Tapping the message icon logs out of IM through SellerMessageCallback.
            logoutIm()
        }


        mRecyclerViewOrderTab.layoutManager =
            GridLayoutManager(context, 5)
        mRecyclerViewOrderTab.adapter = mTabBtnOrderAdapter
        mTabBtnOrderAdapter.usePadding = true
        // tagWidth is divided in place to fit five grid columns, once for the lifetime of the
        // adapter.
        if (!tagWidthScaled) {
            mTabBtnOrderAdapter.tagWidth /= 5
            tagWidthScaled = true
        }
        mTabBtnOrderAdapter.applyTagWidth = true
        mTabBtnOrderAdapter.setOnItemClickListener(ItemClickNavigator.instance)
        // The entries are listed in the order the orderCounts observer indexes them: pending
        // payment, to ship, shipped, to review, refund/after-sale.
        mTabBtnOrderAdapter.setList(
                arrayListOf(
                    TabBtnBean(
                        "待付款",
                        R.mipmap.user_ic_mine_order_pendingpayment,
                        "1",
                        0
                    ),
                    TabBtnBean(
                        "待发货",
                        R.mipmap.user_ic_mine_order_tobedelivered,
                        "12",
                        1
                    ),
                    TabBtnBean(
                        "已发货",
                        R.mipmap.user_ic_mine_order_tobereceived,
                        null,
                        2
                    ),
                    TabBtnBean(
                        "待评价",
                        R.mipmap.user_ic_mine_order_comment,
                        null,
                        3
                    ),
                    TabBtnBean(
                        "退款/售后",
                        R.mipmap.user_ic_mine_order_aftersale,
                        null,
                        4
                    )
                )
            )


        // This listener is the one in effect, so a pull reloads user and shop info as well as
        // order counts.
        refreshLayout.setOnRefreshListener(RefreshListener(1, this))
    }

    /**
     * Index 0 reloads user and shop info, index 1 also reloads order counts, and any other index
     * does nothing. The spinner is stopped before the requests start, so it never waits for their
     * results.
     */
    class RefreshListener(private val index: Int, private val fragment: MineSellerFragment) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            when(index){
                0->{
                    fragment.refreshLayout.isRefreshing = false
                    fragment.loadUserShopInfo()
                }
                1->{
                    fragment.refreshLayout.isRefreshing = false
                    fragment.loadUserShopInfo()
                    fragment.loadOrderCounts()
                }
            }
        }
    }

    /**
     * Stores each ShopInfoBean as JSON under "shopInfo" in UserSession. The type parameter plays
     * no part, and the companion holds the one shared instance.
     */
    class ShopInfoObserver<T>: Observer<ShopInfoBean>{
        override fun onChanged(t: ShopInfoBean) {
            UserSession.put("shopInfo", GsonUtils.toJson(t))
        }
        companion object {
            val instance = ShopInfoObserver<Any?>()
        }
    }

    /**
     * Shows a Chinese toast for the listed IM codes and the raw message for any other code. For
     * 6014 it shows nothing and instead requests a new shop user signature; when that signature
     * arrives on errorMessage, the observer in initData logs in again. Without a shop id, 6014
     * does nothing.
     */
    fun handleErrorCode(errorCode: Int, errorMsg: String) {
        when (errorCode) {
            70107 -> {
                ToastUtils.show("请求的用户帐号不存在")
            }
            70051 -> {
                ToastUtils.show("帐号被拉入黑名单")
            }
            70114 -> {
                ToastUtils.show("因安全原因被限制登录，请不要频繁登录")
            }
            70398 -> {
                ToastUtils.show("帐号数超限")
            }
            2000 -> {
                ToastUtils.show("消息发送方或接收方 UserID 无效或不存在")
            }
            6014 -> {
                UserSession.userInfo?.shop?.id?.let {
                    viewModel?.getShopUserSig(it)
                }
            }
            else -> {
                ToastUtils.show(errorMsg)
            }
        }
    }

    /**
     * Requests up to pageSize conversations starting at nextSeq. The results go to
     * MineSellerConversationsCallback, which holds this fragment.
     */
    fun loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, pageSize, MineSellerConversationsCallback(this))
    }

    /**
     * 通过IM获取会话列表之后使用本地会话进行更新
     *
     * @param imConversationList IM会话列表
     * @param localConversationList 本地会话列表
     */
    fun onRefreshConversation(imConversationList: MutableList<V2TIMConversation?>,localConversationList: MutableList<ConversationInfo>): MutableList<ConversationInfo> {
        // Collects the usable conversations from the IM page before they are merged.
        val infos: MutableList<ConversationInfo> by lazy { ArrayList<ConversationInfo>() }
        for (conversation in imConversationList) {
            // Null entries and AVChatRoom group conversations are dropped. The id, group flag and
            // unread count are copied from the IM conversation.
            val uiConversation: ConversationInfo? = if (conversation == null) null else {
                val tmpConversation = ConversationInfo()
                tmpConversation.id = conversation.conversationID
                tmpConversation.isGroup = conversation.type == V2TIMConversation.V2TIM_GROUP
                tmpConversation.unRead = conversation.unreadCount
                tmpConversation
            }
            if(uiConversation != null && conversation?.groupType != "AVChatRoom"){
                infos.add(uiConversation)
            }
        }


        // A local entry matches when both its id and its group flag are equal. The matching entry
        // is replaced at the same index, and only the first match is replaced. Example: local [A,
        // B] and a page [B', C] give [A, B', C]. The list passed in is changed in place and also
        // returned.
        val uiConversationsToChange: MutableList<ConversationInfo> = ArrayList()
        for (newConversation in infos) {
            for (index in localConversationList.indices) {
                val oldConversation = localConversationList[index]
                if (oldConversation.id.equals(newConversation.id) && oldConversation.isGroup == newConversation.isGroup) {
                    localConversationList.removeAt(index)
                    localConversationList.add(index, newConversation)
                    uiConversationsToChange.add(newConversation)
                    break
                }
            }
        }
        // Matched conversations are taken out so that only new ones are appended at the end.
        infos.removeAll(uiConversationsToChange)
        if (infos.size > 0) {
            localConversationList.addAll(infos)
        }
        return localConversationList
    }

    private fun logoutIm(){
        V2TIMManager.getInstance().logout(SellerMessageCallback())
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSellerUnreadMessage(message: EmptyModelX) {
        throw NullPointerException()
    }

    /**
     * Counts conversations that have unread messages, not the messages themselves. Unread values
     * [3, 0, 5] give a badge of "2", and a null unread counts as 0.
     */
    fun setMessageNum() {
        var sum = 0
        for (index in mSellerConversationAdapter.data.indices) {
            sum += if ((mSellerConversationAdapter.data[index].unRead?: 0) > 0) 1 else 0
        }
        val readNum = sum.toString()
        lifecycleScope.launch{
            withContext(Dispatchers.Main){
                // sum.toString() is never empty, so in practice only "0" hides the badge. The
                // update runs on the main dispatcher of the fragment's lifecycleScope.
                if (!TextUtils.isEmpty(readNum) && readNum != "0") {
                    mBGABadgeImageViewMessage?.showTextBadge(readNum)
                } else {
                    mBGABadgeImageViewMessage?.hiddenBadge()
                }
            }
        }
    }

    /**
     * Each resume marks the session as a seller and reloads shop info, order counts and, when a
     * shop id is known, today's statistics.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        UserSession.put("isSeller", true)

        loadUserShopInfo()
        loadOrderCounts()
        UserSession.userInfo?.shop?.id?.let {
            viewModel?.getStoreStatisticsPanel(it)
        }
    }

    /**
     * The condition is built positionally: the shop id is the 28th argument. Sale-role accounts
     * also pass the logged-in user id as the 38th argument, which other accounts leave null.
     */
    fun loadOrderCounts(){
        val mOrderCountsListParams = OrderCountsListParams()
        if (UserSession.hasSaleRole()){
            val shopId = UserSession.userInfo?.shop?.id
            val userId = UserSession.getToken()?.user_id
            mOrderCountsListParams.condition =
                OrderCountsListParams.Condition(
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, shopId, null, null,
                    null, null, null, null, null, null, null, userId
                )
        }else{
            val shopId = UserSession.userInfo?.shop?.id
            mOrderCountsListParams.condition =
                OrderCountsListParams.Condition(
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, shopId, null, null,
                    null, null, null, null, null, null, null, null
                )
        }
        viewModel?.getOrderCountsList(mOrderCountsListParams)
    }

    /**
     * Does nothing when there is no token or user id. Otherwise it fetches user info and shop info
     * for that user, which feed the userInfo and shopInfo observers.
     */
    fun loadUserShopInfo(){
        UserSession.getToken()?.user_id?.let { userId ->
            viewModel?.getUserInfo(userId)
            viewModel?.getUserShopInfo(userId)
        }
    }

    /**
     * Clears the resumed flag set in onResume.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
