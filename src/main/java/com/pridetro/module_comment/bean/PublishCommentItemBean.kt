package com.pridetro.module_comment.bean

/**
 * The reply that `fashions/comment/biz/publish/{publishId}` returns; no caller in the build reads a
 * member of it yet.
 */
class PublishCommentItemBean
