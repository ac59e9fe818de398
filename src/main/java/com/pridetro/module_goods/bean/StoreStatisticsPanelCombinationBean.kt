package com.pridetro.module_goods.bean

/**
 * 店铺统计面板拼接内容
 */
class StoreStatisticsPanelCombinationBean(var name: String, var content: String)
