/*
 * Opens by router path and shows GoodsHomeFragment in the layout's container. The fragment is
 * committed only when savedInstanceState is null, so a recreated activity keeps the fragment the
 * manager restored and does not add a second copy.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.module_goods.R

/**
 *
 * 首页店铺子界面
 *
 */
@Route(path = "/goods/goods_home_activity")
class GoodsHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.goods_activity_goods_home)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, GoodsHomeFragment())
            }
        }
    }
}
