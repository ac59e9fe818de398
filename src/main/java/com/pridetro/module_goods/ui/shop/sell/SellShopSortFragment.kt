/*
 * Shows one shop's categories as two linked lists: a vertical list of top-level entries and a
 * three-column grid holding the children of the selected one. lazyLoad asks the view model for the
 * shop's category list. The observer registered in initData turns the flat result into a tree,
 * fills the first list and selects index 0. Taps on either list go to SortClickListener, which
 * either switches the selected entry or opens the goods list for the tapped child.
 */
package com.pridetro.module_goods.ui.shop.sell

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.CateListParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.GoodsTypeEndAdapter
import goods.adapter.GoodsTypeStartAdapter
import goods.category.CategoryTree
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.goods_fragment_sell_shop_sort.*

@Deprecated("废弃")
class SellShopSortFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {

    // Read from arguments in initData; it is null when no arguments were set, and lazyLoad then
    // sends no request.
    private var shopId: Long? = null

    private val startAdapter: GoodsTypeStartAdapter by lazy { GoodsTypeStartAdapter() }
    private val endAdapter: GoodsTypeEndAdapter by lazy { GoodsTypeEndAdapter() }
    // Position of the start-list entry whose children the grid shows; it lets repeated taps on
    // that entry be ignored.
    private var selectedStartIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_sell_shop_sort
    }


    override fun initData(bundle: Bundle?) {
        shopId = arguments?.getLong("shopId")
        // Bound to viewLifecycleOwner, so LiveData removes this observer when the fragment's view
        // is destroyed.
        viewModel?.cateListData?.observe(viewLifecycleOwner, Observer { categs ->
            val categories = CategoryTree.buildTree(categs)
            //初始化二级分类
            startAdapter.setList(categories)
            // With an empty result the start list is cleared and the grid keeps its previous
            // contents.
            if (categories.isNotEmpty()) {
                //初始化三级分类
                endAdapter.setList(categories[0].children)
                //默认选中第1个二级分类
                selectStartCategory(this, 0)
            }
        })
    }


    // One class serves both lists: sortType picks the behaviour, and fragment is cast to
    // SellShopSortFragment, so passing any other object fails with a ClassCastException on the
    // first tap.
    class SortClickListener internal constructor(private val sortType: Int, private val fragment: Any) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (sortType) {
                STAR_TYPE -> {
                    // Tapping the entry that is already selected does nothing. Example: with entry
                    // 0 selected, tapping entry 2 refills the grid with entry 2's children and
                    // sets selectedStartIndex to 2.
                    if ((fragment as SellShopSortFragment).selectedStartIndex != position) {
                        selectStartCategory(fragment, position)
                        fragment.selectedStartIndex = position
                    }
                }
                END_TYPE -> {
                    // A child with a null id is ignored; otherwise its id and cateName are passed
                    // to the goods list screen.
                    val cid = (fragment as SellShopSortFragment).endAdapter.data[position].id
                    cid?.let {
                        ARouter.getInstance().build("/goods/sortgoodslistactivity")
                                .withLong("cid", it)
                                .withString("title", fragment.endAdapter.data[position].cateName)
                                .navigation()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        mRecyclerViewStartSort.layoutManager = LinearLayoutManager(context)
        mRecyclerViewStartSort.adapter = startAdapter
        startAdapter.setOnItemClickListener(SortClickListener(STAR_TYPE, this))

        mRecyclerViewEndSort.layoutManager = GridLayoutManager(context, 3)
        mRecyclerViewEndSort.adapter = endAdapter
        endAdapter.setOnItemClickListener(SortClickListener(END_TYPE, this))
    }

    override fun lazyLoad() {
        val cateListParams = CateListParams()
        // Sends no request when shopId is null; any result reaches the screen only through the
        // cateListData observer.
        shopId?.let {
            viewModel?.getCateList(it, cateListParams)
        }
    }

    companion object {
        /**
         * This fragment passes only these two values to SortClickListener, so its else branch is
         * not reached from here.
         */
        private const val STAR_TYPE = 0
        private const val END_TYPE = 1

        /**
         * 选中指定位置的二级分类，并显示其三级分类
         */
        private fun selectStartCategory(fragment: SellShopSortFragment, position: Int) {
            // Refills the grid first, then marks the position in the start adapter and redraws the
            // whole list so that both the old and the new selection update. The position must be a
            // valid index into startAdapter.data.
            fragment.endAdapter.setList(fragment.startAdapter.data[position].children)
            fragment.startAdapter.selectedPosition = position
            fragment.startAdapter.notifyDataSetChanged()
        }
    }

}
