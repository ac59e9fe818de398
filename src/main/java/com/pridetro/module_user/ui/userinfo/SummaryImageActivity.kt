/*
 * Lets the signed-in user edit up to four summary images, loading the current list from the user's
 * info and saving it back. Stored URLs fill the adapter, and a placeholder row is always appended
 * last; tapping it asks for storage permission and opens the gallery, tapping another row previews
 * it, and delete removes it. On save, rows that are not web images are uploaded through
 * AliOssViewModel, and its result observer merges the returned URLs into the list by adapter
 * index. Both that route and the web-only route end in saveSummaryImages, whose modify response
 * shows a toast and closes the screen.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.ActivityPermissionCallback
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.user.adapter.SummaryImageAdapter
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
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
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.hjq.toast.ToastUtils
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.user_activity_summary_image.*

@Route(path = "/user/SummaryImageActivity")
class SummaryImageActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    // Used only as the log tag for the upload and selection traces.
    private val tag = "SummaryVideoActivity"

    // Created directly rather than through a provider, then passed to bindViewModels in afterInit
    // before its uploadResult is observed.
    private val mAliOssViewModel by lazy {
        AliOssViewModel()
    }

    private val summaryImageAdapter by lazy {
        SummaryImageAdapter()
    }

    // Assumes the placeholder row is present and last. For example, two images plus the
    // placeholder show 2/4. It is called after every add, delete or load.
    private fun updateImageSizeText() {
        //最后一项是“添加图片”占位项，不计入数量
        tvImageSize.text = "上传图片（${summaryImageAdapter.data.size - 1}/4）"
    }

    //“添加图片”占位图的资源地址
    val addImageUri = "android.resource://${AppUtils.getAppPackageName()}/mipmap/${R.mipmap.user_summary_add}"

    // Supplies the layout that the synthetic view references (mTitleBar, tvSave, rvImageList,
    // tvImageSize) are read from.
    override fun getLayoutId(): Int = R.layout.user_activity_summary_image

    // Wires the title bar, the save button and the list's child clicks; data loading starts later
    // in afterInit.
    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        tvSave.onClick {
            //上传图片到阿里云
            if (summaryImageAdapter.data.size == 1) {
                // A size of 1 means only the placeholder remains.
                ToastUtils.show("请选择图片")
                return@onClick
            }

            // positionItem counts only local files, while position is the adapter index i. For
            // example, [web, local, local, placeholder] gives positionItem 0 and 1 with position 1 and 2.
            var position = 0
            val imgList = ArrayList<UploadFileBean>()

            val webImgList = ArrayList<String>()

            for (i in summaryImageAdapter.data.indices) {
                // Null paths and the placeholder are skipped. Web images stay as URLs and are
                // never uploaded again.
                if (summaryImageAdapter.data[i].filePath != null && summaryImageAdapter.data[i].filePath != addImageUri) {
                    if (summaryImageAdapter.data[i].webImage) {
                        LogUtils.a(tag, "添加网络图片")
                        webImgList.add(summaryImageAdapter.data[i].filePath!!)
                        continue
                    }
                    LogUtils.a(tag, "添加本地的图片position$position i$i")
                    imgList.add(
                        UploadFileBean(
                            fileType = 1,
                            filePath = summaryImageAdapter.data[i].filePath!!,
                            positionItem = position,
                            position = i
                        )
                    )
                    position += 1
                }
            }

            // When every image is already remote, the web URLs are saved directly in list order.
            // Otherwise the combined list is rebuilt in the uploadResult observer instead.
            if (imgList.size == 0) {
                saveSummaryImages(webImgList)
            } else {
                LogUtils.a(tag, GsonUtils.toJson(imgList))
                // The outcome arrives through uploadResult, observed in afterInit.
                mAliOssViewModel.uploadFiles(imgList)
            }
        }

        rvImageList.layoutManager = LinearLayoutManager(this)
        rvImageList.adapter = summaryImageAdapter
        summaryImageAdapter.addChildClickViewIds(R.id.ivJiugongge, R.id.ivDelete)
        // Here position is the adapter index of the tapped row.
        summaryImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivJiugongge) {
                // A null path becomes empty, so it falls to the preview branch, where the null
                // check then does nothing.
                if (summaryImageAdapter.data[position].filePath.orEmpty()
                        .contains(addImageUri)
                ) {
                    //只有权限回调已将标记置为已授予时才打开相册
                    val granted = Ref.BooleanRef()
                    granted.element = false
                    // The whole storage group is requested, and the callback object receives both
                    // the flag and the gallery lambda.
                    XXPermissions.with(this).permission(*Permission.Group.STORAGE)
                        .request(ActivityPermissionCallback(granted, this) {
                    // The gallery opens from the callback once the permissions are granted.
                        // The limit is 4 minus the images already shown. For example, size 3 (two
                        // images plus the placeholder) allows 2 more.
                        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCamera(true).imageEngine(
                            ImageEngineFactory.create()
                        ).maxSelectNum(4 - summaryImageAdapter.data.size + 1).forResult(
                            object : OnResultCallbackListener<LocalMedia?> {
                                // Each picked item becomes a non-web row, so the next save uploads
                                // it. A MIME type that is neither image nor video leaves isVideo
                                // and fileType at their defaults.
                                override fun onResult(result: List<LocalMedia?>) {
                                    val mImgList by lazy { ArrayList<SelectImgJiuGongGeBean>() }

                                    for (i in result.indices) {
                                        val img =
                                            SelectImgJiuGongGeBean(filePath = result[i]?.realPath)
                                        img.webImage = false
                                        if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                            img.isVideo = false
                                            img.fileType = 1
                                        } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                            img.isVideo = true
                                            img.fileType = 2
                                        }
                                        mImgList.add(img)
                                    }
                                    LogUtils.a(tag, GsonUtils.toJson(mImgList))

                                    // Inserting at size - 1 keeps the placeholder last. For
                                    // example, [web, placeholder] plus picks a and b becomes [web,
                                    // a, b, placeholder].
                                    summaryImageAdapter.data.addAll(
                                        summaryImageAdapter.data.size - 1,
                                        mImgList
                                    )
                                    summaryImageAdapter.notifyDataSetChanged()
                                    updateImageSizeText()
                                }

                                // Cancelling leaves the list unchanged.
                                override fun onCancel() {}
                            })
                    })
                } else {
                    //单张图片显示
                    val filePath = summaryImageAdapter.data[position].filePath
                    if (filePath != null) {
                        // The same path serves as both thumbnail and original, and the preview
                        // holds just this one image.
                        val imagePreview = ImagePreview.getInstance()
                        imagePreview.setContext(this)
                        val imageInfo = ImageInfo()
                        imageInfo.setThumbnailUrl(filePath)
                        imageInfo.setOriginUrl(filePath)
                        imagePreview.setImageInfoList(arrayListOf(imageInfo))
                        imagePreview.setEnableDragClose(true)
                        imagePreview.setEnableUpDragClose(true)
                        imagePreview.start()
                    }
                }
            } else if (view.id == R.id.ivDelete) {
                // removeAt shifts later rows down by one, and the counter is recomputed
                // afterwards.
                summaryImageAdapter.data.removeAt(position)
                summaryImageAdapter.notifyDataSetChanged()
                updateImageSizeText()
            }
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)

        // Fires with the response to getUserInfo, requested at the end of this method.
        viewModel?.userInfo?.observe(this, Observer {
            if (!it.info?.content.isNullOrBlank()) {
                try {
                    val infoContentBean =
                        GsonUtils.fromJson(it.info?.content, InfoContentBean::class.java)
                    if (!infoContentBean.summaryImages.isNullOrEmpty()) {
                        val imgList = ArrayList<SelectImgJiuGongGeBean>()

                        // Each stored URL becomes one row, in stored order.
                        for (i in infoContentBean.summaryImages!!.indices) {
                            imgList.add(SelectImgJiuGongGeBean(1, false,
                                    infoContentBean.summaryImages!![i],
                                    true))
                        }

                        // setList replaces the adapter contents only when stored images exist.
                        // Otherwise the placeholder is appended to whatever the adapter already
                        // holds.
                        summaryImageAdapter.setList(imgList)
                    }
                } catch (e: Exception) {
                    // On a parse failure the list is left as it is, and the placeholder is still
                    // appended below.
                    e.printStackTrace()
                }
            }

            //在列表末尾添加“添加图片”占位项

            summaryImageAdapter.addData(SelectImgJiuGongGeBean(1, false, addImageUri))

            updateImageSizeText()
        })

        // An empty result list is treated as a failed upload.
        mAliOssViewModel.uploadResult.observe(this, Observer {
            LogUtils.a(tag, GsonUtils.toJson(it))
            if (it.isNotEmpty()) {
                //上传成功，按位置替换为上传后的地址

                val imgList = ArrayList<String>()

                // The placeholder is last, so each index in imgList equals the adapter index that
                // the upload rows carry as position.
                for (i in summaryImageAdapter.data.indices) {
                    if (summaryImageAdapter.data[i].filePath == addImageUri) continue
                    imgList.add(summaryImageAdapter.data[i].filePath.orEmpty())
                }

                // Tracing [web, local, local, placeholder]: imgList starts as [url0, path1,
                // path2], and results at positions 1 and 2 turn it into [url0, new1, new2].
                for (i in it.indices) {
                    // Each uploaded URL overwrites the entry at its row's index.
                    imgList[it[i].position] = it[i].filePath
                }

                LogUtils.a(tag, GsonUtils.toJson(imgList))

                saveSummaryImages(imgList)
            } else {
                ToastUtils.show("上传到OSS失败")
            }
        })

        // Any emission counts as success: the toast shows and the screen closes.
        viewModel?.userInfoModify?.observe(this, Observer {
            ToastUtils.show("修改成功")
            finish()
        })

        // With no token no request is made here, so the observer that appends the placeholder is
        // not triggered by this call.
        UserSession.getToken()?.user_id?.toLong()?.let {
            viewModel?.getUserInfo(it)
        }
    }

    // Builds the modify request from the session's cached info content, so the other fields in
    // that JSON are kept and only summaryImages is overwritten. Without a token nothing is sent.
    fun saveSummaryImages(imgList: List<String>) {
        UserSession.getToken()?.user_id?.toLong()?.let {
            UserInfoModifyParams().run {
                info = UserInfoModifyParams.Info().also { info ->
                    val infoContentBean = if (!UserSession.userInfo?.info?.content.isNullOrBlank()) {
                        try {
                            // A content string that fails to parse falls back to an empty
                            // InfoContentBean, which drops the other cached fields.
                            GsonUtils.fromJson(
                                UserSession.userInfo?.info?.content,
                                InfoContentBean::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            InfoContentBean()
                        }
                    } else {
                        InfoContentBean()
                    }

                    // The given list replaces the stored one whole, so a shorter list removes
                    // images.
                    infoContentBean?.summaryImages = imgList
                    info.content = GsonUtils.toJson(infoContentBean)
                }
                id = it
                // The version is taken from the session copy, not from the info loaded in
                // afterInit.
                version = UserSession.userInfo?.version
                // Inside run, this is the params object being sent, and it is the user id from the
                // token.
                viewModel?.userInfoModify(it, this, true)
            }
        }
    }
}
