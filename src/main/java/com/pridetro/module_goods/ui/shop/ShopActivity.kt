/*
 * Hosts a ShopFragment for one shop. It reads the "shopId" extra and places a fragment carrying
 * that id into the container.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R

@Route(path = "/goods/ShopActivity")
class ShopActivity: BaseActivity<NoViewModel,ViewDataBinding>() {


    override fun initData(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment it already holds, so a new
        // one is added only on first creation.
        if (savedInstanceState == null) {
            // getLongExtra gives -1 when the extra is missing, and that value is still passed on.
            // shopId is null only when intent is null.
            var shopId=intent?.getLongExtra("shopId",-1L)
            shopId?.let { id ->
                supportFragmentManager.beginTransaction().also {
                    // 开启事务
                    it.replace(R.id.container, ShopFragment().apply {
                        arguments = Bundle().apply {
                            putLong("shopId", id)
                        }
                    })
                    it.commit()
                }
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_shop
    }

    override fun afterInit(savedInstanceState: Bundle?) {
    }
}
