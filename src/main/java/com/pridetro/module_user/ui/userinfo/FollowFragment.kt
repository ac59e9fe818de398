/*
 * Shows a paged list of users, either those a given user follows or that user's followers, and
 * lets the viewer open a profile or follow/unfollow from each row. initData reads the list kind
 * and target user from the arguments and subscribes to the view model's follows, followers and
 * followStatus results. loadData requests the current page, and each reply goes through
 * FollowResultListener into the shared adapter. pageNum and total are shared with that listener
 * and with the refresh and load-more listeners, which are given this fragment. clickedPosition
 * must be set before a follow request so that its result updates the right row.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.FollowsBean
import com.pridetro.module_user.http.params.UserFollowsParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.UserSession
import app.user.adapter.FollowAdapter
import app.user.profile.listener.FollowLoadMoreListener
import app.user.profile.listener.FollowRefreshListener
import com.hjq.toast.ToastUtils

/**
 *    desc   : 关注，粉丝
 */
class FollowFragment : BaseFragment<UserViewModel, ViewDataBinding>() {

    /**
     * Total record count from the last list reply, or 0 when the reply carries none.
     */
    var total = 0
    var position = 0 //传递过来的位置，0 为关注，其他为粉丝
    var clickedPosition = 0 //关注列表点击后，获取是哪个item要改变状态
    /**
     * Becomes -1 when the "userId" argument is absent; loadData only skips on null, so -1 would
     * still be sent as the target user.
     */
    var userId: Long?=-1

    /**
     * While this is 1 the next list reply replaces the adapter contents instead of appending to
     * them.
     */
    var pageNum = 1        //当前页
    var pageSize = 10       //分页条数 10

    val mFollowAdapter: FollowAdapter by lazy { FollowAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_follow
    }

    override fun initData() {
        position = arguments?.getInt("position", 0) ?: 0
        userId = arguments?.getLong("userId", -1) ?: -1

        /**
         * 联网请求-关注数据返回
         */
        viewModel?.follows?.observe(viewLifecycleOwner, FollowResultListener(0,this))
        /**
         * 联网请求-粉丝数据返回
         */
        viewModel?.followers?.observe(viewLifecycleOwner, FollowResultListener(1,this))

        /**
         * 联网请求-关注/取消关注结果返回
         */
        viewModel?.followStatus?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // The cast assumes followStatus only emits Boolean; on true the fan flag of the
                // row at clickedPosition flips between 1 and 0 (e.g. 1 becomes 0 after an
                // unfollow), and only that row is redrawn.
                val b = data as Boolean
                if (b) {
                    if (mFollowAdapter.data[clickedPosition].fan == 1) {
                        mFollowAdapter.data[clickedPosition].fan = 0
                    } else {
                        mFollowAdapter.data[clickedPosition].fan = 1
                    }
                    mFollowAdapter.notifyItemChanged(clickedPosition)
                } else {
                    ToastUtils.show("操作失败")
                }
            }
        })

    }

    /**
     * Serves both the follows and followers streams; with pageNum 1 the records replace the list,
     * with pageNum 3 they are appended; a null records list leaves the adapter untouched, but
     * pageNum and total are still updated.
     */
    class FollowResultListener(private val kind: Int, val followFragment: FollowFragment) : Observer<Any?> {

        override fun onChanged(data: Any?) {
            val followsBean = data as FollowsBean
            followsBean.records?.apply {
                if (followFragment.pageNum == 1) {
                    followFragment.mFollowAdapter.setList(this)
                } else {
                    followFragment.mFollowAdapter.addData(this)
                }
            }
            // pageNum follows the page number the server reports, falling back to 1 when it is
            // missing.
            followFragment.pageNum = followsBean.current?:1
            followFragment.total = followsBean.total?:0
        }
    }

    override fun afterInit(saveInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewFollow).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewFollow).adapter =
            mFollowAdapter
        mFollowAdapter.setEmptyView(AdapterEmptyView(requireContext()))

        // Tapping a row opens that user's profile by route, passing the row id as userId; rows
        // with a null id do nothing.
        mFollowAdapter.setOnItemClickListener { adapter, view, position ->
                val userId = mFollowAdapter.data[position].id
                userId?.toLong()?.apply {
                    ARouter.getInstance()
                .build("/user/mineuserinfoactivity")
                .withLong("userId", this)
                .navigation()
                }
            }
        mFollowAdapter.addChildClickViewIds(R.id.tvRelation)
        // clickedPosition is recorded on every child click, so the later followStatus result
        // toggles this same row.
        mFollowAdapter.setOnItemChildClickListener { adapter, view, position -> clickedPosition = position //记录是哪一条，状态改变当前那条
                when (view.id) {
                    R.id.tvRelation -> {
                        val isFollow =
                            mFollowAdapter.data[position].fan == 1  //是否是关注
                        val toUserId =
                            mFollowAdapter.data[position].id //关注或取消关注的ID
                        // fan == 1 is treated as already followed, so the tap sends setFans with 0
                        // to unfollow, otherwise with 1 to follow; both requests carry the
                        // logged-in user's id from the session token.
                        if (isFollow) { //如果关注，取关
                            toUserId?.toLong()?.let {
                                viewModel?.setFans(
                                    it,
                                    0,
                                    UserFollowsParams(userId = UserSession.getToken()?.user_id)
                                )
                            }
                        } else { //点击关注
                            toUserId?.toLong()?.let {
                                viewModel?.setFans(
                                    it,
                                    1,
                                    UserFollowsParams(userId = UserSession.getToken()?.user_id)
                                )
                            }
                        }
                    }
                }

            }


        // The refresh and load-more listeners are given this fragment so they can reach pageNum
        // and loadData.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            ClassicsHeader(context)
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
            ClassicsFooter(context)
        )

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(
                FollowRefreshListener(this)
            )
        //加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(
                FollowLoadMoreListener(this)
            )
    }

    /**
     * The first load uses whatever pageNum currently holds, 1 on a fresh fragment.
     */
    override fun lazyLoad() {
        loadData()
    }


    /**
     * position 0 calls getUserFollows and any other value calls getUserFans; both send pageNum,
     * pageSize and the session user id, and both skip the request when userId is null.
     */
    fun loadData() {
        if (position == 0) {
            if (userId != null){
                val params = UserFollowsParams()
                params.page = UserFollowsParams.Page(current = pageNum, size = pageSize)
                params.userId = UserSession.getToken()?.user_id
                viewModel?.getUserFollows(userId!!, params)
            }
        } else {
            if (userId != null){
                val params = UserFollowsParams()
                params.page = UserFollowsParams.Page(current = pageNum, size = pageSize)
                params.userId = UserSession.getToken()?.user_id
                viewModel?.getUserFans(userId!!, params)
            }
        }
    }
}
