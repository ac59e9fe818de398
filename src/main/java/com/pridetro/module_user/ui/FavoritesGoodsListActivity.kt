/*
 * Lists the signed-in user's favourite goods in a paged, pull-to-refresh RecyclerView.
 * fetchFavorites builds a request from pageNum, pageSize and the user id from UserSession, and the
 * view model publishes the result on userFavoriteList. The observer set in afterInit replaces the
 * list on page 1 and appends otherwise, then copies the page number and total from the response
 * back into the activity's fields. Refresh and load-more events go to listener objects that are
 * handed this activity.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.goods.UserSession
import app.user.adapter.FavoriteGoodsAdapter
import app.user.listener.FavoritesLoadMoreListener
import app.user.listener.FavoritesRefreshListener
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserFavoriteListParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.user_activity_favorites_goods.*

/**
 * 用户相关：商品收藏列表
 */
//ARouter注解注册路由
@Route(path = "/user/favoriteslistactivity")
class FavoritesGoodsListActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    private val mGoodsFavoritesListAdapter: FavoriteGoodsAdapter by lazy { FavoriteGoodsAdapter() }
    // Paging state is public and mutable; pageNum both selects the page requested and decides
    // whether the next response replaces or extends the list.
    var totalCount:Int = 0
    var pageNum:Int = 1
    var pageSize:Int = 10

    override fun getLayoutId(): Int {
        return R.layout.user_activity_favorites_goods
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回按钮监听
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }

        //初始化列表
        mRecyclerViewFavorites.layoutManager = LinearLayoutManager(this)
        mRecyclerViewFavorites.adapter = mGoodsFavoritesListAdapter
        mGoodsFavoritesListAdapter.setEmptyView(AdapterEmptyView(this))


        mGoodsFavoritesListAdapter.setOnItemClickListener(object : OnItemClickListener {
            // A null item or id skips navigation; otherwise the id is passed as a Long goodsId
            // extra to the goods detail route.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //跳转到商品信息
                mGoodsFavoritesListAdapter.data[position]?.id?.toLong()?.let { it1 ->
                    ARouter.getInstance().build("/goods/goods_detail_activity")
                        .withLong("goodsId", it1)
                        .navigation()
                }
            }
        })

        //下拉刷新、上拉加载
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener(FavoritesRefreshListener (this))
        refreshLayout.setOnLoadMoreListener(FavoritesLoadMoreListener (this))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {

        //获取数据的UI监听
        viewModel?.userFavoriteList?.observe(this, Observer {
            // Null records leave the list untouched, but the paging fields below are still
            // updated.
            val records = it.records
            if (records != null) {
                // This reads pageNum before it is overwritten from this response; for example,
                // with pageNum 2 and ten records, they are appended after the first page.
                if (pageNum == 1) {
                    mGoodsFavoritesListAdapter.setList(records)
                } else {
                    mGoodsFavoritesListAdapter.addData(records)
                }
            }
            // A missing current resets pageNum to 1, so the next non-null page would replace the
            // list instead of appending.
            this@FavoritesGoodsListActivity.pageNum = it.current ?: 1
            this@FavoritesGoodsListActivity.totalCount = it.total ?: 0
        })
        fetchFavorites()
    }

    fun fetchFavorites() {
        val req = UserFavoriteListParams().apply {
            this.page = UserFavoriteListParams.Page(current = pageNum,
                 size = pageSize)
            // With no token the user id is null both here and inside the condition.
            this.userId = UserSession.getToken()?.user_id
            this.condition = UserFavoriteListParams.Condition(type = 1, status = 1,
                userId = UserSession.getToken()?.user_id)
        }
        viewModel?.userFavoriteList(req)
    }
}
