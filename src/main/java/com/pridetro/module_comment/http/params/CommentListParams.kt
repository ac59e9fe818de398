/*
 * Holds the filtering, ordering and paging values for a comment list request as nested plain
 * classes, not data classes, so they have no generated equals or copy. Every property is nullable
 * and defaults to null, so a caller passes only the fields it needs as named arguments. The
 * top-level properties other than orderBys are var and can be changed after construction, while
 * orderBys and every nested field are val.
 */
package com.pridetro.module_comment.http.params

/**
 * 评论列表筛选条件参数
 * @property page Page 分页对象数据
 * @property search String 搜索条件查询字符串
 * @property type String 类型
 * @property userId Long? 用户ID
 * @property tagId Int? 标签ID
 * @property subType Int? 二级分类ID
 */
class CommentListParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    var type: String? = null,
    var userId:Long? = null,
    var tagId:Int? = null,
    var subType:Int? = null,
    var fans:Int? = null
) {
    /**
     * Filter fields, any subset of which can be given while the rest stay null.
     */
    class Condition(
        val content: String? = null,
        val createTime: String? = null,
        val icon: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val topEndTime: String? = null,
        val topStartTime: String? = null,
        val topTimes: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * One sort entry pairing a column name with an asc value typed as Int, unlike Page.Order,
     * where asc is a Boolean.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Paging settings such as current and size sit beside total, pages and records, all nullable,
     * so a caller may fill only the ones it uses.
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
        val total: Int? = null
    ) {
        /**
         * Sort entry nested in Page, with a Boolean asc flag.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Has the same fields and types as Condition but is a separate class, so values must be
         * copied field by field to move between the two.
         */
        class Record(
            val content: String? = null,
            val createTime: String? = null,
            val icon: String? = null,
            val id: Int? = null,
            val name: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val status: Int? = null,
            val top: Int? = null,
            val topEndTime: String? = null,
            val topStartTime: String? = null,
            val topTimes: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
