/*
 * Shows the signed-in user's invitation code screen, or a receiving-code screen when the
 * isReceivingCode extra is true. In invitation mode it loads a QR image from a URL built from the
 * session's user id and offers to share a capture of the scrolling content to a WeChat chat. In
 * both modes the same capture can be saved to the album. Because both actions capture the
 * NestedScrollView, the shared image and the saved image contain exactly what that view draws.
 */
package com.pridetro.module_user.ui.userinfo

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.hjq.bar.TitleBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import app.common.util.Constants
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import common.util.ViewUtils
import app.goods.UserSession
import app.goods.ViewCapture
import kotlinx.coroutines.launch

@Route(path = "/user/InvitationQrCodeActivity")
class InvitationQrCodeActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    /**
     * Set to the saved file's path only after a successful save; stays null otherwise.
     */
    var savedImagePath: String? = null
    var isReceivingCode = false

    override fun getLayoutId(): Int = R.layout.user_activity_invitation_qrcode

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        isReceivingCode = intent.getBooleanExtra("isReceivingCode", false)
        // Receiving-code mode hides the share button and does not load the QR image here.
        if (isReceivingCode) {
            findViewById<TitleBar>(R.id.mTitleBar).titleView.text = "收款码"
            findViewById<TextView>(R.id.tvInviteWeChatFriends).visibility = View.GONE
        } else {
            findViewById<TitleBar>(R.id.mTitleBar).titleView.text = "邀请码"
            findViewById<TextView>(R.id.tvInviteWeChatFriends).visibility = View.VISIBLE
            /*邀请微信好友：截图分享到微信*/
            findViewById<TextView>(R.id.tvInviteWeChatFriends).apply {
                onClick {
                    //把控件转成Bitmap
                    val bitmap = ViewCapture.capture(this@InvitationQrCodeActivity.findViewById<NestedScrollView>(R.id.mNestedScrollView))
                    if (bitmap == null) {
                        ToastUtils.show("Bitmap为空")
                    } else {
                        val imageObj = WXImageObject(bitmap)
                        val msg = WXMediaMessage()
                        msg.mediaObject = imageObj
                        // The 150x150 thumbnail is made before the original is recycled, because
                        // scaling reads the original's pixels.
                        val bmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                        bitmap.recycle()
                        msg.thumbData = ViewCapture.bitmapToBytes(bmp, true)
                        val req = SendMessageToWX.Req()
                        req.transaction = "img"
                        req.message = msg
                        // WXSceneSession sends to a single chat; if the application's wxApi is
                        // null, the request is silently dropped.
                        req.scene = SendMessageToWX.Req.WXSceneSession

                        val application = Utils.getApp() as BaseApplication
                        val iwxApi = application.wxApi
                        iwxApi?.sendReq(req)
                    }
                }
            }

            //加载二维码图片
            val codeContent = Constants.baseUrl+"users/biz/ercode/"+UserSession.getToken()?.user_id
            // The QR address is Constants.baseUrl + "users/biz/ercode/" + user id, so user id 42
            // gives an address ending in ercode/42.
            ViewUtils.loadImage(findViewById<ImageView>(R.id.ivQrCode), this, codeContent)


        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        this.findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
                finish()
            }

        findViewById<TextView>(R.id.tvSaveQrCode).onClick {
           startSaveViewToImg(this)
    }
        }

    /**
     * 把控件View转成Bitmap ,并保存到本地
     */
    companion object {
        /**
         * Runs in the activity's lifecycleScope, so it stops with the activity; saves a JPEG at
         * quality 100 without recycling the bitmap, and only updates the path and shows the toast
         * when save2Album returns a file.
         */
        fun startSaveViewToImg(activity: InvitationQrCodeActivity) {
            activity.lifecycleScope.launch {
                val bitmap = ViewCapture.capture(activity.findViewById<NestedScrollView>(R.id.mNestedScrollView))
                val file = ImageUtils.save2Album(bitmap, "", Bitmap.CompressFormat.JPEG, 100, false)
                file?.apply {
                    activity.savedImagePath  = file.path
                    ToastUtils.show("保存成功")
                }

            }
        }
    }

}
