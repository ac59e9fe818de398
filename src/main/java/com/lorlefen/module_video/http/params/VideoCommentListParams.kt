/*
 * Request body for one page of comments: the page number and size, the asking user, and the sort
 * orders to apply.
 */
package com.lorlefen.module_video.http.params

/**
 * Body of the comment list request.
 */
class VideoCommentListParams(
    var page: Page? = null,
    var userId: Int? = null,
    var orderBys: List<OrderBy>? = null
) {
    class Page(var pageNum: Int? = null, var pageSize: Int? = null)

    class OrderBy(var asc: Int? = null, var orderBy: String? = null)
}
