/*
 * Shows an order's shipping information and lets the seller attach a shipment either as a typed
 * waybill number or as an uploaded waybill image. initData parses the order from an intent extra,
 * chooses the layout from its expressNo, expressType and the launch type, and registers observers;
 * initView wires the click handlers. A typed number is sent through orderChange with expressType
 * 4, while an image is first uploaded through AliOssViewModel and its file path is then sent with
 * expressType 10. ResponseObserver then either calls orderSendGoods for an order that had no
 * waybill yet, or opens the buyer conversation and closes the screen. orderRecord, imageMode and
 * imagePath are shared between these callbacks.
 */
package com.pridetro.module_order.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.LogisticsInfoBean
import com.pridetro.module_order.bean.OrderListBean
import com.pridetro.module_order.bean.external.ConversationInfo
import com.pridetro.module_order.http.params.OrderSendGoodsParams
import com.pridetro.module_order.viewmodel.OrderManagementViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import app.goods.FileTypeHelper
import app.goods.ImageEngineFactory
import app.model.dto.NullableStringHolderS
import com.pridetro.module_order.bean.LogisticsInfoBean.Data.Trace
import app.order.listener.LogisticsImageResultListener
import order.adapter.LogisticsTraceAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import common.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import kotlinx.android.synthetic.main.order_activity_logisticsinfo.*

@Route(path = "/order/LogisticsInfoActivity")
class LogisticsInfoActivity : BaseActivity<OrderManagementViewModel, ViewDataBinding>() {


    // Parsed in initData from the "orderListBean" extra and stays null if that fails. Every submit
    // path needs both shopId and id from it, so a null order makes those taps send nothing.
    var orderRecord: OrderListBean.Record? = null

    // Filled from the JSON delivered by the logistics LiveData and read again while the trace list
    // is built.
    private var logisticsInfo: LogisticsInfoBean? = null

    private val logisticsAdapter by lazy { LogisticsTraceAdapter() }

    // Registered with bindViewModels at the start of initData, before its uploadResult is
    // observed.
    private val aliOssViewModel by lazy { AliOssViewModel() }

    //true是图片物流信息，false为物流单号
    private var imageMode = false

    // FileTypeHelper.placeholderPath means no image has been chosen, and tvEndDetermine refuses to
    // upload while it holds that value. In image mode it is replaced by the stored expressNo.
    var imagePath: String = FileTypeHelper.placeholderPath

    private val logTag = "LogisticsInfoActivity"


    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(aliOssViewModel)
        // The bottom panel stays hidden until trace data arrives.
        llBottomLogistics.visibility = View.GONE
        viewModel?.logistics?.observe(this) {
            llBottomLogistics.visibility = View.VISIBLE
            logisticsInfo = GsonUtils.fromJson(it, LogisticsInfoBean::class.java)
            // apply runs only when traces is non-null, so the company and number labels stay unset
            // if the response has no trace list.
            logisticsInfo?.data?.traces?.apply {
                // The newest step first.
                val traces: MutableList<Trace> = filterNotNull().sortedByDescending { trace -> trace.time }.toMutableList()
                tvLogisticsCompany?.text = logisticsInfo?.data?.com
                tvWaybillNumber?.text = logisticsInfo?.data?.number
                tvOrderCode?.text = orderRecord?.unionNo
                logisticsAdapter.setList(traces)
            }

        }

        // The same observer class handles both results: 0 handles the order change and 1 handles
        // sending the goods.
        viewModel?.orderChangeResult?.observe(this, ResponseObserver<Boolean>(0, this))
        viewModel?.sendGoodsResult?.observe(this, ResponseObserver<Boolean>(1, this))
        aliOssViewModel.uploadResult.observe(this) {
            it.let { fileList ->
                LogUtils.a("---------" + GsonUtils.toJson(fileList))
                // Only the first uploaded file is used; its path becomes expressNo with
                // expressType 10, and an empty list shows the upload-failure toast.
                if (fileList.size != 0) {
                    val editInfo = OrderListBean.Record()
                    editInfo.id = orderRecord?.id
                    editInfo.expressNo = fileList[0].filePath
                    editInfo.expressType = 10
                    editInfo.version = orderRecord?.version
                    // If shopId or id is null, no change request is made.
                    orderRecord?.shopId?.toLong()?.let {

                        val id = orderRecord?.id ?: return@observe
                        viewModel?.orderChange(it, id, editInfo)
                    }
                } else {
                    ToastUtils.show("上传到OSS失败")
                }
            }
        }
        // 100 opens a read-only view, 101 an editable one, and any other value (including the
        // default -1) hides the scroll content.
        val type = intent.getIntExtra("LogisticsInfoActivity", -1)
        val orderListBeanJson = intent.getStringExtra("orderListBean")
        try {
            orderRecord =
                GsonUtils.fromJson(orderListBeanJson, OrderListBean.Record::class.java)
            LogUtils.a(logTag, GsonUtils.toJson(orderRecord))
            // There are three cases: an empty expressNo shows the input layout; expressType 4
            // means a waybill number, so the top info is hidden and traces are requested by order
            // id; any other type with an expressNo is treated as an image and shown as stored.
            if (null == orderRecord?.expressNo || "" == orderRecord?.expressNo) {
                llTopInfo.visibility = View.VISIBLE
                llShipmentNumber.visibility = View.GONE
            } else if (orderRecord?.expressType == 4) {
                imageMode = false
                llTopInfo.visibility = View.GONE
                tvEndDetermine.visibility = View.GONE
                orderRecord?.id?.let {
                    viewModel?.getLogistics(it)
                }
            } else {
                imageMode = true
                llSearchLogisticsTag.visibility = View.GONE
                editLogistics.visibility = View.GONE
                llSelectImgTag.visibility = View.GONE
                llShipmentNumber.visibility = View.GONE
                // expressNo is non-empty in this branch, so the elvis fallback only satisfies
                // nullability.
                imagePath = orderRecord?.expressNo ?: ""
            }
        } catch (e: Exception) {
            // 订单数据无法解析时保持默认布局
        }
        // Runs after the branch, so image mode shows the stored image and the other modes show the
        // placeholder.
        ViewUtils.loadImage(mSelectImg, this, imagePath)
        // In read-only mode, tapping the image opens a viewer on a one-item list at position 0.
        if (type == 100) {
            llLogisticsInfo.visibility = View.GONE
            tvEndDetermine.visibility = View.GONE
            mSelectImg.onClick {
                ARouter.getInstance().build("/library/ImageViewPagerActivity")
                    .withString(
                        "imgUrlList",
                        GsonUtils.toJson(mutableListOf(imagePath))
                    )
                    .withInt("position", 0)
                    .navigation()
            }

        } else if (type == 101) {
            // In editable mode, tapping the image opens the picker instead of the viewer.
            llLogisticsInfo.visibility = View.VISIBLE
            mSelectImg.onClick {
                openPictureSelector(this)
            }
        } else {
            mNestedScrollView.visibility = View.GONE
        }
    }


    // Sets up the title bar, the trace list and the click handlers, then syncs the mode icons with
    // imageMode.
    override fun initView(savedInstanceState: Bundle?) {

        mTitleBar.apply {
            fitStatusBar()
        }.leftView.onClick {
            finish()
        }
        mRecyclerViewLogisticsInfo.layoutManager = LinearLayoutManager(this)
        mRecyclerViewLogisticsInfo.adapter = logisticsAdapter
        // Submits editLogisticsInfo as a number-type change; version is copied unchanged, and
        // ResponseObserver type 0 handles the result.
        tvDetermine.onClick {
            if (editLogisticsInfo.text.toString().isEmpty()) {
                ToastUtils.show("请填写物流单号")
                return@onClick
            }
            val editInfo = OrderListBean.Record()
            editInfo.id = orderRecord?.id
            editInfo.expressNo = editLogisticsInfo.text.toString()
            editInfo.expressType = 4
            editInfo.version = orderRecord?.version
            orderRecord?.shopId?.toLong()?.let {
                val id = orderRecord?.id ?: return@onClick
                viewModel?.orderChange(it, id, editInfo)
            }
        }
        // Copies whatever the label currently shows, which is empty until traces load.
        tvCopyWaybillNumber.onClick {
            ClipboardUtils.copyText(tvWaybillNumber.text.toString())
            ToastUtils.show("复制成功")
        }
        tvCopyOrderCode.onClick {
            ClipboardUtils.copyText(tvOrderCode.text.toString())
            ToastUtils.show("复制成功")
        }
        // The two icons act as a radio pair; each one only sets imageMode and refreshes the icons.
        ivSelectLogisticCode.onClick {
            imageMode = false
            updateSelectState()
        }
        ivSelectImg.onClick {
            imageMode = true
            updateSelectState()
        }
        // Dispatches on imageMode. The number path mirrors tvDetermine but reads editLogistics.
        // The image path only uploads here, and orderChange is called later from the uploadResult
        // observer.
        tvEndDetermine.onClick {
            if (!imageMode) {
                //物流单号
                if (editLogistics.text.toString().isEmpty()) {
                    ToastUtils.show("请填写物流单号")
                    return@onClick
                }
                val editInfo = OrderListBean.Record()
                editInfo.id = orderRecord?.id
                editInfo.expressNo = editLogistics.text.toString()
                editInfo.expressType = 4
                editInfo.version = orderRecord?.version
                orderRecord?.shopId?.toLong()?.let {
                    val id = orderRecord?.id ?: return@onClick
                    viewModel?.orderChange(it, id, editInfo)
                }

            } else {
                //图片物流信息
                if (imagePath == FileTypeHelper.placeholderPath) {
                    // The path still equals the placeholder, so no waybill image has been picked.
                    ToastUtils.show("请上传货运单")
                    return@onClick
                }
                aliOssViewModel.uploadFiles(
                    mutableListOf(
                        UploadFileBean(
                            1, imagePath, 0
                        )
                    )
                )
            }
        }
        updateSelectState()
    }


    override fun getLayoutId(): Int {
        return R.layout.order_activity_logisticsinfo
    }


    // The active option gets the red check and the other gets the white one.
    private fun updateSelectState() {
        if (imageMode) {
            ivSelectImg.setImageResource(R.mipmap.ic_check_true_red)
            ivSelectLogisticCode.setImageResource(R.mipmap.ic_check_false_white)
        } else {
            ivSelectLogisticCode.setImageResource(R.mipmap.ic_check_true_red)
            ivSelectImg.setImageResource(R.mipmap.ic_check_false_white)
        }
    }

    // Both results are expected to be Boolean because onChanged casts the value directly. target
    // is always cast back to LogisticsInfoActivity to reach its order and view model.
    private class ResponseObserver<T>(val type: Int, private val target: Any) : Observer<T> {
        override fun onChanged(it: T) {
            when (type) {
                0 -> {
                    if (it as Boolean) {
                        val notifyLogisticsInfo = NullableStringHolderS()
                        EventBus.getDefault().post(notifyLogisticsInfo)
                        // A null or empty expressNo means the order had no waybill before this change,
                        // so a successful change is followed by a send-goods call. Otherwise the
                        // else branch goes straight to the conversation.
                        if ((target as LogisticsInfoActivity).orderRecord?.expressNo.isNullOrEmpty()) {
                            (target as LogisticsInfoActivity).orderRecord?.id?.let { id ->
                                val params = OrderSendGoodsParams();
                                // The send-goods call bumps the version taken from before the
                                // change. For example, version 3 is sent as 4, and a null version
                                // is sent as 1.
                                params.id = (target as LogisticsInfoActivity).orderRecord?.id
                                params.version =
                                    ((target as LogisticsInfoActivity).orderRecord?.version
                                        ?: 0) + 1
                                (target as LogisticsInfoActivity).viewModel?.orderSendGoods(
                                    id,
                                    params
                                )
                            }
                        } else {
                            // The order already had a waybill, so after a successful change the
                            // screen opens the buyer conversation and finishes without sending the
                            // goods.
                            ToastUtils.show("操作成功")
                            target.orderRecord?.let {
                                openConversation(
                                    target,
                                    it
                                )
                            }
                            target.finish()
                        }
                    } else {
                        ToastUtils.show("修改失败")
                    }
                }
                1 -> {
                    // When sending succeeds, it notifies listeners through EventBus, opens the
                    // conversation and closes the screen; on failure the screen stays open.
                    if (it as Boolean) {
                        val notifyLogisticsInfo = NullableStringHolderS()
                        EventBus.getDefault().post(notifyLogisticsInfo)
                        ToastUtils.show("发货成功")
                        (target as LogisticsInfoActivity).orderRecord?.let {
                            openConversation(
                                target,
                                it
                            )
                        }
                        target.finish()
                    } else {
                        ToastUtils.show("发货失败")
                    }
                }
            }
        }
    }

    // Holds the helpers called from initData and ResponseObserver; private companion members are
    // visible to the enclosing class and its nested classes.
    companion object OperationLogic {

        /**
         * Single-image gallery pick with the camera allowed; the result goes to
         * LogisticsImageResultListener, which is given this activity.
         */
        private fun openPictureSelector(activity: LogisticsInfoActivity) {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).isCamera(true)
                .imageEngine(ImageEngineFactory.create())
                .maxSelectNum(1)
                .forResult(LogisticsImageResultListener(activity))
        }

        /**
         * The receiver name becomes both title and user name, and the whole order is attached. The
         * id wraps userId in a fixed prefix and suffix, so userId 42 gives "1fzapp42user".
         */
        private fun openConversation(
            activity: LogisticsInfoActivity,
            bean: OrderListBean.Record,
        ) {
            val info = ConversationInfo()
            info.title = bean.receiver
            info.userName = bean.receiver
            info.id = "1fzapp" + bean.userId + "user"
            info.orderBean = bean
            ARouter.getInstance().build("/message/MessageConversationActivity")
                .withString("ConversationInfo", GsonUtils.toJson(info))
                .navigation()
        }


    }

}
