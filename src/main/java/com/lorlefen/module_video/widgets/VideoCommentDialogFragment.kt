/*
 * Shows a bottom-anchored dialog that lists a video's comments page by page and lets a logged-in
 * user post a comment or a reply. setView wires the list, the input row and the load-more footer,
 * then loadData calls requestComments, which asks VideoViewModel for the page held in pageNum.
 * Responses come back through the commentList and addCommentResult LiveData observed in
 * observeData, which fill the adapter and the count label. Text is typed in the lazily built
 * EditContentDialog, which calls back onSubmit. If videoId is null, no comments are requested and
 * nothing is posted.
 */
package com.lorlefen.module_video.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.util.onClick
import app.goods.UserSession
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoCommentBean
import com.lorlefen.module_video.http.params.AddVideoCommentParams
import com.lorlefen.module_video.http.params.VideoCommentListParams
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.pridetro.common_library.ui.base.BaseDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.widgets.EditContentDialog
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorlefen.module_video.adapter.VideoCommentAdapter
import com.lorlefen.module_video.listener.CommentLoadMoreListener
import com.lorlefen.module_video.listener.CommentRefreshListener

class VideoCommentDialogFragment : BaseDialogFragment<VideoViewModel, ViewDataBinding>(),
    EditContentDialog.SubmitListener {

    private val videoCommentAdapter by lazy { VideoCommentAdapter() }

    /**
     * Total reported by the latest page response, or 0 when the response has none.
     */
    var commentTotal = 0

    var videoId: Int? = null
    /**
     * Page sent by requestComments; after each response it is replaced by the response's current
     * page, or 1 when that is missing.
     */
    var pageNum = 1
    var pageSize = 10
    private val mAppScreenHeight by lazy { ScreenUtils.getAppScreenHeight() }
    /**
     * Built on first use because it needs requireContext; the fragment is its listener, so
     * submitted text arrives in onSubmit.
     */
    private val editContentDialog by lazy {
        EditContentDialog(requireContext(), R.style.video_content_dialog_soft_input).apply {
            this.listener = this@VideoCommentDialogFragment
        }
    }

    override fun getLayoutId() = R.layout.video_dialog_video_comment

    override fun observeData(savedInstanceState: Bundle?) {
        // A newly added comment is inserted at the top and the list scrolls to position 0 so it is
        // visible.
        viewModel?.addCommentResult?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val videoCommentBean = t as VideoCommentBean.Record
                videoCommentAdapter.addData(0, videoCommentBean)
                val mRecyclerView =
                    requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                mRecyclerView.scrollToPosition(0)
            }
        })
        viewModel?.commentList?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val result = t as VideoCommentBean
                result.records?.also {
                    // This reads pageNum before it is overwritten below, so it tests the page that
                    // was requested: page 1 replaces the list, and page 2 appends to it. Null
                    // records leave the adapter unchanged.
                    if (pageNum == 1) videoCommentAdapter.setList(it)
                    else videoCommentAdapter.addData(it)
                }
                pageNum = result.current ?: 1
                commentTotal = result.total ?: 0
                // The label is only refreshed for the first page, so a total of 37 shows "37条评论".
                if (pageNum == 1) {
                    val tvCommentNumber =
                        requireView().findViewById<TextView>(R.id.tvCommentNumber)
                    tvCommentNumber.text =
                        "${result.total ?: 0}条评论"
                }
            }
        })

        // The view already exists here, so the close button can be wired alongside the observers.
        val ivCloseComment = requireView().findViewById<ImageView>(R.id.ivCloseComment)
        ivCloseComment.onClick {
            dismiss()
        }
    }

    override fun setView(savedInstanceState: Bundle?) {
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager =
            LinearLayoutManager(context)
        val mRecyclerView1 = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView1.adapter = videoCommentAdapter
        // Tapping a comment opens the input as a reply to that comment's author and id. Signed-out
        // users are sent to the login route instead.
        videoCommentAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (!UserSession.isLoggedIn()) {
                    ARouter.getInstance().build("/user/login_activity").navigation()
                    return
                }
                val item = videoCommentAdapter.data[position]
                editContentDialog.show()
                editContentDialog.setReplyTo(item.author?.nick ?: "", item.id)
            }
        })
        val flHeight = requireView().findViewById<FrameLayout>(R.id.flHeight)
        // The spacer takes the app screen height minus 1080 pixels, so a 2340-pixel screen gives
        // 1260.
        flHeight.layoutParams.height = mAppScreenHeight - 1080
        val editInput = requireView().findViewById<TextView>(R.id.editInput)
        editInput.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            editContentDialog.apply {
                // Clears any earlier reply target, so text typed from this row is sent with a null
                // commentId.
                setReplyTo(null, null)
                show()
            }
        }

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Pull-to-refresh is off, so only the footer's load-more gesture triggers the listeners.
        // Both listeners receive this fragment.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(CommentRefreshListener(this@VideoCommentDialogFragment));
        refreshLayout.setOnLoadMoreListener(CommentLoadMoreListener(this@VideoCommentDialogFragment));
    }

    override fun loadData() {
        requestComments()
    }

    @MainThread
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.video_content_dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The window is styled in onStart, once it exists. Zero decor padding with match-parent
        // width lets the panel sit flush at the bottom edge, and its height follows the content.
        if (window != null) {
            isCancelable = true
            window.setBackgroundDrawableResource(R.color.common_transparent)
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    fun requestComments() {
        videoId?.also {
            // userId comes from the session token and is null when no token is held. Results are
            // ordered by updateTime.
            viewModel?.getVideoCommentList(it, VideoCommentListParams(page = VideoCommentListParams.Page(pageNum = pageNum, pageSize = pageSize))
                .apply {
                    userId = UserSession.tokenInfo?.user_id?.toInt()
                    orderBys = listOf(
                        VideoCommentListParams.OrderBy(0, "updateTime"),
                    )
                })
        }
    }

    override fun onSubmit(editsString: String, commentId: Int?) {
        // Blank or whitespace-only input shows a toast and leaves the dialog open with its text.
        if (StringUtils.isSpace(editsString)) {
            ToastUtils.show("请输入内容")
            return
        }
        // The input is cleared and closed before sending. commentId is forwarded unchanged, and
        // the saved comment comes back through addCommentResult.
        editContentDialog.commentInput?.setText(null)
        editContentDialog.dismiss()
        val id = videoId
        if (id != null) {
            viewModel?.addVideoComment(id, AddVideoCommentParams().apply {
                userId = UserSession.tokenInfo?.user_id?.toInt()
                this.content = editsString
                this.commentId = commentId
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
