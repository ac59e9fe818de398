/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left, a
 * three-column grid of the selected category's children on the right, and a banner, a header
 * search link and image search. Categories are requested through GoodsViewModel on lazy load or
 * pull-to-refresh and arrive through the cateList observer, which builds the tree, fills both
 * adapters and selects the first entry. Clicks go through SortItemClickListener, which calls
 * selectCategory to keep selectedPosition, the left highlight, the right grid and the banner in
 * step.
 */
package com.pridetro.module_goods.ui.sort

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.CateBean
import com.pridetro.module_goods.bean.HomeBannerBean
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.ActivityPermissionCallback
import app.goods.ImageEngineFactory
import goods.adapter.BannerImageAdapter2
import goods.adapter.GoodsTypeEndAdapter
import goods.adapter.GoodsTypeStartAdapter
import goods.category.CategoryTree
import app.goods.listener.sort.ImageSearchResultCallback
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ScreenUtils
import common.util.ViewUtils
import kotlinx.android.synthetic.main.goods_fragment_sort_home.*
import kotlin.jvm.internal.Ref

//分类Fragment入口
@Route(path = "/goods/sort_home")
class SortHomeFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {
    /**
     * Index of the left category now shown; left clicks are compared against it so a repeat click
     * does nothing, and it is reset to 0 on each new category list.
     */
    var selectedPosition=0
    private val mGoodsSortStartAdapter by lazy { GoodsTypeStartAdapter() }
    private val mGoodsTypeEndAdapter by lazy { GoodsTypeEndAdapter() }

    override fun getLayoutId(): Int =R.layout.goods_fragment_sort_home

    private val bannerAdapter = BannerImageAdapter2(
            mutableListOf(),)

    override fun initData(savedInstanceState: Bundle?) {
        // Each emission replaces both lists; cateList[0] is read directly, so the tree built from
        // the response must hold at least one top-level category.
        viewModel?.cateList?.observe(viewLifecycleOwner, Observer<List<CateBean>> { t ->

            var cateList = CategoryTree.buildTree(t)


            mGoodsSortStartAdapter.setList(cateList )

            mGoodsTypeEndAdapter.setList(cateList[0].children)

            // A refresh therefore always returns the grid, highlight and banner to the first
            // category.
            selectCategory(this, 0)
            selectedPosition = 0
        })
        // Builds a new URL list on each emission, skipping banners whose filePath is null; for
        // example, three banners with one null path give two images.
        viewModel?.bannerList?.observe(viewLifecycleOwner, Observer<List<HomeBannerBean>> { banners ->

            val imgUrl by lazy {
                mutableListOf<String>()

            }

            for (i in banners.indices){
                banners[i].filePath?.let { imgUrl.add(it)  }
            }

            bannerAdapter.setDatas(imgUrl)
        })

    }

    override fun initView(savedInstanceState: Bundle?) {

        val header = llHeaderTag
        header.fitStatusBar()

        //左侧分类
        val startRecycler=mRecyclerViewStartSort
        startRecycler.layoutManager= LinearLayoutManager(context)
        startRecycler.adapter=mGoodsSortStartAdapter

        // One listener class serves both lists; its first argument picks the left-list behaviour
        // (0) or the right-grid behaviour (1).
        mGoodsSortStartAdapter.setOnItemClickListener(SortItemClickListener(0,this))

        //右侧分类
        mRecyclerViewEndSort.run {
            layoutManager=GridLayoutManager(this@SortHomeFragment.context,3)
            adapter=mGoodsTypeEndAdapter
        }
        // Gives each grid icon one third of the screen width to match the three spans, for example
        // 360 px on a 1080 px wide screen.
        mGoodsTypeEndAdapter.iconSize = screenWidth
        mGoodsTypeEndAdapter.setOnItemClickListener(SortItemClickListener(1,this))

        llHeaderTag.onClick {
            ARouter.getInstance().build("/goods/search_activity").navigation()
        }

        //以图搜图
        ivIdentifyImg.onClick {
            // Camera permission is requested first, and openAlbum is passed to
            // ActivityPermissionCallback as its action together with the activity and the flag.
            val activity = requireActivity()
            //授权结果由回调写入granted
            val granted = Ref.BooleanRef()
            granted.element = false
            XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(ActivityPermissionCallback(granted, activity) {
                openAlbum()
            })
        }

        //刷新
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@SortHomeFragment.context))
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Starts a new fetch and closes the refresh header after a fixed 1000 ms
                    // delay, whenever the categories actually arrive.
                    fetchCategories()
                    (refreshlayout as SmartRefreshLayout).finishRefresh(1000)
                }
            })
        }

    }

    //打开相册选图
    private fun openAlbum() {
        // Opens the gallery for a single image with a camera entry in the picker, and
        // ImageSearchResultCallback receives the result.
        PictureSelector.create(this@SortHomeFragment)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .imageEngine(ImageEngineFactory.create())
            .maxSelectNum(1)
            .forResult(ImageSearchResultCallback())
    }

/**
 * Read once on first use, so later screen-size changes are not picked up.
 */
private val screenWidth by lazy { ScreenUtils.getScreenWidth() /3  }
    /**
     * The response reaches the screen through the cateList observer registered in initData, not
     * through this call.
     */
    override fun lazyLoad() {

        fetchCategories()

    }

    /**
     * Used by both lazyLoad and pull-to-refresh, and does nothing while viewModel is null.
     */
    private fun fetchCategories() {
        viewModel?.getCate()
    }



    override fun onDestroyView() {

        super.onDestroyView()
    }
    //0：左侧分类点击，1：右侧分类点击
    class SortItemClickListener(private val indicator:Int, private val mContext:SortHomeFragment):OnItemClickListener{
        /**
         * A left click switches category only when its position differs from selectedPosition. A
         * right click opens the goods list for the tapped child, passing its id as cid and its
         * cateName as title, and does nothing when the id is null.
         */
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ){
            when(indicator){
                0 -> {
                    //点击标题切换内容
                    if (mContext.selectedPosition != position){

                        selectCategory(mContext, position)
                        mContext.selectedPosition = position
                    }
                }
                1 -> mContext.mGoodsTypeEndAdapter.data[position].id?.let {
                    ARouter.getInstance().build("/goods/sortgoodslistactivity")
                        .withLong("cid", it.toLong())
                        .withString("title",mContext.mGoodsTypeEndAdapter.data[position].cateName)
                        .navigation()
                }
            }
        }

    }

    companion object {
        /**
         * Reads the left adapter's data, so it must run after setList. notifyDataSetChanged
         * redraws every left row so the old highlight clears, and the banner is hidden when
         * cateIcon is empty so no earlier image stays visible.
         */
        private fun selectCategory(
            mContext: SortHomeFragment,
            index: Int
        ){
            mContext.mGoodsTypeEndAdapter.setList(
                mContext.mGoodsSortStartAdapter.data[index].children
            )
            mContext.mGoodsSortStartAdapter.selectedPosition = index
            mContext.mGoodsSortStartAdapter.notifyDataSetChanged()

            if (!TextUtils.isEmpty(mContext.mGoodsSortStartAdapter.data[index].cateIcon)) {
                ViewUtils.loadImage(mContext.mBanner, mContext.context,mContext.mGoodsSortStartAdapter.data[index].cateIcon)
                mContext.mBanner.visibility = View.VISIBLE
            } else {
                mContext.mBanner.visibility = View.GONE
            }

        }
    }
}
