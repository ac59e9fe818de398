/*
 * Shows a two-column grid of banner goods images under a title bar that has a back action and a
 * right-hand icon. initView sets up the title bar and attaches the adapter to the RecyclerView.
 * afterInit fills that adapter with a fixed list of four image URLs and loads the header image.
 * Because the adapter is created lazily, both methods reach the same instance whichever of them
 * runs first.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ext.view.initTitleBar
import com.base.ext.view.loadImage
import com.base.ext.view.onClick
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.adapter.BannerGoodsAdapter
import com.hjq.bar.TitleBar

@Route(path = "/goods/bannergoodsactivity")
class BannerGoodsActivity : BaseActivity<NoViewModel, ViewDataBinding>() {


    /**
     * Lazily created, so the adapter that initView attaches and the one afterInit fills are one
     * object.
     */
    private val mBannerGoodsAdapter by lazy {
        BannerGoodsAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.goods_activity_banner_goods
    }

    override fun afterInit(savedInstanceState: Bundle?) {

        // 设置数据
        mBannerGoodsAdapter.run {
            // addData appends, so every call adds four more items instead of replacing the list.
            addData(
                listOf(
                    "http://img2.99114.com/group1/M00/EE/CD/wKgGTFkUQriAbJXmAAFZ9DtGUvk492.jpg",
                    "http://img2.99114.com/group1/M00/EE/CD/wKgGTFkUQriAbJXmAAFZ9DtGUvk492.jpg",
                    "http://img2.99114.com/group1/M00/EE/CD/wKgGTFkUQriAbJXmAAFZ9DtGUvk492.jpg",
                    "http://img2.99114.com/group1/M00/EE/CD/wKgGTFkUQriAbJXmAAFZ9DtGUvk492.jpg"
                )
            )
        }



        // The header ImageView gets the same URL as the grid items, loaded through the loadImage
        // extension with this activity as context.
        findViewById<ImageView>(R.id.ivTitlePage).loadImage(
            this,
            "http://img2.99114.com/group1/M00/EE/CD/wKgGTFkUQriAbJXmAAFZ9DtGUvk492.jpg"
        )


    }

    override fun initView(savedInstanceState: Bundle?) {

        // TitleBar 设置
        findViewById<TitleBar>(R.id.mTitleBar).apply {
            initTitleBar(this)
            // Tapping the left view of the title bar closes the screen.
            leftView.onClick { finish() }
            // 添加更多按钮
            setRightIcon(
                this@BannerGoodsActivity.resources.getDrawable(
                    R.mipmap.goods_ic_end_omit, null
                )
            )
        }

        // 设置栅格布局
        findViewById<RecyclerView>(R.id.mRecyclerViewBannerGoods).layoutManager =
            GridLayoutManager(
                this,
                2
            )

        // 设置适配器
        findViewById<RecyclerView>(R.id.mRecyclerViewBannerGoods).adapter = mBannerGoodsAdapter


    }
}
