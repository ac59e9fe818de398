/*
 * Lists the signed-in user's own comments in a vertical list, loaded twelve at a time through a
 * load-more footer. requestComments builds the page request from currentPage and reads the user id
 * from UserSession. The commentsMineListResult observer then replaces the list on page 1 or
 * appends to it, and stores the server's page and total. Tapping a comment opens the goods detail
 * screen for the product on that comment's order.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.goods.UserSession
import goods.adapter.MyCommentAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.CommentsMineListParams
import com.pridetro.module_goods.viewmodel.OrderViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.goods_activity_mine_goods_comment.*

/**
 * 我的商品评价
 */
@Route(path = "/goods/MineGoodsCommentActivity")
class MineGoodsCommentActivity : BaseActivity<OrderViewModel, ViewDataBinding>() {
    // Total comment count from the last response. At 0, load-more immediately reports no more
    // data.
    var totalCount = 0
    private val commentAdapter by lazy {
        MyCommentAdapter()
    }
    var currentPage = 1
    var pageSize = 12
    override fun afterInit(savedInstanceState: Bundle?) {
        // The observer is registered before requestComments below, so the response to the first
        // request is delivered to it.
        viewModel?.commentsMineListResult?.observe(this, Observer {
            it.records?.let { records ->
                if (currentPage == 1) {
                    commentAdapter.setList(records)
                } else {
                    commentAdapter.addData(records)
                }
            }
            // The server's page number replaces the local one. A missing value resets it to 1, so
            // the next response overwrites the list.
            currentPage = it.current ?: 1
            totalCount = it.total ?: 0
        })
        requestComments()
    }

    override fun initData(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MineGoodsCommentActivity)
            adapter = commentAdapter
            commentAdapter.setEmptyView(AdapterEmptyView(this@MineGoodsCommentActivity))
        }
        refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@MineGoodsCommentActivity)) //设置经典头部样式
            //设置经典加载样式
            setRefreshFooter(ClassicsFooter(this@MineGoodsCommentActivity))
            //设置加载监听
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // Example: on page 1 with size 12 and 20 comments in total, 12 < 20 loads page
                    // 2. After that, 24 is not below 20, so no more data is shown.
                    if (currentPage * pageSize < totalCount) {
                        currentPage++
                        requestComments()
                        (refreshlayout as SmartRefreshLayout).finishLoadMore(1000)
                    } else {
                        (refreshlayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }
            )
        }

        commentAdapter.setOnItemClickListener(
            OnItemClickListener { adapter1, view, position ->
                commentAdapter.data[position].order?.productId?.let {
                    ARouter.getInstance().build("/goods/goods_detail_activity")
                        .withLong("goodsId", it.toLong()).navigation()
                }
            })
    }

    override fun getLayoutId() = R.layout.goods_activity_mine_goods_comment

    /*
    * 请求我的评价列表
    * */
    private fun requestComments() {
        // If there is no token or no user_id, the let below skips the request and the list stays
        // empty.
        val userId = UserSession.getToken()?.user_id
        val params = CommentsMineListParams().apply {
            page = CommentsMineListParams.Page(
                current = currentPage,
                size = pageSize
            )
            // The user id is sent twice, once in this condition and once as the first argument to
            // getCommentsMineList.
            condition = CommentsMineListParams.Condition(status = 1, userId = userId)
        }
        userId?.let {
            viewModel?.getCommentsMineList(it, params)
        }
    }

}
