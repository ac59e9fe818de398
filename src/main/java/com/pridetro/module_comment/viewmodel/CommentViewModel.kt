/*
 * Holds one MutableLiveData per comment, post and feedback request and fills each from a network
 * call started through launchOnlyResult from BaseViewModel. Every request method pairs a suspend
 * block that calls the shared repository's mService through callService with a success handler
 * that writes the result into the matching LiveData; where the types are spelled out, a block
 * returning DataResponse<T> is paired with a handler taking T. The first five methods inline both
 * lambdas, the last seven use the named Block and Success classes, and all twelve pass
 * isShowDialog = true. commentRepository is created on first use and reused from the repository's
 * static instance.
 */
package com.pridetro.module_comment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.comment.network.CommentRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_comment.bean.AddCommentBean
import com.pridetro.module_comment.bean.CommentCateListBean
import com.pridetro.module_comment.bean.CommentListBean
import com.pridetro.module_comment.bean.FeedbackListBean
import com.pridetro.module_comment.bean.PublishCommentBean
import com.pridetro.module_comment.bean.PublishCommentItemBean
import com.pridetro.module_comment.bean.PublishCommentListBean
import com.pridetro.module_comment.bean.VideoPublishBean
import com.pridetro.module_comment.http.CommentNetWork
import com.pridetro.module_comment.http.params.AddFeedbackParams
import com.pridetro.module_comment.http.params.AddNiceParams
import com.pridetro.module_comment.http.params.CommentDetailParams
import com.pridetro.module_comment.http.params.FeedbackListParams
import com.pridetro.module_comment.http.params.PublishCommentItemParams
import com.pridetro.module_comment.http.params.PublishCommentListParams
import com.pridetro.module_comment.http.params.CommentListParams
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams
import com.pridetro.module_comment.http.params.ShareCommentParams
import app.common.util.callService

class CommentViewModel : BaseViewModel() {

    /**
     * The SYNCHRONIZED lazy lets this initializer complete at most once per view model, while the
     * inner locks guard the instances shared with other view models. The network object is
     * resolved first because the repository constructor takes it. If CommentRepository.instance
     * already exists, it is returned unchanged with the network it was built with.
     */
    val commentRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Double-checked singletons of the network layer and of the repository
        val netWork = CommentNetWork.instance ?: synchronized(CommentNetWork) {
            CommentNetWork.instance ?: CommentNetWork().also { CommentNetWork.instance = it }
        }
        CommentRepository.instance ?: synchronized(CommentRepository::class.java) {
            CommentRepository.instance ?: CommentRepository(netWork).also { CommentRepository.instance = it }
        }
    }

    /**
     * Observers attach to the object held in each field, so replacing a field with a new
     * MutableLiveData leaves them watching the old one; assign to .value instead.
     */
    var cateList = MutableLiveData<List<CommentCateListBean>>()

    /**
     * Filled by PublishCommentBlock; no method of this class writes it.
     */
    var publishComment = MutableLiveData<PublishCommentBean>()

    /**
     * Written by CommentListBlock, while commentPagination below carries the same bean type from
     * searchPublish, so the two never overwrite each other.
     */
    var commentList = MutableLiveData<CommentListBean>()

    /**
     * Written by both createRelease and AddCommentSuccess, so a value here does not say which
     * request produced it.
     */
    var addComment = MutableLiveData<AddCommentBean>()

    var commentPagination = MutableLiveData<CommentListBean>()

    var commentDetail = MutableLiveData<CommentListBean.Record>()

    var publishCommentList = MutableLiveData<PublishCommentListBean>()

    var publishCommentItem = MutableLiveData<PublishCommentItemBean>()

    var addFeedback = MutableLiveData<Boolean>()

    var feedbackList = MutableLiveData<FeedbackListBean>()

    /**
     * Receives likePublish results from addNiceComment.
     */
    var addNice = MutableLiveData<Boolean>()

    var shareComment = MutableLiveData<Boolean>()

    var deleteComment = MutableLiveData<Boolean>()

    var deleteCommentReply = MutableLiveData<Boolean>()

    /**
     * Filled by PublishCommentGoodsBlock; no method of this class writes it.
     */
    var publishCommentGoods = MutableLiveData<VideoPublishBean>()

    /**
     * id and opt go to likePublish with the params, and callService supplies the last argument.
     */
    fun addNiceComment(id: Int, opt: Int, mAddNiceParams: AddNiceParams) {
        launchOnlyResult(block = {
            callService { commentRepository.api.mService.likePublish(id, opt, mAddNiceParams, it) }
        }, success = {
            addNice.value = it
        }, isShowDialog = true)
    }
    /**
     * The createPublish result goes to addComment, which AddCommentSuccess also writes.
     */
    fun createRelease(mCreateReleaseBeanParams: CreateReleaseBeanParams) {
        launchOnlyResult(block = {
            callService { commentRepository.api.mService.createPublish(mCreateReleaseBeanParams, it) }
        }, success = {
            addComment.value = it
        }, isShowDialog = true)
    }
    /**
     * type is passed to getCommentTags, and the returned list replaces cateList.
     */
    fun getCommentCateList(type: String) {
        launchOnlyResult(block = {
            callService { commentRepository.api.mService.getCommentTags(type, it) }
        }, success = {
            cateList.value = it
        }, isShowDialog = true)
    }
    fun getCommentPaginationList(mCommentPaginationParams: CommentListParams) {
        launchOnlyResult(block = {
            callService { commentRepository.api.mService.searchPublish(mCommentPaginationParams, it) }
        }, success = {
            commentPagination.value = it
        }, isShowDialog = true)
    }
    /**
     * The method has the same name as the shareComment field; Kotlin keeps functions and
     * properties apart, so shareComment.value below refers to the field.
     */
    fun shareComment(id: Int, mShareCommentParams: ShareCommentParams) {
        launchOnlyResult(block = {
            callService { commentRepository.api.mService.shareComment(id, mShareCommentParams, it) }
        }, success = {
            shareComment.value = it
        }, isShowDialog = true)
    }

    /**
     * From here on, each Block and Success pair is built with this view model and reads the
     * repository and LiveData through model.
     */
    fun getCommentDetail(id: Int, mCommentDetailParams: CommentDetailParams) {
        launchOnlyResult(block = CommentDetailBlock(this, id, mCommentDetailParams), success = CommentDetailSuccess(this), isShowDialog = true)
    }
    fun publishCommentList(publishId: Int, mPublishCommentListParams: PublishCommentListParams) {
        launchOnlyResult(block = PublishCommentListBlock(this, publishId, mPublishCommentListParams), success = PublishCommentListSuccess(this), isShowDialog = true)
    }
    fun publishCommentItem(publishId: Int, mPublishCommentItemParams: PublishCommentItemParams) {
        launchOnlyResult(block = PublishCommentItemBlock(this, publishId, mPublishCommentItemParams), success = PublishCommentItemSuccess(this), isShowDialog = true)
    }
    /**
     * This calls deletePublish through DeleteCommentBlock, while deleteCommentReply below calls
     * the service's deleteComment, so the view model names do not match the service names.
     */
    fun deleteComment(id: Int) {
        launchOnlyResult(block = DeleteCommentBlock(this, id), success = DeleteCommentSuccess(this), isShowDialog = true)
    }
    fun deleteCommentReply(id: Int) {
        launchOnlyResult(block = DeleteCommentReplyBlock(this, id), success = DeleteCommentReplySuccess(this), isShowDialog = true)
    }
    fun addFeedback(userId: Long, mAddFeedbackParams: AddFeedbackParams) {
        launchOnlyResult(block = AddFeedbackBlock(this, userId, mAddFeedbackParams), success = AddFeedbackSuccess(this), isShowDialog = true)
    }
    fun getFeedbackList(mFeedbackListParams: FeedbackListParams) {
        launchOnlyResult(block = FeedbackListBlock(this, mFeedbackListParams), success = FeedbackListSuccess(this), isShowDialog = true)
    }
}
