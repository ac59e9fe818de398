package com.lorlefen.module_video.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.mvvm.utils.MMKVStorageUtil
import com.lorlefen.module_video.R
import com.lorlefen.module_video.adapter.VideoMyAdapter
import com.lorlefen.module_video.http.params.VideoListParams
import com.lorlefen.module_video.listener.VideoMyLoadMoreListener
import com.lorlefen.module_video.listener.VideoMyRefreshListener
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.pridetro.common_library.data.event.VideoDeleteMessage
import com.pridetro.common_library.ext.showToast
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widget.PromptDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.video_fragment_videomy.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId")
class VideoMyFragment: BaseFragment<VideoViewModel, ViewDataBinding>() {

    var totalCount = 0;
    var tabPosition = 0;
    var deletePosition = 0;
    var page = 1;
    /**
     * Each request asks for 15 records, and pages count from 1.
     */
    var pageSize = 15;

    override val layoutId: Int
        get() = R.layout.video_fragment_videomy

    private val mVideoMyAdapter by lazy { VideoMyAdapter() }

    private val mPromptDialog: PromptDialog by lazy { PromptDialog(requireContext()) }

    override fun initData() {
        registerEventBus()
        // Missing arguments give tab 0, which loadVideos treats as the user's own videos; any
        // other value loads liked videos.
        tabPosition = arguments?.getInt("position", 0) ?: 0
        viewModel?.videoList?.observe(viewLifecycleOwner){
            it.records?.let { it1 ->
                if (page == 1){
                    mVideoMyAdapter.y(it1)
                }else{
                    mVideoMyAdapter.g(it1)
                }
            }
            // The branch above reads page before it is overwritten here with the response's
            // current page; a response without one resets it to 1.
            page = it.current ?: 1
            totalCount = it.total ?: 0
        }
        viewModel?.favoriteList?.observe(viewLifecycleOwner){
            it.records?.let { it1 ->
                if (page == 1){
                    mVideoMyAdapter.y(it1)
                }else{
                    mVideoMyAdapter.g(it1)
                }
            }
            page = it.current ?: 1
            totalCount = it.total ?: 0
        }
        // deletePosition holds the row of the last child click, so the row removed is the one
        // tapped before confirming.
        viewModel?.deleteResult?.observe(viewLifecycleOwner){
            if (it) {
                showToast("删除成功")
                mVideoMyAdapter.w(deletePosition)
            }else{
                showToast("删除失败")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mRecyclerView.adapter = mVideoMyAdapter
        mVideoMyAdapter.setOnItemClickListener { adapter, view, position ->
            //防止已失效视频播放
            if (mVideoMyAdapter.data[position].result == 1){
                // An item without an id is not opened.
                mVideoMyAdapter.data[position].id?.toInt()?.let { id ->
                    ARouter.getInstance().build("/video/VideoPlayActivity")
                        .withInt("videoId",id).withInt("deletePositionTitle",tabPosition)
                        .withInt("deletePosition",position)
                        .navigation()
                }
            }
        }

        mVideoMyAdapter.d(R.id.ivDelete)
        mVideoMyAdapter.setOnItemChildClickListener { adapter, view, position ->
            deletePosition = position
            when(view.id){
                R.id.ivDelete -> {
                    mPromptDialog.setContent("确认删除")
                    mPromptDialog.showDialog()
                    // The listener is replaced on every delete tap, so confirming acts on the
                    // position of the latest tap.
                    mPromptDialog.setOnConfirmListener(object : PromptDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            mVideoMyAdapter.data[position].id?.toInt()?.let {
                                viewModel?.deleteVideo(it)
                            }

                        }
                    })
                }
            }
        }

        refreshLayout.y(ClassicsHeader(context))
        refreshLayout.x(ClassicsFooter(context))
        refreshLayout.h0 = VideoMyRefreshListener(this)
        refreshLayout.w(VideoMyLoadMoreListener(this))

    }


    /**
     * 停止刷新
     */
    override fun stopRefreshing() {
        refreshLayout.h()
    }

    /**
     * POSTING runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onVideoDeleteMessage(message: VideoDeleteMessage){
        if (message.titlePosition == deletePosition){
            mVideoMyAdapter.w(message.itemPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds one page request from the fragment's current page and pageSize. Tab 0 filters by
         * the logged-in user's id; other tabs ask for type "like" with isFavorite = 1.
         */
        fun loadVideos(videoMyFragment: VideoMyFragment){
            if (videoMyFragment.tabPosition == 0){
                val params = VideoListParams()
                // Without stored token info, the user id is sent as null.
                params.userId = MMKVStorageUtil.getTokenInfo()?.user_id
                params.page = VideoListParams.Page(pageSize = videoMyFragment.pageSize, currentPage = videoMyFragment.page)
                params.condition = VideoListParams.Condition(user_id = MMKVStorageUtil.getTokenInfo()?.user_id)
                videoMyFragment.viewModel?.getVideoList(params)
            }else{
                val params = VideoListParams()
                params.userId = MMKVStorageUtil.getTokenInfo()?.user_id
                params.page = VideoListParams.Page(pageSize = videoMyFragment.pageSize, currentPage = videoMyFragment.page)
                params.type = "like"
                params.condition = VideoListParams.Condition(isFavorite = 1)
                videoMyFragment.viewModel?.getVideoList(params)
            }
        }
    }
}
