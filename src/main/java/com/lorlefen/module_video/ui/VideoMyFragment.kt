/*
 * Shows one tab of the user's videos in a three-column grid, with pull-to-refresh, load-more and
 * deletion. Tab 0 lists the user's own uploads and every other tab lists liked videos. Requests go
 * through loadVideos into the view model, and the view model's list LiveData feeds the adapter.
 * The page and totalCount fields are shared between those observers and loadVideos, and
 * deletePosition links the delete dialog to the later delete result.
 */
package com.lorlefen.module_video.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.goods.UserSession
import com.lorlefen.module_video.R
import com.lorlefen.module_video.adapter.VideoMyAdapter
import com.lorlefen.module_video.http.params.VideoListParams
import com.lorlefen.module_video.listener.VideoMyLoadMoreListener
import com.lorlefen.module_video.listener.VideoMyRefreshListener
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.pridetro.common_library.data.event.VideoDeleteMessage
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.video_fragment_videomy.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId")
class VideoMyFragment: BaseFragment<VideoViewModel, ViewDataBinding>() {

    /**
     * Total record count from the last list response; zero when the response leaves it null.
     */
    var totalCount = 0;
    var tabPosition = 0;
    /**
     * Adapter index taken at the last delete-icon click. The delete result observer removes this
     * index, so a second click before the result arrives changes which row is removed.
     */
    var deletePosition = 0;
    /**
     * Sent as currentPage by loadVideos. While it is 1, the observers replace the list instead of
     * appending to it.
     */
    var page = 1;
    var pageSize = 15;

    override fun getLayoutId(): Int = R.layout.video_fragment_videomy

    private val mVideoMyAdapter by lazy { VideoMyAdapter() }

    private val mPromptDialog: PromptDialog by lazy { PromptDialog(requireContext()) }

    override fun initData() {
        registerEventBus()
        // Tab index from the fragment arguments, 0 when absent. It picks the query in loadVideos
        // and filters delete events.
        tabPosition = arguments?.getInt("position", 0) ?: 0
        // Example: at page 1, a response with 15 records replaces the grid. Page then takes the
        // response's current value (1 if null), so when page is 2 the next records are appended.
        viewModel?.videoList?.observe(viewLifecycleOwner){
            it.records?.let { it1 ->
                if (page == 1){
                    mVideoMyAdapter.setList(it1)
                }else{
                    mVideoMyAdapter.addData(it1)
                }
            }
            page = it.current ?: 1
            totalCount = it.total ?: 0
        }
        // Same handling as videoList, sharing page and totalCount with it.
        viewModel?.favoriteList?.observe(viewLifecycleOwner){
            it.records?.let { it1 ->
                if (page == 1){
                    mVideoMyAdapter.setList(it1)
                }else{
                    mVideoMyAdapter.addData(it1)
                }
            }
            page = it.current ?: 1
            totalCount = it.total ?: 0
        }
        // Removes a row only on success, and only the row stored in deletePosition.
        viewModel?.deleteResult?.observe(viewLifecycleOwner){
            if (it) {
                ToastUtils.show("删除成功")
                mVideoMyAdapter.removeAt(deletePosition)
            }else{
                ToastUtils.show("删除失败")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mRecyclerView.adapter = mVideoMyAdapter
        // Only items whose result is 1 open the player. The tab and item index go along so that a
        // deletion made there can be matched back to this grid.
        mVideoMyAdapter.setOnItemClickListener { adapter, view, position ->
            //防止已失效视频播放
            if (mVideoMyAdapter.data[position].result == 1){
                // Items without an id do nothing on click.
                mVideoMyAdapter.data[position].id?.toInt()?.let { id ->
                    ARouter.getInstance().build("/video/VideoPlayActivity")
                        .withInt("videoId",id).withInt("deletePositionTitle",tabPosition)
                        .withInt("deletePosition",position)
                        .navigation()
                }
            }
        }

        mVideoMyAdapter.addChildClickViewIds(R.id.ivDelete)
        mVideoMyAdapter.setOnItemChildClickListener { adapter, view, position ->
            deletePosition = position
            when(view.id){
                R.id.ivDelete -> {
                    mPromptDialog.setContent("确认删除")
                    mPromptDialog.showCentered()
                    // The listener is set anew on every delete click, so the single shared dialog
                    // always acts on the item from the latest click.
                    mPromptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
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

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Refresh and load-more behaviour lives in these listener classes, which are handed this
        // fragment.
        refreshLayout.setOnRefreshListener(VideoMyRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(VideoMyLoadMoreListener(this))

    }


    /**
     * The first load: pulls the list down, which asks for page 1.
     */
    override fun lazyLoad() {
        refreshLayout.autoRefresh()
    }

    /**
     * Registered in initData and delivered on the posting thread. The row is removed only when the
     * event's tab matches this fragment's tab, so other tab instances ignore it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onVideoDeleteMessage(message: VideoDeleteMessage){
        if (message.titlePosition == tabPosition){
            mVideoMyAdapter.removeAt(message.itemPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the query from the current page and pageSize. Tab 0 filters by the logged-in
         * user's id, and other tabs send type like with isFavorite 1. Both branches call
         * getVideoList, and the user id is null when no token is held.
         */
        fun loadVideos(videoMyFragment: VideoMyFragment){
            if (videoMyFragment.tabPosition == 0){
                val params = VideoListParams()
                params.userId = UserSession.tokenInfo?.user_id?.toInt()
                params.page = VideoListParams.Page(pageSize = videoMyFragment.pageSize, currentPage = videoMyFragment.page)
                params.condition = VideoListParams.Condition(user_id = UserSession.tokenInfo?.user_id?.toInt())
                videoMyFragment.viewModel?.getVideoList(params)
            }else{
                val params = VideoListParams()
                params.userId = UserSession.tokenInfo?.user_id?.toInt()
                params.page = VideoListParams.Page(pageSize = videoMyFragment.pageSize, currentPage = videoMyFragment.page)
                params.type = "like"
                params.condition = VideoListParams.Condition(isFavorite = 1)
                videoMyFragment.viewModel?.getVideoList(params)
            }
        }
    }
}
