/*
 * Holds a mutable text entry, built either from text alone or from text plus a nullable type code.
 */
package com.pridetro.module_comment.bean

class SearchCommentRecordBean {
    var type:Int?=null
    var contentText : String?=null


    /**
     * type stays null with this constructor.
     */
    constructor(contentText: String?) {
        this.contentText = contentText
    }

    constructor(type: Int?, contentText: String?) {
        this.type = type
        this.contentText = contentText
    }
}
