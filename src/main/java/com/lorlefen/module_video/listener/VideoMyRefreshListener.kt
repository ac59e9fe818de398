/*
 * Resets "my videos" to page 1 and reloads through VideoMyFragment.loadVideos; finishRefresh runs
 * as soon as that call returns.
 */
package com.lorlefen.module_video.listener

import com.lorlefen.module_video.ui.VideoMyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull-down on "my videos": loads page 1 again.
 */
class VideoMyRefreshListener(private val fragment: VideoMyFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Set before loading, since loadVideos reads the fragment's page.
        fragment.page = 1
        VideoMyFragment.loadVideos(fragment)
        refreshLayout.finishRefresh()
    }
}
