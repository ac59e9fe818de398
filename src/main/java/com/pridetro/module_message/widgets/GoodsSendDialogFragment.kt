/*
 * Shows a bottom dialog that pages through goods for the shop id in UserSession and lets the user
 * pick one. loadData asks for page 1, and the view model publishes each result to
 * searchGoodsResult. observeData replaces the list on page 1 and appends on later pages, then
 * copies the page and total from the response. Pull-to-refresh resets to page 1, and load-more
 * advances a page while more records remain. Item clicks go to a GoodsItemClickListener built on
 * this fragment.
 */
package com.pridetro.module_message.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.util.onClick
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseDialogFragment
import core.app.message.adapter.GoodsSendAdapter
import core.app.message.widgets.GoodsItemClickListener
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.external.SearchGoodsBean
import com.pridetro.module_message.http.params.SearchParams
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 发送商品dialog
 */
class GoodsSendDialogFragment : BaseDialogFragment<MessageViewModel, ViewDataBinding>() {


    /**
     * 圈子下选择商品id  默认不传
     */
    var categoryId: Int? = null

    /**
     * 选中商品回调
     */
    var listener: OnGoodsSelectedListener? = null
    /**
     * Created lazily and shared by the RecyclerView and the result observer, so both use the same
     * list.
     */
    val mGoodsSendAdapter by lazy { GoodsSendAdapter() }
    var maxHeight = 300  // 商品列表高度基数
    /**
     * The 1-based page last requested; the observer overwrites it with the page the server
     * reports.
     */
    var currentPage = 1
    /**
     * The server's record total, which load-more uses to decide whether another page exists.
     */
    var totalCount = 0
    var pageSize = 5

    override fun getLayoutId(): Int {
        return R.layout.message_dialog_send_goods
    }

    override fun loadData() {
        // 进入界面就搜索商品
        getGoodsList()

    }

    override fun observeData(savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so results stop arriving once the dialog's view is
        // destroyed.
        viewModel?.searchGoodsResult?.observe(viewLifecycleOwner) {
            // Null records leave the list unchanged, but the page and total below are still
            // updated.
            it.records?.let { data ->
                if (currentPage == 1) {
                    mGoodsSendAdapter.setList(data)
                } else {
                    mGoodsSendAdapter.addData(data)
                }
            }
            // A missing page falls back to 1 and a missing total to 0; a total of 0 makes the next
            // load-more report no more data.
            currentPage = it.current ?: 1
            totalCount = it.total ?: 0
        }
    }


    override fun setView(savedInstanceState: Bundle?) {
        // 返回按钮点击事件
        val ivBack = requireView().findViewById<ImageView>(R.id.ivBack)
        ivBack.onClick {
            dismiss()
        }

        //------------------搜索结果------------------------------------------------------------
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mGoodsSendAdapter

        // 点击选择商品
        mGoodsSendAdapter.setOnItemClickListener(GoodsItemClickListener(this))
        val llGoodsHeight = requireView().findViewById<LinearLayout>(R.id.llGoodsHeight)
        // The list container height is maxHeight minus 420 pixels, so maxHeight must be set before
        // this view setup runs.
        llGoodsHeight.layoutParams.height = maxHeight - 420

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))//设置 Header 为经典样式
        refreshLayout.setRefreshFooter((ClassicsFooter(context)))

        //下拉刷新回调
        refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the list instead of appending to it.
            currentPage = 1
            getGoodsList()
        }

        //加载更多
        refreshLayout.setOnLoadMoreListener { layout ->
            if (currentPage * pageSize < totalCount) {
                // With pageSize 5 and total 12, page 2 gives 10 < 12, so page 3 is requested; on
                // page 3, 15 ≥ 12 ends loading.
                currentPage++
                getGoodsList()
            } else {
                // Shows the no-more-data footer instead of sending a request.
                layout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    /**
     * 获取商品列表
     */
    fun getGoodsList() {
        // Builds a new request on each call from the current page, page size and session, so it
        // reflects any state changed before the call.
        var mSearchParams = SearchParams()
        mSearchParams.run {
            userId= UserSession.tokenInfo?.user_id?.toInt()

            page=SearchParams.Page(
                current = currentPage,
                size = pageSize
            )

            // categoryId is null unless the caller sets it before the first request in initData,
            // so circleId may go out null.
            // The seller's own shop's goods.
            condition =SearchParams.Condition(
                shopId = UserSession.userInfo?.shop?.id?.toInt()
            )
        }

        // Sends nothing if the view model is null; results come back through searchGoodsResult.
        viewModel?.searchGoods(mSearchParams)
    }

    /**
     * 选中商品回调接口
     */
    interface OnGoodsSelectedListener {
        /**
         * @param goods 选中的商品bean
         * @param dialog 当前弹窗
         */
        fun onGoodsSelected(goods: SearchGoodsBean.GoodsBean,dialog:Dialog)

    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {

            // Sets cancelable on the fragment itself, not on the window being styled.
            this@GoodsSendDialogFragment.isCancelable = true  // 允许用户取消对话框

            // 设置背景为透明
            setBackgroundDrawableResource(R.color.common_transparent)

            setGravity(android.view.Gravity.BOTTOM) // 设置对话框位于屏幕底部

            // 去掉窗口装饰视图的内边距
            decorView.setPadding(0, 0, 0, 0)


            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置dialog的宽度铺满屏幕
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back applies the full-width, wrap-height size to the
            // window.
            attributes = params
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
