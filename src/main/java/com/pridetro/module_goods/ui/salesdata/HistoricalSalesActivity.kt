/*
 * Draws a bar chart of three fixed monthly sales figures with MPAndroidChart. afterInit turns each
 * bean into a BarEntry whose x value is its list index and collects the month labels in the same
 * order, so the axis formatter can map x back to a label. It then assigns the data and styles the
 * description, legend, axes, bars and viewport. initData only makes the title bar's back view
 * close the screen.
 */
package com.pridetro.module_goods.ui.salesdata

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.HistoricalSalesBean
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlinx.android.synthetic.main.goods_activity_historical_sales.*

@Deprecated("弃用")
@Route(path = "/goods/HistoricalSalesActivity")
class HistoricalSalesActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun afterInit(savedInstanceState: Bundle?) {
        val list: MutableList<HistoricalSalesBean> = ArrayList()
        list.add(HistoricalSalesBean(6.4f,"四月"))
        list.add(HistoricalSalesBean(8.4f,"五月"))
        list.add(HistoricalSalesBean(12.4f,"六月"))
        val yVals = ArrayList<BarEntry>()
        val xVals = ArrayList<String>()
        list.forEachIndexed { index, company ->
            yVals.add(BarEntry(index.toFloat(), company.count.toFloat()))
            xVals.add(company.contentX)
        }

        // Only this dataset is assigned to the chart; the bar style below is set on it and its data.
        val barDataSet = BarDataSet(yVals, "text")
        val barData = BarData(barDataSet)
        // The data is attached before styling; the later changes modify these same dataset and
        // data objects.
        mBarChart.data = barData

        // 不展示标签
        mBarChart.description.run {
            isEnabled = false
        }
        mBarChart.legend.run {
            isEnabled = false
        }

        val xAxis = mBarChart.xAxis
        val axisLeft = mBarChart.axisLeft

        xAxis.run {
            // The formatter looks up a label by x value, so x 1 shows "五月".
            valueFormatter = IndexAxisValueFormatter(xVals)
            position = XAxis.XAxisPosition.BOTTOM
            setTextSize(12f)
            textColor = Color.parseColor("#555555")
            labelRotationAngle = -25f
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        mBarChart.axisRight.run {
            isEnabled = false
        }

        axisLeft.run {
            setTextSize(12f)
            textColor = Color.parseColor("#999999")
            setDrawAxisLine(false)
            gridColor = Color.parseColor("#DDDDDD")
            gridLineWidth = 0.5f
        }

        // 每根柱子样式
        barDataSet.run {
            color = Color.parseColor("#47A6F6")
            highLightColor = Color.parseColor("#2196F3")
        }
        barData.run {
            getDataSets().forEach {
                it.run {
                    isHighlightEnabled = false
                }
            }
        }
        // Width is in x units, so each bar takes 0.2 of the one-unit gap between indices.
        barData.barWidth = 0.2f

        // The label count is capped at 5; with three entries it is 3.
        var xv: Int = yVals.size
        if (xv > 5) xv = 5
        xAxis.setLabelCount(xv)

        mBarChart.isDragEnabled = true
        mBarChart.setPinchZoom(false)
        mBarChart.setScaleEnabled(false)
        mBarChart.run {
            setDrawGridBackground(true)
            setGridBackgroundColor(Color.parseColor("#FAFAFA"))
        }
        // Between 3 and 6 x units are visible at once; with more entries than that, the chart can
        // be dragged, since dragging is enabled above.
        mBarChart.setVisibleXRange(3f, 6f)

    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.run {
            fitStatusBar()
            leftView.onClick {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_historical_sales
    }


}
