/*
 * Shows a bottom sheet of share targets and, only to the video's own publisher, a delete action.
 * setView attaches layout managers, adapters and the cancel button; observeData fills the top
 * grid, shows or hides the delete row and watches the view model's delete result. Share clicks and
 * a successful delete are passed to shareListener together with the dialog. The video must be set
 * before observeData runs, because the ownership check reads it only once. onStart then pins the
 * window to the bottom at full width.
 */
package com.lorlefen.module_video.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ext.view.util.onClick
import com.lorlefen.module_video.adapter.ShareBottomAdapter

import app.goods.UserSession
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.ShareBottomBean
import com.lorlefen.module_video.bean.VideoListBean
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.hjq.toast.ToastUtils

import com.pridetro.common_library.ui.base.BaseDialogFragment
import com.pridetro.common_library.widgets.dialog.PromptDialog

class VideoShareDialogFragment : BaseDialogFragment<VideoViewModel, ViewDataBinding>() {

    /**
     * Lets the host handle share picks and confirmed deletes; it passes the dialog so the host can
     * dismiss it.
     */
    interface ShareListener {
        fun onItemClick(position: Int, dialog: Dialog)
        fun onDeleteConfirmed(dialog: Dialog)
    }

    var shareListener: ShareListener? = null
    /**
     * Used for the ownership check and for the id sent to deleteVideo.
     */
    var video: VideoListBean.Record? = null

    /**
     * Lazy, so requireContext is called only on first use, after the fragment is attached.
     */
    private val mPromptDialog by lazy { PromptDialog(requireContext()) }
    private val mShareBottomTopAdapter by lazy { ShareBottomAdapter() }
    private val mShareBottomFriendAdapter by lazy { ShareBottomAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.video_dialog_bottomsheet_share
    }

    override fun observeData(savedInstanceState: Bundle?) {
        // A null or false result counts as a failure; only true notifies the listener.
        viewModel?.deleteResult?.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                ToastUtils.show("删除成功")
                shareListener?.onDeleteConfirmed(requireDialog())
            } else {
                ToastUtils.show("删除失败")
            }
        }
        // The order here sets the positions passed to onItemClick: 0 for the first entry and 1 for
        // the second.
        mShareBottomTopAdapter.setList(listOf(
            ShareBottomBean(R.mipmap.video_ic_share_wechat, "微信好友"),
            ShareBottomBean(R.mipmap.video_ic_share_pyquan, "朋友圈")
        ))

        // 仅视频发布者本人显示删除入口
        if (video?.userId == UserSession.tokenInfo?.user_id?.toInt()) {
            // This branch also runs when both ids are null, because null equals null.
            view?.findViewById<LinearLayout>(R.id.llDeleteTag)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llDeleteTag).onClick {
                mPromptDialog.run {
                    setContent("确认删除")
                    showCentered()

                    setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            // The result comes back through the deleteResult observer above; if
                            // the video or its id is null, nothing is sent.
                            video?.id?.let { viewModel?.deleteVideo(it.toInt()) }
                        }
                    })
                }
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.llDeleteTag)?.visibility = View.GONE
        }
    }

    override fun setView(savedInstanceState: Bundle?) {
        // The top grid has four columns, and the friend grid below it has five.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewShare).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewShare).adapter = mShareBottomTopAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewShareFriend).layoutManager =
            GridLayoutManager(context, 5)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewShareFriend).adapter =
            mShareBottomFriendAdapter
        // Only the top adapter forwards clicks to shareListener.
        mShareBottomTopAdapter.setOnItemClickListener { adapter, view, position ->
            shareListener?.onItemClick(position, requireDialog())
        }
        requireView().findViewById<TextView>(R.id.tvCancel).onClick {
            dismiss()
        }
    }

    // 去掉Window默认背景与padding
    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog and its window exist.
        dialog?.window?.also { window ->
            isCancelable = true
            window.setBackgroundDrawableResource(R.color.common_transparent)  // 为Window设置透明背景
            window.setGravity(Gravity.BOTTOM)
            // Clearing the decor padding together with the MATCH_PARENT width lets the sheet reach
            // both screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT   // 宽度全屏
                height = ViewGroup.LayoutParams.WRAP_CONTENT  // 高度自适应
            }
        }
    }
}
