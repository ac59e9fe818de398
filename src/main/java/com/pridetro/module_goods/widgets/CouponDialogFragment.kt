/*
 * Bottom dialog fragment that lists a shop's coupons page by page and lets the user claim one.
 * loadData asks CouponViewModel for the list of shopId's coupons. The shopCouponList observer then
 * either replaces or appends adapter rows, depending on page, and takes the page from the
 * response. Tapping claim on a row stores its position and calls addCoupon. The addCouponResult
 * observer then marks that stored row as claimed. onStart pins the window to the bottom at full
 * width.
 */
package com.pridetro.module_goods.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseDialogFragment
import com.pridetro.module_goods.http.params.AddCouponParams
import goods.adapter.CouponAdapter
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ShopCouponListBean
import com.pridetro.module_goods.http.params.ShopCouponListParams
import com.pridetro.module_goods.viewmodel.CouponViewModel

class CouponDialogFragment : BaseDialogFragment<CouponViewModel, ViewDataBinding>() {
    var shopId: Long? = null

    /**
     * Shared by the claim click and the addCouponResult observer. Only the last tapped row is
     * kept, so the result is applied to whichever row was tapped last.
     */
    private var clickedPosition: Int = 0

    private val mCouponDialogAdapter by lazy {
        CouponAdapter()
    }

    /**
     * Read once in setView to size the list container, so changing it afterwards does not resize
     * the shown layout.
     */
    var dialogHeight: Int = 300

    override fun getLayoutId(): Int = R.layout.goods_dialog_couponlist

    override fun observeData(savedInstanceState: Bundle?) {
        viewModel?.shopCouponList?.observe(viewLifecycleOwner, object : Observer<ShopCouponListBean> {
            override fun onChanged(it: ShopCouponListBean) {
                it.records?.let { records ->
                    if (page == 1) {
                        mCouponDialogAdapter.setList(records)
                    } else {
                        mCouponDialogAdapter.addData(records)
                    }
                }
                // A response without current falls back to page 1, so the next response with
                // records would replace the list.
                page = it.current ?: 1
                totalCount = it.total ?: 0
            }
        })

        viewModel?.addCouponResult?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    // Marks the row as claimed in place and rebinds only that row, not the whole
                    // list.
                    mCouponDialogAdapter.data[clickedPosition].hasOne = 1
                    mCouponDialogAdapter.notifyItemChanged(clickedPosition)
                    ToastUtils.show("领取成功")
                } else {
                    ToastUtils.show("领取失败")
                }
            }
        })
    }

    override fun setView(savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnCancel).onClick {
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@CouponDialogFragment.context)
            adapter = mCouponDialogAdapter
        }

        mCouponDialogAdapter.addChildClickViewIds(R.id.tvObtain)
        mCouponDialogAdapter.couponClickListener = object : CouponAdapter.CouponClickListener {
            override fun receiveCoupon(position: Int) {
                clickedPosition  = position

                mCouponDialogAdapter.data[position].let {
                    // Without a logged-in user nothing is sent.
                    val userId = UserSession.getToken()?.user_id ?: return
                    // The coupon id comes from the tapped row, and the outcome arrives later
                    // through addCouponResult.
                    viewModel?.addCoupon(userId, AddCouponParams(couponId = it.id))
                }
            }
        }

        //这里要考虑上方留下空间不能小于200
        requireView().findViewById<LinearLayout>(R.id.llRecyclerViewHeight).let {
            // Applied once here; the container height follows dialogHeight one to one, less the
            // two fixed offsets.
            it.layoutParams.height = dialogHeight - 200 - 520
        }
    }

    override fun loadData() {
        // With no shopId nothing is requested and the list stays empty.
        shopId?.let {
            val params = ShopCouponListParams().apply {
                page = ShopCouponListParams.Page(
                        size = this@CouponDialogFragment.pageSize,
                        current = this@CouponDialogFragment.page
                )
                condition = ShopCouponListParams.Condition(endDateFlag = 1)
                // Null when no user is logged in, but the request is still sent.
                userId = UserSession.getToken()?.user_id
            }
            viewModel?.shopCouponList(it, params)
        }
    }

    /**
     * Sent in loadData and overwritten from each list response's current.
     */
    private var page = 1
    private var pageSize = 10
    private var totalCount = 0

    override fun onStart() {
        super.onStart()

        //动态设置Dialog宽高
        val window = dialog?.window
        // dialog is null when the fragment has no dialog, and then the window is left unchanged.
        if (window != null) {
            // 让 dialog 可以消失
            isCancelable = true

            // 背景透明
            window.setBackgroundDrawableResource(R.color.common_transparent)
            window.setGravity(Gravity.BOTTOM)

            // 去掉内边距，宽度铺满
            window.decorView.setPadding(0, 0, 0, 0)
            // The attributes are changed and then assigned back through window.attributes so the
            // window applies the new size.
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
