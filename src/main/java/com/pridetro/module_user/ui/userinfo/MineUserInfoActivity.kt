/*
 * Shows a user profile for the "userId" intent extra, either the logged-in user's own or someone
 * else's. initView wires clicks and two horizontal preview lists. initData reads the id, sets
 * isSelf, subscribes to the UserViewModel LiveData (counters, profile, follow result, comment
 * list, video list), picks which controls to show and requests the first page of comments.
 * onResume asks again for the profile and counters. Observers write userInfo and isFollowing, and
 * the click handlers read them when tapped.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.goods.UserSession
import app.user.adapter.UserInfoGridImageAdapter
import app.user.adapter.UserInfoImageAdapter
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.formatMobile
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.bean.InfoTagsBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.OthersUserInfoBean
import com.pridetro.module_user.bean.external.ConversationInfo
import com.pridetro.module_user.http.params.CommentListParams
import com.pridetro.module_user.http.params.UserFollowsParams
import com.pridetro.module_user.http.params.UserInfoParams
import com.pridetro.module_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.user_activity_urserinfo.*

@Route(path = "/user/mineuserinfoactivity")
class MineUserInfoActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    // true when the profile shown belongs to someone other than the logged-in user
    var isSelf: Boolean = false
    // Set from the profile's fan flag each time a profile arrives and flipped after each
    // successful follow call. It picks the mode the follow click sends, and ivFollow is hidden
    // while it is true.
    var isFollowing: Boolean = false
    // Latest profile from othersUserInfo. It is null until the first delivery, so the chat, shop
    // and WeChat handlers use safe calls.
    var userInfo: OthersUserInfoBean? = null

    // -1 means the extra was absent; initData then returns before any observer or request is set
    // up.
    var userId: Long = -1L
    // Filled with file paths taken from comment records, while videoAdapter gets video URLs.
    private val dynamicAdapter: UserInfoImageAdapter by lazy { UserInfoImageAdapter() }
    private val videoAdapter: UserInfoGridImageAdapter by lazy { UserInfoGridImageAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.user_activity_urserinfo
    }

    // Handlers read userId and userInfo when tapped, not when wired, so they see values set later
    // by initData and the observers.
    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        llNice.onClick {

        }
        // Both follow rows open the same route with the profile owner's id; only the position
        // extra differs, 0 here and 1 for llFans.
        llFollow.onClick {
            ARouter.getInstance().build("/user/FollowActivity")
                .withLong("userId", userId).withInt("position", 0).navigation()
        }
        llFans.onClick {
            ARouter.getInstance().build("/user/FollowActivity")
                .withLong("userId", userId).withInt("position", 1).navigation()
        }
        mRecyclerViewDynamic.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerViewDynamic.adapter = dynamicAdapter
        // Each touch on the list is handed to the llDynamicTag row and its result is returned;
        // when that is true, Android skips the RecyclerView's own onTouchEvent for the event.
        mRecyclerViewDynamic.setOnTouchListener(TagTouchListener(0,this))

        mRecyclerViewVideo.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerViewVideo.adapter = videoAdapter
        mRecyclerViewVideo.setOnTouchListener(TagTouchListener(1,this))

        llDynamicTag.onClick {
            ARouter.getInstance().build("/user/UserDynamicActivity")
                .withLong("userId", userId).navigation()
        }
        llVideoTag.onClick {
            ARouter.getInstance().build("/user/UserVideoActivity")
                .withLong("userId", userId).navigation()
        }
        llUserInfoIm.onClick {
            val conversationInfo = ConversationInfo()
            conversationInfo.title = userInfo?.info?.nick
            conversationInfo.userName = userInfo?.info?.nick
            // The id is built by concatenation, so userId 42 gives "1fzapp42user"; the info
            // travels as a JSON string under "ConversationInfo".
            conversationInfo.id = "1fzapp" + userId + "user"
            ARouter.getInstance().build("/message/MessageConversationActivity")
                .withString("ConversationInfo", GsonUtils.toJson(conversationInfo)).navigation()
        }
        llUserInfoShop.onClick {
            // Nothing happens when userInfo, its shop or the shop id is null.
            userInfo?.shop?.id?.toLong()?.let { it1 ->
                ARouter.getInstance().build("/goods/ShopActivity")
                    .withLong("shopId", it1).navigation()
            }
        }
        llUserInfoWechat.onClick {
            // A null or blank number shows a toast; otherwise the number is copied to the
            // clipboard.
            if (userInfo?.info?.wechatNo.isNullOrBlank()) {
                ToastUtils.show("该用户未添加微信号")
            } else {
                ClipboardUtils.copyText(userInfo?.info?.wechatNo)
                ToastUtils.show("复制成功")
            }
        }
    }

    // kind 0 forwards to llDynamicTag and 1 to llVideoTag, looking the view up on every touch; any
    // other kind throws. Only 0 and 1 are built in this class.
    private class TagTouchListener (private val kind: Int, private val activity: MineUserInfoActivity) :
        View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (kind) {
                0 -> return activity.findViewById<LinearLayout>(R.id.llDynamicTag).onTouchEvent(event)
                1 -> return activity.findViewById<LinearLayout>(R.id.llVideoTag).onTouchEvent(event)
            }
            throw NullPointerException()
        }
    }

    // Observers are attached before any request is sent. The comment request goes out at the end,
    // and onResume sends the profile and counter requests.
    override fun initData(savedInstanceState: Bundle?) {
        registerEventBus()
        userId = intent.getLongExtra("userId", -1)
        if (userId == -1L) return
        val token = UserSession.getToken()
        // With no session, token?.user_id is null, so the comparison is true and the screen acts
        // as if showing another user.
        isSelf = userId != token?.user_id
        viewModel?.userModuleInfo?.observe(this) {
            // Null counts are shown as 0.
            tvNiceNumber.text = (it.likes ?: 0).toString()
            tvAttentionNumber.text = (it.follows ?: 0).toString()
            tvFans.text = (it.fans ?: 0).toString()
        }
        viewModel?.othersUserInfo?.observe(this) {
            userInfo = it
            tvUserName.text = it.info?.nick
            tvPhone.text = it.mobile.formatMobile()
            ivAvatar.loadImage(this, it.info?.headImg, true)
            // tags holds JSON parsed into InfoTagsBean. A parse error leaves tvAddress unchanged,
            // and a null province or address is printed as "null".
            if (!it.info?.tags.isNullOrBlank()) {
                try {
                    val fromJson = GsonUtils.fromJson(it.info?.tags, InfoTagsBean::class.java)
                    tvAddress.text = "地区:${fromJson.area?.province}\t${fromJson.area?.address}"
                } catch (e: Exception) {
                }
            }
            // Only fan == 1 counts as following; null or any other value means not following.
            isFollowing = it.fan == 1
            if (isFollowing) {
                ivFollow.visibility = View.GONE
            } else {
                ivFollow.visibility = View.VISIBLE
            }
            if (it.shop == null){
              llUserInfoShop.visibility = View.GONE
            }else{
                llUserInfoShop.visibility = View.VISIBLE
            }
        }
        // true means the call succeeded, so the local flag is flipped instead of reloading the
        // profile; on false the state stays as it was.
        viewModel?.followStatus?.observe(this) {
            if (it) {
                isFollowing = !isFollowing
                if (isFollowing) {
                    ivFollow.visibility = View.GONE
                } else {
                    ivFollow.visibility = View.VISIBLE
                }
            } else {
                ToastUtils.show("操作失败")
            }
        }
        viewModel?.commentList?.observe(this) {
            it.records?.let { list ->
                // at most five preview images
                val arrayList = arrayListOf<String>()
                // Files are taken in record order across records, e.g. records with 3 and 4 files
                // yield all 3 from the first and 2 from the second. A null file element throws.
                for (record in list) {
                    if (arrayList.size >= 5) break
                    val files = record.files
                    if (!files.isNullOrEmpty()) {
                        for (file in files) {
                            if (arrayList.size >= 5) break
                            file!!.filePath?.let { path -> arrayList.add(path) }
                        }
                    }
                }
                dynamicAdapter.setList(arrayList)
            }
        }
        viewModel?.videoList?.observe(this) {
            it.records?.let { list ->
                val arrayList = arrayListOf<String>()
                // Each record gives at most one URL; records with a null videoUrl are skipped, and
                // the list stops at five.
                for (record in list) {
                    if (arrayList.size >= 5) break
                    record.videoUrl?.let { url ->
                        arrayList.add(
                            url
                        )
                    }
                }
                videoAdapter.setList(arrayList)
            }
        }


        // Another user's profile: the follow button is shown at once, before the profile says
        // whether it is already followed, and the edit arrow is hidden.
        if (isSelf) {
            ivFollow.visibility = View.VISIBLE
            ivFollow.onClick {
                // Mode 0 is sent while following and mode 1 otherwise; userId in the body is the logged-in
                // user, and userId is the profile owner.
                if (isFollowing) {
                    viewModel?.setFans(
                        userId,
                        0,
                        UserFollowsParams(userId = UserSession.getToken()?.user_id)
                    )
                } else {
                    viewModel?.setFans(
                        userId,
                        1,
                        UserFollowsParams(userId = UserSession.getToken()?.user_id)
                    )
                }
            }
            ivArrowEndTop.visibility = View.GONE
            llAddFollow.visibility = View.VISIBLE
            llUserInfoWechat.visibility = View.VISIBLE
        } else {
            // Own profile: social controls are hidden and only this branch makes llUserInfoModify
            // open the edit screen.
            ivFollow.visibility = View.GONE
            llUserInfoIm.visibility = View.GONE
            llAddFollow.visibility = View.GONE
            llUserInfoWechat.visibility = View.GONE
            llUserInfoModify.onClick {
                ARouter.getInstance().build("/user/UserInfoModifyActivity")
                    .navigation()
            }
            ivArrowEndTop.visibility = View.VISIBLE
        }
        // Asks for page 1 with 10 records of type 1 for this user; the reply reaches the
        // commentList observer, which fills dynamicAdapter.
        val commentListParams = CommentListParams()
        commentListParams.userId = userId
        commentListParams.page = CommentListParams.Page(current = 1, size = 10)
        commentListParams.condition = CommentListParams.Condition(userId = userId, type = 1)
        viewModel?.getCommentPaginationList(commentListParams)
    }

    // Runs on every resume, so edits made on screens opened from here appear on return. It also
    // runs when userId is -1.
    override fun onResume() {
        super.onResume()
        getOthersUserInfo()
        viewModel?.getUserModuleInfo(userId)
    }

    // The path argument is the profile owner, and the body carries the logged-in user's id, which
    // is null without a session.
    private fun getOthersUserInfo() {
        viewModel?.getOthersUserInfo(userId, UserInfoParams(userId = UserSession.getToken()?.user_id))
    }

}
