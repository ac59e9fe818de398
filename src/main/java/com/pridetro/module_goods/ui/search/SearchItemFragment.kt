/*
 * Shows saved search history as a flex-laid-out list and, when an entry is tapped, opens the
 * search screen chosen by this fragment's tab index. History comes from UserSession under
 * "searchRecordGoods" as a JSON list of SearchRecordBean and is reversed before display. The
 * handler set up on tvRemoveRecord deletes that key and reloads through the companion's
 * reloadRecords, which re-runs loadRecords.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.common.base.fragment.BaseFragment
import app.core.common.event.message.SearchItemMessage
import app.goods.UserSession
import goods.adapter.SearchRecordAdapter2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchRecordBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import e.e.a.a.j
import e.g.a.a.a.c.c
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated(message = "弃用", level = DeprecationLevel.WARN)
class SearchItemFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    /**
     * This subclass captures the generic MutableList<SearchRecordBean> type at runtime so that
     * Gson can build typed list elements.
     */
    private class RecordListType : TypeToken<MutableList<SearchRecordBean>>()

    private val mSearchRecordAdapter: SearchRecordAdapter2 by lazy {
        SearchRecordAdapter2()
    }

    /**
     * Tab index from the arguments, 0 when absent; it picks the route a tap opens, not the record
     * shown.
     */
    var position: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.goods_item_search_result_fragment
    }


    override fun initData(savedInstanceState: Bundle?) {
        registerEventBus()
        arguments?.let {
            position = it.getInt("position")
        }

        // Runs before initView, and because the adapter is created lazily, the records are already
        // set when it is attached to the RecyclerView.
        loadRecords()

    }

    override fun initView(savedInstanceState: Bundle?) {
        j.T0(requireView().findViewById<TextView>(R.id.tvRemoveRecord)) {
            UserSession.removeValueForKey("searchRecordGoods")
            reloadRecords(this@SearchItemFragment)
        }

        val flexManager = FlexboxLayoutManager(context)
        flexManager.x(FlexDirection.ROW)
        flexManager.z(4)

        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewRecord).layoutManager = flexManager

        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewRecord).adapter = mSearchRecordAdapter

        mSearchRecordAdapter.i_3 = object : c {
            override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position1: Int) {
                // The branch is chosen by the fragment's position, while position1 is the tapped
                // record whose contentText becomes searchContent. Values outside 0..5 do nothing,
                // and only branch 4 adds isSearch = true.
                when (position) {
                    0 -> {
                        ARouter.getInstance().build("/goods/search_result_activity").withString("searchContent", mSearchRecordAdapter.a_4[position1].contentText).navigation()
                    }
                    1 -> {
                        //跳转搜索店铺
                        ARouter.getInstance().build("/goods/SearchShopActivity").withString("searchContent", mSearchRecordAdapter.a_4[position1].contentText).navigation()
                    }
                    2 -> {
                        //跳转搜索评论
                        ARouter.getInstance().build("/comment/SearchCommentActivity").withString("searchContent", mSearchRecordAdapter.a_4[position1].contentText).navigation()
                    }
                    3 -> {
                        //跳转搜索用户
                        ARouter.getInstance().build("/user/UserListActivity").withString("searchContent", mSearchRecordAdapter.a_4[position1].contentText).navigation()
                    }
                    4 -> {
                        //跳转搜索视频
                        ARouter.getInstance().build("/video/VideoSearchActivity").withString("searchContent", mSearchRecordAdapter.a_4[position1].contentText).withBoolean("isSearch", true).navigation()
                    }
                    5 -> {
                        ARouter.getInstance().build("/goods/ColorCardActivity").withString("searchContent", mSearchRecordAdapter.a_4[position1].contentText).navigation()
                    }
                }
            }
        }
    }

    private fun loadRecords() {
        // Falls back to an empty string when nothing has been saved yet.
        val recordStr = UserSession.get("searchRecordGoods", "")
        // Besides the first check, the literal text "log nothing" is also treated as having no
        // history, which shows an empty list.
        if (j.N0(recordStr.toString()) || recordStr.toString() == "log nothing") {
            mSearchRecordAdapter.w(mutableListOf())
        } else {
            try {
                val list: MutableList<SearchRecordBean> = GsonUtils.fromJson<MutableList<SearchRecordBean>>(recordStr.toString(), RecordListType().type)
                // Reversing the list puts the last stored record first.
                list.reverse()
                mSearchRecordAdapter.w(list)
            } catch (e: Exception) {
                mSearchRecordAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSearchItemFragmentMessage(mMessage: SearchItemMessage) {
        throw NullPointerException()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun reloadRecords(fragment: SearchItemFragment) {
            fragment.loadRecords()
        }
    }
}
