/*
 * Shows one tab of a paged list of marketing-activity goods, fetched through the view model and
 * shown in a RecyclerView. initData reads the tab position and activity id from the arguments,
 * registers an observer on activityGoods and then calls loadData; each response either replaces or
 * extends the adapter's list and writes back the current page and total. Tapping an item's
 * look-over button opens a reused single-button dialog with the item's message. The refresh and
 * load-more listeners are handed this fragment, and its paging fields are public.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.dialog.PromptSingleBtnDialog
import goods.adapter.MarketingStateAdapter
import marketing.refresh.listeners.MarketingStateLoadMoreListener
import marketing.refresh.listeners.MarketingStateRefreshListener
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ActivityGoodsBean
import com.pridetro.module_goods.http.params.ActivityGoodsParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_fragment_marketing.*

class MarketingStateFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {

    // Built on the first tap and reused for every later one, so its text and listener are set
    // again on each tap.
    private val mPromptSingleBtnDialog: PromptSingleBtnDialog by lazy {
        return@lazy PromptSingleBtnDialog(requireContext())
    }

     // Total from the latest response, or 0 when the response has none.
     @JvmField var total = 0
     // Tab index from the arguments; loadData uses it to choose the result filter.
     var position = 0
     // Page that loadData requests. The observer also reads it to choose between replacing and
     // appending, then overwrites it with the response's current page, or 1 if that is missing.
     @JvmField var currentPage = 1
     @JvmField var pageSize = 10
     // Stays -1 when the "aId" argument is absent.
     var activityId = -1
    // 营销活动
    private val mMarketingStateAdapter: MarketingStateAdapter by lazy {
        return@lazy MarketingStateAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_marketing
    }

    override fun initData(savedInstanceState: Bundle?) {
        position = arguments?.getInt("position",0) ?: 0
        activityId = arguments?.getInt("aId",-1) ?: -1
         // The observer is registered before loadData runs, so it receives the first response. Its
         // lifecycle owner is the fragment itself.
         viewModel?.activityGoods?.observe(this, Observer<ActivityGoodsBean> {
             it.records?.let {
                 // This check uses currentPage as it was before the update below: on page 1 the
                 // list is replaced, and on page 2 the new records are appended after the existing
                 // ones.
                 if(currentPage == 1){
                     mMarketingStateAdapter.setList(it)
                 }else{
                     mMarketingStateAdapter.addData(it)
                 }
             }
             // If records is null, the list is left as it is, but currentPage and total are still
             // updated.
             currentPage = it.current?:1
             total = it.total?: 0
         })
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mMarketingStateAdapter.run {
            mRecyclerView.layoutManager = LinearLayoutManager(this@MarketingStateFragment.context)
            mRecyclerView.adapter = this
            addChildClickViewIds(R.id.tvLookOver)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvLookOver -> {
                        // Here position is the lambda's adapter index, which shadows the
                        // tab-position field.
                        var content = mMarketingStateAdapter.data[position]
                        var message = content.actMesg
                        // A null or empty actMesg falls back to a fixed message.
                        if(message.isNullOrEmpty()){
                            message = "审核未通过"
                        }
                        mPromptSingleBtnDialog.run {
                            setContent(message)
                            showCentered()
                            // Each tap assigns a new listener, and confirming only dismisses the
                            // dialog.
                            listener = (object : PromptSingleBtnDialog.ConfirmListener {
                                override fun onConfirm() {
                                    mPromptSingleBtnDialog.dismiss()
                                }
                            })
                        }
                    }
                    else -> {}
                }
            }
        }
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@MarketingStateFragment.context))
            setRefreshFooter(ClassicsFooter(this@MarketingStateFragment.context))
            setOnRefreshListener(MarketingStateRefreshListener(this@MarketingStateFragment))
            setOnLoadMoreListener(MarketingStateLoadMoreListener(this@MarketingStateFragment))
        }
    }

     fun loadData(){
         val params = ActivityGoodsParams()
         // For example, on the first load this asks for page 1 with 10 items.
         params.page = ActivityGoodsParams.Page(current = currentPage, size = pageSize)
         // The tab position picks the result filter: 0 sends 1, 1 sends -1, and any other value
         // sends 0. The shop id is null when there is no user info.
         if(position== 0){
             params.condition = ActivityGoodsParams.Condition(result = 1, shopId = UserSession.userInfo?.shop?.id?.toLong())
         }else if(position == 1){
             params.condition = ActivityGoodsParams.Condition(result = -1, shopId = UserSession.userInfo?.shop?.id?.toLong())
         }else{
             params.condition = ActivityGoodsParams.Condition(result = 0, shopId = UserSession.userInfo?.shop?.id?.toLong())
         }
         // Nothing is requested when viewModel is null. The result comes back through the
         // activityGoods observer, not as a return value.
         viewModel?.getActivityGoodsList(activityId, params)
     }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
