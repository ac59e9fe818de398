/*
 * Shows a two-column grid of goods for the home tab of the own-shop screen. Only initView does any
 * work, wiring up the layout manager and a GoodsAdapter, and nothing here fills the adapter with
 * data.
 */
package com.pridetro.module_goods.ui.shop.sell

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_goods.R
import com.pridetro.module_goods.adapter.GoodsAdapter
import com.pridetro.common_library.ui.base.BaseFragment
import app.ext.view.util.fitStatusBar
import kotlinx.android.synthetic.main.goods_fragment_sell_shop_home.*

@Deprecated("废弃")
class SellShopHomeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    // Created on first access in initView and kept for as long as this fragment instance lives.
    private val goodsAdapter by lazy {
        GoodsAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_sell_shop_home
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        tvShopName.fitStatusBar()
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView.adapter = goodsAdapter
    }


    // Does nothing beyond calling the base implementation.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
