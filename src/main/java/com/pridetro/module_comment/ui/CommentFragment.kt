/*
 * Shows one comment section as tabs over a ViewPager2, one tab per category. initView turns the
 * section code from the arguments into a title and a type string, and it wires the search and
 * right title-bar buttons. initData observes the view model's category list, requests that list
 * for the type string, and sets up the back button. Each emission rebuilds the adapter and the tab
 * mediator from a copy of the list with fixed leading tabs added.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ext.view.util.onClick
import app.ext.view.util.fitStatusBar
import app.comment.listener.CommentPagerAdapter
import app.comment.listener.CommentTabConfigurator
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.module_comment.R
import com.pridetro.module_comment.bean.CommentCateListBean
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.comment_fragment_comment.*

/**
 * 评论
 */
@Route(path = "/comment/bigtextilecirclefragment")
class CommentFragment : BaseFragment<CommentViewModel, ViewDataBinding>() {

    // This is the tab source handed to the adapter: a copy of the latest emission with the fixed
    // tabs inserted, rebuilt on every emission.
    private var cateList: MutableList<CommentCateListBean>? = null
    // This holds an unmodified copy of the first emission only, and later emissions do not update
    // it. The right title-bar button acts only once this is non-null.
    private var cachedCateList: MutableList<CommentCateListBean>? = null
    // This is the section key sent to getCommentCateList and to the release page. It is set only
    // in initView for codes 1 to 5 and stays null otherwise.
    private var type: String? = null

    private var  backBtnEnabled : Boolean = false

    /**[commentTypeEnum] : 1:大纺织圈,2:商户专区,3:找布找样,4:加工整理,5:坯布专区
     */
    @JvmField
    var commentTypeEnum = 0;

    override fun getLayoutId(): Int = R.layout.comment_fragment_comment

    override fun initData(savedInstanceState: Bundle?) {
        this.viewModel?.apply {
            // For example, an emission [A, B] gives the tabs [全部, 我的关注, A, B] when a user id is
            // present, or [全部, A, B] when none is.
            cateList?.observe(viewLifecycleOwner, Observer { mutableList ->
                if(null == cachedCateList) {
                    cachedCateList = mutableListOf()
                    cachedCateList?.addAll(mutableList)
                }
                this@CommentFragment.cateList = mutableList.toMutableList()
                //存入默认"全部"
                this@CommentFragment.cateList?.add(0, CommentCateListBean(name = "全部"))
                //存入默认"我的关注"
                UserSession.getToken()?.user_id?.toLong()?.apply {
                    this@CommentFragment.cateList?.add(1, CommentCateListBean(name = "我的关注"))
                }
                //初始化适配器
                this@CommentFragment.cateList?.apply {
                    val commentPagerAdapter = CommentPagerAdapter(this, this@CommentFragment, this@CommentFragment)
                    mViewPager2.adapter = commentPagerAdapter
                    // Tab titles come from CommentTabConfigurator over the same list the adapter
                    // pages through, which keeps tabs and pages aligned.
                    TabLayoutMediator(mTabLayout, mViewPager2, CommentTabConfigurator(this)).attach()
                }
            })
        }
        // No request is made while type is null, for example for a code outside 1 to 5, so the
        // pager stays empty.
        type?.apply {
            viewModel?.getCommentCateList(this)
        }
        //isBackBtn为true时隐藏返回按钮,否则显示并点击关闭页面
        backBtnEnabled = arguments?.getBoolean("isBackBtn", false) ?: false
        if(backBtnEnabled) {
            mTitleBar.leftView.visibility = View.GONE
        } else {
            mTitleBar.leftView.visibility = View.VISIBLE
            mTitleBar.leftView.onClick {
                this.activity?.finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments give -1, and arguments without the key give 0. Neither value matches a
        // branch below, so the title and type stay unset.
        commentTypeEnum = arguments?.getInt("positionCommentTypeEnum") ?: -1
        mTitleBar.fitStatusBar()
        ivSearchComment.onClick {
            //跳转搜索历史记录
            ARouter.getInstance().build("/comment/SearchCommentHistoryActivity").withInt("positionCommentTypeEnum", commentTypeEnum).navigation()
        }
        // This does nothing until categories have arrived once. Code 3 opens search history. Other
        // codes need a user id: without one the login page opens, and with one the release page
        // opens with the code and the type.
        mTitleBar.rightView.onClick {
            cachedCateList?.apply {
                if(3== commentTypeEnum){
                    //跳转至搜索找布
                    ARouter.getInstance().build("/comment/SearchCommentHistoryActivity").withInt("positionCommentTypeEnum", commentTypeEnum).navigation()
                }else {
                    if (UserSession.getToken()?.user_id == null) {
                        //跳转至登录
                        ARouter.getInstance().build("/user/login_activity").navigation()
                    } else {
                        //跳转至评论发布页面
                        ARouter.getInstance().build("/comment/CommentReleaseActivity").withInt("commentTypeEnum", commentTypeEnum).withString("type", type).navigation()
                    }
                }
            }
        }
        // Maps the section code to the title and to the type string used for loading categories
        // and for posting.
        when (commentTypeEnum) {
            1 -> {
                mTitleBar.titleView.text = "大纺织圈"
                type = "loop"
            }
            2 -> {
                mTitleBar.titleView.text = "商户专区"
                type = "shop"
            }
            3 -> {
                mTitleBar.titleView.text = "找布找样"
                type = "find"
                mTitleBar.setRightIcon(ContextCompat.getDrawable(mTitleBar.context, R.mipmap.ic_header_search))
                // For code 3 search moves to the right icon, so the separate search icon is hidden
                // and the right icon is the only search entry.
                ivSearchComment.visibility = View.GONE
            }
            4 -> {
                mTitleBar.titleView.text = "加工整理"
                type = "work"
            }
            5 -> {
                mTitleBar.titleView.text = "坯布专区"
                type = "cloth"
            }
        }
    }

    // This adds nothing to the base class teardown.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
