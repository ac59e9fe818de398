/*
 * Resets the comment dialog to page 1 and asks it for comments again; finishRefresh is called as
 * soon as requestComments returns.
 */
package com.lorlefen.module_video.listener

import com.lorlefen.module_video.widgets.VideoCommentDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Reloads a video's comments from page 1.
 */
class CommentRefreshListener(private val dialog: VideoCommentDialogFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request, or the refresh would reload whatever page was last reached.
        dialog.pageNum = 1
        dialog.requestComments()
        refreshLayout.finishRefresh()
    }
}
