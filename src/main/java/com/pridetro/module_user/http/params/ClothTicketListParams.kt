/*
 * Holds the parameters for a list query as nested plain classes: a filter Condition, a list of
 * OrderBy entries, a Page block and a user id. Every constructor parameter defaults to null, so a
 * caller passes only the parts it needs.
 */
package com.pridetro.module_user.http.params

/**
 * Only condition and userId are var, so they can be replaced after construction; orderBys and page
 * are fixed once built.
 */
class ClothTicketListParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy?>? = null,
    val page: Page? = null,
    var userId: Long? = null
) {
    /**
     * Pairs a field name with an integer asc value, whereas Page.Order carries a similar pairing
     * with a Boolean asc.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Its fields match Record's names and types one for one; only userId here is var, so it can be
     * filled in after building.
     */
    class Condition(
        val createTime: String? = null,
        val currentSignin: Int? = null,
        val currentSigninEnd: String? = null,
        val currentSigninStart: String? = null,
        val id: Int? = null,
        val maxSignin: Int? = null,
        val maxSigninEnd: String? = null,
        val maxSigninStart: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        var userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Mixes paging numbers and sort lists with a records list of Record entries, all nullable.
     */
    class Page(
        val asc: List<String?>? = null,
        val ascs: List<String?>? = null,
        val countId: String? = null,
        val current: Int? = null,
        val desc: List<String?>? = null,
        val descs: List<String?>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order?>? = null,
        val pages: Int? = null,
        val records: List<Record?>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null
    ) {
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Every field is val, so a Record cannot change after construction.
         */
        class Record(
            val createTime: String? = null,
            val currentSignin: Int? = null,
            val currentSigninEnd: String? = null,
            val currentSigninStart: String? = null,
            val id: Int? = null,
            val maxSignin: Int? = null,
            val maxSigninEnd: String? = null,
            val maxSigninStart: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
