/*
 * Drives a search screen where five horizontal tabs choose where a keyword is sent, one
 * flex-wrapped list shows locally stored past keywords, and another shows paged hot keywords from
 * GoodsViewModel. initView wires the views and click handlers, initData fills the tabs and
 * observes searchHot, lazyLoad fetches the first hot page, and onResume reloads the history. The
 * history is a JSON list of SearchRecordBean kept under one UserSession key, read and written on
 * the IO dispatcher and shown newest first. Every path that submits a keyword ends in
 * navigateToResult, which picks a route by selectedTab.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchHotBean
import com.pridetro.module_goods.bean.SearchRecordBean
import com.pridetro.module_goods.bean.SearchTabBean
import com.pridetro.module_goods.http.params.SearchHotParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.SearchRecordAdapter
import goods.adapter.SearchRecordAdapter2
import goods.adapter.SearchTabAdapter
import search.refresh.listeners.SearchEditorActionListener
import search.refresh.listeners.SearchTextWatcher
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import common.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {

    /**
     * Index of the tab whose route navigateToResult uses; it starts at 0 to match the tab created
     * as selected in initData.
     */
    private var selectedTab = 0
    /**
     * Holds the total reported by the latest searchHot response, defaulting to 0 when the response
     * has none.
     */
    private var totalCount = 0
    /**
     * Sent as the page number in requestSearchHot and then replaced by the page the server reports
     * back.
     */
    private var currentPage = 1
    private var pageSize = 10

    private val tabAdapter by lazy { SearchTabAdapter() }
    private val recordAdapter by lazy { SearchRecordAdapter2() }
    private val hotAdapter by lazy { SearchRecordAdapter() }

    override fun getLayoutId() = R.layout.goods_fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llSearchTag).fitStatusBar()

        requireView().findViewById<ImageView>(R.id.ivBack).onClick { activity?.finish() }

        requireView().findViewById<NestedScrollView>(R.id.mNestedScrollView).setSmoothScrollingEnabled(false)

        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewTab).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
        // Clicking the tab that is already selected changes nothing.
        tabAdapter.setOnItemClickListener { _, _, position ->
            if (selectedTab != position) {
                tabAdapter.selectedPosition = position
                // Runs before selectedTab is reassigned, so it still points at the old row and
                // both the old and the new row rebind.
                tabAdapter.notifyItemChanged(selectedTab)
                tabAdapter.notifyItemChanged(position)
                selectedTab = position
            }
        }

        requireView().findViewById<EditText>(R.id.editSearch).addTextChangedListener(SearchTextWatcher())
        requireView().findViewById<EditText>(R.id.editSearch).setOnEditorActionListener(SearchEditorActionListener(this))

        requireView().findViewById<ImageView>(R.id.ivSearch).onClick {
            // Input that is empty or only whitespace does not start a search.
            if (isKeywordNotBlank) startSearch()
        }

        requireView().findViewById<TextView>(R.id.tvRemoveRecord).onClick {
            // Removing the key and then reloading sends loadSearchRecords down its empty branch,
            // which clears the list.
            UserSession.remove(SEARCH_RECORD_KEY)
            lifecycleScope.launch { loadSearchRecords() }
        }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewRecord).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = recordAdapter
        }
        recordAdapter.setOnItemClickListener { _, _, position ->
            val keyword = recordAdapter.data[position].contentText
            if (keyword != null) navigateToResult(keyword)
        }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewHot).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = hotAdapter
        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            val keyword = hotAdapter.data[position].keyword
            if (keyword != null) navigateToResult(keyword)
        }

        // Cycles through hot pages: with pageSize 10 and totalCount 25 the pages go 1, 2, 3, and
        // then, since 3 * 10 is not below 25, back to 1.
        requireView().findViewById<TextView>(R.id.tvChangeBatch).onClick {
            if (currentPage * pageSize < totalCount) {
                currentPage++
                requestSearchHot()
            } else {
                currentPage = 1
                requestSearchHot()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        tabAdapter.setList(mutableListOf(
            SearchTabBean("商品", true),
            SearchTabBean("店铺"),
            SearchTabBean("动态"),
            SearchTabBean("用户"),
            SearchTabBean("潘通色号"),
        ))

        // Tied to viewLifecycleOwner, so the observer stops receiving updates once the fragment's
        // view is destroyed.
        viewModel?.searchHot?.observe(viewLifecycleOwner, object : Observer<SearchHotBean> {
            override fun onChanged(it: SearchHotBean) {
                // A response without records leaves the hot list as it is, but current and total
                // are still taken from it.
                it.records?.let { r ->
                    if (currentPage == 1) hotAdapter.setList(r) else hotAdapter.setList(r)
                }
                // The next change-batch tap is computed from the page the server says it returned,
                // not from the page that was requested.
                currentPage = it.current ?: 1
                totalCount = it.total ?: 0
            }
        })
    }

    override fun lazyLoad() {
        requestSearchHot()
    }

    private fun requestSearchHot() {
        val params = SearchHotParams().apply {
            // Takes the user id from the stored token info, which is null when no token info is
            // stored.
            userId = UserSession.tokenInfo?.user_id
            page = SearchHotParams.Page(current = currentPage, size = pageSize)
        }
        viewModel?.getSearchHot(params)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up keywords saved by startSearch before the user
        // navigated away.
        lifecycleScope.launch { loadSearchRecords() }
    }

    private suspend fun loadSearchRecords() {
        withContext(Dispatchers.IO) {
            // A missing key yields the empty default, which takes the clearing branch below.
            val recordsJson = UserSession.get(SEARCH_RECORD_KEY, "").toString()
            // "log nothing" is treated like an empty record store
            if (!ViewUtils.isEmptyText(recordsJson) && recordsJson != "log nothing") {
                try {
                    val records = GsonUtils.fromJson<MutableList<SearchRecordBean>>(recordsJson, object : TypeToken<List<SearchRecordBean>>() {}.type)
                    // startSearch appends new keywords at the end, so reversing shows the most
                    // recent first.
                    records.reverse()
                    withContext(Dispatchers.Main) { recordAdapter.setList(records) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If parsing fails, the adapter keeps the items it already has and is only
                    // redrawn.
                    withContext(Dispatchers.Main) { recordAdapter.notifyDataSetChanged() }
                }
            } else {
                // Adapter updates are switched back to the main dispatcher because this block runs
                // on IO.
                withContext(Dispatchers.Main) { recordAdapter.setList(ArrayList()) }
            }
        }
    }

    /**
     * Trimming means an input of "  " counts as blank.
     */
    val isKeywordNotBlank: Boolean get() = searchText.trim() != ""

    private val searchText: String
        get() = requireView().findViewById<EditText>(R.id.editSearch).text.toString()

    /**
     * The keyword is read once on the main thread. The history write is launched on IO, and
     * navigation runs right after the launch without waiting for the write to finish.
     */
    fun startSearch() {
        val keyword = searchText
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val mGoodsRecordNewList: MutableList<SearchRecordBean> by lazy { ArrayList<SearchRecordBean>() }
                val mGoodsRecordList = UserSession.get(SEARCH_RECORD_KEY, "").toString()
                if (!ViewUtils.isEmptyText(mGoodsRecordList) && mGoodsRecordList != "log nothing") {
                    try {
                        val records = GsonUtils.fromJson<MutableList<SearchRecordBean>>(mGoodsRecordList, object : TypeToken<List<SearchRecordBean>>() {}.type)
                        // an older entry with the same text is dropped so the new one ends up last
                        for (record in records) {
                            if (record.contentText != keyword) mGoodsRecordNewList.add(record)
                        }
                        mGoodsRecordNewList.add(SearchRecordBean(keyword))
                        UserSession.put(SEARCH_RECORD_KEY, GsonUtils.toJson(mGoodsRecordNewList))
                    } catch (e: Exception) {
                        mGoodsRecordNewList.add(SearchRecordBean(keyword))
                        e.printStackTrace()
                    }
                } else {
                    // With no usable stored history, the saved list holds only this keyword.
                    mGoodsRecordNewList.add(SearchRecordBean(keyword))
                    UserSession.put(SEARCH_RECORD_KEY, GsonUtils.toJson(mGoodsRecordNewList))
                }
            }
        }
        navigateToResult(keyword)
    }

    private fun navigateToResult(keyword: String) {
        // Maps tab index to a route, and each route gets the keyword under SEARCH_CONTENT. An
        // index outside 0 to 4 does not navigate.
        when (selectedTab) {
            0 -> ARouter.getInstance().build("/goods/search_result_activity").withString(SEARCH_CONTENT, keyword).navigation()
            1 -> ARouter.getInstance().build("/goods/SearchShopActivity").withString(SEARCH_CONTENT, keyword).navigation()
            2 -> ARouter.getInstance().build("/comment/SearchCommentActivity").withString(SEARCH_CONTENT, keyword).navigation()
            3 -> ARouter.getInstance().build("/user/UserListActivity").withString(SEARCH_CONTENT, keyword).navigation()
            4 -> ARouter.getInstance().build("/goods/ColorCardActivity").withString(SEARCH_CONTENT, keyword).navigation()
        }
    }

    companion object {
        /**
         * The single storage key shared by loadSearchRecords, startSearch and the clear-history
         * button.
         */
        private const val SEARCH_RECORD_KEY = "searchRecordGoods"
        private const val SEARCH_CONTENT = "searchContent"
    }
}
