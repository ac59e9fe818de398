package com.pridetro.module_comment.bean

/**
 * The reply that `fashions/comment/biz/publish/{publishId}` returns: a reply record, which the detail
 * screen appends to its reply list.
 */
class PublishCommentItemBean : PublishCommentListBean.Record()
