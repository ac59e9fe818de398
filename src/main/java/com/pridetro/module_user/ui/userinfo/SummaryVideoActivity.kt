/*
 * Lets the user choose one video from the gallery or camera, shows it in a preview view, and on
 * Save uploads it through AliOssViewModel. selectedFilePath links the picker to the Save button:
 * it stays null until a pick succeeds, and Save refuses to upload while it is null. The upload
 * result arrives through uploadResult. The first uploaded path is written into summaryVideo inside
 * the info content JSON, then sent as a user-info modify request, and a modify result shows a
 * toast and closes the screen. On start the current user info is fetched, and any stored
 * summaryVideo is shown in the same preview view.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.bean.InfoContentBean
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import app.goods.ImageEngineFactory
import app.goods.UserSession
import kotlinx.android.synthetic.main.user_activity_summary_video.*

/**
 * oss视频
 *
 */
@Route(path = "/user/SummaryVideoActivity")
class SummaryVideoActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    // Tag for the LogUtils calls below.
    private val logTag = "SummaryVideoActivity"
    /** 图片文件路径 */
    private var selectedFilePath: String? = null
    // Created directly on first access instead of through a provider. afterInit hands it to
    // bindViewModels before its result is observed.
    private val mAliOssViewModel by lazy {
        AliOssViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_summary_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        val ivWechatCode = findViewById<ImageView>(R.id.ivWechatCode)
        // The preview view also serves as the button that opens the picker.
        ivWechatCode.onClick {
            selectImg(this)
        }

        findViewById<TextView>(R.id.tvSave).run {
            //保存按钮
            onClick {
                // Copying the property into a local val lets the null check smart-cast it for the
                // upload call.
                val filePath = selectedFilePath
                // 检查是否有选中的图片文件
                if (filePath == null) {
                    ToastUtils.show("请选择图片")
                    return@onClick
                }
                // Uploads a one-element list holding only the chosen path. This handler does not
                // wait for the result, which is handled by the uploadResult observer in afterInit.
                mAliOssViewModel.uploadFiles(
                    mutableListOf(
                        UploadFileBean(
                            2,
                            filePath,
                            0
                        )
                    )
                )
            }
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)
        viewModel?.userInfo?.observe(this, Observer {
            // Same parse as the text screen: blank content is skipped, and parse errors are only
            // printed.
            if (it.info?.content?.isNotBlank() == true) {
                try {
                    val jsonData = it.info
                    val toMutableList: InfoContentBean =
                        GsonUtils.fromJson<InfoContentBean>(
                            jsonData?.content,
                            InfoContentBean::class.java
                        )
                    //显示图片
                    if (!toMutableList.summaryVideo.isNullOrEmpty()) {
                        val ivWechatCode = findViewById<ImageView>(R.id.ivWechatCode)
                        // Shows the stored summaryVideo path through loadImage in the view that
                        // also previews new picks.
                        ivWechatCode.loadImage(this, toMutableList.summaryVideo)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        mAliOssViewModel.uploadResult.observe(this) {
            // An empty result list is treated as a failed upload, and no modify request is sent.
            if (it.isEmpty()) {
                ToastUtils.show("上传图片到oss失败")
            } else {
                LogUtils.a(logTag, "${it[0].filePath}")
                val tokenInfo = UserSession.getToken()
                // If the token or user_id is missing, the upload has already happened but the
                // profile is not updated.
                val id = tokenInfo?.user_id?.toLong()?.also { it } ?: return@observe
                //修改信息
                val params = UserInfoModifyParams()
                val info = UserInfoModifyParams.Info()
                val infoContent = UserSession.userInfo?.info?.content
                // Merging into the session's existing content keeps other fields. Blank or
                // unparsable content starts from an empty bean, dropping them.
                val infoContentBean = if (!infoContent.isNullOrBlank()) {
                    try {
                        GsonUtils.fromJson(
                            UserSession.userInfo?.info?.content,
                            InfoContentBean::class.java
                        )
                    } catch (e: Exception) {
                        InfoContentBean()
                    }
                } else {
                    InfoContentBean()
                }
                // Only the first uploaded file's path is stored, even if the list holds more.
                infoContentBean?.summaryVideo = it[0].filePath
                info.content = GsonUtils.toJson(infoContentBean)
                params.info = info
                params.id = id
                params.version = UserSession.userInfo?.version
                viewModel?.userInfoModify(id, params, true)
            }
        }
        //修改信息
        viewModel?.userInfoModify?.observe(this, Observer {
            ToastUtils.show("修改成功")
            finish()
        })
        val tokenInfo = UserSession.getToken()
        //获取信息
        tokenInfo?.user_id?.toLong()?.also {
            viewModel?.getUserInfo(it)
        }
    }

    // Opens the gallery filtered to videos, with the camera allowed and at most one item
    // selectable.
    private fun selectImg(activity: SummaryVideoActivity) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .isCamera(true)
            .imageEngine(ImageEngineFactory.create())
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // Builds a fresh list for each result, so earlier picks never carry over.
                    val mImgList by lazy { ArrayList<SelectImgJiuGongGeBean>() }
                    result.let {
                        for (i in it.indices) {
                            val bean = SelectImgJiuGongGeBean(filePath = it[i]?.realPath)
                            // Sets isVideo and fileType from the MIME type: image gives false and
                            // 1, video gives true and 2. Any other type keeps the bean's
                            // constructor defaults.
                            if (PictureMimeType.isHasImage(it[i]?.mimeType)) {
                                bean.isVideo = false
                                bean.fileType = 1
                            } else if (PictureMimeType.isHasVideo(it[i]?.mimeType)) {
                                bean.isVideo = true
                                bean.fileType = 2
                            }
                            mImgList.add(bean)
                        }
                        LogUtils.a(logTag, GsonUtils.toJson(mImgList))
                        // Only the first item is used. If its realPath is null, the previous
                        // selection and preview stay as they were.
                        if (mImgList.size != 0) {
                            mImgList[0].filePath?.let { fPath ->
                                //保存文件路径
                                selectedFilePath = fPath
                                //显示图片
                                val ivWechatCode = findViewById<ImageView>(R.id.ivWechatCode)
                                ivWechatCode.loadImage(this@SummaryVideoActivity, fPath)
                            }

                        }
                    }
                }

                // Cancelling leaves selectedFilePath and the preview unchanged.
                override fun onCancel() {
                    //当用户取消选择时调用
                }
            })
    }
}
