/*
 * Shows the signed-in user's followed shops as a paged list with pull-to-refresh and load-more.
 * initData sets up the title bar, the list adapter and the refresh layout, whose refresh and
 * load-more listeners are handed this activity. afterInit registers the observer on the view
 * model's userFavoriteList before sending the first request, so the first response reaches the
 * adapter. The public currentPage field decides whether a response replaces or extends the list,
 * and each response then overwrites currentPage and totalCount.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import app.user.adapter.FavoriteShopAdapter
import app.user.listener.FollowShopLoadMoreListener
import app.user.listener.FollowShopRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserFavoriteListParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.user_activity_follow_shop.*

@Route(path = "/user/followshoplistactivity")
class FollowShopListActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    private val mFollowShopAdapter by lazy {
        FavoriteShopAdapter()
    }
    // Taken from the response's total after every response, and set to 0 when the server sends
    // none.
    var totalCount = 0
    // While this is 1 the next response replaces the adapter's list, and any other value appends
    // to it. A response with current = 2 sets it to 2, so the response after that is appended.
    var currentPage = 1
    var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.user_activity_follow_shop
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }

        mRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mFollowShopAdapter
            mFollowShopAdapter.setEmptyView(AdapterEmptyView(this))
            // Looks up the shop at the tapped position and opens the shop page with its id as a
            // Long. Nothing happens if the entry or its id is null.
            mFollowShopAdapter.setOnItemClickListener { adapter, view, position ->
                //跳转店铺详情
                mFollowShopAdapter.data[position]?.id?.toLong()?.let { shopId ->
                    ARouter.getInstance().build("/goods/ShopActivity").withLong("shopId", shopId).navigation()
                }
            }
            mFollowShopAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                }
            }
        }
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@FollowShopListActivity))
            setRefreshFooter(ClassicsFooter(this@FollowShopListActivity))
            // Both listeners receive the activity itself, so they can use its public paging fields
            // and requestFavoriteList.
            setOnRefreshListener(FollowShopRefreshListener(this@FollowShopListActivity))
            setOnLoadMoreListener(FollowShopLoadMoreListener(this@FollowShopListActivity))
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.run {
            // The observer is bound to the activity's lifecycle, so it only delivers while the
            // activity is active.
            userFavoriteList.observe(this@FollowShopListActivity) {
                //记录页码
                it?.records?.let { records ->
                    if (currentPage == 1) {
                        mFollowShopAdapter.setList(records)
                    } else {
                        mFollowShopAdapter.addData(records)
                    }
                }
                // The page and the total are updated even when records is null, and they fall back
                // to 1 and 0.
                currentPage = it.current ?: 1
                totalCount = it.total ?: 0
            }
        }
        // Runs after observe, so the response of this first request for page currentPage is not
        // missed.
        requestFavoriteList()
    }

    //请求关注店铺列表
    fun requestFavoriteList() {
        val param = UserFavoriteListParams().apply {
            page = UserFavoriteListParams.Page(
                current = currentPage,
                size = pageSize
            )
            // The user id comes from the session token and is null when there is no token.
            condition = UserFavoriteListParams.Condition(type = 2, status = 1, userId = UserSession.getToken()?.user_id)
        }
        viewModel?.userFavoriteList(param)
    }
}
