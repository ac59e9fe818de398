package com.lorlefen.module_video.listener

import com.lorlefen.module_video.ui.VideoMyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Pull-up on "my videos": loads the next page while the list holds fewer than the total.
 */
class VideoMyLoadMoreListener(private val fragment: VideoMyFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.page * fragment.pageSize < fragment.totalCount) {
            fragment.page++
            VideoMyFragment.loadVideos(fragment)
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
