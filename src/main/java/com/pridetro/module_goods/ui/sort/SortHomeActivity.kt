/*
 * Hosts the category screen: it inflates goods_activity_sort_home and places a SortHomeFragment
 * into R.id.container, with no view model of its own.
 */
package com.pridetro.module_goods.ui.sort

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R

/**
 * 分类Activity入口
 */
class SortHomeActivity:BaseActivity<NoViewModel, ViewDataBinding>(){

    override fun initData(savedInstanceState: Bundle?) {

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState==null){
            supportFragmentManager.commit {
                add(R.id.container,SortHomeFragment())
            }

        }
    }

    override fun getLayoutId(): Int =R.layout.goods_activity_sort_home

    override fun afterInit(savedInstanceState: Bundle?) {
    }


}
