/*
 * Shows one paged list of comment posts inside a pull-to-refresh layout, fetching pages through
 * CommentViewModel and rendering them with CommentListAdapter. newInstance writes the arguments,
 * which initData and initView read back. lazyLoad, the refresh and load-more listeners, and the
 * two EventBus subscribers all call requestCommentList, which fills one shared CommentListParams
 * from page, pageSize, commentType, cateId, userId and searchContent. The pagination observer
 * replaces the list for page 1 and appends any later page, then stores the server's current page
 * and total. A child click records clickedPosition, which the like observer, onShare and
 * getTypeLabel later read, so a click on a row must come before those callbacks.
 */
package com.pridetro.module_comment.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_comment.R
import com.pridetro.module_comment.bean.CommentListBean
import com.pridetro.module_comment.http.params.AddNiceParams
import com.pridetro.module_comment.http.params.CommentListParams
import com.pridetro.module_comment.http.params.ShareCommentParams
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import kotlinx.android.synthetic.main.comment_fragment_comment_item.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.comment.adapter.CommentListAdapter
import app.comment.listener.CommentItemLoadMoreListener
import app.comment.listener.CommentItemRefreshListener
import app.common.util.Constants
import com.pridetro.common_library.widgets.dialog.ShareWeChatDialog
import app.goods.UserSession
import app.goods.ViewCapture
import app.goods.WxShare
import com.pridetro.common_library.ui.base.BaseFragment
import app.model.dto.EmptyModelC
import app.model.dto.StringIntegerPairNullable
import com.hjq.toast.ToastUtils
import com.blankj.utilcode.util.Utils

/**
 * The class is also the share dialog's listener, so the option picked in that dialog arrives in
 * onShare.
 */
class CommentItemFragment : BaseFragment<CommentViewModel, ViewDataBinding>(), ShareWeChatDialog.WeChatShareListener {
    override fun initData(bundleInfo: Bundle?) {
        registerEventBus()
        // getInt returns -1 when newInstance stored no cateId, and requestCommentList reads -1 as
        // "all categories"; the value is null only when there are no arguments at all.
        cateId = arguments?.getInt("cateId", -1)
        position = arguments?.getInt("position", 0) ?: 0
        searchContent = arguments?.getString("searchContent")
        isRequestData = arguments?.getBoolean("isRequestData", true) ?: true
        isSearchPage = arguments?.getBoolean("isSearchPage", false) ?: false
        // newInstance skips putLong for the default -1, so the value read back here is -1 and the
        // user filter is then left out of the request.
        userId = arguments?.getLong("userId",-1)
        // Each page response lands here. records are applied only when present, and page and total
        // are taken from the response afterwards.
        viewModel?.commentPagination?.observe(viewLifecycleOwner, Observer<CommentListBean> { response ->
            response.records?.let {
                // Page 1 means a fresh first page (initial load, refresh or new search), so the
                // rows are replaced instead of appended.
                if (page == 1)
                    mCommentAdapter.setList(it)
                else
                    mCommentAdapter.addData(it)
            }
            // The server's current page becomes the local page, falling back to 1; total falls
            // back to 0 when the response omits it.
            page = response.current ?: 1
            total = response.total ?: 0
        })
        // After a like request, the item at clickedPosition is flipped locally. Example: ilike
        // false with likes 5 becomes ilike true with likes 6. On an unlike, a null count falls
        // back to 1, so it becomes 0.
        viewModel?.addNice?.observe(this, Observer<Boolean> {
            mCommentAdapter.data[clickedPosition].ilike = !(mCommentAdapter.data[clickedPosition].ilike ?: false)
            if (mCommentAdapter.data[clickedPosition].ilike == true) {
                mCommentAdapter.data[clickedPosition].likes = (mCommentAdapter.data[clickedPosition].likes ?: 0) + 1
            } else {
                mCommentAdapter.data[clickedPosition].likes = (mCommentAdapter.data[clickedPosition].likes ?: 1) - 1
            }
            // Row views exist only while the row is laid out. If any of the three is missing, the
            // observer returns after the data change and leaves the screen untouched.
            val tvShareNumber = mCommentAdapter.getViewByPosition(
                clickedPosition,
                R.id.tvShareNumber
            ) as? TextView ?: return@Observer
            val tvNice = mCommentAdapter.getViewByPosition(
                clickedPosition,
                R.id.tvNice
            ) as? TextView ?: return@Observer
            val ivNice = mCommentAdapter.getViewByPosition(
                clickedPosition,
                R.id.ivNice
            ) as? ImageView ?: return@Observer
            tvShareNumber.text = (mCommentAdapter.data[clickedPosition].shares ?: 0).toString()
            tvNice.text = (mCommentAdapter.data[clickedPosition].likes ?: 0).toString()
            // The icon follows the new ilike value, not the value before the toggle.
            ivNice.let {
                if (mCommentAdapter.data[clickedPosition].ilike == true) {
                    it.setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.comment_ic_nice_true
                        )
                    )

                } else {
                    it.setImageDrawable(
                        resources.getDrawable(
                            R.mipmap.comment_ic_nice_false
                        )
                    )
                }
            }
        })
    }

    override fun initView(bundleInfo: Bundle?) {
        // getInt returns 0 when positionCommentTypeEnum was not passed, so commentType is null
        // only when arguments are missing.
        commentType = arguments?.getInt("positionCommentTypeEnum")
        mRecyclerViewComment.layoutManager =
            LinearLayoutManager(context)
        mRecyclerViewComment.adapter = mCommentAdapter
        mCommentAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        // A row tap sends a logged-out user to login. Otherwise it opens the detail screen, and a
        // row without an id does nothing.
        mCommentAdapter.setOnItemClickListener { _, _, position ->
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity")
                    .navigation()
                return@setOnItemClickListener
            }
            val commentDetailId =
                mCommentAdapter.data[position].id ?: return@setOnItemClickListener
            ARouter.getInstance().build("/comment/bigtextilecircledetailactivity")
                .withInt("commentDetailId", commentDetailId)
                .navigation()
        }
        // Only the views listed here trigger the child click listener below.
        mCommentAdapter.addChildClickViewIds(
            R.id.ivBuyGoods,
            R.id.ivItemComment,
            R.id.ivTop,
            R.id.ivCommentDetail,
            R.id.llShareComment,
            R.id.llNice
        )
        // clickedPosition is set only after the login check passes, so a logged-out click leaves
        // the earlier position in place.
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity")
                    .navigation()
                return@setOnItemChildClickListener
            }
            clickedPosition = position
            when (view.id) {
                R.id.ivBuyGoods -> {
                    // Only the first product is opened. The comment id goes along as publishId,
                    // with 0 used when it is missing.
                    mCommentAdapter.data[position].products.let {
                        if (!it.isNullOrEmpty()) {
                            LogUtils.a(
                                "mPublishId", (mCommentAdapter.data[position].id ?: 0).toString()
                            )
                            ARouter.getInstance().build("/goods/goods_detail_activity")
                                .withLong("goodsId", it[0].id ?: 0)
                                .withInt("publishId", (mCommentAdapter.data[position].id ?: 0))
                                .navigation()
                        }
                    }
                }
                R.id.ivItemComment -> {
                    mCommentAdapter.data[position].userId?.toLong()?.let {
                        ARouter.getInstance().build("/user/mineuserinfoactivity")
                            .withLong("userId", it).navigation()
                    }
                }
                R.id.ivTop -> {
                    // An item whose top is 1 does not open the top-service screen.
                    if (mCommentAdapter.data[position].top == 1) return@setOnItemChildClickListener
                    mCommentAdapter.data[position].id?.let {
                        ARouter.getInstance().build("/pay/topserviceactivity")
                            .withInt("publishId", it).navigation()
                    }
                }
                R.id.ivCommentDetail -> {
                    mCommentAdapter.data[position].id?.let {
                        ARouter.getInstance().build("/comment/bigtextilecircledetailactivity")
                            .withInt("commentDetailId", it)
                            .navigation()
                    }
                }
                // The chosen share option comes back through onShare, which acts on the
                // clickedPosition stored above.
                R.id.llShareComment -> {
                    mShareWeChatDialog.showBottom()
                }
                R.id.llNice -> {
                    // 0 cancels an existing like, 1 adds one
                    val addNiceParams = AddNiceParams()
                    addNiceParams.userId = UserSession.getToken()?.user_id
                    // The item's current ilike value decides between the two actions. An item
                    // without an id sends no request.
                    if (mCommentAdapter.data[position].ilike == true)
                        mCommentAdapter.data[position].id?.let {
                            viewModel?.addNiceComment(it, 0, addNiceParams)
                        }
                    else mCommentAdapter.data[position].id?.let {
                        viewModel?.addNiceComment(it, 1, addNiceParams)
                    }
                }

            }
        }
        // The refresh and load-more listeners receive this fragment, whose public page field and
        // requestCommentList they can reach.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(CommentItemRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(
            CommentItemLoadMoreListener(this)
        )
    }

    @JvmField

    var page: Int = 1
    @JvmField
    var pageSize: Int = 10
    @JvmField
    var total: Int = 0
    var commentType: Int? = null
    var cateId: Int? = null
    var position: Int = 0
    /**
     * This is an index into the adapter data for the last clicked row, shared by the like
     * observer, onShare and getTypeLabel.
     */
    var clickedPosition: Int = 0
    var searchContent: String? = null
    var isSearchPage: Boolean = false
    var userId: Long? = null

    /**
     * When false, lazyLoad skips the first automatic fetch and the list waits for a refresh or an
     * event.
     */
    private var isRequestData: Boolean = true

    /**
     * The dialog is built on first use, so requireContext is called only once the fragment is
     * attached.
     */
    private val mShareWeChatDialog by lazy {
        ShareWeChatDialog(requireContext()).apply {
            setOnShareListener(this@CommentItemFragment)
        }
    }

    override fun lazyLoad() {
        if (isRequestData)
            requestCommentList()
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_fragment_comment_item
    }

    /**
     * A commentType of -1 selects a list filtered by userId. Any other value, null included,
     * selects a typed list. Example: commentType 2 with cateId -1 sends type "2" with no tagId set
     * here and switches the adapter to all-category mode.
     */
    fun requestCommentList() {
        if (commentType == null || commentType != -1) {
            mCommentListParams.userId = UserSession.getToken()?.user_id
            mCommentListParams.page = CommentListParams.Page(size = pageSize, current = page)
            mCommentListParams.type = (commentType ?: 0).toString()
            // fans is set only for position 1 and is never reset in this class. Because the params
            // object is shared, fields set on one call persist into the next unless overwritten.
            if (position == 1)
                mCommentListParams.fans = 1
            // A cateId of -1 leaves tagId as it was and marks the adapter as showing all
            // categories. Any other value, null included, is written as the tag filter.
            if (cateId == null || cateId != -1) {
                mCommentListParams.tagId = cateId
            } else {
                mCommentAdapter.isAllCategory = true
            }
            mCommentListParams.search = searchContent
            mCommentListParams.condition = CommentListParams.Condition(
                status = 1
            )
            viewModel?.getCommentPaginationList(
                mCommentListParams
            )

        } else {
            mCommentListParams.userId = UserSession.getToken()?.user_id
            mCommentListParams.page = CommentListParams.Page(size = pageSize, current = page)
            mCommentListParams.search = searchContent
            // A userId of -1 builds a condition without userId. Otherwise, including null, the
            // userId is passed on.
            if (userId == null || userId != -1L) {
                mCommentListParams.condition = CommentListParams.Condition(
                    status = 1,
                    userId = userId
                )
            } else {
                mCommentListParams.condition = CommentListParams.Condition(
                    status = 1
                )
            }
            viewModel?.getCommentPaginationList(
                mCommentListParams
            )
        }
    }


    /**
     * Both objects are created once per fragment instance and reused by every request and
     * callback.
     */
    private val mCommentAdapter by lazy { CommentListAdapter() }
    private val mCommentListParams: CommentListParams by lazy {
        CommentListParams()
    }

    /**
     * The dialog is dismissed first. Index 1 shares as a mini program and index 2 as a web page;
     * other indexes skip the share step. Every index then reports a share to the server when the
     * item has an id.
     */
    override fun onShare(shareTypeIndex: Int) {
        mShareWeChatDialog.dismiss()
        when (shareTypeIndex) {
            1 -> {
                // Example: an item id of 42 gives shareMerchantUrl + "?id=42". A null id is
                // interpolated as "null".
                val url = Constants.shareMerchantUrl + "?id=${mCommentAdapter.data[clickedPosition].id}"
                val title = getTypeLabel()
                val description = mCommentAdapter.data[clickedPosition].name ?: ""
                // The share uses the row's llShareView. If that view is not laid out, nothing is
                // shared, but the share is still reported below.
                mCommentAdapter.getViewByPosition(
                    clickedPosition, R.id.llShareView
                )?.let {
                    WxShare.shareMiniProgram(it, url, title, description, null)
                }
            }
            2 -> {
                val url = Constants.shareMerchantUrl + "?id=" +
                        "${mCommentAdapter.data[clickedPosition].id}"
                val title = getTypeLabel()
                val description = mCommentAdapter.data[clickedPosition].name ?: ""
                val shareView = mCommentAdapter.getViewByPosition(
                    clickedPosition, R.id.llShareView
                )
                shareView?.let {
                    wXShare(it, url, title, description)
                }
            }
        }
        mCommentAdapter.data[clickedPosition].id?.let {
            val shareCommentParams = ShareCommentParams()
            shareCommentParams.userId = UserSession.getToken()?.user_id
            viewModel?.shareComment(it, shareCommentParams)
        }
    }

    // Sends the captured view as a WeChat web page share
    private fun wXShare(view: View, url: String, title: String, description: String, scene: Int? = 1) {
        // The captured view becomes the thumbnail. With no bitmap, a toast is shown and nothing is
        // sent.
        val bitmap = ViewCapture.capture(view)
        if (bitmap == null) {
            ToastUtils.show("Bitmap为空")
            return
        }
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val message = WXMediaMessage(webpageObject)
        message.title = title
        message.description = description
        // The bitmap is scaled to 150 by 150 with filtering before conversion to bytes for
        // thumbData.
        message.thumbData = ViewCapture.bitmapToBytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true)
        val req = SendMessageToWX.Req()
        req.message = message
        // The scene defaults to 1, the SDK's timeline scene, and an explicit null falls back to 0,
        // the chat scene.
        req.scene = scene ?: 0
        (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)
    }


    /**
     * Item types 1 to 5 each map to a fixed label used as the share title. Any other or null type
     * gives an empty title.
     */
    fun getTypeLabel() : String{
        return  when(mCommentAdapter.data[clickedPosition].type){
            1 ->
                "大纺织圈"
            2 ->
                "商户专区"
            3 ->
                "找布找样"
            4 ->
                "加工整理"
            5 ->
                "坯布专区"
            else ->{
                ""
            }
        }
    }

    companion object {
        /**
         * Only non-null values and a userId other than -1 are written. Missing keys are read back
         * in initData and initView as cateId -1, commentType 0 and userId -1.
         */
        fun newInstance(
            position: Int,
            cateId: Int? = null,
            positionCommentTypeEnum: Int? = null,
            searchContent: String? = null,
            isRequestData: Boolean = true,
            isSearchPage: Boolean = false,
            userId: Long = -1
        ): CommentItemFragment {
            val fragment = CommentItemFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            cateId?.let { bundle.putInt("cateId", it) }
            positionCommentTypeEnum?.let { bundle.putInt("positionCommentTypeEnum", it) }
            searchContent?.let { bundle.putString("searchContent", it) }
            if (userId != -1L) {
                bundle.putLong("userId", userId)
            }
            bundle.putBoolean("isRequestData", isRequestData)
            bundle.putBoolean("isSearchPage", isSearchPage)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * This event reloads with the current page, which is not reset to 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onCommentItemFragmentMessage(message: EmptyModelC) {
        requestCommentList()
    }

    /**
     * Only a search page reacts to this event. It takes text as the search and number as the type,
     * then resets page to 1 so the observer replaces the list. A null number gives commentType
     * null, which requests type "0".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onCommentItemFragmentMessage(message: StringIntegerPairNullable) {
        if (isSearchPage) {
            searchContent = message.text
            commentType = message.number
            page = 1
            requestCommentList()
        } //else nop
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
