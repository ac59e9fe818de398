/*
 * Shows an activity's goods page with a horizontal tab strip, a row of up to three top goods and a
 * paged goods list. loadData asks the GoodsViewModel for the activity's tab titles. The tab
 * observer then adds an all-items tab in front, selects it and calls requestGoods, whose result
 * comes back through the activityGoods observer. Choosing another tab resets currentPage to 1 and
 * requests again, so page-one results replace both lists while later pages are appended to the
 * main list. The click handlers, both observers and requestGoods share selectedTabIndex, tagId,
 * currentPage and totalCount.
 */
package com.pridetro.module_goods.ui.activitys

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ActivityGoodsBean
import com.pridetro.module_goods.bean.ActivityTabTitleBean
import com.pridetro.module_goods.http.params.ActivityGoodsParams
import com.pridetro.module_goods.http.params.ActivityTabTitleParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.modules.library.ui.base.BaseFragment
import goods.adapter.Style1GoodsAdapter
import goods.adapter.StyleOneGoodsAdapter
import goods.adapter.StylePSItemAdapter
import goods.adapter.TabTitleAdapter
import app.goods.listeners.style.StylePSLoadMoreListener
import app.goods.listeners.style.StylePSRefreshListener
import app.extensions.android.view.hide
import app.extensions.android.view.setClick

class StylePSItemFragment : BaseFragment<GoodsViewModel, ViewDataBinding>(){
    private var totalCount : Int = 0;  //总条数
    /**
     * Index of the highlighted tab; the click handler compares against it, so tapping the current
     * tab sends no request.
     */
    private  var selectedTabIndex=0;
    /**
     * Tag sent with each goods request; it stays null for the all-items tab, whose bean is built
     * with a null id.
     */
    private  var tagId :Long?=null;
    private var activityId  = 0;
    /**
     * Page to request next; the goods observer overwrites it with the page number the response
     * reports, falling back to 1.
     */
    private var currentPage = 1;
    /**
     * Number of records asked for per goods request.
     */
    private var pageSize = 12;
    val mStyleTabAdapter by lazy {
        TabTitleAdapter();
    }
    val mTopGoodsAdapter by lazy {
        StyleOneGoodsAdapter()
    }
    val mStyle1ItemGoodsAdapter by lazy {
        Style1GoodsAdapter();
    }
    val mStylePSItemAdapter by lazy {
        StylePSItemAdapter();
    }


    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_style1_ps_item;
    }





    override fun loadData() {

        val params = ActivityTabTitleParams();
        viewModel?.getActivityTabTitle(activityId, params);
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give 1. When the id is 6, the header switches
        // to the yellow background, the alternate banner and a different title icon.
        activityId = arguments?.getInt("activityId",1) ?: 1;
        if(activityId==6){
            requireView().findViewById<ImageView>(R.id.ivTopBgGh).setBackgroundResource(R.drawable.goods_bg_style_tab_yellow);
            requireView().findViewById<LinearLayoutCompat>(R.id.llBgGh).setBackgroundResource(R.drawable.goods_bg_typle_rexiao);
            requireView().findViewById<ImageView>(R.id.ivTopTileIc).setImageResource(R.mipmap.goods_ic_style1_tv_2);
        }


        viewModel?.activityTabTitles?.observe(viewLifecycleOwner, object : Observer<List<ActivityTabTitleBean>>{
            override fun onChanged(t: List<ActivityTabTitleBean>) {

                mStyleTabAdapter.setNewData(t);
                // Every field is null except the title, so selecting this tab sends a goods
                // request with no tag filter.
                val fAll = ActivityTabTitleBean(
                        null,null,"全部",null,null,null,null,
                        null,null,null,null,null,null,null,
                         null,null,null,null,null)

                // It is inserted after setNewData, so the server's tabs shift right by one: three
                // server tabs become four, with the server's first tab at position 1.
                mStyleTabAdapter.addData(0,fAll);

                if(mStyleTabAdapter.data.size!=0){
                    mStyleTabAdapter.selectedPosition = 0;
                    mStyleTabAdapter.notifyItemChanged(0);
                    selectedTabIndex = 0;
                    // Position 0 is the all-items tab here, so the first request goes out with a
                    // null tagId.
                    tagId = mStyleTabAdapter.data[0].id;
                    currentPage = 1;
                    requestGoods();
                }

            }

        });

        viewModel?.activityGoods?.observe(viewLifecycleOwner, object :Observer<ActivityGoodsBean>{
            override fun onChanged(t: ActivityGoodsBean) {


                t.records?.also {
                    // Page 1 means a first load or a freshly chosen tab, so the top goods and the
                    // list are replaced instead of extended.
                    if(currentPage == 1){

                        //从本页记录中随机取最多3个作为顶部商品
                        val newLocalList = arrayListOf<ActivityGoodsBean.Record>().apply {
                            // The loop runs once per record but only adds while the index is below
                            // 3. For example, 10 records give 3 picks and 2 records give 2, and
                            // each pick is drawn from the whole page on its own.
                            for((index)in it.withIndex())   {
                                if (index < 3) {
                                    add(it.random());
                                }
                            }
                        }

                        mTopGoodsAdapter.setNewData(newLocalList);
                        mStyle1ItemGoodsAdapter.setNewData(it)
                    }else{
                        mStyle1ItemGoodsAdapter.addData(it);
                    }

                }
                // Later requests continue from the page number the server reports, not from a
                // count kept locally.
                currentPage = t.current ?: 1;
                totalCount = t.total ?: 0;

            }

        });


    }

    override fun initView(savedInstanceState: Bundle?) {

        // Hidden as the view is set up, although initData may still change its background for
        // activity 6.
        val ivTopBgGh = requireView()?.findViewById<ImageView>(R.id.ivTopBgGh)!!;
        ivTopBgGh.hide()


        requireView()?.findViewById<ImageView>(R.id.ivBack)!!.setClick {
            activity?.finish()
        }

        requireView()?.findViewById<NestedScrollView>(R.id.mNestedScrollView)!!.apply {
            isSmoothScrollingEnabled=false;
        }
        //分类
        requireView()?.findViewById<RecyclerView>(R.id.mRecyclerViewTab)!!.apply {
            layoutManager = LinearLayoutManager(this@StylePSItemFragment.context,RecyclerView.HORIZONTAL,false)
            adapter = mStyleTabAdapter;

        }
        // Only the old and new rows are rebound, not the whole strip. selectedTabIndex changes
        // after the notify calls so that the previously selected row is redrawn.
        mStyleTabAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(selectedTabIndex != position){
                mStyleTabAdapter.selectedPosition = position;
                mStyleTabAdapter.notifyItemChanged(selectedTabIndex)
                mStyleTabAdapter.notifyItemChanged(position)///刷新局部
                selectedTabIndex = position;
                tagId = mStyleTabAdapter.data[position].id;
                currentPage = 1;
                requestGoods();
            }
        }





        //顶部商品 3个
        requireView()?.findViewById<RecyclerView>(R.id.mRecyclerViewTopGoods)!!.apply {
            layoutManager = GridLayoutManager(this@StylePSItemFragment.context,3)
            adapter = mTopGoodsAdapter;
        }
        // Tapping an item opens the goods detail route with its goodsId; an item with a null id
        // does nothing.
        mTopGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
           val id = mTopGoodsAdapter.data[position].id;
            id?.also {
                ARouter.getInstance().build("/goods/goods_detail_activity")
                    .withLong("goodsId",it)
                    .navigation();
            }

        }

        //商品列表
        requireView()?.findViewById<RecyclerView>(R.id.mRecyclerViewGoods)!!.apply {
            layoutManager = LinearLayoutManager(this@StylePSItemFragment.context)
            adapter = mStyle1ItemGoodsAdapter;
        }
        // Shown when the list holds no records, for example for a tab with no goods.
        mStyle1ItemGoodsAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        mStyle1ItemGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = mStyle1ItemGoodsAdapter.data[position].id;
            id?.also {
                ARouter.getInstance().build("/goods/goods_detail_activity")
                    .withLong("goodsId",it)
                    .navigation();
            }
        }



        requireView()?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.apply {
            // Pull-down refresh is turned off, so only the load-more footer reacts to the user;
            // both listeners get this fragment.
            setEnableRefresh(false);
            setRefreshFooter(ClassicsFooter(this@StylePSItemFragment.context));
            setEnableLoadMore(true);//是否启用上拉加载功能
            setOnRefreshListener(StylePSRefreshListener(this@StylePSItemFragment));
            setOnLoadMoreListener(StylePSLoadMoreListener(this@StylePSItemFragment));

        }
    }













    private fun requestGoods() {

        val params = ActivityGoodsParams();
        // The page uses pageSize and currentPage, the condition fixes activityStatus to 1, and
        // tagId stays null for the all-items tab.
        params.page=ActivityGoodsParams.Page(size = pageSize,current = currentPage);
        params.condition = ActivityGoodsParams.Condition(activityStatus = 1);
        params.tagId = tagId;
        viewModel?.getActivityGoodsList(
            activityId,
            params
        );
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
