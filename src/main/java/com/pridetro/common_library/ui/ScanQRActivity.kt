/*
 * Scans a QR code from the camera or from a gallery image and, when the decoded text carries a
 * "pid=" number, opens the goods detail screen for that id. A CaptureHelper is built in initData
 * around the surface, viewfinder and flash views, and the activity then passes its pause, resume,
 * destroy and touch events on to it. Camera results arrive in onResultCallback as decoded text.
 * Gallery picks go through the storage permission request, then selectImg, then parsePhoto with
 * isQRCode false, so the image file is decoded first. Both paths end in parsePhoto, which either
 * navigates and finishes the activity or shows the failure toast.
 */
package com.pridetro.common_library.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.ext.view.util.fitStatusBar
import app.goods.ActivityPermissionCallback
import app.goods.ImageEngineFactory
import com.hjq.toast.ToastUtils
import common.util.ViewUtils
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.library_activity_scanqr.*
import kotlinx.coroutines.launch

@Route(path = "/library/ScanQRActivity")
class ScanQRActivity : BaseActivity<NoViewModel, ViewDataBinding>(), OnCaptureCallback {
    private var captureHelper: CaptureHelper? = null
    /**
     * This flag is both handed to the helper's continuousScan setting and checked in
     * onResultCallback, so while it is false, camera results are dropped but still reported as
     * handled.
     */
    private var continuousScan = true

    override fun initData(savedInstanceState: Bundle?) {
        headerScanQr.fitStatusBar()
        ViewUtils.setOnSingleClick(ivBackHeader) {
            finish()
        }

        ViewUtils.setOnSingleClick(ivPhotoHeader) {
            // the permission callback writes the grant result into this ref
            val hasGrantedStorage = Ref.BooleanRef()
            hasGrantedStorage.element = false

            // The spread operator passes the STORAGE permission group array as individual varargs.
            XXPermissions.with(this).permission(*Permission.Group.STORAGE)
                    .request(ActivityPermissionCallback(hasGrantedStorage, this) {
                // The gallery opens from the callback once the permissions are granted.
                selectImg(this)
            })
        }

        captureHelper = CaptureHelper(
                this,
                surfaceView,
                viewfinderView,
                ivFlash
        )

        // run makes the helper the receiver, so the chained setters after onCreate configure this
        // helper, and this@ScanQRActivity names the activity as the capture callback.
        captureHelper?.run {
            setOnCaptureCallback(this@ScanQRActivity)
            onCreate()
            vibrate(false)
                    .fullScreenScan(true)   //全屏扫码
                    .supportVerticalCode(false)  //支持扫垂直条码，建议有此需求时才使用。
                    .supportLuminanceInvert(true)  //是否支持识别反色码（黑白反色的二维码），增加识别率
                    .continuousScan(continuousScan)    //是否连扫
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        captureHelper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureHelper?.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.library_activity_scanqr
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The helper sees each touch first, and the result of the default handling is still what
        // gets returned.
        captureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Returning true marks the decoded result as handled by this callback, whether or not it held
     * a valid "pid=".
     */
    override fun onResultCallback(result: String?): Boolean {
        if (continuousScan) {
            LogUtils.a("----------$result")
            result?.let {
                parsePhoto(this@ScanQRActivity, it, true)
            }
        }
        return true
    }


    companion object {


        /**
         * path is already-decoded text when isQRCode is true, and otherwise an image file path
         * that CodeUtils.parseQRCode decodes; the coroutine is tied to the activity's
         * lifecycleScope, and the isFinishing check skips all work once the screen is closing.
         */
        fun parsePhoto(activity: ScanQRActivity, path: String, isQRCode: Boolean) {
            activity.lifecycleScope.launch {
                if (activity.isFinishing) return@launch
                val result: String?
                if (isQRCode) {
                    result = path
                } else {
                    result = CodeUtils.parseQRCode(path)
                }


                LogUtils.a("----------"+result)
                // A null result (nothing decoded from the image) and an empty string both end in
                // the same failure toast.
                if (result != null && result != "") {
                    // There must be exactly one "pid=", followed only by a number. For example, "a?pid=42" splits to ["a?",
                    // "42"] and opens goodsId 42. Text with no "pid=", with it twice, or with a non-number after it, gives the
                    // failure toast.
                    val ids = result.split("pid=")
                    val goodsId = if (ids.size == 2) ids[1].toLongOrNull() else null
                    if (goodsId != null){
                        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId).navigation()
                        // The scanner finishes right after navigating, so going back from the
                        // detail screen does not return to it.
                        activity.finish()
                    }else{
                        ToastUtils.show("扫描失败")
                    }
                } else {
                    ToastUtils.show("扫描失败")
                }

            }
        }

        /**
         * 拍照
         * 本地相册选择
         */
        fun selectImg(activity: ScanQRActivity) {
            // The gallery shows images only, with the camera entry turned off and at most one
            // selection.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(
                            false
                    )
                    .imageEngine(ImageEngineFactory.create())
                    .maxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia?>) {
                            val mImgList: MutableList<SelectImgJiuGongGeBean> by lazy {
                                mutableListOf<SelectImgJiuGongGeBean>()
                            }

                            if (result.size > 0) {
                                for (i in 0 until result.size) {
                                    var imgEntity = SelectImgJiuGongGeBean(
                                            filePath = result[i]?.realPath
                                    )


                                    // Images get fileType 1 and videos fileType 2; an entry whose
                                    // mime type matches neither keeps the bean's default values.
                                    if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                        //不是视频 默认为是图片
                                        imgEntity.isVideo = false
                                        imgEntity.fileType = 1
                                    } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                        imgEntity.isVideo = true
                                        imgEntity.fileType = 2
                                    }
                                    mImgList.add(imgEntity)
                                }

                            }

                            // Only the first picked entry is decoded; if its realPath is null
                            // nothing happens at all, not even the failure toast.
                            if (mImgList.size!=0){
                                mImgList[0].filePath?.let {
                                    parsePhoto(activity, it, false)
                                }
                            }
                        }

                        // Cancelling the picker does nothing, so the camera scanner stays open.
                        override fun onCancel() {
                        }
                    })
        }
    }
}
