/*
 * Holds one page of goods search results. records lists the items, and current, size, pages and
 * total describe the paging.
 */
package com.pridetro.module_message.bean.external

class SearchGoodsBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val pages: Int? = null,
    val records: List<GoodsBean>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    class GoodsBean : GoodsDetailBean()
}
