/*
 * Shows a search screen with a text field and two tabs, the first showing VideoSearchVideoFragment
 * and the second VideoSearchUserFragment. afterInit reads the starting text and flag from the
 * intent, puts the text in the field and binds a pager adapter whose page count follows tabTitles,
 * which initView fills. Each page gets the field's text and the flag as arguments. Pressing search
 * or done posts a SearchVideoMessage on the default EventBus when the trimmed text is not empty.
 */
package com.lorlefen.module_video.ui.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.event.message.SearchVideoMessage
import com.lorlefen.module_video.R
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.video_activity_video_search.*
import org.greenrobot.eventbus.EventBus

/**
 * Registers this screen under an ARouter path so it can be opened by that string.
 */
@Route(path = "/video/VideoSearchActivity")
class VideoSearchActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.video_activity_video_search

    private val tabTitles = mutableListOf<String>()

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {
        // A missing extra leaves the field empty, and a missing flag reads as false.
        val searchContent = intent.getStringExtra("searchContent") ?: ""
        val isSearch = intent.getBooleanExtra("isSearch", false)
        editHeader.setText(searchContent)
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            // getSearchContent runs when a page is created, not when the adapter is built, so a
            // page created later gets whatever the field holds at that time.
            override fun createFragment(position: Int): Fragment {
                val fragment: Fragment
                // Position 0 is the video tab; any other position gets the user fragment.
                if (position == 0) {
                    fragment = VideoSearchVideoFragment()
                    val bundle = Bundle()
                    bundle.putString("searchContent", getSearchContent())
                    bundle.putBoolean("isSearch", isSearch)
                    fragment.arguments = bundle
                } else {
                    val bundle: Bundle
                    fragment = VideoSearchUserFragment()
                    bundle = Bundle()
                    bundle.putString("searchContent", getSearchContent())
                    bundle.putBoolean("isSearch", isSearch)
                    fragment.arguments = bundle
                }
                return fragment
            }
        }
        // The page count comes from tabTitles.size, so the titles from initView must already be
        // present for both tabs to appear.
        mTabLayoutViewPagerWidgets.setup(adapter, tabTitles)
    }

    override fun initView(savedInstanceState: Bundle?) {
        llHead.fitStatusBar()
        ivBackHeader.onClick {
            finish()
        }
        tabTitles.add("视频")
        tabTitles.add("用户")
        // Search and done are handled alike; any other action returns false so it is not consumed
        // here.
        editHeader.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE -> {
                    if (hasSearchText()) {
                        val searchEvent = SearchVideoMessage(getSearchContent())
                        EventBus.getDefault().post(searchEvent)
                    }
                    // The action is consumed even when the text is blank and no event is posted.
                    true
                }
                else -> false
            }
        }
    }

    private fun getSearchContent(): String {
        return editHeader.text.toString()
    }

    private fun hasSearchText(): Boolean {
        // Trimming means whitespace-only input such as three spaces counts as empty, while " a "
        // counts as text.
        return getSearchContent().trim() != ""
    }

}
