/*
 * Abstract base holder with no members over BaseViewHolder; only subclasses can construct it.
 */
package com.pridetro.module_message.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MessageBaseHolder protected constructor(itemView: View) : BaseViewHolder(itemView) {

}
