/*
 * Declares the Retrofit endpoints for comments, publishes, tags and feedback. Each method is the
 * Java form of a Kotlin suspend function: it takes a Continuation last and returns Object, so it
 * is called from a coroutine and yields a DataResponse wrapping the typed result. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this interface.
 * Placeholders are filled from @Path arguments, and @Body params objects are serialized as request
 * bodies.
 */
package app.comment.network;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_comment.bean.AddCommentBean;
import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.bean.CommentListBean;
import com.pridetro.module_comment.bean.FeedbackListBean;
import com.pridetro.module_comment.bean.PublishCommentBean;
import com.pridetro.module_comment.bean.PublishCommentItemBean;
import com.pridetro.module_comment.bean.PublishCommentListBean;
import com.pridetro.module_comment.bean.VideoPublishBean;
import com.pridetro.module_comment.http.params.AddCommentParams;
import com.pridetro.module_comment.http.params.AddFeedbackParams;
import com.pridetro.module_comment.http.params.AddNiceParams;
import com.pridetro.module_comment.http.params.CommentDetailParams;
import com.pridetro.module_comment.http.params.CommentListParams;
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams;
import com.pridetro.module_comment.http.params.FeedbackListParams;
import com.pridetro.module_comment.http.params.PublishCommentItemParams;
import com.pridetro.module_comment.http.params.PublishCommentListParams;
import com.pridetro.module_comment.http.params.PublishCommentParams;
import com.pridetro.module_comment.http.params.ShareCommentParams;
import com.pridetro.module_comment.http.params.VideoPublishParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface CommentApi {
    /**
     * With id 15 the request is DELETE fashions/comment/biz/comments/15; the Boolean result comes
     * back inside DataResponse.
     */
    @DELETE("fashions/comment/biz/comments/{id}")
    @Nullable
    Object deleteComment(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    @DELETE("fashions/publish/{id}")
    @Nullable
    Object deletePublish(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * Marked deprecated, and it posts to the same path as addPublishComment; the two differ only
     * in body and result types.
     */
    @kotlin.Deprecated(message = "弃用")
    @POST("fashions/comment/biz/loop")
    @Nullable
    Object addComment(@Body @NotNull AddCommentParams addCommentParams, @NotNull Continuation<? super DataResponse<AddCommentBean>> continuation);

    @POST("systems/biz/feedback")
    @Nullable
    Object addFeedback(@Body @NotNull AddFeedbackParams addFeedbackParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    @POST("fashions/comment/biz/loop")
    @Nullable
    Object addPublishComment(@Body @NotNull PublishCommentParams publishCommentParams, @NotNull Continuation<? super DataResponse<PublishCommentBean>> continuation);

    /**
     * Posts to fashions/biz/create, without the publish segment that createPublish uses.
     */
    @POST("fashions/biz/create")
    @Nullable
    Object createVideoPublish(@Body @NotNull VideoPublishParams videoPublishParams, @NotNull Continuation<? super DataResponse<VideoPublishBean>> continuation);

    @POST("systems/biz/feedback/page")
    @Nullable
    Object getFeedbackList(@Body @NotNull FeedbackListParams feedbackListParams, @NotNull Continuation<? super DataResponse<FeedbackListBean>> continuation);

    /**
     * The type is inserted as one URL-encoded path segment, so the type hot gives
     * fashions/comment/biz/hot/page.
     */
    @POST("fashions/comment/biz/{type}/page")
    @Nullable
    Object getCommentsByType(@Path("type") @NotNull String type, @Body @NotNull CommentListParams commentListParams, @NotNull Continuation<? super DataResponse<CommentListBean>> continuation);

    /**
     * No slash comes before the placeholder, so publishId 7 gives
     * fashions/comment/biz/comments/publish7, unlike publishCommentItem, which builds
     * fashions/comment/biz/publish/7.
     */
    @POST("fashions/comment/biz/comments/publish{publishId}")
    @Nullable
    Object getPublishCommentList(@Path("publishId") int publishId, @Body @NotNull PublishCommentListParams publishCommentListParams, @NotNull Continuation<? super DataResponse<PublishCommentListBean>> continuation);

    /**
     * Fetches one publish through a POST with a body and returns a single CommentListBean.Record
     * rather than a whole list bean.
     */
    @POST("fashions/publish/biz/{id}")
    @Nullable
    Object getCommentDetail(@Path("id") int id, @Body @NotNull CommentDetailParams commentDetailParams, @NotNull Continuation<? super DataResponse<CommentListBean.Record>> continuation);

    /**
     * The opt value is joined straight after like, so id 3 and opt 1 give
     * fashions/publish/biz/3/like1.
     */
    @POST("fashions/publish/biz/{id}/like{opt}")
    @Nullable
    Object likePublish(@Path("id") int id, @Path("opt") int opt, @Body @NotNull AddNiceParams addNiceParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    @POST("fashions/publish/biz/create")
    @Nullable
    Object createPublish(@Body @NotNull CreateReleaseBeanParams createReleaseBeanParams, @NotNull Continuation<? super DataResponse<AddCommentBean>> continuation);

    /**
     * This is the only GET here: it sends no body, only the type segment, and returns the list
     * directly.
     */
    @GET("fashions/tag/biz/{type}")
    @Nullable
    Object getCommentTags(@Path("type") @NotNull String type, @NotNull Continuation<? super DataResponse<List<CommentCateListBean>>> continuation);

    /**
     * Uses the same CommentListParams body and CommentListBean result as getCommentsByType.
     */
    @POST("fashions/publish/biz/search")
    @Nullable
    Object searchPublish(@Body @NotNull CommentListParams commentListParams, @NotNull Continuation<? super DataResponse<CommentListBean>> continuation);

    @POST("fashions/comment/biz/publish/{publishId}")
    @Nullable
    Object publishCommentItem(@Path("publishId") int publishId, @Body @NotNull PublishCommentItemParams publishCommentItemParams, @NotNull Continuation<? super DataResponse<PublishCommentItemBean>> continuation);

    @POST("fashions/publish/biz/share/{id}")
    @Nullable
    Object shareComment(@Path("id") int id, @Body @NotNull ShareCommentParams shareCommentParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);
}
