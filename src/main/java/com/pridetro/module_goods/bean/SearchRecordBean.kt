/*
 * Pairs search text with an optional type, which the secondary constructor sets.
 */
package com.pridetro.module_goods.bean

class SearchRecordBean(var contentText:String?){
    var type:Int?=null
    constructor(type: Int?,contentText: String?):this(contentText){
        this.type = type
    }
}
