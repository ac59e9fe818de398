/*
 * Holds the fields of an employee record for a request. Each field is nullable and defaults to
 * null, so callers can set only the ones they need, and clientId is the only one that can be
 * reassigned after construction.
 */
package com.pridetro.common_library.http.params

class EmpInfoParams(
    var clientId: Long?=null,
    val createTime: String?=null,
    val empId: Long?=null,
    val id: Int?=null,
    val remark: String?=null,
    val result: Int?=null,
    val shopId: Int?=null,
    val status: Int?=null,
    val type: Int?=null,
    val updateTime: String?=null,
    val version: Int?=null,
    val visible: Int?=null) {

}
