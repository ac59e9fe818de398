/*
 * Shows a paged list of users that match a search string, and lets the viewer follow or unfollow
 * each one. requestUserList sends the query through the view model. The userVideoList observer
 * then either replaces the adapter data (page 1) or appends to it, and afterwards adopts the
 * server's current page and total. A search starts either from the fragment arguments on lazy load
 * or from a SearchVideoMessage on the event bus, which resets to page 1. A follow tap stores its
 * row in position, and the later fansResult flips that row's fan flag, so position must still name
 * that row when the result arrives.
 */
package com.lorlefen.module_video.ui.search

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.goods.UserSession
import com.lorlefen.module_video.R
import com.lorlefen.module_video.http.params.UserFollowsParams
import com.lorlefen.module_video.http.params.VideoListParams
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.event.message.SearchVideoMessage
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.hjq.toast.ToastUtils
import com.lorlefen.module_video.adapter.VideoSearchUserAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.video_fragment_search_user.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoSearchUserFragment : BaseFragment<VideoViewModel, ViewDataBinding>() {

    private val mVideoSearchUserAdapter by lazy { VideoSearchUserAdapter() }
    private var searchContent: String? = null
    private var total = 0
    private var isSearch = false
    private var page = 1
    /**
     * Each request asks the server for five users per page.
     */
    private var pageSize = 5
    /**
     * Row of the last follow tap; the fansResult observer reads it to know which item to update.
     */
    private var position = 0

    override fun getLayoutId(): Int {
        return R.layout.video_fragment_search_user
    }


    override fun initData() {
        registerEventBus()
        // When arguments are absent these fall back to null and false, so lazyLoad sends nothing
        // until a search message arrives.
        searchContent = arguments?.getString("searchContent")
        isSearch = arguments?.getBoolean("isSearch", false) ?: false
        viewModel?.apply {
            /**
             * 用户列表
             */
            userVideoList?.observe(viewLifecycleOwner) {
                val records = it.records
                if (records != null) {
                    // Page 1 (after a refresh or a new search) replaces the list and any later
                    // page appends, so page must be set before the request is sent.
                    if (page == 1) {
                        mVideoSearchUserAdapter.setList(records)
                    } else {
                        mVideoSearchUserAdapter.addData(records)
                    }
                }
                // The server's current page becomes the local page, so the next load-more counts
                // on from it; a missing value resets it to 1.
                page = it.current ?: 1
                total = it.total ?: 0
            }

        }

        viewModel?.fansResult?.observe(viewLifecycleOwner) {
            // On success the local fan flag toggles between 1 (following) and 0, and only that row
            // is redrawn rather than the whole list being reloaded.
            if (it) {
                if (mVideoSearchUserAdapter.data[position].fan == 1) {
                    mVideoSearchUserAdapter.data[position].fan = 0
                } else {
                    mVideoSearchUserAdapter.data[position].fan = 1
                }
                mVideoSearchUserAdapter.notifyItemChanged(position)
            } else {
                ToastUtils.show("操作失败")
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.mRecyclerView.layoutManager = LinearLayoutManager(context)
        this.mRecyclerView.adapter = mVideoSearchUserAdapter
        mVideoSearchUserAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        // Tapping a row opens that user's profile; rows without a userId do nothing.
        mVideoSearchUserAdapter.setOnItemClickListener { _, _, position ->
            val userId = mVideoSearchUserAdapter.data[position].userId
            if (userId != null) {
                ARouter.getInstance()
                    .build("/user/mineuserinfoactivity")
                    .withInt("userId", userId.toInt())
                    .navigation()
            }

        }
        // Registers the relation button so that taps on it reach the child click listener below.
        mVideoSearchUserAdapter.addChildClickViewIds(R.id.tvRelation)
        mVideoSearchUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            this.position = position
            when (view.id) {
                R.id.tvRelation -> { // 关注
                    // A viewer who is not logged in is sent to the login screen instead of the
                    // follow call.
                    if (!UserSession.isLoggedIn()) ARouter.getInstance()
                        .build("/user/login_activity").navigation()
                    else {
                        // fan == 1 means the viewer already follows this user, so 0 is sent to
                        // unfollow; otherwise 1 is sent to follow. The current user's id comes
                        // from the session token.
                        val isFollow = this@VideoSearchUserFragment.mVideoSearchUserAdapter.data[position].fan == 1
                        if (isFollow) {
                            val userId = this@VideoSearchUserFragment.mVideoSearchUserAdapter.data[position].userId
                            if (userId != null) {
                                viewModel?.setFans(userId.toInt(), 0, UserFollowsParams(
                                    user_id = UserSession.tokenInfo?.user_id?.toInt()
                                ))
                            }
                        } else {
                            val userId = this@VideoSearchUserFragment.mVideoSearchUserAdapter.data[position].userId
                            if (userId != null) {
                                viewModel?.setFans(userId, 1, UserFollowsParams(
                                    user_id = UserSession.tokenInfo?.user_id?.toInt()
                                ))
                            }
                        }
                    }
                }
            }
        }

        /* 刷新和加载更多 */
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {      //刷新
            // Refresh restarts at page 1 so that the observer replaces the list rather than
            // appending to it.
            page = 1
            requestUserList()
            // The header is closed at once, not when the response arrives.
            it.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {         //加载更多
            // Load more asks for the page after the last one the server reported; for example,
            // current 2 leads to a request for page 3.
            page++
            requestUserList()
            it.finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoad() {
        // The initial query runs only when the arguments marked this fragment as a search.
        if (isSearch) {
            requestUserList()
        }
    }

    //接收搜索信息
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSearchVideoMessage(message: SearchVideoMessage) {
        // Delivered on the poster's thread; a new search term resets to page 1 so that its results
        // replace the old ones.
        searchContent = message.payLoad
        page = 1
        requestUserList()
    }


    /**
     * Builds the query from the current page, the page size and the search text, matched with type
     * "nick", plus the logged-in user's id when a token exists.
     */
    private fun requestUserList() {
        viewModel?.getVideoUserList(VideoListParams().apply {
            userId = UserSession.tokenInfo?.user_id?.toInt()
            page = VideoListParams.Page(current = this@VideoSearchUserFragment.page, pageSize = pageSize)
            search = searchContent
            type = "nick"
        })
    }
}
