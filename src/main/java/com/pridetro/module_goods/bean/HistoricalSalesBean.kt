package com.pridetro.module_goods.bean

/**
 * 历史销售: one bar of the chart, the amount sold and its label on the x axis.
 */
data class HistoricalSalesBean(val count: Float, val contentX: String)
