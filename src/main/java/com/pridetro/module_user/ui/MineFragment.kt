/*
 * Shows the signed-in user's "mine" page: profile header, earnings figures, activity counters, a
 * five-tab order strip with badge counts, and a grid of entries that open other screens by route
 * path. initData subscribes to the view model's LiveData and builds the order strip; initView
 * wires the click handlers and pull-to-refresh. Every resume or refresh calls fetchUserData, which
 * asks the view model for user info, benefits, behaviour counters and order counts, and the
 * answers come back through those observers. UserSession supplies the token and cached user info
 * throughout, and nothing is requested while it holds no user id.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseFragment
import com.app.library.model.event.MineFragmentMessage
import app.model.dto.NullableIntegerHolder
import app.goods.GetuiClientHolder
import app.goods.UserSession
import com.pridetro.common_library.widgets.dialog.PromptDialog
import app.user.listener.OrderItemClickListener
import app.ext.view.util.formatMobile
import app.base.common.ext.loadImage
import app.ext.view.util.onClick
import app.ext.view.util.fitStatusBar
import com.pridetro.common_library.adapter.TabBtnAdapter
import com.pridetro.common_library.bean.TabBtnBean
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.UserBehaviorInfoBean
import com.pridetro.module_user.bean.UserBenefitsBean
import com.pridetro.module_user.http.params.OrderCountsListParams
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/mine_home")
class MineFragment : BaseFragment<UserViewModel, ViewDataBinding>() {
    /**
     * Set after the first userInfo emission, so the push-id upload is attempted at most once per
     * fragment instance; later emissions, one per refresh, skip it.
     */
    private var hasSyncedUserInfo = false
    /**
     * Lazy and owned by the fragment, not by the view, so a recreated view reuses the same adapter
     * with its list and tagWidth.
     */
    private val orderTabAdapter by lazy { TabBtnAdapter() }
    /**
     * Stops the tagWidth division in initData from running twice on the shared adapter if initData
     * runs again for this instance.
     */
    private var hasScaledTagWidth = false

    /**
     * One dialog is shared by both shop prompts in initView, and each click installs a fresh
     * confirm listener on it.
     */
    private val promptDialog by lazy {
        PromptDialog(requireContext())
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Fires once per getUserInfo result, which fetchUserData and onMineFragmentMessage both
        // trigger.
        viewModel?.userInfo?.observe(viewLifecycleOwner){ userInfo ->
            requireView().findViewById<ImageView>(R.id.ivUserAvatarMine).loadImage(requireContext(), userInfo.info?.headImg, true)
            requireView().findViewById<TextView>(R.id.tvUserName).text = userInfo.info?.nick
            requireView().findViewById<TextView>(R.id.tvPhone).text = userInfo.mobile.formatMobile()
            // Upload the push id once per fragment instance
            if (!hasSyncedUserInfo) {
                val userId = UserSession.getToken()?.user_id?.toLong()
                if (userId != null) {
                    val modifyParams = UserInfoModifyParams()
                    modifyParams.id = userId
                    // Sends the push client id with the user's stored version; the final false
                    // argument is passed through to userInfoModify unchanged.
                    modifyParams.pushId = GetuiClientHolder.clientId
                    modifyParams.version = UserSession.userInfo?.version
                    viewModel?.userInfoModify(userId, modifyParams, false)
                }
            }
            // Set even when no user id was available, so the upload is not retried for this
            // instance.
            hasSyncedUserInfo = true
            // A missing shop or missing result counts as 0; only a result of 1 hides the
            // shop-application entry and its placeholder, and nothing shows them again.
            val shopState = UserSession.userInfo?.shop?.result ?: 0
            if (shopState == 1){
                requireView().findViewById<FrameLayout>(R.id.mFlShopApplication).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.mFlPlaceholderTag).visibility = View.GONE
            }
        }
        viewModel?.userBenefits?.observe(viewLifecycleOwner){
            updateBenefits(it)
        }
        viewModel?.userBehaviorInfo?.observe(viewLifecycleOwner){
            updateBehaviorInfo(it)
        }
        viewModel?.orderCounts?.observe(viewLifecycleOwner){ counts ->
            counts.forEachIndexed { index, count -> if (index < 5) orderTabAdapter.data[index].badgeText = count.toInt().toString() }
            // Badges are changed on the beans in place, so the whole list is redrawn to show them.
            orderTabAdapter.notifyDataSetChanged()
        }

        // Five columns place the five order tabs in one row.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewOrderTab).layoutManager = GridLayoutManager(context, 5)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewOrderTab).adapter = orderTabAdapter.apply {
            // Each tab gets a fifth of the adapter's tag width, for example 300 becomes 60; the
            // flag keeps a second initData from shrinking it again to 12.
            if (!hasScaledTagWidth) {
                tagWidth /= 5
                hasScaledTagWidth = true
            }
            applyTagWidth = true
        }
        orderTabAdapter.usePadding = true
        orderTabAdapter.setOnItemClickListener(OrderItemClickListener.instance)
        // Tab positions 0 to 4 match the order in which orderCounts values are applied.
        orderTabAdapter.setList(mutableListOf(TabBtnBean("待付款", R.mipmap.user_ic_mine_order_pendingpayment, position = 0),
            TabBtnBean("待发货", R.mipmap.user_ic_mine_order_tobedelivered, position = 1),
            TabBtnBean("待收货", R.mipmap.user_ic_mine_order_tobereceived, position = 2),
            TabBtnBean("待评价", R.mipmap.user_ic_mine_order_comment, position = 3),
            TabBtnBean("退款/售后", R.mipmap.user_ic_mine_order_aftersale, position = 4)))

    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llTopMineTag).fitStatusBar()
        // Opens the profile screen only when a session user id exists; without one the tap does
        // nothing.
        requireView().findViewById<ConstraintLayout>(R.id.clUserInfo).onClick{
            val userId = UserSession.getToken()?.user_id?.toLong()
            if (userId != null) {
                ARouter.getInstance().build("/user/mineuserinfoactivity")
                    .withLong("userId", userId)
                    .navigation()
            }
        }
        requireView().findViewById<TextView>(R.id.tvBuyer).onClick{
            // Four cases by shop state: no shop asks to apply; 0 shows a pending toast; -1 offers
            // to reapply; -100 shows a frozen toast; any other result, such as 1, posts
            // NullableIntegerHolder(1) on the default EventBus.
            if (UserSession.userInfo?.shop == null){
                promptDialog.run {
                    setTitle("是否去申请店铺？")
                    // The dialog is shown before its confirm listener is set; confirming dismisses
                    // it and opens the shop application screen.
                    showCentered()
                    setOnConfirmListener(object : PromptDialog.ConfirmListener{
                        override fun onConfirm() {
                            promptDialog.dismiss()
                            ARouter.getInstance().build("/user/storeapplicationactivity").navigation()
                        }
                    })
                }
            } else {
                // A shop with a null result falls into the 0 branch here and shows the pending
                // toast.
                val shopState = UserSession.userInfo?.shop?.result ?: 0
                if (shopState == 0) {
                    ToastUtils.show("店铺已提交，待平台审核")
                } else if (UserSession.userInfo?.shop?.result == -1) {
                    promptDialog.run {
                        setTitle("店铺审核未通过，请重新提交")
                        showCentered()
                        setOnConfirmListener(object : PromptDialog.ConfirmListener{
                            override fun onConfirm() {
                                promptDialog.dismiss()
                                ARouter.getInstance().build("/user/storeapplicationactivity").navigation()
                            }
                        })
                    }
                } else if (UserSession.userInfo?.shop?.result == -100) {
                    ToastUtils.show("店铺已冻结")
                }else {
                    EventBus.getDefault().post(NullableIntegerHolder(1))
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llGoodsFavorites).onClick{
            ARouter.getInstance().build("/user/favoriteslistactivity").navigation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.clFollow).onClick{
            ARouter.getInstance().build("/user/followshoplistactivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.llFootprintList).onClick{
            ARouter.getInstance().build("/goods/footprintlistactivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.llCoupons).onClick{
            ARouter.getInstance().build("/user/minecouponlistactivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.llBalance).onClick{
            ARouter.getInstance().build("/user/balancerechargeactivity").navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.llMineOrder).onClick{
            // Opens the order list at position 0, while the order tabs use OrderItemClickListener.
            ARouter.getInstance().build("/order/list_activity").withInt("position", 0).navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.llReleaseManagement).onClick{
            // The six entries share one route and differ only in commentTypeEnum, 0 to 5.
            ARouter.getInstance().build("/comment/ReleaseManagementActivity").withInt("commentTypeEnum", 0).navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlBigTextileCircle).onClick{
            ARouter.getInstance().build("/comment/ReleaseManagementActivity").withInt("commentTypeEnum", 1).navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlMerchantArea).onClick{
            ARouter.getInstance().build("/comment/ReleaseManagementActivity").withInt("commentTypeEnum", 2).navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlFindCloth).onClick{
            ARouter.getInstance().build("/comment/ReleaseManagementActivity").withInt("commentTypeEnum", 3).navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlProcessingAndFinishing).onClick{
            ARouter.getInstance().build("/comment/ReleaseManagementActivity").withInt("commentTypeEnum", 4).navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlGreyClothArea).onClick{
            ARouter.getInstance().build("/comment/ReleaseManagementActivity").withInt("commentTypeEnum", 5).navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlWalletManagement).onClick{
            ARouter.getInstance().build("/user/balancerechargeactivity").navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlShopApplication).onClick{
            // Only a pending result of 0 blocks this entry; every other state, including no shop,
            // opens the application screen.
            if (UserSession.userInfo?.shop?.result == 0){
                ToastUtils.show("店铺已提交，待平台审核")
            } else {
                ARouter.getInstance().build("/user/storeapplicationactivity").navigation()
            }
        }
        requireView().findViewById<FrameLayout>(R.id.mFlAddress).onClick{
            ARouter.getInstance().build("/order/addresslistactivity").navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlQrCode).onClick{
            ARouter.getInstance().build("/user/InvitationQrCodeActivity").navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlFeedback).onClick{
            ARouter.getInstance().build("/comment/feedbacklistactivity").navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlSettings).onClick{
            ARouter.getInstance().build("/user/settingactivity").navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.mFlEvaluation).onClick{
            ARouter.getInstance().build("/goods/MineGoodsCommentActivity").navigation()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The spinner is cleared at once and does not wait for the requests; new data arrives
            // later through the observers.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            fetchUserData()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_mine
    }

    /**
     * Data is loaded from onResume instead, so this hook does nothing.
     */
    override fun lazyLoad() {}

    override fun onDestroy() {
        // Removes the conversation listener from the shared IM conversation manager before the
        // fragment is destroyed.
        V2TIMManager.getConversationManager().setConversationListener(null)
        super.onDestroy()
    }

    /**
     * POSTING delivers on the poster's thread; the handler only re-requests user info, and the
     * userInfo observer does the UI work.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMineFragmentMessage(message: MineFragmentMessage){
        refreshUnreadMessages()
    }
    override fun onResume() {
        super.onResume()
        // Resets the session's isSeller flag to false each time this page resumes.
        UserSession.put("isSeller", false)
        val userId = UserSession.getToken()?.user_id?.toLong()
        if (userId != null) {
            // Every resume reloads all sections, so the figures reflect changes made on screens
            // opened from here.
            fetchUserData()
        }
    }

    private fun updateBenefits(bean: UserBenefitsBean){
        // A null value sets null text, which leaves the field empty instead of showing "0".
        requireView().findViewById<TextView>(R.id.tvBalance).text = bean.balance?.toString()
        requireView().findViewById<TextView>(R.id.tvYesterday).text = bean.yesterday?.toString()
        requireView().findViewById<TextView>(R.id.tvToday).text = bean.today?.toString()
        requireView().findViewById<TextView>(R.id.tvFirstMonth).text = bean.lastMonth?.toString()
        requireView().findViewById<TextView>(R.id.tvThisMonth).text = bean.month?.toString()
    }

    private fun updateBehaviorInfo(bean: UserBehaviorInfoBean){
        // Unlike the earnings fields, missing counters show as "0".
        requireView().findViewById<TextView>(R.id.tvFavoritesNumber).text = (bean.collectp ?: 0).toString()
        requireView().findViewById<TextView>(R.id.tvAttentionNumber).text = (bean.collects ?: 0).toString()
        requireView().findViewById<TextView>(R.id.tvFootprintNumber).text = (bean.histories ?: 0).toString()
        requireView().findViewById<TextView>(R.id.tvCouponsNumber).text = (bean.coupons ?: 0).toString()
    }

    /**
     * The profile request goes first through refreshUnreadMessages, which has its own user id
     * check; the other three requests run only with a user id and each updates its own LiveData.
     */
    private fun fetchUserData() {
        refreshUnreadMessages()
        val userId = UserSession.getToken()?.user_id?.toLong()
        if (userId != null) {
            // The order-count query is filtered by the current user id inside its condition
            // object.
            val jsonParams = OrderCountsListParams().apply {
                condition = OrderCountsListParams.Condition(userId = userId)
            }
            viewModel?.run {
                getUserBenefits(userId)
                getUserBehaviorInfo(userId)
                getOrderCountsList(jsonParams)
            }
        }
    }

    /**
     * Despite the name, this only re-requests the user's info; the userInfo observer in initData
     * renders the result.
     */
    private fun refreshUnreadMessages() {
        val userId = UserSession.getToken()?.user_id?.toLong()
        if (userId != null) {
            viewModel?.getUserInfo(userId)
        }
    }
}
