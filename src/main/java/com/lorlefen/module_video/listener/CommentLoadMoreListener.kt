package com.lorlefen.module_video.listener

import com.lorlefen.module_video.widgets.VideoCommentDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Loads the next page of a video's comments while fewer than the total are shown.
 */
class CommentLoadMoreListener(private val dialog: VideoCommentDialogFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (dialog.pageNum * dialog.pageSize < dialog.commentTotal) {
            dialog.pageNum++
            dialog.requestComments()
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
