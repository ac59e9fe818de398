/*
 * Shows one post in detail together with its reply list, and handles liking, replying, deleting
 * replies, pinning and sharing it to WeChat. afterInit reads the post id, registers observers on
 * the view model's LiveData, and only then requests the detail. The detail observer fills the
 * header, picks layout helpers by post type and then asks for the first page of replies. The other
 * observers patch the adapters and the like counter as results arrive. The dialogs call back into
 * onSubmit and onShare, and fields such as liked, replyPosition, currentPage and detailRecord
 * carry state between these callbacks.
 */
package com.pridetro.module_comment.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R
import com.pridetro.module_comment.bean.AddCommentContentBean
import com.pridetro.module_comment.bean.CommentListBean
import com.pridetro.module_comment.http.params.AddNiceParams
import com.pridetro.module_comment.http.params.CommentDetailParams
import com.pridetro.module_comment.http.params.PublishCommentItemParams
import com.pridetro.module_comment.http.params.PublishCommentListParams
import com.pridetro.module_comment.http.params.ShareCommentParams
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.pridetro.module_comment.widgets.EditCommentDialog
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import app.comment.adapter.CommentContentAdapter
import app.comment.adapter.CommentDetailAdapter
import app.comment.listener.CommentDetailScrollTask
import app.library.image.AdaptiveImageAdapter
import app.library.image.DisplayImageAdapter
import app.library.image.JiuGongGeImageAdapter
import app.common.util.Constants
import app.goods.UserSession
import app.goods.ViewCapture
import app.goods.WxShare
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.common_library.widgets.dialog.ShareWeChatDialog

import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import common.util.ViewUtils

import kotlinx.android.synthetic.main.comment_activity_comment_detail.*


import unnamed.CommentDetailImageClickListener

/**
 * Opened through ARouter and expects an Int extra "commentDetailId". It is both the reply dialog's
 * submit listener and the share dialog's listener, so those dialogs drive onSubmit and onShare.
 */
@Route(path = "/comment/bigtextilecircledetailactivity")
class CommentDetailActivity : BaseActivity<CommentViewModel, ViewDataBinding>(),
    EditCommentDialog.OnReplySubmitListener, ShareWeChatDialog.WeChatShareListener {

    //详情id
    private var detailId: Int? = null

    //回复总数
    private var totalCount: Int = 0

    //点赞状态
    private var liked: Boolean = false

    //用于分享
    private var detailRecord: CommentListBean.Record? = null

    //分享的文案
    private var sectionTitle: String? = null

    //删除回复时获取的pos
    private var replyPosition: Int = 0

    //回复当前页
    private var currentPage: Int = 1

    //回复每页个数
    private var pageSize: Int = 10

    //评论弹窗
    private val mEditCommentDialog by lazy {
        // Built lazily on first use. The activity registers itself as the button listener, so a
        // confirmed reply arrives in onSubmit.
        EditCommentDialog(this, R.style.comment_dialog_soft_input).apply {
            onButtonListener = this@CommentDetailActivity
        }
    }

    //详情内容列表适配器
    private val mCommentContentAdapter by lazy {
        // Shows the post body items parsed from the record's JSON content; it is filled by
        // setCommentList.
        CommentContentAdapter()
    }

    //回复评论列表适配器
    private val mCommentReplyAdapter by lazy {
        // Holds the replies. publishCommentList fills it, publishCommentItem appends to it, and
        // deleteCommentReply removes from it.
        CommentDetailAdapter()
    }

    //分享窗口
    val mShareWeChatDialog by lazy {
        // Opened from llShareComment in setEndBtn; the chosen target comes back through onShare.
        ShareWeChatDialog(this).apply {
            setOnShareListener(this@CommentDetailActivity)
        }
    }

    //提示弹窗
    private val mPromptDialog by lazy {
        // One instance is reused for every delete confirmation, and its confirm listener is
        // replaced on each delete click.
        PromptDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_comment_detail
    }

    /**
     * Wires the static click handlers. Every action that needs an account first checks UserSession
     * and routes to "/user/login_activity" instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        editInput.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            // Clearing the target with (null, null) makes the next submit a reply to the post
            // itself rather than to another reply.
            mEditCommentDialog.apply {
                setReplyTarget(null, null)
                show()
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mCommentReplyAdapter
        // Tapping a reply opens the dialog aimed at that reply; its author nick (or "") and id are
        // passed, and the id reaches onSubmit as replyToCommentId.
        mCommentReplyAdapter.setOnItemClickListener { adapter, view, position ->
            val record = mCommentReplyAdapter.data[position]
            mEditCommentDialog.show()
            mEditCommentDialog.setReplyTarget(record.author?.nick ?: "", record.id)
        }
        mCommentReplyAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.tvDeleteReply)
        // replyPosition is overwritten by every child click, avatar or delete. The
        // deleteCommentReply observer later removes the row at whatever position was stored last.
        mCommentReplyAdapter.setOnItemChildClickListener { adapter, view, position ->
            replyPosition = position
            when (view.id) {
                //头像
                R.id.ivAvatar -> {
                    if (!UserSession.isLoggedIn()) {
                        ARouter.getInstance().build("/user/login_activity").navigation()
                        return@setOnItemChildClickListener
                    }
                    //跳转个人主页
                    mCommentReplyAdapter.data[position].userId?.let {
                        ARouter.getInstance().build("/user/mineuserinfoactivity").withLong("userId", it.toLong()).navigation()
                    }
                }
                //删除
                R.id.tvDeleteReply -> {
                    // The confirm listener captures this click's position, and the reply id at
                    // that position is what gets sent for deletion.
                    mPromptDialog.apply {
                        setTitle("确认删除")
                        showCentered()
                        setOnConfirmListener(object : PromptDialog.ConfirmListener {
                            override fun onConfirm() {
                                mPromptDialog.dismiss()
                                mCommentReplyAdapter.data[position].id?.toInt()?.let {
                                    viewModel?.deleteCommentReply(it)
                                }
                            }
                        })
                    }
                }
            }
        }
        // The value sent depends on the current liked flag: 0 when already liked, 1 when not.
        // liked itself only flips in the addNice observer once the request succeeds.
        llNice.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            val addNiceParams = AddNiceParams().apply { userId = UserSession.getToken()?.user_id }
            if (liked) {
                detailId?.let { viewModel?.addNiceComment(it, 0, addNiceParams) }
            } else {
                detailId?.let { viewModel?.addNiceComment(it, 1, addNiceParams) }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {
        // getIntExtra never returns null, so detailId is non-null from here on; a missing extra
        // gives -1, and that value is still used for the requests below.
        detailId = intent.getIntExtra("commentDetailId", -1)

        //获取详情数据
        viewModel?.commentDetail?.observe(this, Observer { record ->
            detailRecord = record

            //分享目标标题
            when (record?.type) {
                1 -> {
                    sectionTitle = "大纺织圈"
                }
                2 -> {
                    sectionTitle = "商户专区"
                }
                3 -> {
                    sectionTitle = "找布找样"
                }
                4 -> {
                    sectionTitle = "加工整理"
                }
                5 -> {
                    sectionTitle = "坯布专区"
                }
            }
            //标题
            mTitleBar.titleView.text = sectionTitle
            //名
            tvUserName.text = record.author?.nick
            //标题
            tvTitle.text = record.name
            //头像
            ViewUtils.loadImage(
                ivItemComment,
                this,
                record.author?.headImg,
                true
            )
            ivItemComment.onClick {
                if (!UserSession.isLoggedIn()) {
                    ARouter.getInstance().build("/user/login_activity").navigation()
                    return@onClick
                }
                // The record is captured by the lambda, so the profile opened is the one from the
                // latest detail result.
                record.userId?.let {
                    ARouter.getInstance().build("/user/mineuserinfoactivity").withLong("userId", it).navigation()
                }
            }
            //时间
            tvTime.text = record.createTime?.let { millis ->
                TimeUtils.getFriendlyTimeSpanByNow(millis - 1000 * 60)
            }
            //转发数
            tvShareNumber.text = (record.shares ?: 0).toString()
            //评论数
            tvCommentNumber.text = (record.comments ?: 0).toString()
            //点赞数
            tvNice.text = (record.likes ?: 0).toString()

            // A null ilike counts as not liked. The icon is refreshed right away so it matches the
            // fetched state.
            liked = record.ilike ?: false
            updateNiceIcon()
            //按类型处理不同布局的展示
            when (record.type) {
                1 -> {
                    setEndBtn(true, false)
                    setCommentList(record, false)
                    setImageList(record, true, true)
                    setMoreList(record, false)
                }
                2 -> {
                    setEndBtn(false, false)
                    setCommentList(record, false)
                    setImageList(record, true, false)
                    setMoreList(record, true)
                }
                3 -> {
                    setEndBtn(false, false)
                    setCommentList(record, false)
                    setImageList(record, true, true)
                    setMoreList(record, false)
                }
                4 -> {
                    setEndBtn(false, false)
                    setCommentList(record, false)
                    setImageList(record, true, false)
                    setMoreList(record, true)
                }
                5 -> {
                    setEndBtn(false, false)
                    setCommentList(record, true)
                    setImageList(record, true, false)
                    setMoreList(record, true)
                }
            }

            //置顶状态，1 为已置顶
            when (record.top ?: 0) {
                1 -> {
                    ivTop.visibility = View.VISIBLE
                    ivTop.setImageResource(R.mipmap.comment_ic_top_true)
                }
                else -> {
                    if (record.userId != UserSession.getToken()?.user_id) {
                        ivTop.visibility = View.GONE
                        ivTop.setImageResource(R.mipmap.comment_ic_top_false)
                    } else {
                        ivTop.visibility = View.VISIBLE
                        ivTop.setImageResource(R.mipmap.comment_ic_top_false)
                        ivTop.onClick {
                            if (!UserSession.isLoggedIn()) {
                                ARouter.getInstance().build("/user/login_activity").navigation()
                                return@onClick
                            }
                            // This rechecks the captured record, so a record that already has top
                            // == 1 never opens the pay page.
                            if (record.top != null && record.top == 1) {
                                return@onClick
                            }
                            record.id?.let { publishId ->
                                ARouter.getInstance().build("/pay/topserviceactivity").withInt("publishId", publishId).navigation()
                            }
                        }
                    }
                }
            }

            // The bottom bar with input, like and share stays as laid out until a detail result
            // arrives.
            llBottom.visibility = View.VISIBLE

            //获取回复列表
            detailId?.let { id ->
                val params = PublishCommentListParams().apply {
                    userId = UserSession.getToken()?.user_id
                    orderBys = mutableListOf(PublishCommentListParams.OrderBy(orderBy = "createTime"))
                    page = PublishCommentListParams.Page(current = currentPage, size = pageSize)
                    condition = PublishCommentListParams.Condition(status = 1)
                }
                viewModel?.publishCommentList(id, params)
            }
        })

        // Page 1 replaces the list and any later page appends. currentPage and totalCount are then
        // taken from the response, falling back to 1 and 0.
        viewModel?.publishCommentList?.observe(this, Observer {
            it.apply {
                records?.apply {
                    if (currentPage == 1) {
                        mCommentReplyAdapter.setList(this)
                    } else {
                        mCommentReplyAdapter.addData(this)
                    }
                }
                currentPage = current ?: 1
                totalCount = total ?: 0
            }
        })
        // A newly published reply is appended at the end. The scroll task is posted to the
        // NestedScrollView so it runs after the new row is laid out.
        viewModel?.publishCommentItem?.observe(this, Observer {
            mCommentReplyAdapter.addData(it)
            mNestedScrollView.post(CommentDetailScrollTask(this))
        })
        // Any addNice result toggles liked and adjusts the visible count by one instead of
        // refetching. For example, with "5" shown and liked false, liked becomes true and "6" is
        // shown. With empty text the base is 1, so the result is 2 or 0.
        viewModel?.addNice?.observe(this, Observer {
            liked = !liked
            var nice =
                if (tvNice.text.toString() != "") tvNice.text.toString().toInt() else 1
            if (liked) {
                tvNice.text = (nice + 1).toString()
            } else {
                tvNice.text = (nice - 1).toString()
            }
            updateNiceIcon()
        })
        // true removes the row at replyPosition; false shows a failure toast and leaves the list
        // as it is.
        viewModel?.deleteCommentReply?.observe(this, Observer {
            if (it) {
                mCommentReplyAdapter.removeAt(replyPosition)
            } else {
                ToastUtils.show("删除失败")
            }
        })
        // The detail request is sent last, after every observer is registered, so the chain from
        // detail to replies can start.
        detailId?.let {
            val params = CommentDetailParams().apply {
                userId = UserSession.getToken()?.user_id
                condition = CommentDetailParams.Condition(status = 1)
            }
            viewModel?.getCommentDetail(it, params)
        }
    }

    /**
     * Parses the record's content as a JSON list of AddCommentContentBean. When content is null
     * nothing is touched, not even tvQuotedPrice. When parsing throws, the price view is hidden
     * and the body list stays as it was.
     */
    private fun setCommentList(it: CommentListBean.Record, b: Boolean) {
        it.content?.apply {
            try {
                val bean = GsonUtils.fromJson<MutableList<AddCommentContentBean>>(
                    this, object : TypeToken<MutableList<AddCommentContentBean>>() {}.type
                )
                mRecyclerViewComment.layoutManager = LinearLayoutManager(this@CommentDetailActivity)
                mRecyclerViewComment.adapter = mCommentContentAdapter
                mCommentContentAdapter.addChildClickViewIds(R.id.ivMark)
                // Each body item's mark picks its action: "copy" copies the value to the
                // clipboard, and "phone" dials the value if it is non-null. Any other mark does
                // nothing.
                mCommentContentAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.ivMark -> {
                            if (mCommentContentAdapter.data[position].mark == "copy") {
                                ClipboardUtils.copyText(mCommentContentAdapter.data[position].value)
                                ToastUtils.show("复制成功")
                            } else if (mCommentContentAdapter.data[position].mark == "phone") {
                                mCommentContentAdapter.data[position].value?.apply {
                                    PhoneUtils.dial(this)
                                }
                            }
                        }
                    }
                }
                // With b set (type 5), items whose mark is "quotedPrice" are left out of the list
                // and shown in tvQuotedPrice instead. If several exist, the last one's value wins.
                // For example, [text, quotedPrice "12", phone] lists two items and shows "12".
                if (b) {
                    var quotedPrice: String? = null
                    //判断报价是否存在，存在则单独显示 并从列表中移除
                    val data = mutableListOf<AddCommentContentBean>()
                    bean.forEachIndexed { index, commentDetailContent ->
                        if (commentDetailContent.mark != null) {
                            if (commentDetailContent.mark == "quotedPrice") {
                                quotedPrice = commentDetailContent.value

                            } else {
                                data.add(commentDetailContent)
                            }
                        } else {
                            data.add(commentDetailContent)
                        }
                    }
                    mCommentContentAdapter.setList(
                        data
                    )
                    if (quotedPrice != null) {

                        tvQuotedPrice.text = quotedPrice
                        tvQuotedPrice.visibility = View.VISIBLE
                    } else {
                        tvQuotedPrice.visibility = View.GONE
                    }
                } else {
                    tvQuotedPrice.visibility = View.GONE
                    mCommentContentAdapter.setList(
                        bean
                    )
                }
            } catch (e: Exception) {
                tvQuotedPrice.visibility = View.GONE
            }
        }
    }

    //内容中带有公司名时，用其代替用户名显示
    private fun setMoreList(it: CommentListBean.Record, b: Boolean) {
        // Runs only for non-null content when b is set (types 2, 4 and 5). The first item marked
        // "company" replaces the author nick in tvUserName. Without such an item, or when parsing
        // fails, the nick or "" is shown.
        if (it.content != null && b) {
            try {
                val bean = GsonUtils.fromJson<MutableList<AddCommentContentBean>>(
                    it.content, object : TypeToken<MutableList<AddCommentContentBean>>() {}.type
                )
                var company: String? = null
                for (index in 0 until bean.size) {
                    if (bean[index].mark != null && bean[index].mark == "company") {
                        company = bean[index].value
                        break
                    }
                }
                if (company != null) {
                    tvUserName.text = company
                } else {
                    tvUserName.text = it.author?.nick ?: ""
                }
            } catch (e: Exception) {
                tvUserName.text = it.author?.nick ?: ""
            }
        } else {
            tvUserName.text = it.author?.nick ?: ""
        }
    }

    /**
     * The shop button gets its click handler only when shop is requested and
     * detailRecord.shop.result == 1. This method never sets it visible, so it keeps its layout
     * visibility in that case. With the calls in afterInit, mark is false for each type, so
     * ivCommentDetail ends up hidden.
     */
    private fun setEndBtn(shop: Boolean, mark: Boolean) {
        if (shop) {
            if (detailRecord?.shop != null && detailRecord?.shop?.result != null && detailRecord?.shop?.result == 1) {
                ivShopInfo.onClick {
                    if (!UserSession.isLoggedIn()) {
                        ARouter.getInstance().build("/user/login_activity").navigation()
                        return@onClick
                    }
                    detailRecord?.shop?.id?.apply {
                        ARouter.getInstance().build("/goods/ShopActivity")
                            .withLong("shopId", this.toLong())
                            .navigation()
                    }
                }
            } else {
                ivShopInfo.visibility = View.GONE
            }
        } else {
            ivShopInfo.visibility = View.GONE
        }
        if (mark) {
            ivCommentDetail.visibility = View.VISIBLE
        } else {
            ivCommentDetail.visibility = View.GONE
        }
        // The share handler is attached for every type, opening the share dialog from the bottom.
        llShareComment.onClick {
            mShareWeChatDialog.showBottom()
        }
    }

    /**
     * b is written onto the record's isVisibleImgList and then read back. Only files with fileType
     * 1 and a non-null path are kept. If none remain, the image list is hidden.
     */
    private fun setImageList(it: CommentListBean.Record, b: Boolean, b1: Boolean) {
        it.isVisibleImgList = b
        if (it.isVisibleImgList) {
            if (it.files == null || it.files?.size == 0) {
                mRecyclerViewImg.visibility = View.GONE
            } else {
                mRecyclerViewImg.visibility = View.VISIBLE
                var fileList = mutableListOf<String>()
                it.files?.forEach { file ->
                    if (file?.fileType == 1) {
                        file?.filePath?.let { path -> fileList.add(path) }
                    }
                }
                if (fileList.size != 0) {
                    // With b1 set, two or more images go into a 3-column grid (click mode 0); for
                    // example, 4 images fill two rows. A single image uses the adaptive adapter
                    // (mode 1). Without b1 the expanded adapter is used (mode 2). Each mode passes
                    // the same path list to CommentDetailImageClickListener.
                    if (b1) {    //九宫格
                        if (fileList.size >= 2) {
                            val jiuGongGeImageAdapter = JiuGongGeImageAdapter()
                            mRecyclerViewImg.layoutManager = GridLayoutManager(this, 3)
                            mRecyclerViewImg.adapter = jiuGongGeImageAdapter
                            jiuGongGeImageAdapter.setList(fileList)
                            jiuGongGeImageAdapter.setOnItemClickListener(CommentDetailImageClickListener(0, this, fileList))

                        } else {  //自适应
                            val adaptiveImageAdapter = AdaptiveImageAdapter()
                            mRecyclerViewImg.layoutManager = LinearLayoutManager(this)
                            mRecyclerViewImg.adapter = adaptiveImageAdapter
                            adaptiveImageAdapter.setList(fileList)
                            adaptiveImageAdapter.setOnItemClickListener(CommentDetailImageClickListener(1, this, fileList))
                        }
                    } else {   //展开
                        val adaptiveImageAdapter = DisplayImageAdapter()
                        mRecyclerViewImg.layoutManager = LinearLayoutManager(this)
                        mRecyclerViewImg.adapter = adaptiveImageAdapter
                        adaptiveImageAdapter.setList(fileList)
                        adaptiveImageAdapter.setOnItemClickListener(CommentDetailImageClickListener(2, this, fileList))
                    }
                } else {
                    mRecyclerViewImg.visibility = View.GONE
                }
            }
        } else {
            mRecyclerViewImg.visibility = View.GONE
        }
    }

    /**
     * Chooses the filled or empty like icon from liked alone. Callers must update liked before
     * calling this.
     */
    private fun updateNiceIcon() {
        if (liked) {
            ivNice.setImageDrawable(
                resources.getDrawable(
                    R.mipmap.comment_ic_nice_true,
                    null
                )
            )
        } else {
            ivNice.setImageDrawable(
                resources.getDrawable(
                    R.mipmap.comment_ic_nice_false,
                    null
                )
            )
        }
    }

    /**
     * 提交评论信息
     */
    override fun onSubmit(editsString: String, replyToCommentId: Int?) {
        // Empty text is rejected with a toast and the dialog stays open; whitespace-only text is
        // not rejected here.
        if (editsString.isEmpty()) {
            ToastUtils.show("请输入内容")
            return
        }
        // The input is cleared and the dialog dismissed before the request is sent, so a failed
        // publish does not keep the typed text.
        mEditCommentDialog.commentEditText?.setText(null)
        mEditCommentDialog.dismiss()
        detailId?.let { id ->
            var params = PublishCommentItemParams().apply {
                content = editsString
                // A null replyToCommentId comes from editInput's cleared target; a non-null one is
                // the id of the reply that was tapped.
                commentId = replyToCommentId
                userId = UserSession.getToken()?.user_id
            }
            viewModel?.publishCommentItem(id, params)
        }
    }

    /**
     * Both modes share the page URL built as shareMerchantUrl + "?id=" + the record id.
     * sectionTitle is the title and the post name is the description, with "" for missing values.
     */
    override fun onShare(mode: Int) {
        if (mode == 1) {
            val text = Constants.shareMerchantUrl + "?id=" + detailRecord?.id
            val title = sectionTitle ?: ""
            val description = detailRecord?.name ?: ""
            llShareView?.let {
                WxShare.shareWebpage(it, text, title, description)
            }
        } else if (mode == 2) {
            val text = Constants.shareMerchantUrl + "?id=" + detailRecord?.id
            val title = sectionTitle ?: ""
            val description = detailRecord?.name ?: ""

            // The llShareView capture is scaled to 150x150 and serialized as the message
            // thumbnail. A null capture only shows a toast, and no request is sent to WeChat.
            llShareView?.let { view ->
                // 将 view 转换成 bitmap
                val bitmap = ViewCapture.capture(view)
                if (null == bitmap) {
                    ToastUtils.show("Bitmap为空")
                } else {
                    val webpage = WXWebpageObject().apply {
                        webpageUrl = text
                    }
                    val msg = WXMediaMessage(webpage).apply {
                        this.title = title
                        this.description = description

                        // 设置消息缩略图
                        thumbData = ViewCapture.bitmapToBytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true)
                    }
                    val req = SendMessageToWX.Req().apply {
                        message = msg
                        //其中scene表示发送的场景类型，如果发送到朋友圈则传递WXSceneTimeline：
                        //WXSceneSession：发送到微信好友
                        //WXSceneTimeline：发送到朋友圈
                        scene = 1
                    }
                    (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)
                }
            }
        }
        // The share is reported to the server for any mode value, and also after a failed capture,
        // as long as detailId is set.
        val addNiceParams = ShareCommentParams().apply {
            userId = UserSession.getToken()?.user_id
        }
        detailId?.let {
            viewModel?.shareComment(it, addNiceParams)
        }
    }
}
