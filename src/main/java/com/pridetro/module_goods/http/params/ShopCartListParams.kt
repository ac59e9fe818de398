package com.pridetro.module_goods.http.params

/*
请求参数
{
  "condition": {
    "accountNo": "string",
    "accounts": 0,
    "address": "string",
    "alipay2wm": "string",
    "alipayNo": "string",
    "auditMsg": "string",
    "bankCode": "string",
    "bankName": "string",
    "company": "string",
    "createTime": "string",
    "id": 0,
    "level": 0,
    "lience": "string",
    "logoUrl": "string",
    "note": "string",
    "phone1": "string",
    "phone2": "string",
    "realName": "string",
    "remark": "string",
    "result": 0,
    "shopName": "string",
    "signs": "string",
    "status": 0,
    "taxNo": "string",
    "type": 0,
    "updateTime": "string",
    "userId": 0,
    "version": 0,
    "visible": 0,
    "wechat2wm": "string",
    "wechatNo": "string"
  },
  "orderBys": [
    {
      "asc": 0,
      "orderBy": "string"
    }
  ],
  "page": {
    "asc": [
      "string"
    ],
    "ascs": [
      "string"
    ],
    "countId": "string",
    "current": 0,
    "desc": [
      "string"
    ],
    "descs": [
      "string"
    ],
    "hitCount": true,
    "maxLimit": 0,
    "optimizeCountSql": true,
    "orders": [
      {
        "asc": true,
        "column": "string"
      }
    ],
    "pages": 0,
    "records": [
      {
        "accountNo": "string",
        "accounts": 0,
        "address": "string",
        "alipay2wm": "string",
        "alipayNo": "string",
        "auditMsg": "string",
        "bankCode": "string",
        "bankName": "string",
        "company": "string",
        "createTime": "string",
        "id": 0,
        "level": 0,
        "lience": "string",
        "logoUrl": "string",
        "note": "string",
        "phone1": "string",
        "phone2": "string",
        "realName": "string",
        "remark": "string",
        "result": 0,
        "shopName": "string",
        "signs": "string",
        "status": 0,
        "taxNo": "string",
        "type": 0,
        "updateTime": "string",
        "userId": 0,
        "version": 0,
        "visible": 0,
        "wechat2wm": "string",
        "wechatNo": "string"
      }
    ],
    "searchCount": true,
    "size": 0,
    "total": 0
  },
  "userId": 0
}
*/
class ShopCartListParams(val condition: Condition? = null, var orderBys: List<OrderBy>? = null, val page: Page? = null,
                              val userId:Long? = null){

    /**
     * Every field defaults to null, so a caller sets only the fields it filters on. Property names
     * match the keys under "condition" in the request shape above, so renaming one breaks that
     * match.
     */
    class Condition(
        val accountNo: String? = null,
        val accounts: Int? = null,
        val address: String? = null,
        val alipay2wm: String? = null,
        val alipayNo: String? = null,
        val auditMsg: String? = null,
        val bankCode: String? = null,
        val bankName: String? = null,
        val company: String? = null,
        val createTime: String? = null,
        val id: Int? = null,
        val level: Int? = null,
        val lience: String? = null,
        val logoUrl: String? = null,
        val note: String? = null,
        val phone1: String? = null,
        val phone2: String? = null,
        val realName: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopName: String? = null,
        val signs: String? = null,
        val status: Int? = null,
        val taxNo: String? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechat2wm: String? = null,
        val wechatNo: String? = null
    )

    /**
     * Mirrors the "page" object above. Every field is optional and defaults to null, so a caller
     * can pass just current and size.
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
        // Here asc is a Boolean, matching "asc": true in the request shape, while OrderBy uses an
        // Int for a field of the same name.
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        // Same fields and types as Condition, including userId as Long while id stays Int. Change
        // both classes together so records and the filter keep one shape.
        class Record(
            val accountNo: String? = null,
            val accounts: Int? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val note: String? = null,
            val phone1: String? = null,
            val phone2: String? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
        )
    }

    /**
     * asc is an Int here, as in the request shape above, where the sample shows 0. Page.Order.asc
     * is a Boolean under the same name, so keep the two types apart when editing. orderBys is the
     * only var in the outer class, so the sort list can be replaced after construction.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )
}
