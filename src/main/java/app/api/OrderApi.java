/*
 * Declares the order and comment endpoints for Retrofit as suspend functions. Each call fills its
 * path placeholders, posts any body as JSON and resumes the given Continuation with a decoded
 * DataResponse.
 */
package app.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_goods.bean.CommentsListBean;
import com.pridetro.module_goods.bean.CommentsMineListBean;
import com.pridetro.module_goods.bean.SubmitOrderBean;
import com.pridetro.module_goods.http.params.CommentsListParams;
import com.pridetro.module_goods.http.params.CommentsMineListParams;
import com.pridetro.module_goods.http.params.SubmitOrderParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface OrderApi {

    @POST("orders/biz/{userId}/orders/ticket")
    @Nullable
    Object submitTicketOrder(@Path("userId") long userId, @Body @NotNull SubmitOrderParams submitOrderParams, @NotNull Continuation<? super DataResponse<SubmitOrderBean>> continuation);

    @POST("orders/biz/{userId}/free/{pid}")
    @Nullable
    Object submitFreeOrder(@Path("userId") long userId, @Path("pid") long pid, @NotNull Continuation<? super DataResponse<SubmitOrderBean>> continuation);

    /**
     * productId is appended to "product" in one segment, e.g. productId 9 gives
     * fashions/comment/biz/comments/product9.
     */
    @POST("fashions/comment/biz/comments/product{productId}")
    @Nullable
    Object getProductComments(@Path("productId") long productId, @Body @NotNull CommentsListParams commentsListParams, @NotNull Continuation<? super DataResponse<CommentsListBean>> continuation);

    /**
     * Built the same way with "user", so userId 3 posts to fashions/comment/biz/comments/user3.
     */
    @POST("fashions/comment/biz/comments/user{userId}")
    @Nullable
    Object getMyComments(@Path("userId") long userId, @Body @NotNull CommentsMineListParams commentsMineListParams, @NotNull Continuation<? super DataResponse<CommentsMineListBean>> continuation);

}
