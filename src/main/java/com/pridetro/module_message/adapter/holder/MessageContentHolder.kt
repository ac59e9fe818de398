/*
 * Abstract holder with no members that extends MessageEmptyHolder and adds nothing yet.
 */
package com.pridetro.module_message.adapter.holder

import android.view.View

abstract class MessageContentHolder(itemView: View) : MessageEmptyHolder(itemView) {

}
