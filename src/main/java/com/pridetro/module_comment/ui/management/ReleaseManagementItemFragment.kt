/*
 * Shows the signed-in user's published comments for one tab as a paged list that supports refresh
 * and load-more, and lets the user open related pages, like, share to WeChat or delete a comment.
 * loadCommentList builds a request from pageNum, pageSize, commentType and position and hands it
 * to the view model. The commentPagination observer then fills the adapter and updates pageNum and
 * totalCount, which are public fields; the refresh and load-more listeners are given this
 * fragment. A child click stores currentItemPosition first, because the like and delete observers
 * and onShare read that index later, after their asynchronous step finishes.
 */
package com.pridetro.module_comment.ui.management

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_comment.R
import com.pridetro.module_comment.http.params.AddNiceParams
import com.pridetro.module_comment.http.params.CommentListParams
import com.pridetro.module_comment.http.params.ShareCommentParams
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.blankj.utilcode.util.Utils
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.ViewCapture
import app.goods.WxShare
import app.goods.UserSession
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.common_library.widgets.dialog.ShareWeChatDialog
import app.comment.adapter.CommentListAdapter
import comment.ui.management.ReleaseLoadMoreListener
import comment.ui.management.ReleaseRefreshListener
import com.hjq.toast.ToastUtils.show as showToast
import kotlinx.android.synthetic.main.comment_fragment_release_management_item.*

class ReleaseManagementItemFragment : BaseFragment<CommentViewModel, ViewDataBinding>(),
    ShareWeChatDialog.WeChatShareListener {

    // Created once per fragment instance. Every observer and click handler indexes into its data
    // list, so row positions must stay in step with the adapter.
    private val commentAdapter: CommentListAdapter by lazy { CommentListAdapter() }

    // Holds the server's total record count from the last page response, or 0 when the response
    // has none.
    @JvmField

    var totalCount: Int = 0


    // Built on first use, so the fragment must be attached when a delete is first requested.
    private val promptDialog by lazy { PromptDialog(requireContext()) }

    // The fragment registers itself as the share listener, so the user's choice in this dialog
    // arrives in onShare.
    private val shareWeChatDialog by lazy {
        ShareWeChatDialog(requireContext()).apply {
            setOnShareListener(this@ReleaseManagementItemFragment)
        }
    }

    // 用于存储传递给Fragment的数据
    private var position: Int = 0

    // 记录点击的 itemPosition
    private var currentItemPosition: Int = 0

    //评论类型:1=大纺织圈,2=商户专区,3=找布找样,4=加工整理,5=坯布专区
    private var commentType: Int? = null
    // Reads the tab arguments and subscribes to the view model's results. A missing commentType
    // key gives -1, which loadCommentList treats as all types.
    override fun initData(savedInstanceState: Bundle?) {
        position = arguments?.getInt("position", 0)?:0
        commentType = arguments?.getInt("positionCommentTypeEnum", -1)

        // If pageNum is 1 the list is replaced; otherwise the records are appended. A null records
        // list leaves the rows unchanged, but the page and total are still updated.
        viewModel?.commentPagination?.observe(viewLifecycleOwner){
            it.records?.let { re->
                if (pageNum==1){
                    commentAdapter.setList(re)
                }else{
                    commentAdapter.addData(re)
                }
            }
            // For example, a response with current 2 and total 25 leaves pageNum at 2 and
            // totalCount at 25. A missing current resets pageNum to 1.
            pageNum = it.current?:1
            totalCount = it.total?:0
        }

        // Any emission flips ilike on the last clicked row, whatever value was emitted. A null
        // ilike counts as false, so it becomes true.
        viewModel?.addNice?.observe(this,{
            commentAdapter.data[currentItemPosition].ilike =  !(commentAdapter.data[currentItemPosition].ilike ?: false)
            //修改数字
            if ( commentAdapter.data[currentItemPosition].ilike==true){
                // A null count becomes 1 when liking and 0 when unliking. For example, 4 becomes 5
                // on a like.
                commentAdapter.data[currentItemPosition].likes =  (commentAdapter.data[currentItemPosition].likes?: 0)+1
            }else{
                commentAdapter.data[currentItemPosition].likes =  (commentAdapter.data[currentItemPosition].likes?: 1)-1
            }
            // Only the changed row is rebound, not the whole list.
            commentAdapter.notifyItemChanged(currentItemPosition)

        })


        //删除评论
        viewModel?.deleteComment?.observe(viewLifecycleOwner){
            // On success the row at the last clicked position is removed. A false result only
            // shows a "delete failed" toast.
            if (it){
                commentAdapter.removeAt(currentItemPosition)
            }else{
                showToast("删除失败")
            }
        }
    }

    // Sets up the list, the row and child click routing, and the refresh layout.
    override fun initView(savedInstanceState: Bundle?) {
        // This read has no default, so a missing key gives 0 here. loadCommentList treats 0 the
        // same as -1.
        commentType = arguments?.getInt("positionCommentTypeEnum")

        mRecyclerViewComment.layoutManager = LinearLayoutManager(context)
        mRecyclerViewComment.adapter = commentAdapter
        commentAdapter.showDelete = true
        commentAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        // A tap on the row body opens the comment detail page. Rows without an id do nothing.
        commentAdapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                commentAdapter.data[position].id?.let {
                    ARouter.getInstance()
                        .build("/comment/bigtextilecircledetailactivity")
                        .withInt("commentDetailId", it)
                        .navigation()
                }
            })
        // Only these child view ids forward their clicks to the child listener below.
        commentAdapter.addChildClickViewIds(
            R.id.ivBuyGoods,
            R.id.ivItemComment,
            R.id.ivTop,
            R.id.ivShopInfo,
            R.id.ivCommentDetail,
            R.id.llShareComment,
            R.id.llNice,
            R.id.ivDelete
        )
        // The position is stored before the when so that later callbacks for this click act on the
        // same row.
        commentAdapter.setOnItemChildClickListener(
            OnItemChildClickListener { adapter, view, position ->
                currentItemPosition = position
                when (view.id) {
                    //前往商品详情
                    R.id.ivBuyGoods -> {
                        // Only the first product is opened. A null product id becomes goodsId 0,
                        // and a null comment id becomes publishId 0.
                        if (!commentAdapter.data[position].products.isNullOrEmpty()){
                            ARouter.getInstance()
                                .build("/goods/goods_detail_activity")
                                .withLong("goodsId", commentAdapter.data[position].products?.get(0)?.id?.toLong() ?: 0)
                                .withInt("publishId", commentAdapter.data[position].id?.toInt() ?: 0)
                                .navigation()
                        }
                    }

                    //前往他人主页
                    R.id.ivItemComment -> {
                        commentAdapter.data[position].userId?.let {
                            ARouter.getInstance()
                                .build("/user/mineuserinfoactivity")
                                .withLong("userId", it.toLong())
                                .navigation()
                        }
                    }

                    R.id.ivTop -> {
                        // A comment whose top is already 1 does not open the top-service page.
                        if (commentAdapter.data[position].top==1){ return@OnItemChildClickListener}
                        commentAdapter.data[position].id?.let {
                            ARouter.getInstance()
                                .build("/pay/topserviceactivity")
                                .withInt("publishId", it)
                                .navigation()
                        }
                    }
                    //前往店铺
                    R.id.ivShopInfo -> {
                        // The shop id is checked for null first, which keeps the !! below from
                        // throwing.
                        if (commentAdapter.data[position]?.shop?.id != null) {
                            ARouter.getInstance()
                                .build("/goods/ShopActivity")
                                .withLong("shopId", commentAdapter.data[position]?.shop?.id!!.toLong())
                                .navigation()
                        }
                    }
                    //前往评论详情
                    R.id.ivCommentDetail -> {
                        commentAdapter.data[position].id?.let {
                            ARouter.getInstance()
                                .build("/comment/bigtextilecircledetailactivity")
                                .withInt("commentDetailId", it)
                                .navigation()
                        }
                    }
                    //分享评论
                    R.id.llShareComment -> {
                        // The dialog's result comes back through onShare, which uses the
                        // currentItemPosition set above.
                        shareWeChatDialog.showBottom()
                    }
                    //点赞评论
                    R.id.llNice -> {
                        // If the row is already liked, 0 is sent to undo the like; otherwise 1 is
                        // sent. The row itself only changes when addNice emits.
                        val params = AddNiceParams()
                        params.userId = UserSession.getToken()?.user_id
                        if (commentAdapter.data[position].ilike == true){
                            commentAdapter.data[position].id?.let {
                                viewModel?.addNiceComment(it, 0, params)
                            }
                        }else{
                            commentAdapter.data[position].id?.let {
                                viewModel?.addNiceComment(it, 1, params)
                            }
                        }
                    }

                    //删除评论
                    R.id.ivDelete -> {
                        // A new confirm listener is set on every tap. It captures this click's
                        // position, and the comment id is sent as an Int.
                        promptDialog.setTitle("确认删除？")
                        promptDialog.showCentered()
                        promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                            override fun onConfirm() {
                                promptDialog.dismiss()
                                commentAdapter.data[position].id?.let { id ->
                                    viewModel?.deleteComment(id.toInt())
                                }
                            }
                        })
                    }
                }
            })
        // Both listeners receive this fragment instance.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener(ReleaseRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ReleaseLoadMoreListener(this))
    }




    // The 1-based page to request. The value 1 makes the next response replace the list instead of
    // appending to it.
    @JvmField




    var pageNum: Int = 1

    // Number of records asked for in each page request.
    @JvmField
    var pageSize: Int = 10
    // Type 1 shares a webpage through WxShare using the row's share view. Type 2 captures that
    // view as a bitmap and posts to the WeChat timeline. Any other type sends nothing to WeChat.
    override fun onShare(type: Int) {
        shareWeChatDialog.dismiss()
        when (type) {
            1 -> {
                val title = getTypeName()
                val description = commentAdapter.data[currentItemPosition].name.toString()
                // The view is null when the row is not currently laid out, and in that case
                // nothing is shared.
                val view: View? = commentAdapter.getViewByPosition(currentItemPosition, R.id.llShareView)
                view?.let { v ->
                    WxShare.shareWebpage(v, "https://share.example/#/homePage", title, description)
                }
            }
            2 -> {
                val title = getTypeName()
                val description = commentAdapter.data[currentItemPosition].name.toString()
                val view: View? = commentAdapter.getViewByPosition(currentItemPosition, R.id.llShareView)
                view?.let { v ->
                    val bitmap: Bitmap? = ViewCapture.capture(v)
                    // If the capture fails, only a toast is shown and nothing is posted to WeChat.
                    if (bitmap == null) {
                        showToast("Bitmap为空")
                    } else {
                        val wxmedia = WXWebpageObject()
                        wxmedia.webpageUrl = "https://share.example/#/homePage"
                        val msg = WXMediaMessage(wxmedia)
                        msg.title = title
                        msg.description = description
                        // The capture is scaled to a 150 by 150 bitmap before being turned into
                        // the thumbnail bytes.
                        msg.thumbData = ViewCapture.bitmapToBytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true)
                        val sendReq = SendMessageToWX.Req().apply {
                            message = msg
                            scene = SendMessageToWX.Req.WXSceneTimeline
                        }
                        // The cast throws if the application is not a BaseApplication. A null
                        // wxApi means the request is silently not sent.
                        val mApplication = Utils.getApp() as BaseApplication
                        val mWxApi = mApplication.wxApi
                        mWxApi?.sendReq(sendReq)
                    }
                }
            }
        }
        // This runs after every branch, including unknown types and failed captures, so the share
        // is recorded even when nothing reached WeChat.
        commentAdapter.data[currentItemPosition].id?.let {
            val params = ShareCommentParams().apply {
                userId = UserSession.getToken()?.user_id
            }
            viewModel?.shareComment(it.toInt(), params)
        }
    }

    // Builds the request from the current paging fields. commentType -1 or 0 sends a null type;
    // any other value is sent as text, for example 3 becomes "3", and null becomes "1". subType is
    // position plus one, so tab 0 sends 1.
    fun loadCommentList() {
        // The lazy delegate is initialised on the very next line, so it behaves like a plain local
        // variable.
        val params by lazy { CommentListParams() }
        params.userId = UserSession.getToken()?.user_id
        params.page = CommentListParams.Page(current = pageNum, size = pageSize)

        //判断是否是全部
        if (commentType == -1) {
            params.type = null
        } else if (commentType == 0) {
            params.type = null
        } else {
            params.type = (commentType ?: 1).toString()
        }
        params.subType = position + 1
        params.condition = CommentListParams.Condition(userId = UserSession.getToken()?.user_id)

        viewModel?.getCommentPaginationList(params)

    }

    override fun getLayoutId(): Int = R.layout.comment_fragment_release_management_item


    // Loads using whatever pageNum currently holds, which starts at 1.
    override fun lazyLoad() {
        loadCommentList()

    }

    // Maps the clicked row's type 1 to 5 to its section name, used as the share title. Any other
    // value gives an empty string.
    private fun getTypeName(): String {
        val typeName = when (commentAdapter.data[currentItemPosition].type) {
            1 -> "大纺织圈"
            2 -> "商户专区"
            3 -> "找布找样"
            4 -> "加工整理"
            5 -> "坯布专区"
            else -> null
        }
        return typeName ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
