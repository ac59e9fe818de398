/*
 * Nests a shipment tracking response: the top level carries ret, msg and log_id, Data carries the
 * courier and tracking number, and Trace entries pair a time with a description.
 */
package com.pridetro.module_order.bean

class LogisticsInfoBean(
    val `data`: Data? = null,
    val log_id: String? = null,
    val msg: String? = null,
    val ret: Int? = null
) {
    class Data(
        val com: String? = null,// 快递公司名称
        val comid: String? = null,// 快递公司编码
        val number: String? = null,// 快递单号
        val site: String? = null,
        val status: Int? = null,// 快递单当前状态
        val tel: String? = null,// 快递小哥电话
        val traces: List<Trace?>? = null
    ) {
        /**
         * Elements of traces are typed Trace?, so each entry may be null as well as the list
         * itself.
         */
        class Trace(
            val desc: String? = null,// 内容
            val time: String? = null// 时间
        )
    }
}
