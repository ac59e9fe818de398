/*
 * Shows one tab of wallet records in a RecyclerView, paged through UserViewModel.getNoteList.
 * loadNotes sends a request built from page, pageSize, the session shop id and a type chosen by
 * tabPosition. The result does not come back from that call; it arrives through the noteList
 * LiveData observed in initView. The paging state is shared between loadNotes, that observer and
 * the refresh and load-more listeners, which are handed this fragment. A response for page 1
 * replaces the list, while any other page appends to it.
 */
package com.pridetro.module_user.ui.wallet

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.NoteListBean
import com.pridetro.module_user.http.params.NoteListParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.goods.UserSession
import app.user.adapter.SellWalletAdapter
import app.wallet.refresh.SellMyWalletRefreshListener
import app.wallet.refresh.SellMyWalletLoadMoreListener
import com.pridetro.common_library.ui.base.BaseFragment
import kotlinx.android.synthetic.main.user_fragment_sell_mywallet.*

class SellMyWalletFragment  : BaseFragment<UserViewModel, ViewDataBinding>() {
    // Holds the total from the last response, or 0 if the response had none.
    var total = 0
    private var tabPosition = 0
    // The page number starts at 1. loadNotes requests whatever value it holds at call time, and
    // each response overwrites it with the server's current page.
    var page = 1
    var pageSize = 10

    private val mSellMyWalletAdapter by lazy { SellWalletAdapter() }

    override fun initData(savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, this falls back to 0, which is the outgoing
        // tab.
        tabPosition = arguments?.getInt("position", 0) ?: 0
        loadNotes()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mSellMyWalletAdapter
        mSellMyWalletAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        viewModel?.noteList?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // noteList is observed as Any?, so each value is cast to NoteListBean here before
                // use.
                val bean = value as NoteListBean
                if (bean.records != null) {
                    // The check uses page before this response updates it. For example, after page
                    // is set back to 1 the old rows are replaced, and at page 2 the new rows are
                    // appended below them.
                    if (page == 1) {
                        mSellMyWalletAdapter.setList(bean.records)
                    } else {
                        mSellMyWalletAdapter.addData(bean.records)
                    }
                }
                // A null current resets page to 1. If records were null the list is left
                // unchanged, but page and total are still updated.
                page = bean.current ?: 1
                total = bean.total ?: 0
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener(SellMyWalletRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(SellMyWalletLoadMoreListener(this))
    }
    override fun getLayoutId(): Int {
        return R.layout.user_fragment_sell_mywallet
    }

     fun loadNotes() {
        val params = NoteListParams()
        // With page 2 and pageSize 10, this asks for the second block of ten records.
        params.page= NoteListParams.Page(current = page,size = pageSize)
        // shopId is null when the session has no user or no shop.
        params.condition = NoteListParams.Condition(shopId = UserSession.userInfo?.shop?.id)
        // first tab lists outgoing records, the second incoming ones
        if (tabPosition == 0){
            params.type = "outshop"
        }else{
            params.type = "inshop"
        }
        viewModel?.getNoteList(params)
    }

}
