/*
 * Draws a grouped bar chart from fixed sample values: seven weekday labels, each with two bars,
 * one from each of two identical series. It also sets up a list and a click that routes to the
 * historical sales screen. initData builds the entries, styles the axes, calls setData and then
 * moves every bar's x by hand so the pairs sit side by side. Every view is fetched through
 * requireView, which throws if the fragment has no view yet, so both init methods must run after
 * the layout is inflated.
 */
package com.pridetro.module_goods.ui.salesdata

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_goods.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.SalesDataAdapter
import app.ext.view.util.onClick
import kotlin.Deprecated

/**
 * 销售数据.
 */
@Deprecated(message = "弃用")
class SalesDataFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    /**
     * Created on first access in initView; nothing in this class ever gives it a list, so it stays
     * empty here.
     */
    private val mSalesDataAdapter by lazy {
        SalesDataAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        /** BarChart */
        val xValues: ArrayList<String> = arrayListOf()
        // Index i of this list labels the group that the grouping loop centres on x = i, via
        // IndexAxisValueFormatter.
        xValues.addAll(listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"))

        val yValues1: ArrayList<Float> = arrayListOf()
        val yValues2: ArrayList<Float> = arrayListOf()

        //模拟y轴数据
        val datas = arrayOf(0.3f, 0.2f, 0.4f, 0.6f, 0.1f, 0.3f, 0.6f)
        yValues1.addAll(datas.toList())
        // The second series is a copy of the first, so both bars in every group have the same
        // height.
        yValues2.addAll(yValues1)

        val entriesGroup1 = ArrayList<BarEntry>()
        val entriesGroup2 = ArrayList<BarEntry>()

        // The x set here is only the index; the grouping block later overwrites it with the bar's
        // shifted position.
        for (i in yValues1.indices) {
            val yVal1: Float = yValues1[i]
            entriesGroup1.add(BarEntry(i.toFloat(), yVal1))

            val yVal2: Float = yValues2[i]
            entriesGroup2.add(BarEntry(i.toFloat(), yVal2))
        }

        // y轴的数据集合
        val barDataSet1 = BarDataSet(entriesGroup1, "Group 1")
        val barDataSet2 = BarDataSet(entriesGroup2, "Group 2")

        // Only the colour tells the two sets apart, since the legend is turned off further down.
        barDataSet1.setColor(Color.parseColor("#47A6F6"))
        barDataSet2.setColor(Color.parseColor("#FC2A05"))

        /** 设置底部坐标轴 */
        val xAxis = requireView().findViewById<BarChart>(R.id.mBarChart).xAxis
        // 设置x轴坐标字符
        xAxis.setValueFormatter(IndexAxisValueFormatter(xValues))

        // The left axis carries the only y labels, because the right axis is disabled below.
        val yAxis = requireView().findViewById<BarChart>(R.id.mBarChart).axisLeft

        // x轴标注位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // 字体大小
        xAxis.setTextSize(12f)
        // 字体颜色
        xAxis.setTextColor(Color.parseColor("#555555"))
        // 标注文字倾斜角度
        xAxis.setLabelRotationAngle(-25f)
        // 禁用x轴线
        xAxis.setDrawAxisLine(false)
        // 禁用x轴竖线条(网格线)
        xAxis.setDrawGridLines(false)

        /** 右侧的标注不显示 */
        val rightYAxis = requireView().findViewById<BarChart>(R.id.mBarChart).axisRight
        rightYAxis.setEnabled(false)

        // 字体大小
        yAxis.setTextSize(12f)
        // 字体颜色
        yAxis.setTextColor(Color.parseColor("#999999"))
        // 禁用y轴线
        yAxis.setDrawAxisLine(false)
        // 设置y轴线宽 颜色
        yAxis.setGridColor(Color.parseColor("#DDDDDD"))
        yAxis.setGridLineWidth(0.5F)

        // 侧滑的时候设置允许 不设置的话 就看不到里面的东西
        requireView().findViewById<BarChart>(R.id.mBarChart).setDragEnabled(true)
        // 设置 x y 轴方向是否可以放大或者缩小
        requireView().findViewById<BarChart>(R.id.mBarChart).setPinchZoom(false)
        // 禁止缩放
        requireView().findViewById<BarChart>(R.id.mBarChart).setScaleEnabled(false)
        // 设置背景
        requireView().findViewById<BarChart>(R.id.mBarChart).setDrawGridBackground(true)

        /** 描述 */
        val desc = requireView().findViewById<BarChart>(R.id.mBarChart).description
        // 不显示右下角的描述
        desc.setEnabled(false)

        /** 图例 */
        val legend = requireView().findViewById<BarChart>(R.id.mBarChart).legend
        // 不显示图例
        legend.setEnabled(false)
        // 数据集合
        val barData = BarData(barDataSet1, barDataSet2)

        // 设置柱状宽度
        barData.setBarWidth(0.35f)
        // setData has to come before the grouping block, which reads the chart's barData and
        // throws if it is null.
        requireView().findViewById<BarChart>(R.id.mBarChart).setData(barData)

        // 组间距
        val groupSpace = 0.26f
        // 设置两个数据之间的间隙
        val barSpace = 0.02f

        // 将两组柱状图按组排列
        (requireView().findViewById<BarChart>(R.id.mBarChart)).run {
            // This repeats the chart library's bar grouping, with the fragment's own group and bar
            // spacing.
            val data: BarData? = this.barData
            if (data == null) {
                throw RuntimeException("You need to set data for the chart before grouping bars.")
            }
            if (data.dataSets.size <= 1) {
                throw RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.")
            } else {
                // The set with the most entries decides the number of groups: 7 here.
                val groupCount: Int = data.maxEntryCountSet.entryCount
                val halfBarWidth = (data.barWidth / 2f)
                val groupSpaceHalf = (groupSpace / 2f)
                val barSpaceHalf = (barSpace / 2f)
                // This is 2 here, so each group holds two bars plus their spacing.
                val setsNeeded = data.dataSets.size.toFloat()
                // Width one group takes on the x axis: (0.35 + 0.02) * 2 + 0.26 = 1 with the two
                // sets here.
                val interval = (data.barWidth + barSpace) * setsNeeded + groupSpace
                // Start half a group early so each group is centred on its label's index.
                var j = -interval / 2f
                // Group i's bars end up centred around x = i: group 1 spans 0.5 to 1.5 and its
                // bars sit at 0.815 and 1.185.
                for (i in 0 until groupCount) {
                    // Walk one group: half the group space, then for each set half the bar space,
                    // half the bar width (the bar's centre), another half width and half space.
                    // For group 0: start at -0.37, first bar at -0.185, second at 0.185, end at 0.5.
                    var vals: Float = j + groupSpaceHalf
                    data.dataSets.forEach {
                        vals += barSpaceHalf
                        vals += halfBarWidth
                        // A set shorter than groupCount gets no bar for this index, but its width
                        // is still walked past, so the bars of the other sets keep their slots.
                        if (i < it.entryCount) {
                            val bar: BarEntry? = it.getEntryForIndex(i) as BarEntry?
                            bar?.setX(vals)
                        }
                        vals += halfBarWidth
                        vals += barSpaceHalf
                    }
                    vals += groupSpaceHalf
                    // diff is whatever floating-point drift there is between the walked width and
                    // interval. Group 0: j = -0.5, vals = 0.5, interval = 1, so diff is 0.
                    val diff = interval - (vals - j)
                    // Either branch leaves the next group starting at j + interval, so rounding
                    // errors cannot build up across the seven groups.
                    j = if (diff > 0 || diff < 0) (vals + diff) else vals
                }
                // Entries' x values changed, so the data bounds are recomputed first and then the
                // chart's axes. The invalidate after this block redraws.
                data.notifyDataChanged()
                notifyDataSetChanged()
            }
        }

        (requireView().findViewById<BarChart>(R.id.mBarChart)).invalidate()
    }

    /**
     * The list uses a vertical LinearLayoutManager tied to the fragment's context.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(this@SalesDataFragment.context)
            adapter = mSalesDataAdapter
        }
        // Navigation goes by ARouter path string, so the target activity must be registered under
        // exactly this path.
        requireView().findViewById<TextView>(R.id.tvHistoricalSales).onClick {
            ARouter.getInstance().build("/goods/HistoricalSalesActivity")
                .navigation()
        }
    }

    /**
     * The layout has to contain mBarChart, mRecyclerView and tvHistoricalSales, or the
     * findViewById calls above return null.
     */
    override fun getLayoutId(): Int = R.layout.goods_fragment_salesdata
}
