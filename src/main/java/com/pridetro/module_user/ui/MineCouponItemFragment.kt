/*
 * Shows one tab of the coupon pager as a paged coupon list with refresh and load-more. The
 * position argument picks which request requestCoupons sends. initData reads that argument and
 * observes userCoupon, and initView builds the list, the item click and the refresh layout. Each
 * onResume goes back to page 1 and requests again, so the observer replaces the list instead of
 * appending.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.UserSession
import app.user.adapter.CouponAdapter
import app.user.listener.CouponLoadMoreListener
import app.user.listener.CouponRefreshListener
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.CouponListParams
import com.pridetro.module_user.viewmodel.CouponViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineCouponItemFragment : BaseFragment<CouponViewModel, ViewDataBinding>() {
    private val mCouponListAdapter by lazy {
        CouponAdapter()
    }

    var totalCount = 0
    /**
     * Read from the arguments. 0 calls getUserCouponList with an empty condition, and any other
     * value calls getNotExpiredCouponList with result = 1.
     */
    var position = 0
    var currentPage = 1
    var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_coupon_item
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without arguments the tab falls back to 0.
        position = arguments?.getInt("position") ?: 0
        viewModel?.run {
            // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
            // destroyed. Page 1 replaces the list and later pages append.
            userCoupon.observe(
                viewLifecycleOwner
            ) {
                //记录页码
                it.records?.run {
                    if (currentPage == 1) {
                        mCouponListAdapter.setList(this)
                    } else {
                        mCouponListAdapter.addData(this)
                    }
                }
                // Every response overwrites the page with the server's current value (1 if absent)
                // and the total (0 if absent).
                currentPage = it.current ?: 1
                totalCount = it.total ?: 0
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Views are found through requireView, so this must run only after the fragment's view
        // exists.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mCouponListAdapter
        mCouponListAdapter.setEmptyView(AdapterEmptyView(requireContext()))

        // Only coupons whose result is 1 open their shop's page, and any other result does
        // nothing. The lambda's position parameter hides the tab-position field inside this block.
        mCouponListAdapter.setOnItemClickListener { adapter, view, position ->
            when (mCouponListAdapter.data[position].result) {
                //跳转店铺详情
                1 -> {
                    mCouponListAdapter.data[position].shop?.id?.toLong()?.let { shopId ->
                        ARouter.getInstance().build("/goods/ShopActivity").withLong("shopId", shopId).navigation()
                    }
                }
            }
        }

        // The refresh and load-more listeners are given this fragment, so they can reach its
        // paging fields and requestCoupons.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setRefreshHeader(ClassicsHeader(this@MineCouponItemFragment.context))
            setRefreshFooter(ClassicsFooter(this@MineCouponItemFragment.context))
            setOnRefreshListener(CouponRefreshListener(this@MineCouponItemFragment))
            setOnLoadMoreListener(CouponLoadMoreListener(this@MineCouponItemFragment))
        }
    }

    /**
     * Runs every time this tab becomes visible, reloading the list from the first page.
     */
    override fun onResume() {
        super.onResume()
        // Resetting to 1 makes the next response replace the list. setNoMoreData(false) turns
        // load-more back on after an earlier last page.
        currentPage = 1
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        requestCoupons()
    }

    //请求优惠券
    fun requestCoupons() {
        // With currentPage 2 and pageSize 10 on tab 0, this sends page current = 2, size = 10 with
        // the token's user id.
        if (position == 0) {
            /*全部*/
            val param = CouponListParams().apply {
                userId = UserSession.getToken()?.user_id
                page = CouponListParams.Page(
                    current = currentPage,
                    size = pageSize
                )
                condition = CouponListParams.Condition()
            }
            viewModel?.getUserCouponList(param)
        } else {
            /*快过期*/
            val param = CouponListParams().apply {
                userId = UserSession.getToken()?.user_id
                page = CouponListParams.Page(
                    current = currentPage,
                    size = pageSize
                )
                condition = CouponListParams.Condition(
                    result = 1
                )
            }
            // Uses the same paging and user id as the first branch, plus result = 1 and the
            // argument 3.
            viewModel?.getNotExpiredCouponList(3, param)
        }
    }
}
