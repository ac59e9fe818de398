/*
 * Shows a list through MarketingAdapter and decides what the two buttons on each row do. The tab
 * index is read once from the fragment's arguments in initData and handed to ButtonClickListener,
 * which keeps it. The tvBtn1 action depends on that tab index, while tvBtn2 does the same thing on
 * every tab. Row taps outside the buttons do nothing. Nothing in this file puts data into the
 * adapter.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.MarketingAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_goods.R
import kotlinx.android.synthetic.main.goods_fragment_marketing.*

class MarketingFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    private val marketingAdapter: MarketingAdapter by lazy { MarketingAdapter() }

    override fun getLayoutId(): Int = R.layout.goods_fragment_marketing

    override fun afterInit(savedInstanceState: Bundle?) {

    }

    override fun initData(mSavedInstanceState: Bundle?) {
        // Falls back to 0 when the "position" key is missing, and is null only when the fragment
        // has no arguments. In that case tvBtn1 reaches the else branch and shows a toast.
        val position = arguments?.getInt("position", 0)

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = marketingAdapter

        //条目点击事件
        marketingAdapter.setOnItemClickListener(NoOpItemClickListener)
        // BaseQuickAdapter only reports child clicks for view ids registered here, so both buttons
        // must be listed or onItemChildClick never fires for them.
        marketingAdapter.addChildClickViewIds(R.id.tvBtn1, R.id.tvBtn2)
        //条目中按钮点击事件
        marketingAdapter.setOnItemChildClickListener(ButtonClickListener(position))
    }

    object NoOpItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }

    // The constructor's position is the tab index. The method's position parameter is the row
    // index and shadows it inside onItemChildClick.
    class ButtonClickListener(private val position: Int?) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            when (view.id) {
                // 处理tvBtn1点击事件逻辑
                R.id.tvBtn1 -> {
                    // this.position is the tab index, not the tapped row. For example, tab 0 opens
                    // the goods selection screen, tab 2 opens the state screen, and tabs 1 and 3
                    // only show a toast.
                    when (this.position) {
                        0 -> {
                            ToastUtils.show("立即报名")
                            ARouter.getInstance().build("/goods/marketingselectgoodsactivity")
                                .navigation()
                        }
                        1 -> {
                            ToastUtils.show("查看活动单")
                        }
                        2 -> {
                            ToastUtils.show("已通过商品")
                            ARouter.getInstance().build("/goods/marketingstateactivity")
                                .navigation()
                        }
                        3 -> {
                            ToastUtils.show("查看活动单")
                        }
                        else -> {
                            ToastUtils.show("点击了")
                        }
                    }

                }
                // 处理tvBtn2点击事件逻辑
                R.id.tvBtn2 -> {
                    // Same toast and route on every tab, with no row or tab data passed along.
                    ToastUtils.show("未通过商品")
                    ARouter.getInstance().build("/goods/marketingstateactivity").navigation()
                }
            }
        }
    }
}
