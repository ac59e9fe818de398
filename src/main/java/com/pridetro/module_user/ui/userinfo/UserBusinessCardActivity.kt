/*
 * Shows another user's business card. afterInit reads the "userId" extra and asks UserViewModel
 * for that user's info, and the othersUserInfo observer passes each result to setBusinessCardInfo,
 * which fills the views and sets the click handlers. Two JSON strings in the info are decoded
 * separately: tags for the address, and content for the summary, video and images. Each has its
 * own try, so a bad string leaves the rest of the card filled. The Jzvd player is released on
 * pause, and a back press leaves its full screen before closing the page.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.bean.InfoContentBean
import com.pridetro.common_library.bean.InfoTagsBean
import com.pridetro.common_library.ui.base.BaseActivity
import app.goods.UserSession
import app.goods.WxShare
import com.pridetro.module_user.R
import app.user.adapter.BusinessCardImageAdapter
import app.user.profile.listener.BusinessCardImageClickListener
import com.pridetro.module_user.bean.OthersUserInfoBean
import com.pridetro.module_user.http.params.UserInfoParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

/**
 * 用户名片
 */
@Route(path = "/user/UserBusinessCardActivity")
class UserBusinessCardActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    /**
     * Set in afterInit to -1 when the extra is absent, and read later by the mini-program click
     * handlers to build page paths.
     */
    private var userId: Long? = null

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        // Jzvd.backPress() returns true when it used the press to leave full screen, so the
        // activity closes only when it returns false.
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            // 如果不是全屏就退出 否则退出全屏
            if (!Jzvd.backPress()) {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        //监听 getOthersUserInfo 事件
        viewModel?.othersUserInfo?.observe(this, Observer { userInfoBean ->
            setBusinessCardInfo(userInfoBean as OthersUserInfoBean)
        })

        userId = intent.getLongExtra("userId", -1)
        // -1 is the getLongExtra default. In that case no request is made, a toast is shown and
        // the card stays empty.
        if (userId != -1L) {
            // The first argument is the card owner. The params carry the logged-in user's id from
            // the session token, which is null when there is no token.
            viewModel?.getOthersUserInfo(userId!!, UserInfoParams().apply {
                this.userId = UserSession.getToken()?.user_id
            })
        } else {
            ToastUtils.show("用户ID参数错误")
        }
    }

    // 用户昵称、头像、简介、视频、图片
    private fun UserBusinessCardActivity.setBusinessCardInfo(userInfoBean: OthersUserInfoBean) {

        val nick = userInfoBean.info?.nick
        // Names longer than six characters are split onto two lines at index 6. A 10-character
        // nick shows 6 characters, a newline, then 4. Null or shorter names are set as they are.
        if (nick != null && nick.length > 6) {
            val line1 = nick.substring(0, 6)
            val line2 = nick.substring(6)
            findViewById<TextView>(R.id.tvName).text = "$line1\n$line2"
        } else {
            findViewById<TextView>(R.id.tvName).text = userInfoBean.info?.nick
        }


        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = userInfoBean.mobile
        val tvWechat = findViewById<TextView>(R.id.tvWechat)
        tvWechat.text = userInfoBean.info?.wechatNo

        findViewById<ImageView>(R.id.ivAvatar).loadImage(this, userInfoBean.info?.headImg, true)

        // isNullOrBlank on the nullable chain covers both a missing info and a blank tags string,
        // and parsing is skipped in either case.
        if (!userInfoBean.info?.tags.isNullOrBlank()) {
            try {
                // Malformed JSON throws and is caught below, which leaves the address empty
                // without affecting the other fields.
                val tags = GsonUtils.fromJson(
                    userInfoBean.info?.tags,
                    InfoTagsBean::class.java
                ) as InfoTagsBean

                val tvAddress = findViewById<TextView>(R.id.tvAddress)
                tvAddress.text = tags.area?.address
                // 详细地址
                tvAddress.onClick {
                    // Copies the text shown at click time rather than the value from the bean.
                    val tai = tvAddress.text.toString()
                    ToastUtils.show("复制成功")
                    ClipboardUtils.copyText(tai)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 播打电话
        tvPhone.onClick {
            val mobile = userInfoBean.mobile
            // Without a number the click does nothing.
            if (mobile != null) {
                PhoneUtils.dial(mobile)
            }
        }

        // One click both copies the WeChat number and asks WeChat to open the add-friend
        // mini-program page for this card's userId.
        findViewById<LinearLayout>(R.id.llWechat).onClick {
            ToastUtils.show("复制成功")
            ClipboardUtils.copyText(userInfoBean.info?.wechatNo)


            // 1 加好友小程序页面
            val path = "pagesA/addFriend/index?" + "userId=" + userId
            // 2. 小程序消息对象
            val req = WXLaunchMiniProgram.Req()
            // 3. 填写相关字段
            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 原始ID
            req.path = path                   // 拉起的小程序页面路径
            req.miniprogramType = 2
            // 4. 获取全局 WXAPI 实例（从 BaseApplication 中获取）
            val baseApp = Utils.getApp() as BaseApplication
            val api = baseApp.wxApi
            // When wxApi is null the launch is skipped, but the copy above has already happened.
            api?.sendReq(req)
        }

        // 分享小程序名片
        findViewById<LinearLayout>(R.id.llShareXcx).onClick {
            // Shares the llShareCard layout with the nick and a page path that carries the card's
            // userId.
            val path = ("pages/meAttr/mycard/index?" + "userId=" + userId)
            WxShare.shareMiniProgram(
                findViewById<ConstraintLayout>(R.id.llShareCard),
                "https://cardshare.example/", userInfoBean.info?.nick,
                null, path
            )
        }

        // Same guard as for tags: parsing runs only for non-blank content, and a failure is caught
        // so the rest of the card stays filled.
        if (!userInfoBean.info?.content.isNullOrBlank()) {
            try {
                val json = GsonUtils.fromJson(
                    userInfoBean.info?.content,
                    InfoContentBean::class.java
                ) as InfoContentBean

                // 简介
                findViewById<TextView>(R.id.tvUserProfile).text = json.summaryText
                // 视频
                val summaryVideo = json.summaryVideo
                // The player is hidden when there is no video URL.
                if (summaryVideo.isNullOrEmpty()) {
                    findViewById<JzvdStd>(R.id.mJzvdStd).visibility = View.GONE
                } else {
                    findViewById<JzvdStd>(R.id.mJzvdStd).visibility = View.VISIBLE
                    findViewById<JzvdStd>(R.id.mJzvdStd).setUp(
                        JZDataSource(summaryVideo, ""),
                        0, JZMediaSystem::class.java
                    )

                    // Glide's frame option takes microseconds, so the poster is the video frame at
                    // one second.
                    Glide.with(this).setDefaultRequestOptions(RequestOptions().frame(1000000)).load(summaryVideo)
                        .into(findViewById<JzvdStd>(R.id.mJzvdStd).posterImageView)
                }

                // 图片
                val adapter = BusinessCardImageAdapter()
                val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerViewImg)
                // Shows the images in a vertical list. The item click listener receives the whole
                // parsed content.
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = adapter
                adapter.setList(json.summaryImages)
                //设置图片单击事件
                adapter.setOnItemClickListener(BusinessCardImageClickListener(this@UserBusinessCardActivity, json))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.user_activity_businesscard
    }


    /**
     * Follows the same rule as the title bar's back button.
     */
    override fun onBackPressed() {
        // 如果全屏就退出全屏否则退出
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases all players whenever the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
