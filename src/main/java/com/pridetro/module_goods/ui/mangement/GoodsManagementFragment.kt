/*
 * Shows one tab's goods list with paging, pull-to-refresh and per-row actions. The tab index from
 * the arguments picks the status filter in requestGoodsList and whether the adapter runs in edit
 * mode. lazyLoad sends the first request through the search view model. Its result observer either
 * replaces or appends rows, depending on pageNum, and then copies the server's page and total
 * back. Row buttons open a shared confirm dialog whose confirm calls GoodsViewModel to change a
 * goods state or delete it, and either result resets pageNum to 1 and reloads.
 */
package com.pridetro.module_goods.ui.mangement

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.dialog.PromptDialog
import goods.adapter.ManagementGoodsAdapter
import goods.refresh.listeners.GoodsManagementLoadMoreListener
import goods.refresh.listeners.GoodsManagementRefreshListener
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.http.params.UpdateGoodsStateParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.pridetro.module_goods.widgets.GoodsNotpassShowDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GoodsManagementFragment : BaseFragment<SearchViewModel, ViewDataBinding>() {
    @JvmField var totalCount = 0
    /**
     * Tab index read from the arguments in initData; requestGoodsList uses it to choose the status
     * filter.
     */
    var tabPosition = 0
    /**
     * 1-based page to request next. A value of 1 also tells the result observer to replace the
     * list instead of appending to it.
     */
    @JvmField var pageNum = 1
    @JvmField var pageSize = 10
    /**
     * One params object is reused, and every request overwrites its page and condition.
     */
    private val mGoodsListParams: GoodsListParams by lazy { GoodsListParams() }
    private val mGoodsManagementAdapter: ManagementGoodsAdapter by lazy { ManagementGoodsAdapter() }
    /**
     * A single dialog serves the list-up, list-down and delete confirms for every row.
     */
    private val mPromptDialog: PromptDialog by lazy { PromptDialog(requireContext()) }
    /**
     * Created directly here and passed to bindViewModels. Its state-change and delete results are
     * observed in initData to trigger reloads.
     */
    private val mGoodsViewModel: GoodsViewModel by lazy { GoodsViewModel() }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_goods_management
    }

    /**
     * Requests whatever page pageNum holds, which is 1 unless a result or a listener has changed
     * it.
     */
    override fun lazyLoad() {
        requestGoodsList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(mGoodsViewModel)
        // A missing arguments bundle or a missing key gives 0, the first tab.
        tabPosition = arguments?.getInt("position") ?: 0
        // Only tab 3, the one that falls to the else branch in requestGoodsList, turns on the
        // adapter's edit mode.
        if (tabPosition == 3) {
            mGoodsManagementAdapter.editMode = true


        } else {
            mGoodsManagementAdapter.editMode = false

        }

        // The results of requestGoodsList arrive here.
        viewModel?.searchGoodsResult?.observe(viewLifecycleOwner, Observer {

            it.let { searchGoodsBean ->
                searchGoodsBean.records?.let { goodsList ->
                    if (pageNum == 1) {
                        mGoodsManagementAdapter.setList(goodsList.filterNotNull())
                    } else {
                        mGoodsManagementAdapter.addData(goodsList.filterNotNull())
                    }
                }
                // Adopts the page number the server reports, falling back to 1 when it is absent,
                // and the total, falling back to 0.
                pageNum = searchGoodsBean.current?.toInt() ?: 1
                totalCount = searchGoodsBean.total?.toInt() ?: 0
            }
        })

        mGoodsViewModel.run {
            // Any state change or deletion reloads from page 1 using this tab's
            // filter.
            updateStateResult?.observe(viewLifecycleOwner, Observer {
                pageNum = 1
                requestGoodsList()
            })
            deleteGoods.observe(viewLifecycleOwner, Observer {
                pageNum = 1
                requestGoodsList()
            })

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mGoodsManagementAdapter
        // Tapping a row opens the detail screen with the row's id as a Long; a row without an id
        // does nothing.
        mGoodsManagementAdapter.setOnItemClickListener { adapter, view, position ->
            var goodsId = mGoodsManagementAdapter.data[position].id
            goodsId?.let {
                ARouter.getInstance().build("/goods/goods_detail_activity")
                    .withLong("goodsId", goodsId.toLong()).navigation()
            }

        }
        // Only the views registered here reach the child-click listener below.
        mGoodsManagementAdapter.addChildClickViewIds(
            R.id.ivShowBtn, R.id.tvShangjia, R.id.tvXiajia, R.id.tvDelete, R.id.tvShare,
            R.id.tvTuiguang, R.id.tvCheckTheReason
        )
        mGoodsManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivShowBtn -> {
                    // Flips this row's selection flag and redraws only that row.
                    mGoodsManagementAdapter.data[position].isChoose = !mGoodsManagementAdapter.data[position].isChoose
                    mGoodsManagementAdapter.notifyItemChanged(position)
                }
                R.id.tvShangjia -> {
                    // The confirm listener is set again on each tap, so it captures this row's
                    // position. On confirm it dismisses the dialog, then sends the id, version and
                    // target result 1.
                    mPromptDialog.run {
                        setTitle("确定要上架吗？")
                        showCentered()
                        setOnConfirmListener(object : PromptDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                val goodsParams = UpdateGoodsStateParams()
                                goodsParams.id = mGoodsManagementAdapter.data[position].id
                                goodsParams.version = mGoodsManagementAdapter.data[position].version
                                // Result 1 is the same value that tab 0 filters on in
                                // requestGoodsList.
                                goodsParams.result = 1



                                // A missing id is sent as -1 in the first argument, while
                                // goodsParams.id stays null.
                                mGoodsViewModel.updateGoodsState(
                                    mGoodsManagementAdapter.data[position].id ?: -1,
                                    1,
                                    goodsParams
                                )
                            }
                        })
                    }

                }
                R.id.tvXiajia -> {
                    mPromptDialog.run {
                        setTitle("确定要下架吗？")
                        showCentered()
                        setOnConfirmListener(object : PromptDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                val goodsParams = UpdateGoodsStateParams()
                                goodsParams.id = mGoodsManagementAdapter.data[position].id
                                goodsParams.version = mGoodsManagementAdapter.data[position].version
                                // Result 2 is the value that tab 1 filters on.
                                goodsParams.result = 2

                                mGoodsViewModel.updateGoodsState(
                                    mGoodsManagementAdapter.data[position].id ?: -1,
                                    2,
                                    goodsParams
                                )

                            }
                        })
                    }

                }
                R.id.tvDelete -> {
                    mPromptDialog.run {
                        setTitle("确定要删除吗？")
                        showCentered()
                        setOnConfirmListener(object : PromptDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                // Deletion sends only the id, or -1 when it is absent. The
                                // deleteGoods observer in initData then reloads from page 1.
                                mGoodsViewModel.deleteGoods(mGoodsManagementAdapter.data[position].id ?: -1)
                            }
                        })
                    }

                }
                R.id.tvShare -> {

                }
                R.id.tvTuiguang -> {

                }

                R.id.tvCheckTheReason -> {
                    val notpassDialog = GoodsNotpassShowDialog(requireContext())
                    notpassDialog.setDialog(R.layout.goods_dialog_goods_notpass)
                    // The audit message from the row's extras, or an empty string when either is
                    // missing.
                    var reason = mGoodsManagementAdapter.data[position].extras?.auditMsg ?: ""
                    notpassDialog.setContent(reason)
                }
            }
        }
        // The header and footer are both set on the same refresh layout, which is looked up by id
        // each time.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshFooter(ClassicsFooter(context))

        // Refresh and load-more handling go to listener objects that are given this fragment
        // instance.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(GoodsManagementRefreshListener(this))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(
            GoodsManagementLoadMoreListener(
                this
            )
        )
    }


    fun requestGoodsList() {

        // pageNum is sent as it stands, so callers set it first: 1 to reload, or a later page to
        // load more. userId is null when there is no token.
        mGoodsListParams.page = GoodsListParams.Page(current = pageNum, size = pageSize)
        mGoodsListParams.userId = UserSession.tokenInfo?.user_id

        // Maps tab to result filter: 0→1, 1→2, 2→0, any other→-1. Every branch also limits the
        // query to the user's shop id, which is null when no shop is known.
        when (tabPosition) {
            0 -> {
                mGoodsListParams.condition = GoodsListParams.Condition(
                    result = 1,
                    shopId = UserSession.userInfo?.shop?.id?.toLong()
                )
            }
            1 -> {
                mGoodsListParams.condition = GoodsListParams.Condition(
                    result = 2,
                    shopId = UserSession.userInfo?.shop?.id?.toLong()
                )
            }
            2 -> {
                mGoodsListParams.condition = GoodsListParams.Condition(
                    result = 0,
                    shopId = UserSession.userInfo?.shop?.id?.toLong()
                )
            }
            else -> {//3未过审
                mGoodsListParams.condition = GoodsListParams.Condition(
                    result = -1,
                    shopId = UserSession.userInfo?.shop?.id?.toLong()
                )
            }
        }


        // With a null viewModel, no request is sent and the list stays as it is.
        viewModel?.searchGoods(mGoodsListParams)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
