/*
 * Holds a mutable category node that nests further CateBean objects to any depth.
 */
package com.pridetro.module_goods.bean

import java.util.ArrayList

/**
 * Both lists default to empty, never null.
 */
class CateBean (
    var id: Long? = null,
    var parentId: Long? = null ,
    var level: Long? =null,
    var cateName : String? =null,
    var cateIcon : String? =null,
    var cateCode : String? =null,
    var recommond  : Long? = null,
    var children : ArrayList<CateBean> = ArrayList()  ,
    var cateList : ArrayList<CateBean> = ArrayList()
)
