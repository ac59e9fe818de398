package com.pridetro.module_user.bean

/**领取的衣券的描述信息*/
class ClothTicketRemarkBean {
    //领取数量
    var sub: Int? = null

    //总的衣券的数量
    var sum: Int? = null
}
