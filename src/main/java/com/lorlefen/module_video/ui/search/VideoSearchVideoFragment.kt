/*
 * Shows a paged list of videos that match a search string, and lets the viewer like or unlike each
 * one from the list. requestVideoList sends the query through the view model. The videoList
 * observer replaces the adapter data on page 1 or appends to it otherwise, then adopts the
 * server's current page and total. A search starts from the arguments on lazy load or from a
 * SearchVideoMessage on the event bus. A like tap stores its row in position, and the later
 * favoriteResult updates that row's flag, icon and count in place, so position must still name
 * that row when the result arrives.
 */
package com.lorlefen.module_video.ui.search

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.goods.UserSession
import com.lorlefen.module_video.R
import com.lorlefen.module_video.http.params.VideoFavoritesParams
import com.lorlefen.module_video.http.params.VideoListParams
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.event.message.SearchVideoMessage
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.hjq.toast.ToastUtils
import com.lorlefen.module_video.adapter.VideoSearchVideoAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.video_fragment_search_video.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoSearchVideoFragment : BaseFragment<VideoViewModel, ViewDataBinding>() {

    private val mVideoSearchVideoAdapter by lazy { VideoSearchVideoAdapter() }
    private var searchContent: String? = null
    private var total = 0
    private var isSearch = false
    private var page = 1
    /**
     * Each request asks the server for six videos per page.
     */
    private var pageSize = 6
    /**
     * Row of the last like tap; the favoriteResult observer reads it to update that item.
     */
    private var position = 0

    override fun getLayoutId(): Int {
        return R.layout.video_fragment_search_video
    }


    override fun initData() {
        registerEventBus()
        searchContent = arguments?.getString("searchContent")
        // Without arguments this stays false, so lazyLoad sends no request until a search message
        // arrives.
        isSearch = arguments?.getBoolean("isSearch", false) ?: false
        viewModel?.apply {
            /**
             * 视频列表
             */
            videoList?.observe(viewLifecycleOwner) {
                val records = it.records
                if (records != null) {
                    // Page 1 replaces the list and later pages append, so page must be set before
                    // the request is sent.
                    if (page == 1) {
                        mVideoSearchVideoAdapter.setList(records)
                    } else {
                        mVideoSearchVideoAdapter.addData(records)
                    }
                }
                // The server's page number is adopted so that load-more continues from it; a
                // missing value means 1.
                page = it.current ?: 1
                total = it.total ?: 0
            }
        }
        viewModel?.favoriteResult?.observe(viewLifecycleOwner) { it ->
            if (it) {
                // On success the item's ilike flag flips, with null counted as false. The heart
                // icon and the count are then changed on the visible views directly instead of
                // rebinding the row.
                with(mVideoSearchVideoAdapter) {
                    data[position].ilike = !(data[position].ilike ?: false)
                    // getViewByPosition can return null, for example for a row that is not on
                    // screen; the nullable casts then skip the view change while the item data is
                    // still updated.
                    val layoutView = mVideoSearchVideoAdapter.getViewByPosition(position, R.id.ivNice)
                    (layoutView as ImageView?)?.setImageResource(if (data[position].ilike == true) R.mipmap.video_ic_nice_true else R.mipmap.video_ic_nice_false)
                    // The count moves with the flag: liking at 4 gives 5, and unliking a null
                    // count starts from 1 and gives 0.
                    if (data[position].ilike == true) {
                        data[position].likes = (data[position].likes ?: 0) + 1
                    } else {
                        data[position].likes = (data[position].likes ?: 1) - 1
                    }
                    val layoutViews = mVideoSearchVideoAdapter.getViewByPosition(position, R.id.tvNiceNumber)
                    (layoutViews as TextView?)?.text = "${data[position].likes ?: 0}"
                }
            } else {
                ToastUtils.show("收藏失败")
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.mRecyclerView.layoutManager = LinearLayoutManager(context)
        this.mRecyclerView.adapter = mVideoSearchVideoAdapter
        mVideoSearchVideoAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        // Tapping a row opens the player for that video id; rows without an id do nothing.
        mVideoSearchVideoAdapter.setOnItemClickListener { _, _, position ->
            val videoId = mVideoSearchVideoAdapter.data[position].id
            if (videoId != null) {
                ARouter.getInstance()
                    .build("/video/VideoPlayActivity")
                    .withInt("videoId", videoId.toInt())
                    .navigation()
            }

        }
        // Registers the heart icon so that taps on it reach the child click listener below.
        mVideoSearchVideoAdapter.addChildClickViewIds(R.id.ivNice)
        mVideoSearchVideoAdapter.setOnItemChildClickListener { _, view, position ->
            this.position = position
            when (view.id) {
                R.id.ivNice -> { // 点赞
                    // A video that is already liked sends 0 to remove the like; otherwise 1 is
                    // sent to add it. The params carry the session user id, and nothing is sent
                    // when the video has no id.
                    val tag = mVideoSearchVideoAdapter.data[position].ilike == true
                    if (tag) {
                        VideoFavoritesParams().apply {
                            userId = UserSession.tokenInfo?.user_id?.toInt()
                            mVideoSearchVideoAdapter.data[position].id?.let { videoId ->
                                viewModel?.videoFavorites(
                                    videoId.toInt(),
                                    0,
                                    this
                                )
                            }
                        }
                    } else {
                        VideoFavoritesParams().apply {
                            userId = UserSession.tokenInfo?.user_id?.toInt()
                            mVideoSearchVideoAdapter.data[position].id?.let { videoId ->
                                viewModel?.videoFavorites(
                                    videoId.toInt(),
                                    1,
                                    this
                                )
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
            requestVideoList()
            // The header is closed at once, not when the response arrives.
            it.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {         //加载更多
            // Load more requests the page after the one the server last reported; for example,
            // current 3 leads to a request for page 4.
            page++
            requestVideoList()
            it.finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoad() {
        // The initial query runs only when the arguments marked this fragment as a search.
        if (isSearch) {
            requestVideoList()
        }
    }

    //接收搜索信息
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSearchVideoMessage(message: SearchVideoMessage) {
        // Delivered on the poster's thread; a new search term restarts at page 1 so that its
        // results replace the old ones.
        searchContent = message.payLoad
        page = 1
        requestVideoList()
    }


    /**
     * The query carries the search text, condition type 1, the current page and page size, and the
     * session user id, which is null when no token exists.
     */
    private fun requestVideoList() {
        viewModel?.getVideoList(VideoListParams().apply {
            userId = UserSession.tokenInfo?.user_id?.toInt()
            page = VideoListParams.Page(current = this@VideoSearchVideoFragment.page, pageSize = pageSize)
            search = searchContent
            condition = VideoListParams.Condition(type = 1)
        })
    }
}
