/*
 * Lets the user review each item of an order with a score, text, anonymity flag and up to nine
 * photos, then submits the reviews. initData loads the order detail, gives each row an image list
 * holding only the placeholder tile, and wires three observers. initView wires the list, the photo
 * taps and the submit button. On submit, request builds one OrderCommentParams per adapter row
 * into the shared mOrderCommentParamsList. It then either uploads the picked photos, whose result
 * observer attaches files by row position and submits, or submits directly; a successful comment
 * result posts an event and closes the screen.
 */
package com.pridetro.module_order.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridetro.common_library.event.model.NullableStringHolder
import app.goods.ActivityPermissionCallback
import app.goods.FileTypeHelper
import app.goods.ImageEngineFactory
import app.goods.UserSession
import order.adapter.EvaluationGoodsAdapter
import order.adapter.EvaluationGoodsAdapter.OnImageActionListener
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils.show as showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderListBean.Record.Order.ImgBean
import com.pridetro.module_order.http.params.OrderCommentParams
import com.pridetro.module_order.viewmodel.OrderViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.order_activity_evaluationgoods.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Routed through ARouter; the caller passes the order as an Int extra named "orderId".
 */
@Route(path = "/order/evaluationgoodsactivity")
class EvaluationGoodsActivity :
    BaseActivity<OrderViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.order_activity_evaluationgoods
    }

    /**
     * Set from the intent in initData; getIntExtra falls back to -1, so after that line it holds
     * -1 rather than null when the extra is absent.
     */
    private var orderId: Int? = null

    private val mEvaluationGoodsAdapter by lazy {
        EvaluationGoodsAdapter()
    }
    /**
     * Shared by request, which rebuilds it, and the upload observer, which attaches files to it.
     * Entry i matches adapter row i because request adds one entry per row in row order.
     */
    private val mOrderCommentParamsList: ArrayList<OrderCommentParams> by lazy {
        arrayListOf()
    }
    /**
     * Built directly and registered with bindViewModels at the top of initData, before its
     * uploadResult is observed.
     */
    private val mAliOssViewModel: AliOssViewModel by lazy {
        AliOssViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)
        orderId = intent.getIntExtra("orderId", -1)
        viewModel?.apply {
            // Each time detail data arrives, every order's image list is reset, so photos picked
            // earlier are dropped.
            orderDetailResult?.observe(this@EvaluationGoodsActivity, Observer { data ->
                data.orders?.run {
                    for (index in indices) {
                        val imgList = arrayListOf<ImgBean>()
                        // The single placeholder entry acts as the add-photo tile and stays last;
                        // onNineImageClick and request compare paths against placeholderPath to
                        // tell it from real photos.
                        imgList.add(ImgBean(1, false, FileTypeHelper.placeholderPath))
                        this[index].imgList = imgList
                    }

                    // setList replaces the adapter data with these orders, so adapter rows and
                    // orders share positions.
                    mEvaluationGoodsAdapter.setList(this)
                }

            })
        }
        viewModel?.apply {
            // After a successful comment request this shows a toast and posts an empty
            // NullableStringHolder on EventBus for listening screens, then closes.
            orderCommentResult.observe(this@EvaluationGoodsActivity, Observer {
                showToast("评价成功")
                EventBus.getDefault().post(NullableStringHolder())
                finish()
            })
        }
        mAliOssViewModel.apply {
            // Each uploaded bean carries the row position it was queued with in request; for
            // example, a photo from row 2 becomes a File appended to
            // mOrderCommentParamsList[2].files.
            uploadResult?.observe(this@EvaluationGoodsActivity, Observer { uploadBeans ->
                for (index in uploadBeans.indices) {
                    val files = arrayListOf<OrderCommentParams.File>()
                    val uploadPosition = uploadBeans[index].position
                    files.add(
                        OrderCommentParams.File(
                            null,
                            null,
                            null,
                            uploadBeans[index].filePath,
                            null,
                            uploadBeans[index].fileType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            uploadBeans[index].position
                        )
                    )
                    // files is null on freshly built params, so the first file for a row creates
                    // the list and later files append to it.
                    if (mOrderCommentParamsList[uploadPosition].files == null)
                        mOrderCommentParamsList[uploadPosition].files = arrayListOf()
                    mOrderCommentParamsList[uploadPosition].files?.addAll(files)
                }
                LogUtils.a(GsonUtils.toJson(mOrderCommentParamsList))
                // Submits once per upload result, after every file in that batch has been
                // attached.
                submitOrderComment(mOrderCommentParamsList)
            })
        }

        // Loading needs the session user id; without a token no detail is requested and the list
        // stays empty.
        val userId = UserSession.getToken()?.user_id
        userId?.let {
            orderId?.let { oid ->
                viewModel?.orderDetail(it.toLong(), oid)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        tvSubmitReview.onClick {
            request()
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this@EvaluationGoodsActivity)
        mRecyclerView.adapter = mEvaluationGoodsAdapter

        // Handles taps inside a row, where position is the adapter row and imgPosition is the
        // index in that row's imgList.
        mEvaluationGoodsAdapter.imageActionListener = object : OnImageActionListener {
            override fun onImageAction(position: Int, imgPosition: Int, view: View) {
                when (view.id) {
                    R.id.ivJiugongge -> onNineImageClick(position, imgPosition, view)
                    R.id.ivDelete -> {
                        // Removes the tapped entry from the row's list and redraws only that row.
                        mEvaluationGoodsAdapter.data[position].imgList?.removeAt(imgPosition)
                        mEvaluationGoodsAdapter.notifyItemChanged(position)

                    }
                }
            }
        }

    }

    /**
     * Tapping the placeholder tile requests storage permission and then opens the gallery for that
     * row. Tapping a real photo opens the image viewer route with a JSON array holding just that
     * one path.
     */
    private fun onNineImageClick(position: Int, imgPosition: Int, view: View) {
        LogUtils.a(
            position.toString() + "  " + imgPosition + "  " + mEvaluationGoodsAdapter.data[position].imgList
        )
        mEvaluationGoodsAdapter.data[position].imgList?.also {
            LogUtils.a(it[imgPosition].filePath)
            if (it[imgPosition].filePath!!.startsWith(FileTypeHelper.placeholderPath)) {
                // 只有已获得存储权限时才打开相册
                val isGranted = Ref.BooleanRef()
                isGranted.element = false
                XXPermissions.with(this)
                    .permission(*Permission.Group.STORAGE)
                    .request(ActivityPermissionCallback(isGranted, this) {
                // The gallery opens from the callback once the permissions are granted.
                    selectImg(position)
                })
            } else
                ARouter.getInstance()
                    .build("/library/ImageViewPagerActivity")
                    .withString(
                        "imgUrlList",
                        GsonUtils.toJson(
                            listOf(
                                (mEvaluationGoodsAdapter.data[position].imgList)?.get(
                                    imgPosition
                                )?.filePath
                            )
                        )
                    )
                    .navigation()
        }
    }

    /**
     * Opens the image picker for one row and inserts the chosen local paths in front of the
     * trailing placeholder.
     */
    private fun selectImg(position: Int) {
        // The limit counts the placeholder in imgList. 9 - size + 1 gives 9 when only the
        // placeholder is present, and 6 when size is 4 (three photos plus placeholder), which
        // keeps a row at nine photos.
        PictureSelector.create(this@EvaluationGoodsActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineFactory.create())
            .maxSelectNum(9 - (this@EvaluationGoodsActivity.mEvaluationGoodsAdapter.data[position].imgList?.size ?: 0) + 1)// 最大图片选择数量
            .forResult(object :
                OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    val mImgList = arrayListOf<ImgBean>()
                    for (index in result.indices) {
                        mImgList.add(ImgBean(1, false, result[index]?.realPath))
                    }
                    // The insert index is size - 1, the placeholder's slot, so new photos go
                    // before it. For example, with [a, placeholder] the picks land at index 1 and
                    // the tile moves to the end.
                    if (this@EvaluationGoodsActivity.mEvaluationGoodsAdapter.data[position].imgList != null)
                        this@EvaluationGoodsActivity.mEvaluationGoodsAdapter.data[position].imgList?.addAll(
                            (this@EvaluationGoodsActivity.mEvaluationGoodsAdapter.data[position].imgList?.size ?: 1) - 1,
                            mImgList
                        )


                    // Refreshes the whole list because the row's size changed.
                    this@EvaluationGoodsActivity.mEvaluationGoodsAdapter.notifyDataSetChanged()
                }

                // Cancelling leaves the row unchanged.
                override fun onCancel() {

                }
            })
    }

    /**
     * Sends the shared mOrderCommentParamsList to orderComment; the outcome arrives through the
     * orderCommentResult observer in initData.
     */
    private fun submitOrderComment(orderCommentParams: List<OrderCommentParams>) {
        viewModel?.orderComment(mOrderCommentParamsList)
    }

    /**
     * Builds and sends the reviews when the submit button is tapped.
     */
    private fun request() {
        // Parameters are built on the main thread, alongside the adapter and upload observer that
        // share them.
        lifecycleScope.launch(Dispatchers.Main) {
            // Clearing first makes repeated taps rebuild the list from the current adapter state
            // instead of appending duplicates.
            mOrderCommentParamsList.clear()
            for (index in mEvaluationGoodsAdapter.data.indices) {
                val orderCommentParams = OrderCommentParams()
                orderCommentParams.replyId = mEvaluationGoodsAdapter.data[index].id
                orderCommentParams.userId = UserSession.getToken()?.user_id
                orderCommentParams.content = mEvaluationGoodsAdapter.data[index].note
                orderCommentParams.version = mEvaluationGoodsAdapter.data[index].version
                orderCommentParams.score = mEvaluationGoodsAdapter.data[index].score

                //匿名时 visible 为 2
                if (mEvaluationGoodsAdapter.data[index].anonymous)
                    // visible = 2 marks an anonymous review; null leaves it unset for a public
                    // one.
                    orderCommentParams.visible = 2
                else orderCommentParams.visible = null

                mOrderCommentParamsList.add(orderCommentParams)
            }
            // This is the same list object, not a copy, so files the upload observer attaches
            // later end up in it.
            val orderCommentParamsList = mOrderCommentParamsList
            //先上传图片,图片上传完毕发布文章
            val filePathList = arrayListOf<UploadFileBean>()
            LogUtils.a(GsonUtils.toJson(mOrderCommentParamsList))
            // Queues every photo whose path differs from the placeholder as an UploadFileBean with
            // type 1 and its row position, which the upload observer uses to route files back to
            // rows.
            for (position in mEvaluationGoodsAdapter.data.indices) {
                mEvaluationGoodsAdapter.data[position].imgList?.let { list ->
                    for (imgPosition in list.indices) {
                        if (list[imgPosition].filePath != FileTypeHelper.placeholderPath) {
                            list[imgPosition].filePath?.let {
                                filePathList.add(
                                    UploadFileBean(
                                        1, it, position
                                    )
                                )
                            }
                        }
                    }
                }
            }
            LogUtils.a(GsonUtils.toJson(filePathList))
            // With photos, submission waits for the uploadResult observer; without any, the
            // reviews go out at once with files left null.
            if (filePathList.size != 0) {
                //如果有图片  先上传图片 上传成功后更新发布状态
                LogUtils.a("上传图片")
                withContext(Dispatchers.Main) {
                    mAliOssViewModel.uploadFiles(filePathList)
                }
            } else {
                //如果没有图片 直接发布文章
                LogUtils.a("没有图片直接发布")
                withContext(Dispatchers.Main) {
                    submitOrderComment(orderCommentParamsList)
                }
            }
        }


    }
}
