/*
 * Holds a note list request's parameters as nested plain classes whose properties are all nullable
 * and default to null, so a caller sets only the fields it needs by named arguments. Only
 * condition, page and type can be reassigned after construction.
 */
package com.pridetro.module_user.http.params

class NoteListParams(
    val aid: Int? = null,
    var condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    var type: String? = null,
    val userId: Long? = null,
) {
    /**
     * Condition and Page.Record declare the same fifteen properties with the same types, so a
     * field added to one must be added to the other separately.
     */
    class Condition(
        val amount: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val id: Int? = null,
        val note: String? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
    )

    /**
     * Here asc is an Int, while Page.Order pairs a Boolean asc with a column name.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null,
    )

    /**
     * Every property is a val, so a caller changes paging by assigning a new Page to the outer var
     * page.
     */
    class Page(
        val asc: List<String>? = null,
        val ascs: List<String>? = null,
        val countId: String? = null,
        val current: Int? = null,
        val desc: List<String>? = null,
        val descs: List<String>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order>? = null,
        val pages: Int? = null,
        val records: List<Record>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null,
    ) {
        class Order(
            val asc: Boolean? = null,
            val column: String? = null,
        )

        /**
         * Page.records holds these; nothing here checks or fills their values, so any of them may
         * be null.
         */
        class Record(
            val amount: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val note: String? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
        )
    }
}
