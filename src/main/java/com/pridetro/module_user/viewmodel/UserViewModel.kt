/*
 * Exposes user, shop, earnings, follow and cloth-ticket data to screens through one
 * MutableLiveData field per result. Each public fetch method passes two lambdas to
 * launchOnlyResult: the first makes the request, either straight through the lazily built
 * repository's service or through a request helper, and the second hands the result on. The
 * repository is created once, on the first request or the first repositoryOf call. Callers pick
 * the result they want by observing its field before calling the matching method.
 */
package com.pridetro.module_user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.ShopInfoBean
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.module_user.bean.ClothTicketDetailBean
import com.pridetro.module_user.bean.ClothTicketListBean
import com.pridetro.module_user.bean.CommentListBean
import com.pridetro.module_user.bean.ContactInfoBean
import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.bean.FollowsBean
import com.pridetro.module_user.bean.NoteListBean
import com.pridetro.module_user.bean.OthersUserInfoBean
import com.pridetro.module_user.bean.ShopApplyBean
import com.pridetro.module_user.bean.ShopUpgradeBean
import com.pridetro.module_user.bean.StoreStatisticsPanelBean
import com.pridetro.module_user.bean.UserBehaviorInfoBean
import com.pridetro.module_user.bean.UserBenefitsBean
import com.pridetro.module_user.bean.UserFavoriteListBean
import com.pridetro.module_user.bean.UserInfoModifyBean
import com.pridetro.module_user.bean.UserListBean
import com.pridetro.module_user.bean.UserModuleInfoBean
import com.pridetro.module_user.bean.external.VideoListBean
import com.pridetro.module_user.http.params.AllBenefitsParams
import com.pridetro.module_user.http.params.ClothTicketDetailParams
import com.pridetro.module_user.http.params.ClothTicketListParams
import com.pridetro.module_user.http.params.CommentListParams
import com.pridetro.module_user.http.params.EarningsParams
import com.pridetro.module_user.http.params.NoteListParams
import com.pridetro.module_user.http.params.OrderCountsListParams
import com.pridetro.module_user.http.params.UserFavoriteListParams
import com.pridetro.module_user.http.params.UserDeleteParams
import com.pridetro.module_user.http.params.UserFollowsParams
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.http.params.UserInfoParams
import com.pridetro.module_user.http.params.UserListParams
import com.pridetro.module_user.http.params.VideoListParams
import com.blankj.utilcode.util.GsonUtils
import app.common.util.callService
import app.goods.UserSession
import user.repository.UserRepository

/**
 * Every request method returns Unit and reports only through LiveData fields or the result
 * helpers, so a screen must observe before it triggers a load or it may miss the first value.
 */
class UserViewModel : BaseViewModel() {

    /**
     * getUserRepository runs on the first read of value, not when the view model is built.
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still share one
     * repository.
     */
    private val userRepository: Lazy<UserRepository> = lazy { getUserRepository() }

    //用户信息
    val userInfo = MutableLiveData<UserInfoBean>()

    //用户信息
    val othersUserInfo = MutableLiveData<OthersUserInfoBean>()

    //获取用户应用申请列表
    val shopApply = MutableLiveData<ShopApplyBean>()

    //用户收藏列表
    val userFavoriteList = MutableLiveData<UserFavoriteListBean>()

    //更新用户信息
    val userInfoModify = MutableLiveData<UserInfoModifyBean>()

    //用户权益
    val userBenefits = MutableLiveData<UserBenefitsBean>()

    //用户收益
    val earnings = MutableLiveData<EarningsBean>()

    //用户权益
    val benefits = MutableLiveData<UserBenefitsBean>()

    /**
     * Shares EarningsBean with earnings, earningsSummary and earningsRecord, so observers tell
     * these results apart only by which field they watch.
     */
    val earningsDetail = MutableLiveData<EarningsBean>()

    val earningsSummary = MutableLiveData<EarningsBean>()

    val earningsRecord = MutableLiveData<EarningsBean>()

    //用户模块展示
    val userModuleInfo = MutableLiveData<UserModuleInfoBean>()

    //用户行为信息
    val userBehaviorInfo = MutableLiveData<UserBehaviorInfoBean>()

    //用户发布的评论列表
    val commentList = MutableLiveData<CommentListBean>()

    //用户关注列表
    val follows = MutableLiveData<FollowsBean>()

    //用户粉丝列表
    val followers = MutableLiveData<FollowsBean>()

    //用户关注他人状态
    val followStatus = MutableLiveData<Boolean>()


    //该用户的视频列表
    val videoList = MutableLiveData<VideoListBean>()

    //该用户的布票列表
    val clothTicketList = MutableLiveData<ClothTicketListBean>()

    //该用户的联系方式
    val contactInfo = MutableLiveData<ContactInfoBean>()

    //获取该用户的笔记列表
    val noteList = MutableLiveData<NoteListBean>()

    //订单统计数量
    val orderCounts = MutableLiveData<List<Int>>()

    //获取用户布票详情
    val clothTicketDetail = MutableLiveData<ClothTicketDetailBean>()

    //获取店铺升级权益
    val shopUpgrades = MutableLiveData<List<ShopUpgradeBean>>()

    /**
     * Boolean outcome flag, separate from followStatus, which holds the follow toggle result.
     */
    val upgradeSuccess = MutableLiveData<Boolean>()

    /**
     * Message text kept apart from the typed result fields; none of the request paths shown here
     * write to it.
     */
    val errorMessage = MutableLiveData<String>()

    //店铺统计面板
    val storeStatistics = MutableLiveData<StoreStatisticsPanelBean>()

    /**
     * Boolean signal kept apart from the data fields, so screens can observe it independently of
     * any one result.
     */
    val refreshFlag = MutableLiveData<Boolean>()

    //用户列表
    val userList = MutableLiveData<UserListBean>()

    /**
     * Boolean flag independent of the isShowDialog argument that each request passes to
     * launchOnlyResult.
     */
    val loadingFlag = MutableLiveData<Boolean>()

    /**
     * Holds a ShopInfoBean; getUserShopInfo reaches its result only through showUserShopInfo, not
     * through this field.
     */
    val shopInfo = MutableLiveData<ShopInfoBean>()

    /**
     * Text field with no request method in this class that sets it.
     */
    val shareText = MutableLiveData<String>()

    /**
     * 获取评论分页列表
     */
    fun getCommentPaginationList(
        mCommentPaginationParams: CommentListParams
    ) {
        // The result is set with value, not postValue, and MutableLiveData.setValue must run on
        // the main thread, so launchOnlyResult's success callback has to be delivered there. This
        // list loads without a dialog, so a paging screen stays usable while it loads.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.searchComments(mCommentPaginationParams, it) } },
            { commentList.value = it },
            isShowDialog = false
        )
    }

    /**
     * 获取订单统计数量
     */
    fun getOrderCountsList(
        mOrderCountsListParams: OrderCountsListParams
    ) {
        // Loads with a dialog. The result is a list of counts, so observers must rely on position
        // to know which order state each count belongs to.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.getOrderCounts(mOrderCountsListParams, it) } },
            { orderCounts.value = it },
            isShowDialog = true
        )
    }

    /**
     * 获取 他人用户信息
     */
    fun getOthersUserInfo(
        userId: Long,
        mUserInfoParams: UserInfoParams
    ) {
        // userId and the params object both go to the service, so a request for another user's
        // profile needs both.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.getOtherUserInfo(userId, mUserInfoParams, it) } },
            { othersUserInfo.value = it },
            isShowDialog = false
        )
    }

    /**
     * 获取 自身用户信息
     */
    fun getUserInfo(
        userId: Long
    ) {
        // The dialog is shown because the signed-in user's own profile is fetched here and written
        // into the session before any observer sees it.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.getUserInfo(userId, it) } },
            {
                // Stores the result as JSON under the key "userInfo". This happens before the
                // cached object is cleared and before userInfo is set, so observers fire only
                // after the session holds the new JSON.
                UserSession.put("userInfo", GsonUtils.toJson(it))
                // 保存后清除缓存的用户信息
                if (UserSession.userInfo != null) {
                    // Drops the cached UserSession.userInfo so it no longer holds the profile from
                    // before this save. Skipping the assignment when it is already null leaves the
                    // same end state.
                    UserSession.userInfo = null
                }
                // Observers are notified last, after both session writes above.
                userInfo.value = it
            },
            isShowDialog = true
        )
    }

    /**
     * 关注用户
     */
    fun setFans(
        userId: Long,
        opt: Int,
        mUserFollowsParams: UserFollowsParams,
    ) {
        // opt is passed through unchanged, so its meaning is set by the service. The Boolean reply
        // is placed on followStatus for the button state.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.toggleFan(userId, opt, mUserFollowsParams, it) } },
            { followStatus.value = it },
            isShowDialog = false
        )
    }

    /**
     * 获取用户收藏列表
     */
    fun userFavoriteList(
        mUserFavoriteListParams: UserFavoriteListParams
    ) {
        // Shows a dialog, unlike the other list requests in this class, which load without one.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.getFavoriteList(mUserFavoriteListParams, it) } },
            { userFavoriteList.value = it },
            isShowDialog = true
        )
    }

    /**
     * 更新用户信息
     */
    fun userInfoModify(
        userId: Long, mUserInfoModifyParams: UserInfoModifyParams, showLoading: Boolean
    ) {
        // The only request whose dialog the caller chooses. Pass false for quiet background saves
        // and true when the user is waiting.
        launchOnlyResult(
            { callService { userRepository.value.userNetWork.iService.modifyUserInfo(userId, mUserInfoModifyParams, it) } },
            { userInfoModify.value = it },
            isShowDialog = showLoading
        )
    }

    /**
     * Gives callers the same lazily built repository the view model uses, and creates it if no
     * request has run yet.
     */
    fun repositoryOf(): UserRepository = userRepository.value

    /**
     * 店铺升级列表
     */
    fun getShopUpgradeList() {
        // From here on each method pairs a request helper with a delivery helper. The first
        // lambda's result is handed to the second, and the dialog flag stays fixed for each
        // method.
        launchOnlyResult({ requestShopUpgradeList() }, { deliverShopUpgradeList(it) }, isShowDialog = false)
    }

    /**
     * 获取用户权益
     */
    fun getUserBenefits(userId: Long) {
        // The userId reaches fetchUserBenefits only. showUserBenefits gets the returned result,
        // not the id.
        launchOnlyResult({ fetchUserBenefits(userId) }, { showUserBenefits(it) }, isShowDialog = false)
    }

    /**
     * 用户行为信息
     */
    fun getUserBehaviorInfo(userId: Long) {
        // Loads behavior info without a dialog; the result goes straight to
        // deliverUserBehaviorInfo.
        launchOnlyResult({ requestUserBehaviorInfo(userId) }, { deliverUserBehaviorInfo(it) }, isShowDialog = false)
    }

    /**
     * 获取用户店铺信息
     */
    fun getUserShopInfo(userId: Long) {
        // Unlike the other methods, a null result is dropped here. showUserShopInfo is then not
        // called, so observers keep their previous shop data.
        launchOnlyResult({ fetchUserShopInfo(userId) }, { it?.let { shop -> showUserShopInfo(shop) } }, isShowDialog = false)
    }

    /**
     * 余额明细（当月钱包流水）
     */
    fun getAllBenefits(params: AllBenefitsParams) {
        // The params object goes unchanged to requestAllBenefits, which fetches the wallet flow
        // described above.
        launchOnlyResult({ requestAllBenefits(params) }, { setAllBenefitsResult(it) }, isShowDialog = false)
    }

    /**
     * 店铺收益
     */
    fun getShopEarnings(params: EarningsParams) {
        // Shop, promotion and distribution earnings take the same EarningsParams type but use
        // separate request and delivery helpers.
        launchOnlyResult({ requestShopEarnings(params) }, { deliverShopEarnings(it) }, isShowDialog = false)
    }

    /**
     * 推广收益
     */
    fun getPopularizeEarnings(params: EarningsParams) {
        // Same param type as getShopEarnings, but a separate helper pair, so each kind of earnings
        // can be delivered on its own.
        launchOnlyResult({ requestPopularizeEarnings(params) }, { deliverPopularizeEarnings(it) }, isShowDialog = false)
    }

    /**
     * 分销收益
     */
    fun getDistributionEarnings(params: EarningsParams) {
        // Delivered through setDistributionEarningsResult rather than a deliver helper; the result
        // still goes from the first lambda to the second.
        launchOnlyResult({ requestDistributionEarnings(params) }, { setDistributionEarningsResult(it) }, isShowDialog = false)
    }

    /**
     * 布票签到记录
     */
    fun getClothTicketList(params: ClothTicketListParams) {
        // The check-in record request only needs params; no user id is passed.
        launchOnlyResult({ requestClothTicketList(params) }, { setClothTicketListResult(it) }, isShowDialog = false)
    }

    /**
     * 布票明细
     */
    fun getClothTicketDetailList(userId: Long, params: ClothTicketDetailParams) {
        // Unlike getClothTicketList, this needs the user id as well as params.
        launchOnlyResult({ requestClothTicketDetailList(userId, params) }, { setClothTicketDetailResult(it) }, isShowDialog = false)
    }

    /**
     * 商家钱包出入账
     */
    fun getNoteList(params: NoteListParams) {
        // Runs without a dialog. The request params go to requestNoteList and its result goes to
        // setNoteListResult.
        launchOnlyResult({ requestNoteList(params) }, { setNoteListResult(it) }, isShowDialog = false)
    }

    /**
     * 获取店铺主页-统计面板
     */
    fun getStoreStatisticsPanel(shopId: Long) {
        // Takes a shop id, not a user id, unlike most requests here.
        launchOnlyResult({ requestStoreStatisticsPanel(shopId) }, { deliverStoreStatisticsPanel(it) }, isShowDialog = false)
    }

    /**
     * 注销账号
     */
    fun deleteUser(userId: Long, params: UserDeleteParams) {
        // Shows a dialog because account deletion is a blocking, one-time action the user waits
        // on.
        launchOnlyResult({ requestDeleteUser(userId, params) }, { setDeleteUserResult(it) }, isShowDialog = true)
    }

    /**
     * 修改手机号
     */
    fun modifyPhoneNumber(mobile: String, number: String, password: String, smsCode: String) {
        // All four strings go to requestModifyPhoneNumber in the same order. The call shows a
        // dialog, and its result is passed to onModifyPhoneNumberLoading.
        launchOnlyResult({ requestModifyPhoneNumber(mobile, number, password, smsCode) }, { onModifyPhoneNumberLoading(it) }, isShowDialog = true)
    }

    /**
     * 获取联系方式
     */
    fun getContactInfo() {
        // Takes no arguments, so it needs no id or params from the caller.
        launchOnlyResult({ requestContactInfo() }, { setContactInfoResult(it) }, isShowDialog = false)
    }

    /**
     * 用户模块展示（获赞、粉丝、关注数）
     */
    fun getUserModuleInfo(userId: Long) {
        // The result holds the likes, fans and follows counts. It is passed to showUserModuleInfo
        // rather than set on userModuleInfo here.
        launchOnlyResult({ fetchUserModuleInfo(userId) }, { showUserModuleInfo(it) }, isShowDialog = false)
    }

    /**
     * 用户关注列表
     */
    fun getUserFollows(userId: Long, params: UserFollowsParams) {
        // Follows and fans take the same arguments but go through separate fetch and show helpers,
        // so each list is delivered separately.
        launchOnlyResult({ fetchUserFollows(userId, params) }, { showUserFollows(it) }, isShowDialog = false)
    }

    /**
     * 用户粉丝列表
     */
    fun getUserFans(userId: Long, params: UserFollowsParams) {
        // Same userId and UserFollowsParams as getUserFollows, but results are delivered through
        // showUserFans.
        launchOnlyResult({ fetchUserFans(userId, params) }, { showUserFans(it) }, isShowDialog = false)
    }

    /**
     * 搜索用户列表
     */
    fun userList(params: UserListParams) {
        // Shares its name with the userList field, so calls and property reads differ only by the
        // parentheses.
        launchOnlyResult({ fetchUserList(params) }, { onUserListResult(it) }, isShowDialog = false)
    }

    /**
     * 该用户的视频列表
     */
    fun getVideoList(params: VideoListParams) {
        // The params object goes to fetchVideoList and its result to showVideoList, without a
        // dialog.
        launchOnlyResult({ fetchVideoList(params) }, { showVideoList(it) }, isShowDialog = false)
    }

    /**
     * 获取用户IM签名
     */
    fun getUserUserSig(uid: Long) {
        // Takes a user id, while getShopUserSig takes a shop id; each has its own helper pair.
        launchOnlyResult({ fetchUserUserSig(uid) }, { showUserUserSig(it) }, isShowDialog = false)
    }

    /**
     * 获取店铺userSig
     */
    fun getShopUserSig(sid: Long) {
        // The shop id goes to requestShopUserSig, and the signature it returns goes to
        // deliverShopUserSig.
        launchOnlyResult({ requestShopUserSig(sid) }, { deliverShopUserSig(it) }, isShowDialog = false)
    }

}
