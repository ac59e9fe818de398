/*
 * Concrete holder with no members that inherits everything from MessageContentHolder unchanged.
 */
package com.pridetro.module_message.adapter.holder

import android.view.View

class MessageTextHolder(itemView: View) : MessageContentHolder(itemView) {
    

}
