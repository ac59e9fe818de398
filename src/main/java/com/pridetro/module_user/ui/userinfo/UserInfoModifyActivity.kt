/*
 * Lets the user edit their profile: most rows open separate edit screens by ARouter path, while
 * the avatar row picks one image, uploads it to OSS and saves the returned path as the user's
 * headImg. Each onResume reloads the user info by the session's user id, and the userInfo observer
 * refills the nickname, WeChat, avatar and area address. The upload-result observer builds the
 * modify request, and the modify-result observer then shows the avatar from uploadedImagePath, so
 * that field is set before the request goes out.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.bean.InfoTagsBean
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.util.checkStoragePermission
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.ui.base.BaseActivity
import app.goods.ImageEngineFactory
import app.goods.UserSession
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.android.synthetic.main.user_activity_userinfo_modify.*

@Route(path = "/user/UserInfoModifyActivity")
class UserInfoModifyActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.user_activity_userinfo_modify
    // Built directly rather than from a provider; afterInit registers it with bindViewModels, and
    // the companion's uploadAvatar reaches it through the activity passed in.
    private val mAliOssViewModel: AliOssViewModel by lazy {
        AliOssViewModel()
    }

    // Holds the OSS path of the most recent avatar upload, written by the upload observer and read
    // by the modify observer.
    var uploadedImagePath: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }

        //选择头像
        llAvatar.onClick {
            // The picker opens only from the permission callback, so nothing happens if storage
            // access is refused.
            checkStoragePermission(this@UserInfoModifyActivity) {
                selectImg(this@UserInfoModifyActivity)
            }
        }
        llNickName.onClick {
            ARouter.getInstance().build("/user/UserNameModifyActivity").navigation()
        }
        llModifyAddress.onClick {
            ARouter.getInstance().build("/user/SummaryAddressActivity").navigation()
        }
        //微信
        llModifyWechat.onClick {
            ARouter.getInstance().build("/user/WechatModifyActivity").navigation()
        }
        llModifyWechatCode.onClick {
            ARouter.getInstance().build("/user/WechatCodeActivity").navigation()
        }
        llModifySummaryImage.onClick {
            ARouter.getInstance().build("/user/SummaryImageActivity").navigation()
        }
        llModifySummaryVideo.onClick {
            ARouter.getInstance().build("/user/SummaryVideoActivity").navigation()
        }
        llModifySummaryText.onClick {
            ARouter.getInstance().build("/user/SummaryTextActivity").navigation()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)
// 刷新用户信息显示
        viewModel?.apply {
            // Fires on every getUserInfo result, so changes made on the edit screens appear when
            // onResume reloads after returning here.
            userInfo?.observe(this@UserInfoModifyActivity) {
                tvNickName.text = it.info?.nick
                tvWechat.text = it.info?.wechatNo
                ivAvatar.loadImage(this@UserInfoModifyActivity, it.info?.headImg, true)
// 地区信息，json格式
                if (!it.info?.tags.isNullOrBlank()) {
                    try {
                        val infoTagsBean: InfoTagsBean =
                            GsonUtils.fromJson(it.info?.tags, InfoTagsBean::class.java)
// 显示地区地址
                        tvAddress.text = infoTagsBean.area?.address
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
// 请求结果
        mAliOssViewModel.uploadResult.observe(this) {
            LogUtils.a("---------${GsonUtils.toJson(it)}")
            // An empty result list counts as a failed upload; otherwise only the first uploaded
            // file is used.
            if (it.size != 0) {
                uploadedImagePath = it[0].filePath
                val userInfo = UserSession.getToken()
                // With no session or no user_id the observer returns before any request, leaving
                // uploadedImagePath already updated.
                val id = userInfo?.user_id?.toLong() ?: return@observe
                val modifyUserInfoParams = UserInfoModifyParams()
                modifyUserInfoParams.info = UserInfoModifyParams.Info().apply {
                    headImg = it[0].filePath

                }
                modifyUserInfoParams.id = id
                // The version comes from UserSession.userInfo, not from the info shown on this
                // screen.
                modifyUserInfoParams.version = UserSession.userInfo?.version
                viewModel?.userInfoModify(id, modifyUserInfoParams, true)
            } else {
                ToastUtils.show("上传头像到OSS失败")
            }
        }
// 请求结果
        viewModel?.userInfoModify?.observe(this@UserInfoModifyActivity) {
            // The emitted value is ignored; the avatar is reloaded from the path saved before the
            // request.
            ivAvatar.loadImage(this@UserInfoModifyActivity, uploadedImagePath, true)
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = UserSession.getToken()
        // Without a session user id no reload is requested and the screen keeps its current
        // values.
        val idL = userInfo?.user_id?.toLong() ?: return
        viewModel?.getUserInfo(idL)
    }

    companion object {
        /**
         * Kept in the companion, so the activity is passed in explicitly for the picker and the
         * upload.
         */
        private fun selectImg(activity: UserInfoModifyActivity) {
            val openGalleryCamera = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).isCamera(true)
            openGalleryCamera.imageEngine(ImageEngineFactory.create()).maxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: MutableList<LocalMedia?>) {
                        val mImgList by lazy {
                            ArrayList<SelectImgJiuGongGeBean>()
                        }
                        // Each pick becomes a bean with fileType 1 for images and 2 for videos; a
                        // type matching neither keeps the bean's defaults.
                        for (i in 0 until result.size) {
                            val jiuGongGeBean = SelectImgJiuGongGeBean(
                                filePath = result[i]?.realPath,
                            )
                            if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                jiuGongGeBean.isVideo = false
                                jiuGongGeBean.fileType = 1
                            } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                jiuGongGeBean.isVideo = true
                                jiuGongGeBean.fileType = 2
                            }
                            mImgList.add(jiuGongGeBean)
                        }
// 单独上传头像
                        if (mImgList.size != 0) {
                            val realPath = mImgList[0].filePath
                            if (realPath != null) {
                                uploadAvatar(activity, realPath)
                            }
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }

        private fun uploadAvatar(activity: UserInfoModifyActivity, realPath: String) {
            // Sends a single-entry list; the outcome arrives through uploadResult, observed in
            // afterInit.
            activity.mAliOssViewModel.uploadFiles(arrayListOf(UploadFileBean(1, realPath, 0)))
        }

    }
}
