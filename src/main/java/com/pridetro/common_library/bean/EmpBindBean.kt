/*
 * Holds one nested record as read-only values: a top-level entry with optional lists of banner,
 * client and file entries plus one optional shop. Every property is a nullable val that defaults
 * to null, so any subset can be set by name, and the JVM class also gets a no-argument
 * constructor. There are no methods, checks or shared state. Readers must null-check each value,
 * including each list element. These are plain classes, not data classes, so equality is by
 * identity and there is no copy or structural toString.
 */
package com.pridetro.common_library.bean

import java.math.BigDecimal

/**
 * userId is a Long, while id, parentId, shopId and tenantId are Int, so comparing them needs an
 * explicit conversion. createTime and updateTime stay raw strings, and any date parsing is left to
 * the reader.
 */
class EmpBindBean(
    val address: String? = null,
    val banners: List<Banner?>? = null,
    val bind: Int? = null,
    val clients: List<Client?>? = null,
    val content: String? = null,
    val createTime: String? = null,
    val email: String? = null,
    val files: List<File?>? = null,
    val icon: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val introduce: String? = null,
    val inviteCode: String? = null,
    val level: Int? = null,
    val lmNum: Int? = null,
    val lmSum: Int? = null,
    val name: String? = null,
    val parentId: Int? = null,
    val phone: String? = null,
    val qrCode: String? = null,
    val remark: String? = null,
    val result: Int? = null,
    val score: Int? = null,
    val sellNum: Int? = null,
    val sellSum: Int? = null,
    val seq: Int? = null,
    val shop: Shop? = null,
    val shopId: Int? = null,
    val status: Int? = null,
    val tenantId: Int? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null,
    val wechat: String? = null
) {
    /**
     * Banner and File declare the same seventeen properties but are separate types. A list of one
     * cannot be passed where the other is expected without mapping each element.
     */
    class Banner(
        val createTime: String? = null,
        val fileName: String? = null,
        val fileOwner: String? = null,
        val filePath: String? = null,
        val fileSize: Int? = null,
        val fileType: Int? = null,
        val id: Int? = null,
        val note: String? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * This is a nested class, not an inner one, so its instances hold no reference to an enclosing
     * EmpBindBean and can be built on their own. The same holds for Banner, File and Shop.
     */
    class Client(
        val account: Int? = null,
        val alipayNo: String? = null,
        val bgImg: String? = null,
        val content: String? = null,
        val createTime: String? = null,
        val firstChain: Int? = null,
        val gender: Int? = null,
        val headImg: String? = null,
        val holdIdcard: String? = null,
        val id: Int? = null,
        val idcardBack: String? = null,
        val idcardFront: String? = null,
        val idcardNo: String? = null,
        val nick: String? = null,
        val points: Int? = null,
        val realName: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sign: String? = null,
        val status: Int? = null,
        val tags: String? = null,
        val tickets: Int? = null,
        val trusts: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechatNo: String? = null
    )

    /**
     * This is not java.io.File. Code that also imports java.io.File must refer to this type as
     * EmpBindBean.File to keep the two apart.
     */
    class File(
        val createTime: String? = null,
        val fileName: String? = null,
        val fileOwner: String? = null,
        val filePath: String? = null,
        val fileSize: Int? = null,
        val fileType: Int? = null,
        val id: Int? = null,
        val note: String? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * profits is a BigDecimal and keeps exact decimal values, while account and tickets are Int.
     * Arithmetic that mixes them needs an explicit conversion, for example
     * BigDecimal.valueOf(account.toLong()).
     */
    class Shop(
        val account: Int? = null,
        val accountNo: String? = null,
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
        val miniRules: String? = null,
        val note: String? = null,
        val phone1: String? = null,
        val phone2: String? = null,
        val profits: BigDecimal? = null,
        val realName: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopName: String? = null,
        val signs: String? = null,
        val status: Int? = null,
        val taxNo: String? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechat2wm: String? = null,
        val wechatNo: String? = null
    )
}
