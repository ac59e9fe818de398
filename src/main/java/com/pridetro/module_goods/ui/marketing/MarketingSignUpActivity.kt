/*
 * Shows a vertical list through MarketingSignupAdapter, filled in afterInit with five fixed string
 * items and no request, since the screen has no view model.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import goods.adapter.MarketingSignupAdapter

class MarketingSignUpActivity: BaseActivity<NoViewModel, ViewDataBinding>() {

    private val adapter by lazy {
        MarketingSignupAdapter()
    }


    override fun getLayoutId() = R.layout.goods_activity_marketing_signup

    override fun initView(savedInstanceState: Bundle?) {
        // Inside run, a bare adapter names the RecyclerView's own property, so the field is
        // reached through this@MarketingSignUpActivity.
        findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(this@MarketingSignUpActivity)
            adapter = this@MarketingSignUpActivity.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {
        // The adapter gets exactly five items; nothing else adds to it.
        adapter.addData(listOf("","","","",""))
    }
}
