/*
 * Holds one result tab's name, selected flag, position and two icon values.
 */
package com.pridetro.module_goods.bean

class SearchResultTabBean   (
    var name:String?=null,
    var isSelected:Boolean=false,
    var position:Int?=null,
    var icSelected:Int=0,
    var icUnselected:Int=0
)
