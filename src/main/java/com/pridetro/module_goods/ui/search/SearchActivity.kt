/*
 * Hosts the search screen, which puts a SearchFragment into the container view on first creation.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R

/**
 * 搜索页面
 */
@Route(path = "/goods/search_activity")
class SearchActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_search
    }

    /**
     * 初始化
     */
    override fun initData(savedInstanceState: Bundle?) {

        // After recreation the fragment manager restores the existing fragment, so replacing again
        // would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, SearchFragment())
            }
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {

    }
}
