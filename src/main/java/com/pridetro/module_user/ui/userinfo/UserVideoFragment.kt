/*
 * Shows one user's videos in a two-column grid, fetched twelve at a time. lazyLoad calls
 * loadVideoList, which builds a request from userId, currentPage and pageSize and passes it to the
 * view model. The videoList observer set up in initData puts the response into the adapter,
 * replacing the list on page 1 and appending on later pages. It then stores the server's page
 * number and total. The paging fields are public, and the fragment itself is handed to the
 * load-more listener.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.module_user.R
import com.pridetro.module_user.adapter.UserVideoAdapter
import com.pridetro.module_user.bean.external.VideoListBean
import com.pridetro.module_user.http.params.VideoListParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.user_fragment_user_video.*
import com.pridetro.common_library.ui.base.BaseFragment
import app.user.profile.listener.UserVideoLoadMoreListener

class UserVideoFragment : BaseFragment<UserViewModel, ViewDataBinding>() {

    /**
     * One-based page index sent with each request; after each response it is overwritten with the
     * page number the server reports.
     */
    var currentPage: Int = 1

    val pageSize: Int = 12

    /**
     * Total reported by the last response, or 0 when the response has none; it is not read within
     * this class.
     */
    var total: Int = 0

    private var userId: Long? = null

    private val userVideoAdapter: UserVideoAdapter by lazy { UserVideoAdapter() }

    override fun getLayoutId(): Int = R.layout.user_fragment_user_video


    override fun initData(bundle: Bundle?) {
        // This is null when the fragment has no arguments, and -1 when the bundle lacks "userId";
        // loadVideoList sends either value as it is.
        userId = arguments?.getLong("userId", -1L)
        mTitleBar.leftView.onClick {
            activity?.finish()
        }
        viewModel?.videoList?.observe(viewLifecycleOwner) {
            val data: VideoListBean = it
            // When records is null, the adapter keeps its items, but the page number and total
            // below are still updated.
            if (data.records != null) {
                // 第一页替换数据，之后的页追加数据
                if (currentPage == 1) {
                    userVideoAdapter.setList(data.records!!)
                } else {
                    userVideoAdapter.addData(data.records!!)
                }
            }
            // A missing page number falls back to 1, so the next response replaces the list
            // instead of appending to it.
            currentPage = data.current ?: 1
            total = data.total ?: 0
        }
    }


    override fun initView(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            activity?.finish()
        }
        mTitleBar.rightView.onClick {
            // The search screen opens only when a user id is present.
            userId?.let { uid ->
                ARouter.getInstance()
                    .build("/video/VideoSearchActivity")
                    .withLong("userId", uid)
                    .navigation()
            }
        }
        mNestedScrollView.setSmoothScrollingEnabled(false)
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)

        mRecyclerView.adapter = userVideoAdapter
        userVideoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes the adapter's own data, so every item is expected to be a
                // Record; the id is converted to Int for the int extra, and a null id opens
                // nothing.
                val videoId = (userVideoAdapter.data[position] as VideoListBean.Record).id?.toInt()
                videoId?.let {
                    ARouter.getInstance()
                        .build("/video/VideoPlayActivity")
                        .withInt("videoId", it)
                        .navigation()
                }

            }
        })
        // Pull-to-refresh is off, so further pages come only through the footer's load-more
        // listener.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        refreshLayout.setOnLoadMoreListener(UserVideoLoadMoreListener(this))
    }

    override fun lazyLoad() {
        loadVideoList()
    }

    fun loadVideoList() {
        val condition = VideoListParams.Condition(
            userId = userId,
            status = 1
        )
        val page = VideoListParams.Page(
            current = currentPage,
            size = pageSize
        )
        // userId is set both inside the condition and at the top level of the request.
        val params = VideoListParams(userId = userId, condition = condition, page = page)
        viewModel?.getVideoList(params)
    }
}
