/*
 * Abstract holder with no members, one level below MessageBaseHolder in the chain.
 */
package com.pridetro.module_message.adapter.holder

import android.view.View

abstract class MessageEmptyHolder(itemView: View) : MessageBaseHolder(itemView) {

}
