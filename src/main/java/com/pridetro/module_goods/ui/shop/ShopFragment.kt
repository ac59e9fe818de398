/*
 * Shows one shop as three switchable child screens, home, goods sort and business card, picked
 * from a three-column tab grid. initData gives each child the shop id and requests the shop info.
 * The shop info result is turned into an EventBus event holding its JSON. The children are
 * registered in tab order, and the first one is shown. showFragment keeps currentFragment as the
 * visible child: it hides the old one and adds each child the first time it is shown.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ShopInfoBean
import com.pridetro.module_goods.bean.ShopSelectBean
import com.pridetro.module_goods.http.params.ShopInfoParams
import com.pridetro.module_goods.viewmodel.ShopViewModel

import app.goods.UserSession
import app.model.dto.EmptyModelY
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.ShopSelectAdapter2
import com.blankj.utilcode.util.GsonUtils
import org.greenrobot.eventbus.EventBus

import kotlinx.android.synthetic.main.goods_fragment_shop.*

class ShopFragment : BaseFragment<ShopViewModel,ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_shop
    }
    // Read from the arguments in initData. Null means there are no arguments, and then no shop
    // info is requested.
    var shopId: Long?=null
    val mShopSelectAdapter: ShopSelectAdapter2 by lazy {
        ShopSelectAdapter2()
    }
    // Index order must match the tab positions: 0 home, 1 goods sort, 2 business card.
    val mFragments by lazy {
        mutableListOf<Fragment>()
    }

    val mShopHomeFragment by lazy {
        ShopHomeFragment()
    }
    val mShopGoodsSortFragment by lazy {
        ShopGoodsSortFragment()
    }
    val mBusinessCardFragment by lazy {
        BusinessCardFragment()
    }
    // The child now visible, or null before the first showFragment call.
    var currentFragment: Fragment? = null
    /**
     *店铺信息回调，转为事件发出
     */
     class ShopInfoEventPublisher :Observer<ShopInfoBean?>{
        override fun onChanged(t: ShopInfoBean?) {
            val event = EmptyModelY(GsonUtils.toJson(t))
            EventBus.getDefault().post(event)
        }
        companion object{
            /**
             * A single lazily created publisher is shared by every ShopFragment.
             */
            val instance by lazy {
                ShopInfoEventPublisher()
            }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so the observer is removed when this fragment's view is
        // destroyed.
        viewModel?.shopInfoLiveData?.observe(viewLifecycleOwner,ShopInfoEventPublisher.instance)
        shopId=arguments?.getLong("shopId")
        shopId?.let {
            val mBundle = Bundle()
            // The three children share one Bundle object holding the same id.
            mBundle.putLong("shopId",shopId!!)
            mShopHomeFragment.arguments= mBundle
            mShopGoodsSortFragment.arguments= mBundle
            mBusinessCardFragment.arguments= mBundle
            val shopInfoParams= ShopInfoParams()
            // When there is no session token, userId stays null.
            shopInfoParams.userId=UserSession.getToken()?.user_id
            viewModel?.getShopInfo(shopId!!,shopInfoParams)
        }

        mFragments.add(mShopHomeFragment)//添加fragment，假设有三个fragment可切换
        mFragments.add(mShopGoodsSortFragment)
        mFragments.add(mBusinessCardFragment)
        // Shows home first, matching the first tab bean that is marked true.
        showFragment(0)//最后加载第一个fragment

    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = GridLayoutManager(context,3)
        mRecyclerView.adapter = mShopSelectAdapter
        // The grid has three items, so any position from 2 up maps to the business card.
        // selectedPosition and notifyDataSetChanged redraw the highlight.
        mShopSelectAdapter.setOnItemClickListener { adapter, view, position ->
            if(position==0){
                mShopSelectAdapter.selectedPosition=position
                mShopSelectAdapter.notifyDataSetChanged()
                showFragment(0)//切换显示第一个fragment
            }else if(position==1){
                mShopSelectAdapter.selectedPosition=position
                mShopSelectAdapter.notifyDataSetChanged()
                showFragment(1)
            } else {
                mShopSelectAdapter.selectedPosition=position
                mShopSelectAdapter.notifyDataSetChanged()
                showFragment(2)//切换显示第三个fragment
            }
        }
        mShopSelectAdapter.setList(listOf(
            ShopSelectBean(true, R.mipmap.goods_ic_shop_home_true, R.mipmap.goods_ic_shop_home_false, "首页"),
            ShopSelectBean(false, R.mipmap.goods_ic_shop_goodssort_true, R.mipmap.goods_ic_shop_goodssort_false, "分类"),
            ShopSelectBean(false, R.mipmap.goods_ic_shop_fuke_true,  R.mipmap.goods_ic_shop_fuke_false,"名片")
        ))

    }
    /**
     * 要显示哪个fragment就传相应下标
     * @param index
     */
    fun showFragment(index: Int) {
       // Tapping the tab that is already shown changes nothing, and its transaction is never
       // committed.
       childFragmentManager.beginTransaction().also {
           if (currentFragment != mFragments[index]) {
               if (currentFragment != null) {
                   it.hide(currentFragment!!)//隐藏当前fragment
               }
               currentFragment = mFragments[index]
               // Each child is added into R.id.mFragment once and only shown or hidden after that,
               // so its view stays alive while it is hidden.
               if (mFragments[index].isAdded) {
                   it.show(mFragments[index])
                       .commit()
               } else {
                   it.add(R.id.mFragment, mFragments[index])
                       .show(mFragments[index])
                       .commit()
               }
           }
       }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
