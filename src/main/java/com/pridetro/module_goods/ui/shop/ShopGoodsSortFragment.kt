/*
 * Shows one shop's goods by category, with a list of sub-categories on the left and a two-column
 * grid of goods on the right. lazyLoad requests the shop's categories, and the observer in
 * initData then fills the left list, shows the first category's banner and starts a goods search.
 * SortItemClickListener handles taps on both lists. selectedCatePosition, pageNum and totalCount
 * hold the paging and selection state that getSearchGoodsList reads, and the search observer
 * replaces the grid when pageNum is 1 and appends to it otherwise.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.UserSession
import goods.adapter.GoodsTypeEndAdapter2
import goods.adapter.GoodsTypeStartAdapter
import app.goods.listener.home.ShopGoodsLoadMoreListener
import app.goods.listener.home.ShopGoodsRefreshListener
import goods.category.CategoryTree
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.CateBean
import com.pridetro.module_goods.http.params.CateListParams
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.goods_fragment_shop_goodssort.*

class ShopGoodsSortFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {

    // 店铺ID
    private var shopId: Long? = null

    // Not private, because SortItemClickListener changes its highlight and reads its data.
    val mGoodsSortStartAdapter by lazy { GoodsTypeStartAdapter() }

    // Index into the left adapter's data that getSearchGoodsList uses to pick the category id;
    // only a tap on a different left item changes it.
    var selectedCatePosition = 0

    // Page sent with the next search. A category switch resets it to 1, and each result overwrites
    // it with the server's current page, so the value 1 tells the observer to replace the grid.
    @JvmField
    var pageNum = 1

    @JvmField
    var pageSize = 8

    // Server's total from the last search result, or 0 when the result has none.
    @JvmField
    var totalCount = 0

    private val mGoodsTypeEndGoodsAdapter by lazy { GoodsTypeEndAdapter2() }

    // 搜索ViewModel
    private val mSearchViewModel by lazy { SearchViewModel() }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_shop_goodssort
    }

    override fun initView(savedInstanceState: Bundle?) {

        mTitleBar.fitStatusBar()

        // 隐藏左侧区域
        mTitleBar.leftView.visibility = View.GONE

        mTitleBar.rightView.onClick{
            // 获取宿主Activity并关闭
            activity?.finish()
        }

        mRecyclerViewStartSort.layoutManager = LinearLayoutManager(context)
        mRecyclerViewStartSort.adapter = mGoodsSortStartAdapter
        // The type argument 0 or 1 selects which branch SortItemClickListener runs.
        mGoodsSortStartAdapter.setOnItemClickListener(SortItemClickListener(0, this))

        mRecyclerViewEndSort.layoutManager = GridLayoutManager(context, 2)
        mRecyclerViewEndSort.adapter = mGoodsTypeEndGoodsAdapter
        mGoodsTypeEndGoodsAdapter.setOnItemClickListener(SortItemClickListener(1, this))

        llSearchTag.onClick {
            shopId?.let { shopId ->
                ARouter.getInstance()
                    .build("/goods/search_result_activity")
                    .withLong("shopId", shopId)
                    .navigation()
            }
        }

        // Pull-to-refresh is turned off, so only the footer's load-more gesture triggers paging,
        // even though a refresh listener is still registered.
        refreshLayoutGoods.setEnableRefresh(false)
        refreshLayoutGoods.setRefreshFooter(ClassicsFooter(context))
        refreshLayoutGoods.setOnRefreshListener(ShopGoodsRefreshListener(this@ShopGoodsSortFragment))
        refreshLayoutGoods.setOnLoadMoreListener(
            ShopGoodsLoadMoreListener(this@ShopGoodsSortFragment)
        )
    }

    override fun lazyLoad() {
        val cateListParams = CateListParams()
        // No category request is made while shopId is null.
        shopId?.let {
            viewModel?.getCateList(it, cateListParams)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 注册SearchViewModel的UI事件监听
        bindViewModels(mSearchViewModel)

        // Becomes -1 when the arguments lack "shopId", and stays null only when there are no
        // arguments at all.
        shopId = arguments?.getLong("shopId", -1L)

        viewModel?.cateListData?.observe(viewLifecycleOwner) { cateList ->
            if (cateList.isNotEmpty()) {
                // Only the children of each root node go into the left list; for example, two
                // roots with 3 and 2 children give five entries, and the roots themselves are
                // never shown.
                val result = CategoryTree.buildTree(cateList)
                val childList = ArrayList<CateBean>()
                for (index in result.indices) {
                    val item = result[index]
                    childList.addAll(item.children)
                }
                mGoodsSortStartAdapter.setList(childList)
                mGoodsSortStartAdapter.selectedPosition = 0
                mGoodsSortStartAdapter.notifyDataSetChanged()
                // Stops here before data[0] is read, because roots without children leave the list
                // empty.
                if (childList.isEmpty()) return@observe

                // 更新Banner显示
                val bannerIcon = mGoodsSortStartAdapter.data[0].cateIcon
                // A null or blank icon hides the banner instead of loading nothing into it.
                if (bannerIcon.isNullOrBlank()) {
                    ivBanner.visibility = View.GONE
                } else {
                    ivBanner.visibility = View.VISIBLE
                    ivBanner.loadImage(requireContext(), mGoodsSortStartAdapter.data[0].cateIcon)
                }

                // 使用相同的搜索逻辑加载商品
                getSearchGoodsList()
            }
        }


        // 观察搜索结果
        mSearchViewModel.searchGoodsResult?.observe(viewLifecycleOwner) { result ->
            result.records?.let { records ->
                if (pageNum == 1) {
                    mGoodsTypeEndGoodsAdapter.setList(records)
                } else {
                    mGoodsTypeEndGoodsAdapter.addData(records)
                }
            }

            // Keeps pageNum in step with the page the server returned, falling back to 1 when the
            // result has no page.
            pageNum = result.current ?: 1
            totalCount = result.total ?: 0
        }
    }

    // 搜索当前分类下的店铺商品
    fun getSearchGoodsList() {
        val mGoodsListParams = GoodsListParams().apply {
            userId = UserSession.getToken()?.user_id
            page = GoodsListParams.Page(
                current = pageNum,
                size = pageSize
            )
            // Requires an item at selectedCatePosition. In this code, searches start only after
            // the category observer has filled the list.
            val cateId = mGoodsSortStartAdapter.data[selectedCatePosition].id
            tagId = cateId

            // 设置商家ID
            condition = GoodsListParams.Condition(
                status = 1,
                shopId = shopId
            )
        }
        mSearchViewModel.searchGoods(mGoodsListParams)
    }

    // type 0：左侧分类点击；type 1：右侧商品点击
    class SortItemClickListener(
        private val type: Int, private val fragment: ShopGoodsSortFragment
    ) : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            when (type) {
                0 -> {
                    // Tapping the category that is already selected does nothing, so it causes no
                    // reload.
                    if (fragment.selectedCatePosition != position) {
                        fragment.mGoodsSortStartAdapter.selectedPosition = position
                        fragment.mGoodsSortStartAdapter.notifyDataSetChanged()

                        fragment.selectedCatePosition = position
                        // 更新Banner显示
                        val bannerIcon = fragment.mGoodsSortStartAdapter.data[position].cateIcon
                        if (bannerIcon.isNullOrBlank()) {
                            fragment.ivBanner.visibility = View.GONE
                        } else {
                            fragment.ivBanner.visibility = View.VISIBLE
                            fragment.ivBanner.loadImage(
                                fragment.requireContext(), fragment.mGoodsSortStartAdapter.data[position].cateIcon
                            )
                        }

                        // Reset before the search so that the result observer replaces the old
                        // category's goods rather than appending to them.
                        fragment.pageNum = 1

                        // 分类切换时使用相同的搜索逻辑
                        fragment.getSearchGoodsList()
                    }
                }
                1 -> {
                    // A goods item with a null id is ignored, so tapping it opens no detail page.
                    val goodsId = fragment.mGoodsTypeEndGoodsAdapter.data[position].id
                    goodsId?.let {
                        ARouter.getInstance()
                            .build("/goods/goods_detail_activity")
                            .withLong("goodsId", it)
                            .navigation()
                    }

                }

                else -> throw NullPointerException()
            }
        }
    }

}
