/*
 * Shows comment search results. initData reads the search text, comment type and request options
 * from the launching intent, then places a CommentItemFragment built from them into the container.
 * initView wires the back button and the keyboard search action. That action posts the current
 * text and type on the default EventBus so a subscriber can rerun the search. The EditText is the
 * single source of the query, and searchText reads it fresh each time.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R
import com.pridetro.module_comment.viewmodel.CommentViewModel

import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

import app.model.dto.StringIntegerPairNullable

import org.greenrobot.eventbus.EventBus

@Route(path = "/comment/SearchCommentActivity")
class SearchCommentActivity : BaseActivity<CommentViewModel, ViewDataBinding>() {
    var searchContent:String? = null

    @JvmField
    var commentType: Int? = null
    private fun hasSearchText(activity: SearchCommentActivity): Boolean {
        return activity.searchText.trim() != ""
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        searchContent = intent.getStringExtra("searchContent")
        // Falls back to -1 when the extra is absent, so commentType is non-null after initData
        // despite its nullable type.
        commentType = intent.getIntExtra("positionCommentTypeEnum", -1)
        val isRequestData = intent.getBooleanExtra("isRequestData", true)
        val userId = intent.getLongExtra("userId", -1)
        findViewById<EditText>(R.id.editSearch).setText(searchContent)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container,
            CommentItemFragment.newInstance(
                0,
                null,
                commentType,
                searchContent,
                isRequestData,
                true,
                userId
            )
        )
        transaction.commit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.llSearchHeader).fitStatusBar()
        findViewById<ImageView>(R.id.ivBackHeader).onClick {
            finish()
        }
        findViewById<EditText>(R.id.editSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                // Blank input, such as two spaces that trim to empty, posts nothing, but the
                // action is still consumed below.
                if (hasSearchText(this@SearchCommentActivity)) {
                    // Carries the untrimmed text, so leading or trailing spaces reach subscribers
                    // as typed.
                    val searchTextEvent = StringIntegerPairNullable(
                        searchText, commentType
                    )
                    EventBus.getDefault().post(searchTextEvent)
                }
                return@setOnEditorActionListener true
            }
            // Other IME actions are left to the default handling.
            false
        }
    }

    val searchText: String
        get() = findViewById<EditText>(R.id.editSearch).text.toString()
}
