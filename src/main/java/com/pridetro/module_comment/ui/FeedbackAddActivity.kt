/*
 * Lets the user write feedback text, attach pictures or videos in a three-column grid, and submit
 * it. The grid adapter starts with one placeholder item whose path is
 * FileTypeHelper.placeholderPath. Tapping the placeholder opens the gallery picker, and new picks
 * are inserted just before the last item. Tapping any other item opens an image viewer. On submit,
 * if only the placeholder is present, the feedback is sent at once; otherwise the file paths go to
 * the OSS view model, whose uploadResult observer stores the result and then calls submitFeedback.
 * A successful addFeedback result shows a toast and closes the screen.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import app.library.image.SelectImgAdapter
import app.goods.FileTypeHelper
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.util.checkStoragePermission
import com.hjq.toast.ToastUtils.show as showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_comment.R
import com.pridetro.module_comment.http.params.AddFeedbackParams
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.android.synthetic.main.comment_activity_feedback_add.*

@Route(path = "/comment/FeedbackAddActivity")
class FeedbackAddActivity : BaseActivity<CommentViewModel, ViewDataBinding>() {

    // Uploads the chosen files; its uploadResult is observed in afterInit, and that observer
    // continues the submission.
    val mAliOssViewModel by lazy { AliOssViewModel() }//阿里云oss存储
    // Its data holds the picked media followed by the placeholder item, so data.size - 1 is the
    // media count used for the label and the picker limit.
    val mSelectImgJiuGongGeAdapter by lazy { SelectImgAdapter() }//图片适配器
    // Set from the OSS upload result, or to null when there is nothing to upload; submitFeedback
    // reads it to fill params.files.
    var uploadFiles: List<UploadFileBean>? = null

    override fun getLayoutId(): Int = R.layout.comment_activity_feedback_add

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {


        bindViewModels(mAliOssViewModel)

        //阿里云oss存储结果
        mAliOssViewModel.uploadResult.observe(this) {
            // Feedback with attachments is only submitted from here, after the upload result
            // arrives.
            uploadFiles = it
            submitFeedback()
        }

        viewModel?.run {
            addFeedback.observe(this@FeedbackAddActivity) {
                // On failure the screen stays open, so the user can tap submit again.
                if (it) {
                    showToast("反馈成功")
                    finish()
                } else {
                    showToast("反馈失败")
                }
            }
        }

        //添加默认图
        mSelectImgJiuGongGeAdapter.addData(
            SelectImgJiuGongGeBean(
                fileType = 1,
                filePath = FileTypeHelper.placeholderPath
            )
        )


    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        mRecyclerViewImg.run {
            //九宫格
            layoutManager = GridLayoutManager(this@FeedbackAddActivity, 3)
            adapter = mSelectImgJiuGongGeAdapter
        }
        //点击事件
        mSelectImgJiuGongGeAdapter.run {
            // Only taps on these two child views reach the listener below.
            addChildClickViewIds(R.id.ivJiugongge, R.id.ivDelete)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        //删除点击
                        mSelectImgJiuGongGeAdapter.data.removeAt(position)
                        // The whole grid is redrawn after the removal, and the counter label is
                        // then recomputed from the new size.
                        mSelectImgJiuGongGeAdapter.notifyDataSetChanged()
                        updateImageCount()
                    }
                    R.id.ivJiugongge -> {
                        //加号事件
                        val clickPath = mSelectImgJiuGongGeAdapter.data[position].filePath
                        // The placeholder is recognised by its path; any other item is a picked
                        // file and opens the viewer in the else branch. The !! assumes every item
                        // has a path.
                        if (clickPath!!.contains(FileTypeHelper.placeholderPath)) {
                            //当前是默认图点击事件
                            //获取文件权限
                            checkStoragePermission(this@FeedbackAddActivity) {
                                // The image limit subtracts the picks already made. With only the
                                // placeholder (size 1), 9 - 1 + 1 = 9 may be chosen; with three
                                // picks already (size 4), 9 - 4 + 1 = 6.
                                PictureSelector.create(this@FeedbackAddActivity)
                                    .openGallery(PictureMimeType.ofAll())
                                    .isCamera(false)
                                    .imageEngine(ImageEngineFactory.create())
                                    .maxSelectNum(9 - mSelectImgJiuGongGeAdapter.data.size + 1)
                                    .maxVideoSelectNum(1 - mSelectImgJiuGongGeAdapter.data.size + 1)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: MutableList<LocalMedia>?) {
                                            // A null result adds nothing to the grid.
                                            if (result == null) return
                                            val mImgList by lazy { arrayListOf<SelectImgJiuGongGeBean>() }
                                            // 最后一个识别出的文件是否为视频
                                            var isVideo = false
                                            // Each picked item becomes a grid bean built from its
                                            // realPath. Its MIME type sets isVideo and fileType, 1
                                            // for an image and 2 for a video. An item matching
                                            // neither keeps the bean's defaults.
                                            for (i in result.indices) {
                                                val imgBean =
                                                    SelectImgJiuGongGeBean(filePath = result[i]?.realPath)
                                                if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                                    //图片
                                                    imgBean.isVideo = false
                                                    imgBean.fileType = 1
                                                    isVideo = false
                                                } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                                    //视频
                                                    imgBean.isVideo = true
                                                    imgBean.fileType = 2
                                                    isVideo = true
                                                }
                                                mImgList.add(imgBean)
                                            }
                                            // singleMode follows only the last classified item in
                                            // this batch, because isVideo is overwritten on each
                                            // pass.
                                            mSelectImgJiuGongGeAdapter.singleMode = isVideo

                                            // Inserting at size - 1 places the new items before
                                            // the last item, keeping the placeholder at the end;
                                            // for example, with size 1 the new items go in at
                                            // index 0.
                                            mSelectImgJiuGongGeAdapter.data.addAll(
                                                mSelectImgJiuGongGeAdapter.data.size - 1,
                                                mImgList
                                            )
                                            mSelectImgJiuGongGeAdapter.notifyDataSetChanged()
                                            updateImageCount()


                                        }

                                        // Cancelling the picker leaves the grid unchanged.
                                        override fun onCancel() {

                                        }
                                    })
                            }
                        } else {
                            // Opens the viewer with a JSON array holding only the tapped item's
                            // path.
                            ARouter.getInstance().build("/library/ImageViewPagerActivity")
                                .withString(
                                    "imgUrlList",
                                    GsonUtils.toJson(arrayListOf(mSelectImgJiuGongGeAdapter.data[position].filePath))
                                )
                                .navigation()
                        }

                    }
                    else -> {}
                }

            }
        }

        tvFeedback.onClick {
            // Empty text stops the submission before any upload starts.
            if (content.isEmpty()) {
                showToast("请输入反馈内容")
                return@onClick
            }
            // A size of 1 means only the placeholder is present.
            if (mSelectImgJiuGongGeAdapter.data.size == 1) {
                //无图
                uploadFiles = null
                // uploadFiles is reset first, so submitFeedback leaves params.files unset.
                submitFeedback()
            } else {
                //上传图片
                val uploadFileList = arrayListOf<UploadFileBean>()//文件列表
                // Every path except the placeholder's is queued, and each entry is built with the
                // fixed values 1 and 0 around the path.
                for (i in 0 until mSelectImgJiuGongGeAdapter.data.size) {
                    val filePath = mSelectImgJiuGongGeAdapter.data[i].filePath
                    //上传到阿里云oss
                    if (filePath != null && filePath != FileTypeHelper.placeholderPath) {
                        uploadFileList.add(
                            UploadFileBean(
                                1,
                                filePath,
                                0
                            )
                        )
                    }


                }
                // Nothing is sent to the comment view model here; submitFeedback runs later from
                // the uploadResult observer.
                mAliOssViewModel.uploadFiles(uploadFileList)
            }
        }

    }

    // Read fresh from the edit text on each access, so both the empty check and the params use the
    // current text.
    val content: String
        get() = editComment.text.toString()

    // Subtracts the placeholder from the count, so one picked file shows 1/9.
    private fun updateImageCount() {
        tvImageNumber.text =
            "上传图片（${mSelectImgJiuGongGeAdapter.data.size - 1}/9）"
    }

    private fun submitFeedback() {
        viewModel?.run {
            val params = AddFeedbackParams()
            // When uploadFiles is null, params.files is left as AddFeedbackParams sets it.
            uploadFiles?.let { files ->
                params.files = files.map {
                    AddFeedbackParams.File(fileType = it.fileType, filePath = it.filePath)
                }
            }
            params.content = content
            params.userId=UserSession.getToken()?.user_id
            // If the session has no token or no user_id, nothing is sent and no toast is shown.
            UserSession.getToken()?.user_id?.toLong()?.let {
                addFeedback(it, params)
            }
        }

    }
}
