/*
 * Hosts a shop page with a header of shop details, a two-tab ViewPager2 and collect and search
 * buttons. initView builds the tabs from titles and hands the shopId argument to each child
 * fragment. initData registers for EventBus and observes collect results. Shop info arrives as a
 * JSON EmptyModelY message that fills the header and seeds isCollected. Each collect response then
 * flips isCollected and redraws the icon, so the flag stays in step only if one response arrives
 * per click.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import app.model.dto.EmptyModelY
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ShopInfoBean
import com.pridetro.module_goods.http.params.CollectProductParams
import com.pridetro.module_goods.viewmodel.ShopViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopHomeFragment : BaseFragment<ShopViewModel, ViewDataBinding>() {

    private var titles: MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.goods_fragment_shop_home

    override fun initView(bundle: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivHeader).fitStatusBar()
        requireView().findViewById<LinearLayout>(R.id.llHeader).fitStatusBar()
        // Bundle.getLong without a default gives 0 for a missing key; the value is null only when
        // arguments are absent.
        val shopId = arguments?.getLong("shopId")
        // Cleared first so that running initView again does not duplicate tabs, because
        // getItemCount reads titles.size and the mediator labels tabs by index.
        titles.clear()
        titles.add("首页")
        titles.add("商品")
        requireView().findViewById<ImageView>(R.id.ivShopBack).onClick { activity?.finish() }
        val adapter = object : FragmentStateAdapter(this) {
            // Position 0 gets ShopHomeGoodsFragment and every other position gets
            // ShopAllGoodsFragment; when shopId is null, both receive -1.
            override fun createFragment(position: Int): Fragment {
                shopId?.also {
                    if (position == 0) {
                        return getByShopId(it)
                    }
                    return getAllGoodsByShopId(it)
                }
                return if (position == 0) getByShopId(-1L) else getAllGoodsByShopId(-1L)
            }
            override fun getItemCount() = titles.size
        }
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).adapter = adapter
        // Tab labels come from titles by position; attach must run after the pager's adapter is
        // set.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.mTabLayout), requireView().findViewById<ViewPager2>(R.id.mViewPager2)
        ) { tab, position -> tab.text = titles[position] }.attach()
        requireView().findViewById<ImageView>(R.id.ivShopCollect).onClick {
            // Logged-out users are sent to login; logged-in users can collect only when a shopId
            // is known.
            if (UserSession.isLoggedIn()) {
                shopId?.also { collectShop(it) }
            } else ARouter.getInstance().build("/user/login_activity").navigation()
        }
        requireView().findViewById<ImageView>(R.id.ivSearchShopGoods).onClick {
            shopId?.also { id ->
                ARouter.getInstance()
                    .build("/goods/search_result_activity")
                    .withLong("shopId", id)
                    .navigation()
            }
        }
    }

    /**
     * Seeded from the shop info message and inverted on every collect response.
     */
    var isCollected: Boolean = false

    private fun collectShop(referId: Long) {
        val params = CollectProductParams()
        params.referId = referId
        params.type = 2
        params.userId = UserSession.getToken()?.user_id
        // The first argument picks the action from the flag at click time: 0 when the shop is
        // already collected, 1 when it is not.
        if (isCollected) {
            viewModel?.collectProduct(0, params)
        } else {
            viewModel?.collectProduct(1, params)
        }
    }

    override fun initData() {
        registerEventBus()
        viewModel?.collectProductLiveData?.observe(viewLifecycleOwner, Observer {
            // The flag is toggled rather than read from the response, so any emission counts as a
            // successful switch.
            isCollected = !isCollected
            updateCollectIcon()
        })
    }

    /**
     * Called after the shop info arrives and after each collect response, so the icon tracks
     * isCollected.
     */
    private fun updateCollectIcon() {
        if (isCollected) requireView().findViewById<ImageView>(R.id.ivShopCollect).setImageResource(R.mipmap.goods_ic_shop_nice_false)
        else requireView().findViewById<ImageView>(R.id.ivShopCollect).setImageResource(R.mipmap.goods_ic_shop_nice_true)
    }

    /**
     * Passes the id under the key "shopId", which ShopAllGoodsFragment reads with a default of -1.
     */
    private fun getAllGoodsByShopId(shopId: Long): Fragment {
        val fg = ShopAllGoodsFragment()
        val bundle = Bundle()
        bundle.putLong("shopId", shopId)
        fg.arguments = bundle
        return fg
    }

    /**
     * Same argument key as above, for the home tab's fragment.
     */
    private fun getByShopId(shopId: Long): Fragment {
        val fg = ShopHomeGoodsFragment()
        val bundle = Bundle()
        bundle.putLong("shopId", shopId)
        fg.arguments = bundle
        return fg
    }

    /**
     * POSTING runs the handler on the poster's thread, and the handler updates views, so the event
     * has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onShopHomeFragmentMessage(mMessage: EmptyModelY) {
        // If parsing yields null, the method returns without touching any view.
        val shopInfo = GsonUtils.fromJson(mMessage.message, ShopInfoBean::class.java) ?: return
        val shopName = requireView().findViewById<TextView>(R.id.tvShopName)
        shopName.text = shopInfo.shopName
        val tvShopAddress = requireView().findViewById<TextView>(R.id.tvShopAddress)
        // Joins the label, province and city, with missing parts added as empty text.
        tvShopAddress.text = StringBuilder().run {
            append("所在地：")
            append(shopInfo.addr?.province ?: "")
            append(shopInfo.addr?.city ?: "")
        }
        val ivShopAvatar = requireView().findViewById<ImageView>(R.id.ivShopAvatar)
        ivShopAvatar.loadImage(requireContext(), shopInfo.logoUrl, true)
        val tvAttention = requireView().findViewById<TextView>(R.id.tvAttention)
        tvAttention.text =StringBuilder(). run {
            append("关注数：")
            // Fan count is shown as an Int, or 0 when it is null.
            append(shopInfo.fans?.toInt() ?: 0)
        }.toString()
        isCollected = shopInfo.icollect ?: false
        updateCollectIcon()
        // A null level is treated as 1; values outside 1 to 4 leave the level icon unchanged.
        when (shopInfo.level ?: 1) {
            1 -> requireView().findViewById<ImageView>(R.id.ivLevel).setImageResource(R.mipmap.goods_ic_level_shop_putong)
            2 -> requireView().findViewById<ImageView>(R.id.ivLevel).setImageResource(R.mipmap.goods_ic_level_shop_qianyue)
            3 -> requireView().findViewById<ImageView>(R.id.ivLevel).setImageResource(R.mipmap.goods_ic_level_shop_ruzhu)
            4 -> requireView().findViewById<ImageView>(R.id.ivLevel).setImageResource(R.mipmap.goods_ic_level_shop_ziying)
            else -> { }
        }
    }

}
