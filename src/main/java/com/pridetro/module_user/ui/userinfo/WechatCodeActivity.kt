/*
 * Lets the signed-in user choose a WeChat code image and save it into the JSON tags of their
 * profile. On start, afterInit requests the user's info and shows any stored code from its tags.
 * Tapping the image opens a single-image picker that stores selectedImagePath and previews it.
 * Save uploads that path through AliOssViewModel. The upload observer then calls uploadWechatCode,
 * which writes the returned path into the tags and sends a modify request. When the modify result
 * is emitted, the screen shows a toast and closes.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.bean.InfoTagsBean
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.common_library.widgets.GridImageView
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.OthersUserInfoBean
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.http.params.UserInfoParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.ImageEngineFactory
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import common.util.ViewUtils

/**
 * 修改微信二维码
 */
@Route(path = "/user/WechatCodeActivity")
class WechatCodeActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    /**
     * Created here with its constructor; afterInit registers it through bindViewModels before its
     * uploadResult is observed.
     */
    private val aliOssViewModel: AliOssViewModel by lazy { AliOssViewModel() }
    /**
     * Set only by the picker callback; Save refuses to upload while it is still null.
     */
    private var selectedImagePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.user_activity_wechat_code
    }

    override fun initData(bundle: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            finish()
        }

        findViewById<GridImageView>(R.id.ivWechatCode).onClick {
            selectImg(this)
        }

        findViewById<TextView>(R.id.tvSave).onClick {
            val path = selectedImagePath
            if (path == null) {
                ToastUtils.show("请选择图片")
                return@onClick
            }
            // 1 为图片类型
            val fileList = mutableListOf(
                UploadFileBean(1, path, 0)
            )
            // The result comes back later through the uploadResult observer registered in
            // afterInit.
            aliOssViewModel.uploadFiles(fileList)
        }
    }

    override fun afterInit(bundle: Bundle?) {
        bindViewModels(aliOssViewModel)
        viewModel?.othersUserInfo?.observe(this) {
            val data: OthersUserInfoBean = it
            // Tags hold a JSON string; blank tags skip parsing, and a parse failure is only
            // printed, which leaves the image view unchanged.
            if (!data.info?.tags.isNullOrBlank()) {
                try {
                    val infoTags: InfoTagsBean = GsonUtils.fromJson(data.info?.tags, InfoTagsBean::class.java)
                    // With no stored code, the image view keeps whatever it already shows.
                    if (infoTags.weChatCode.isNullOrEmpty()) {
                        return@observe
                    }
                    // 其余参数使用默认值
                    ViewUtils.loadImage(findViewById<GridImageView>(R.id.ivWechatCode), this, infoTags.weChatCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 图片上传到OSS后的结果
        aliOssViewModel.uploadResult.observe(this) {
            val file = it
            // An empty list counts as a failed upload; otherwise uploadWechatCode uses only the
            // first entry.
            if (file.size != 0) {
                uploadWechatCode(this, file)
            } else {
                ToastUtils.show("上传头像到OSS失败")
            }
        }

        // Any emitted modify result is treated as success and closes the screen.
        viewModel?.userInfoModify?.observe(this) {
            ToastUtils.show("修改成功")
            finish()
        }

        // Nothing is requested without a token user id; the id is read from the token twice, once
        // converted to Long for the call and once unconverted for the params.
        UserSession.getToken()?.user_id?.let { userId ->
            val params = UserInfoParams()
            params.userId = UserSession.getToken()?.user_id
            viewModel?.getOthersUserInfo(userId.toLong(), params)
        }
    }

    private fun selectImg(activity: WechatCodeActivity) {
        // Only one item can be picked, so the result normally holds at most one entry.
        val maxSelectNum = 1
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .imageEngine(ImageEngineFactory.create())
            .maxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    val mImgList: ArrayList<SelectImgJiuGongGeBean> by lazy {
                        ArrayList<SelectImgJiuGongGeBean>()
                    }
                    // Each result becomes a bean marked type 1 for an image or type 2 for a video,
                    // judged by its mime type; an entry matching neither keeps the bean's
                    // defaults.
                    for (i in result.indices) {
                        val selectImageCard = SelectImgJiuGongGeBean(filePath = result[i]?.realPath)
                        if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                            selectImageCard.isVideo = false
                            selectImageCard.fileType = 1
                        } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                            selectImageCard.isVideo = true
                            selectImageCard.fileType = 2
                        }
                        mImgList.add(selectImageCard)
                    }
                    if (mImgList.size != 0) {
                        // Only the first item's real path is used; a null path returns early and
                        // leaves the previous selection and preview in place.
                        val path = mImgList[0].filePath ?: return
                        selectedImagePath = path
                        ViewUtils.loadImage(findViewById<GridImageView>(R.id.ivWechatCode), this@WechatCodeActivity, path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadWechatCode(activity: WechatCodeActivity, file: List<UploadFileBean>) {
        val uid = UserSession.getToken()?.user_id
        uid?.let { userId ->
            val params = UserInfoModifyParams()
            val info = UserInfoModifyParams.Info()
            val infoTags: InfoTagsBean?

            var modifyInfoTags = UserSession.userInfo?.info?.tags
            // The tags are rebuilt from the session's stored tags so that other keys survive;
            // blank or unparsable tags start from an empty InfoTagsBean. These tags come from
            // UserSession.userInfo, not from the info response shown on screen.
            if (modifyInfoTags.isNullOrBlank()) {
                infoTags = InfoTagsBean()
            } else {
                infoTags = try {
                    GsonUtils.fromJson(UserSession.userInfo?.info?.tags, InfoTagsBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    InfoTagsBean()
                }
            }
            // Only weChatCode is replaced; file has at least one entry here because the upload
            // observer checks the size first.
            infoTags?.weChatCode = file[0].filePath
            info.tags = GsonUtils.toJson(infoTags)
            params.info = info
            params.id = userId.toLong()
            // The version is copied from the session's user info and sent with the modify request.
            params.version = UserSession.userInfo?.version
            activity.viewModel?.userInfoModify(userId.toLong(), params, true)
        }
    }
}
