/*
 * Reads the search text and shop id from the launching intent and passes both on as arguments to a
 * SearchGoodsResultFragment placed in the container.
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
 * 搜索商品结果页面
 */
@Route(path = "/goods/search_result_activity")
class SearchGoodsResultActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_search_goods_result
    }

    /**
     * 初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        // On recreation the restored fragment keeps its own arguments, so the intent is read only
        // on first creation.
        if (savedInstanceState == null) {

            val searchContent = intent?.getStringExtra("searchContent")
            // Defaults to -1 when no shop id was passed, and that value is forwarded unchanged.
            val shopId = intent.getLongExtra("shopId", -1)

            supportFragmentManager.commit {
                replace(R.id.container, SearchGoodsResultFragment().apply {
                    arguments = Bundle().apply {
                        putString("searchContent", searchContent)
                        putLong("shopId",shopId)
                    }
                })
            }
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {

    }
}
