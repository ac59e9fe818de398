/*
 * Keeps and shows the comment search history. Past queries are stored in UserSession under
 * searchRecordComment as a JSON list, oldest first, and shown newest first in a flexbox-wrapped
 * RecyclerView. initData reads the comment type and loads the stored list, and initView wires
 * back, clear history, keyboard submit and item taps. searchTarget records a query and refreshes
 * the list, doing the storage work on the IO dispatcher. navigateToSearch opens
 * SearchCommentActivity with the query and type.
 */
package com.pridetro.module_comment.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R
import com.pridetro.module_comment.bean.SearchCommentRecordBean
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken

import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.chad.library.adapter.base.listener.OnItemClickListener

import app.comment.adapter.SearchRecordAdapter
import app.comment.listener.SearchSubmitListener
import app.goods.UserSession

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/comment/SearchCommentHistoryActivity")
class SearchCommentHistoryActivity : BaseActivity<CommentViewModel, ViewDataBinding>() {
    @JvmField
    var commentType: Int? = null
    private val mSearchRecordAdapter: SearchRecordAdapter by lazy {
        SearchRecordAdapter()
    }

    /**
     * Same check as in SearchCommentActivity: true only when the text has something besides
     * whitespace.
     */
    fun canSearch(activity: SearchCommentHistoryActivity): Boolean {
        return activity.searchText.trim() != ""
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_search_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        // An absent extra gives -1, which navigateToSearch then forwards unchanged.
        commentType = intent.getIntExtra("positionCommentTypeEnum", -1)
        loadSearchRecord()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.llSearchHeader).fitStatusBar()
        findViewById<ImageView>(R.id.ivBackHeader).onClick {
            finish()
        }
        findViewById<EditText>(R.id.editSearch).setOnEditorActionListener(
            SearchSubmitListener
                (
                this@SearchCommentHistoryActivity,
            )
        )
        // Deletes the stored history, then reloads so the list reflects whatever the store now
        // returns for the key.
        findViewById<TextView>(R.id.tvRemoveRecord).onClick {
            UserSession.remove("searchRecordComment")
            lifecycleScope.launch {
                loadSearchRecord()
            }
        }
        // Row direction with FLEX_START lays history items left to right, wrapping onto new lines.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.mRecyclerViewRecord).layoutManager =
            flexboxLayoutManager
        findViewById<RecyclerView>(R.id.mRecyclerViewRecord).adapter = mSearchRecordAdapter

        mSearchRecordAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Entries whose contentText is null are ignored on tap.
                val searchText = mSearchRecordAdapter.data[position].contentText
                if (searchText != null) {
                    navigateToSearch(this@SearchCommentHistoryActivity, searchText)
                }
            }
        })
    }

    val searchText: String
        get() = findViewById<EditText>(R.id.editSearch).text.toString()

    fun searchTarget() {
        lifecycleScope.launch {
            // Read here on the main thread, before switching to IO, because it touches the
            // EditText.
            val searchText = this@SearchCommentHistoryActivity.searchText
            val searchRecordList = withContext(Dispatchers.IO) {
                val mGoodsRecordNewList: MutableList<SearchCommentRecordBean> = ArrayList()
                val searchRecord =
                    UserSession.get("searchRecordComment", "").toString()
                // An empty value or the literal log nothing marker is treated as no history.
                if (!searchRecord.isEmpty() && searchRecord != "log nothing") {
                    try {
                        val listClone: List<SearchCommentRecordBean> =
                            GsonUtils.fromJson(searchRecord, SearchRecordListType().type)
                        for (item in listClone) {
                            // Drops any earlier entry with exactly the same text, then appends the
                            // new one at the end; stored [a, b, c] plus a search for b becomes [a,
                            // c, b].
                            if (item.contentText != searchText) {
                                mGoodsRecordNewList.add(item)
                            }
                        }
                        mGoodsRecordNewList.add(SearchCommentRecordBean(searchText))
                        UserSession.put("searchRecordComment", GsonUtils.toJson(mGoodsRecordNewList))
                    } catch (e: Exception) {
                        // On failure nothing new is saved; the displayed list holds whatever was
                        // collected plus the new query.
                        mGoodsRecordNewList.add(SearchCommentRecordBean(searchText))
                        e.printStackTrace()
                    }
                } else {
                    mGoodsRecordNewList.add(SearchCommentRecordBean(searchText))
                    UserSession.put("searchRecordComment", GsonUtils.toJson(mGoodsRecordNewList))
                }
                (mGoodsRecordNewList)
            }
            // Reversed only after saving, so storage stays oldest first while the screen shows [b,
            // c, a], newest first.
            searchRecordList.reverse()
            mSearchRecordAdapter.setList(searchRecordList)
        }
    }

    fun loadSearchRecord() {
        val searchRecord =
            UserSession.get("searchRecordComment", "").toString()
        // Mirrors the empty check in searchTarget but runs on the calling thread and saves
        // nothing.
        if (searchRecord.isEmpty() || searchRecord == "log nothing") {
            mSearchRecordAdapter.setList(ArrayList())
        } else {
            try {
                val searchRecordList: MutableList<SearchCommentRecordBean> =
                    GsonUtils.fromJson(searchRecord, SearchRecordListType().type)
                searchRecordList.reverse()
                mSearchRecordAdapter.setList(searchRecordList)
            } catch (e: Exception) {
                e.printStackTrace()
                // A corrupt stored value keeps whatever the adapter already holds and just redraws
                // it.
                mSearchRecordAdapter.notifyDataSetChanged()
            }
        }
    }

    fun navigateToSearch(activity: Activity, searchText: String) {
        val instance = ARouter.getInstance()
        val bundle = instance.build("/comment/SearchCommentActivity")
        bundle.withString("searchContent", searchText)
        // A null commentType falls back to 0. isRequestData and userId are not set, so
        // SearchCommentActivity uses its own defaults for them.
        bundle.withInt("positionCommentTypeEnum", commentType ?: 0).navigation()
    }

    /**
     * Captures the generic List<SearchCommentRecordBean> type so Gson can deserialize the stored
     * JSON into bean instances.
     */
    class SearchRecordListType : TypeToken<List<SearchCommentRecordBean>>()
}
