/*
 * Mutable tab record in which name, selectIc and selectNoIc are all required.
 */
package com.pridetro.module_message.bean

class FriendTabBean (
    var name:String,
    var selectIc: Int,
    var selectNoIc: Int
)
