/*
 * Runs a goods search result screen with a search box, a back button and a three-page ViewPager2
 * tied to a TabLayout whose tabs use custom layouts. Each page is a SearchGoodsResultItemFragment
 * built with its position, the text in the box at creation time and a shop id taken from this
 * fragment's arguments. Searches reach the pages as a CountFlagLabelHolder posted on the default
 * EventBus, carrying the current tab, an order-toggle flag and the text; lazyLoad and submitSearch
 * post it. initData and initView both call requireView(), so they need the inflated layout, and
 * updateTabStyle indexes the views that initData collects. A done or search key press also
 * rewrites a JSON search history kept through TokenManager.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import common.util.ViewUtils.isEmptyText
import app.model.dto.CountFlagLabelHolder
import app.goods.UserSession.TokenManager
import com.pridetro.common_library.ui.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchRecordBean
import com.pridetro.module_goods.bean.SearchResultTabBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SearchGoodsResultFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    /**
     * Filled in initView, it supplies the tab texts and also the pager's page count, so the pager
     * has three pages.
     */
    private val tabTitles = mutableListOf<String>()
    /**
     * Position of the last selected tab, starting at 0; every posted search event carries it.
     */
    private var currentTab = 0
    /**
     * Per-tab ordering state, kept in tab position order; isSelected flips on each reselect and
     * picks which of the two icons is shown.
     */
    private val viewBeans: MutableList<SearchResultTabBean> by lazy { mutableListOf() }
    /**
     * Title views of the three custom tabs; they must stay in the same index order as viewBeans
     * and imageViews.
     */
    private val titleViews: MutableList<TextView> by lazy { mutableListOf() }
    private val imageViews: MutableList<ImageView> by lazy { mutableListOf() }
    /**
     * Read from the EditText on every access, so each event carries whatever is typed at that
     * moment.
     */
    private val searchText: String
        get() = requireView().findViewById<EditText>(R.id.editSearch).text.toString()

    /**
     * The third constructor value of each bean matches its list index 0..2, and only the first
     * bean starts with isSelected true.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewBeans.add(
            SearchResultTabBean(
                "全部",
                true,
                0,
                R.mipmap.goods_ic_ascending,
                R.mipmap.goods_ic_descending
            )
        )
        viewBeans.add(
            SearchResultTabBean(
                "销量",
                false,
                1,
                R.mipmap.goods_ic_ascending,
                R.mipmap.goods_ic_descending
            )
        )
        viewBeans.add(
            SearchResultTabBean(
                "价格",
                false,
                2,
                R.mipmap.goods_ic_ascending,
                R.mipmap.goods_ic_descending
            )
        )
        // Add order must follow tab positions 0..2, because updateTabStyle uses one index i for
        // viewBeans, titleViews and imageViews.
        titleViews.add(requireView().findViewById<TextView>(R.id.tvTab1))
        titleViews.add(requireView().findViewById<TextView>(R.id.tvTab2))
        titleViews.add(requireView().findViewById<TextView>(R.id.tvTab3))
        imageViews.add(requireView().findViewById<ImageView>(R.id.ivTab1))
        imageViews.add(requireView().findViewById<ImageView>(R.id.ivTab2))
        imageViews.add(requireView().findViewById<ImageView>(R.id.ivTab3))
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llSearchTag).fitStatusBar()
        requireView().findViewById<ImageView>(R.id.ivBack).onClick {
            activity?.finish()
        }
        tabTitles.add("综合")
        tabTitles.add("成交额")
        tabTitles.add("价格")
        val searchContent = arguments?.getString("searchContent")
        // Comes back as -1 when the key is missing, or as null when there are no arguments;
        // createFragment turns null into -1.
        val shopId = arguments?.getLong("shopId", -1)
        requireView().findViewById<EditText>(R.id.editSearch).setText(searchContent)
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).adapter = object :
            FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }


            // Pages get the current box text, not the original searchContent argument, so a page
            // created after editing starts with the new text.
            override fun createFragment(position: Int): Fragment {
                return SearchGoodsResultItemFragment().apply {
                    val bundle =
                        Bundle()
                    bundle.putInt("position", position)
                    bundle.putString("searchContent", searchText)
                    bundle.putLong("shopId", shopId ?: -1)
                    arguments = bundle
                }
            }
        }
        // attach() creates the tabs from tabTitles, so it has to run before the getTabAt calls
        // below, which would otherwise return null.
        TabLayoutMediator(
            requireView().findViewById(R.id.mTabLayout),
            requireView().findViewById<ViewPager2>(R.id.mViewPager2)
        ) { tab, position -> tab.text = tabTitles[position] }.attach()
        // With swiping off, pages change only through tab taps, so the tab listener sees every
        // page change.
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).isUserInputEnabled = false
        requireView().findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            // A newly selected tab is only recoloured here and posts no search event itself.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtils.a("onTabSelected")
                currentTab = tab?.position ?: 0
                updateTabStyle(currentTab, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LogUtils.a("onTabUnselected")
            }

            // Tapping the tab that is already selected flips its ordering icon and posts a search
            // with changeOrder set to true.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                LogUtils.a("onTabReselected")
                updateTabStyle(currentTab, true)
                submitSearch(true)
            }

        })
        requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)
            ?.setCustomView(R.layout.goods_tabitem_search_result_tab1)
        requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)
            ?.setCustomView(R.layout.goods_tabitem_search_result_tab2)
        requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(2)
            ?.setCustomView(R.layout.goods_tabitem_search_result_tab3)
        requireView().findViewById<ImageView>(R.id.ivSearch).onClick {
            // Blank or whitespace-only text does not post a search.
            if (searchText.trim() != "") {
                submitSearch(false)
            }
        }
        requireView().findViewById<EditText>(R.id.editSearch)
            .setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchText.trim() != "") {
                        submitSearch(false)
                        // Store the search term as the newest entry of the saved search history
                        val searchText = this@SearchGoodsResultFragment.searchText
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                val list: ArrayList<SearchRecordBean> = ArrayList()
                                val recordStr =
                                    TokenManager.get("searchRecordGoods", "").toString()
                                // The history is a JSON list with the newest entry last, and a
                                // repeated term is moved to the end. For example, stored [a, b]
                                // plus a search for a becomes [b, a].
                                if (isEmptyText(recordStr).not() && recordStr != "log nothing") {
                                    try {
                                        val itemList = GsonUtils.fromJson<List<SearchRecordBean>>(
                                            recordStr, object : TypeToken<List<SearchRecordBean?>?>() {}.type
                                        )
                                        for (item in itemList) {
                                            if (item.contentText != searchText) {
                                                list.add(item)
                                            }
                                        }
                                        list.add(SearchRecordBean(searchText))
                                        TokenManager.put("searchRecordGoods", GsonUtils.toJson(list))
                                    } catch (e: Exception) {
                                        list.add(SearchRecordBean(searchText))
                                        e.printStackTrace()
                                    }
                                } else {
                                    // With no usable stored history, it is replaced by a one-entry
                                    // list holding this term.
                                    list.add(SearchRecordBean(searchText))
                                    TokenManager.put("searchRecordGoods", GsonUtils.toJson(list))
                                }
                            }
                        }
                    }
                    true
                } else {
                    false
                }
            }

    }

    // Asks the result pages to reload with the current tab, order toggle and search text
    private fun submitSearch(changeOrder: Boolean) {
        EventBus.getDefault().post(CountFlagLabelHolder(currentTab, changeOrder, searchText))
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_search_goods_result
    }

    /**
     * Posts the first search with no order change, using tab 0 unless a tab was selected earlier.
     */
    override fun lazyLoad() {
        EventBus.getDefault().post(CountFlagLabelHolder(currentTab, false, searchText))
    }

    /**
     * The currentTab parameter shadows the field of the same name. When changeOrder is true, the
     * tab at that position flips isSelected and its icon, and every tab is recoloured. When it is
     * false, only the title colours change. Example: reselecting tab 2 twice shows icSelected,
     * then icUnselected again. The fixed 0..2 loop needs at least three entries in each list.
     */
    private fun updateTabStyle(currentTab: Int, changeOrder: Boolean) {
        for (i in 0..2) {
            if (changeOrder) {
                when (i) {
                    currentTab -> {
                        // Flipping happens only on reselect, so changing tabs keeps each tab's
                        // last ordering icon.
                        viewBeans[i].isSelected = !viewBeans[i].isSelected
                        titleViews[i].setTextColor(
                            resources.getColor(
                                R.color.goods_home_color_true
                            )
                        )
                        if (viewBeans[i].isSelected) imageViews[i].setImageResource(viewBeans[i].icSelected) else imageViews[i].setImageResource(
                            viewBeans[i].icUnselected
                        )
                    }
                    else -> {
                        titleViews[i].setTextColor(
                            resources.getColor(
                                R.color.goods_home_color_false
                            )
                        )
                    }
                }
            } else {
                when (i) {
                    currentTab -> {
                        titleViews[i].setTextColor(
                            resources.getColor(
                                R.color.goods_home_color_true
                            )
                        )
                    }
                    else -> {
                        titleViews[i].setTextColor(
                            resources.getColor(
                                R.color.goods_home_color_false
                            )
                        )
                    }
                }
            }

        }

    }
}
