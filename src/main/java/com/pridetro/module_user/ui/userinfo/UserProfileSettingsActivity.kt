/*
 * Shows settings about another user: a blacklist switch and a delete-friend action. afterInit
 * observes the view model to show or hide the delete action, based on the other user's fan and
 * follow flags and on the result of an unfollow. It then either logs into the IM SDK with a
 * signature fetched through the view model or asks the IM SDK for the blacklist directly. initData
 * reads the userId extra, derives the IM account id used by the blacklist calls, and wires up the
 * switch and the delete confirmation dialog.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserFollowsParams
import com.pridetro.module_user.http.params.UserInfoParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.pridetro.common_library.widgets.dialog.PromptDialog
import app.goods.UserSession
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import app.user.profile.listener.BlacklistCallback
import app.user.profile.listener.FriendshipLoginCallback
import app.user.profile.listener.NoopListCallback
import app.user.profile.listener.SilentValueCallback
import kotlinx.android.synthetic.main.user_activity_userprofile_settings.*

@Route(path = "/user/UserProfileSettingsActivity")
class UserProfileSettingsActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    // Set from the userId intent extra in initData, and it is -1 when the extra is absent.
    private var userId: Long? = null
    // IM account id of the other user, built from userId, which stays null when no userId extra is
    // given.
    var imUserId: String? = null
    private val mPromptDialog by lazy { PromptDialog(this) }
    // True only when the other user's info reports both fan == 1 and follow == 1.
    private var isFriend = false
    val tag = "UserProfileSettingsActi"
    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.run {
            othersUserInfo.observe(this@UserProfileSettingsActivity, {
                if (it.fan == 1 && it.follow == 1) {
                    isFriend = true
                    findViewById<TextView>(R.id.tvDeleteFriend).visibility = View.VISIBLE
                } else {
                    isFriend = false
                    findViewById<TextView>(R.id.tvDeleteFriend).visibility = View.GONE

                }
            })
            // Receives the outcome of the setFans call made from the delete dialog: success hides
            // the delete action, and failure keeps it visible and shows a toast.
            followStatus.observe(this@UserProfileSettingsActivity, { isSuccess ->
                if (isSuccess) {
                    findViewById<TextView>(R.id.tvDeleteFriend).visibility = View.GONE
                } else {
                    ToastUtils.show("删除失败")
                    findViewById<TextView>(R.id.tvDeleteFriend).visibility = View.VISIBLE
                }
            })
            shareText.observe(this@UserProfileSettingsActivity, { userSig ->
                // 登录SDK
                loginImSdk(this@UserProfileSettingsActivity, userSig)
            })
        }

        // userId is assigned only in initData, so this request goes out only if initData has
        // already run; the params carry the current user's id.
        userId?.let {
            viewModel?.getOthersUserInfo(userId!!, UserInfoParams().apply { userId = UserSession.getToken()?.user_id })
        }

        // Uses the same id format that loginImSdk builds, so it can be compared with the account
        // the IM SDK is signed in as.
        val bsUserId = "1fzapp${UserSession.getToken()?.user_id}user"
        // IM登录状态为3且登录用户不是本人时
        if (V2TIMManager.getInstance().loginStatus == 3 && V2TIMManager.getInstance().loginUser != bsUserId) {
            // The signature comes back through shareText, whose observer calls loginImSdk, so on
            // this path the blacklist is not requested here.
            UserSession.getToken()?.user_id?.let {
                // 获取IM签名
                viewModel?.getUserUserSig(it)
            }
        } else {
            // 获取黑名单
            V2TIMManager.getFriendshipManager().getBlackList(BlacklistCallback(this))
        }
    }

    companion object {

        /**
         * Logs in with the current user's id in the same 1fzapp format and the given signature,
         * and hands the result to FriendshipLoginCallback along with this activity.
         */
        private fun loginImSdk(activity: UserProfileSettingsActivity, userSig: String) {
            val userId = "1fzapp${UserSession.getToken()?.user_id}user"
            V2TIMManager.getInstance().login(userId, userSig, FriendshipLoginCallback(activity))
        }

        /**
         * Looks up the switch by id on the given activity and sets its checked state.
         */
        private fun setBlacklistSwitch(activity: UserProfileSettingsActivity, checkValue: Boolean) {
            val mSwitchCompatBlacklist: SwitchCompat = activity.findViewById(R.id.mSwitchCompatBlacklist)
            mSwitchCompatBlacklist.isChecked = checkValue
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        // Each toggle adds imUserId to the IM blacklist or removes it, with results going to
        // SilentValueCallback or NoopListCallback.
        mSwitchCompatBlacklist.setOnCheckedChangeListener { compoundButton, isChecked ->
            setBlacklistSwitch(this, isChecked)
            if (isChecked) {
                V2TIMManager.getFriendshipManager().addToBlackList(listOf(imUserId), SilentValueCallback())
            } else {
                V2TIMManager.getFriendshipManager().deleteFromBlackList(listOf(imUserId), NoopListCallback())
            }
        }

        // getLongExtra returns -1 when the extra is missing, so userId is never null after this
        // line.
        userId = intent.getLongExtra("userId", -1)
        if (userId != -1L) {
            imUserId = "1fzapp${userId}user"
            //删除好友
            var tvDeleteFriend: TextView = findViewById(R.id.tvDeleteFriend)
            // The click only sets up and shows the dialog. Confirming dismisses it and calls
            // setFans with 0 for userId, and the outcome arrives through followStatus.
            tvDeleteFriend.onClick {
                mPromptDialog.setTitle("确定删除好友吗？")
                mPromptDialog.showCentered()
                mPromptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                    override fun onConfirm() {
                        mPromptDialog.dismiss()
                        if (viewModel != null)
                            viewModel!!.setFans(userId!!, 0, UserFollowsParams(userId = UserSession.getToken()?.user_id))
                    }
                })
            }
        } else {
            // With no userId the delete action is never wired, and imUserId stays null.
            ToastUtils.show("userId为空")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_userprofile_settings
    }

}
