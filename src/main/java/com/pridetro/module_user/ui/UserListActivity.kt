/*
 * Searches users by the keyword in editSearch and shows the results page by page, with a
 * follow/unfollow button on each row. A keyword passed as the "searchContent" extra pre-fills the
 * field. initData registers observers on the view model's userList and followStatus, then calls
 * autoRefresh so the refresh listener fires. requestUserList builds a request from searchText,
 * pageIndex and pageSize. The userList observer replaces the rows for page 1 and appends them for
 * later pages. A follow tap saves the row in currentPosition before calling setFans, and the
 * followStatus observer later flips that row's fan flag.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.UserListBean
import com.pridetro.module_user.http.params.UserFollowsParams
import com.pridetro.module_user.http.params.UserListParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import app.user.adapter.FollowAdapter2
import app.user.listener.UserListLoadMoreListener
import app.user.listener.UserListRefreshListener
import kotlinx.android.synthetic.main.user_activity_userlist.*

@Route(path = "/user/UserListActivity")
class UserListActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    // 搜索文案
    val searchText: String get() = editSearch.text.toString()

    private val mUserListAdapter: FollowAdapter2 by lazy { FollowAdapter2() }

    // Total count from the last userList response, 0 when the response gives none. Nothing in this
    // class reads it, but it is public, so the listeners holding this activity can.
    var total: Int = 0

    // Row whose follow button was tapped last. The followStatus observer changes this row, so it
    // must still point at the row whose request produced the reply.
    var currentPosition: Int = 0

    // 1-based page to request; a value of 1 makes the observer replace the list instead of
    // appending. After each response it is overwritten with the server's reported current page, or
    // 1 if that is absent.
    var pageIndex: Int = 1

    var pageSize: Int = 10

    override fun getLayoutId(): Int = R.layout.user_activity_userlist

    override fun initView(bundle: Bundle?) {
        llSearchTag.fitStatusBar()
        // 返回
        ivBack.onClick {
            finish()
        }
        // 搜索参数
        val searchContent = intent.getStringExtra("searchContent")
        editSearch.setText(searchContent)

        // 初始化列表
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mUserListAdapter

        // 设置空页
        mUserListAdapter.setEmptyView(AdapterEmptyView(this))

        // 点击事件
        mUserListAdapter.setOnItemClickListener { adapter, view, position ->
            mUserListAdapter.data[position].id?.toLong()?.also {
                ARouter.getInstance().build("/user/mineuserinfoactivity")
                    .withLong("userId", it)
                    .navigation()
            }
        }
        // 关注按钮
        mUserListAdapter.addChildClickViewIds(R.id.tvRelation)
        mUserListAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            when (view.id) {
                R.id.tvRelation -> {
                    // fan == 1 means the row is already followed, so 0 is sent to unfollow; any
                    // other value sends 1 to follow.
                    val setFollow = mUserListAdapter.data[position].fan == 1
                    val userId = mUserListAdapter.data[position].id
                    if (setFollow) {
                        // 已经关注，取消操作
                        if (userId != null) {
                            // The acting user's id comes from the session token and is null when
                            // no token is stored.
                            val params = UserFollowsParams(userId = UserSession.getToken()?.user_id)
                            viewModel?.setFans(userId, 0, params)
                        }
                    } else {
                        // 未关注，添加操作
                        if (userId != null) {
                            val params = UserFollowsParams(userId = UserSession.getToken()?.user_id)
                            viewModel?.setFans(userId, 1, params)
                        }
                    }
                }
            }
        }

        // 搜索监听
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Search and Done both count as submitting. Returning true consumes the action
                // even when the keyword is blank, so a blank submit does nothing; other actions
                // return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (hasSearchKeyword(this@UserListActivity)) {
                        refreshLayout.autoRefresh()
                    }
                    return true
                }
                return false
            }
        })

        // 刷新监听
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Both listeners receive this activity, whose public paging fields, searchText and
        // requestUserList cover everything a list request needs.
        refreshLayout.setOnRefreshListener(UserListRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(UserListLoadMoreListener(this))
    }

    override fun initData(bundle: Bundle?) {
        // 用户列表
        viewModel?.userList?.observe(this, Observer<UserListBean> {
            // A response with null records leaves the rows untouched but still updates pageIndex
            // and total. Example: with pageIndex 1 the 10 returned rows replace the list; with
            // pageIndex 2 they are appended below the first 10.
            it.records?.also { list ->
                if (pageIndex == 1) {
                    mUserListAdapter.setList(list)
                } else {
                    mUserListAdapter.addData(list)
                }
            }
            pageIndex = it.current ?: 1
            total = it.total ?: 0
        })
        // 关注状态
        viewModel?.followStatus?.observe(this, Observer<Boolean> {
            // true means setFans succeeded. The row's fan flag is flipped locally (1 becomes 0,
            // anything else becomes 1), and only that row is redrawn, with no reload of the list.
            if (it) {
                // 1:表示已关注 0：表示未关注
                val fan = mUserListAdapter.data[currentPosition].fan
                if (fan == 1) {
                    mUserListAdapter.data[currentPosition].fan = 0
                } else {
                    mUserListAdapter.data[currentPosition].fan = 1
                }
                mUserListAdapter.notifyItemChanged(currentPosition)
            } else {
                ToastUtils.show("操作失败")
            }
        })
        // 自动刷新
        refreshLayout.autoRefresh()
    }

    companion object {
    @JvmStatic
    fun requestUserList(it: UserListActivity) {
        val params = UserListParams().apply {
            search = it.searchText
            page = UserListParams.Page(
                current = it.pageIndex,
                size = it.pageSize
            )
            userId = UserSession.getToken()?.user_id
        }
        it.viewModel?.userList(params)
    }
    }

    // 查询关键字
    private fun hasSearchKeyword(it: UserListActivity): Boolean {
        // Trims first, so a keyword of only spaces counts as missing. For example, "  " gives
        // false and " tom " gives true.
        return if (it.searchText.trim().isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

}
