/*
 * Hosts a two-tab screen for the user's own shop, with a home tab and an all-goods tab, each
 * backed by a fragment. initData builds the fragment list and one tab entry per title, then hands
 * both to the tab layout. The tab layout shows the selected fragment inside R.id.mFrameLayout.
 */
package com.pridetro.module_goods.ui.shop.sell

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.goods.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.entity.TabEntity
import kotlinx.android.synthetic.main.goods_activity_sell_mineshop.*

@Deprecated("废弃")
@Route(path = "/goods/sellmineshopactivity")
class SellMineShopActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    private val tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()
    // Indexed in step with mTitles and fragments: entry i of each array describes tab i, so all of
    // them must keep the same order.
    private val mIconSelectIds = intArrayOf(
            R.mipmap.goods_ic_sell_shop_home_true, R.mipmap.goods_ic_sell_shop_allgoods_true)
    private val mIconUnselectIds = intArrayOf(
            R.mipmap.goods_ic_sell_shop_home_false, R.mipmap.goods_ic_sell_shop_allgoods_false)
    private val mTitles = arrayOf("首页", "全部商品")

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_sell_mineshop
    }


    override fun initData(bundle: Bundle?) {
        // The order of the adds fixes the tab order. The second fragment gets a shopId argument
        // only when UserSession has a shop id; without it, that fragment never requests
        // categories.
        fragments.add(SellShopHomeFragment())
        // The all-goods tab lists the categories of the user's own shop.
        fragments.add(SellShopSortFragment().apply { UserSession.userInfo?.shop?.id?.let { arguments = Bundle().apply { putLong("shopId", it) } } })

        // Loops over mTitles, so each icon array needs at least as many entries as there are
        // titles.
        for (i in mTitles.indices) {
            tabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }

        mCommonTabLayoutMain.setTabData(tabEntities, this, R.id.mFrameLayout, fragments)
    }

    override fun afterInit(bundle: Bundle?) {
    }
}
