/*
 * Carries the fields of an address as one params object, each nullable and null by default.
 */
package com.pridetro.module_order.http.params

/**
 * With every parameter optional, callers can pass only the fields they have by name, or build it
 * empty and set the vars later.
 */
class AddAddressParams(
    var block: String? = null,
    var city: String? = null,
    var createTime: String? = null,
    var detail: String? = null,
    var id: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var mobile: String? = null,
    var post: String? = null,
    var province: String? = null,
    var receiver: String? = null,
    var remark: String? = null,
    var result: Int? = null,
    var state: String? = null,
    var status: Int? = null,
    var street: String? = null,
    var type: Int? = null,
    var defaults: Int? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var village: String? = null,
    var visible: Int? = null
)
