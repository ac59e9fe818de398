/*
 * Builds one styled Dialog when the object is created and reuses it. Each show call writes the new
 * text into the same content view before displaying it.
 */
package app.main.goods.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.ext.view.util.onClick
import com.pridetro.module_goods.R
import com.pridetro.module_goods.widgets.TextShowDismissClick

/**
 * A dialog that shows a text in full, closed by its button.
 */
class GoodsTextShowDialog(context: Context) {
    val mDialog: Dialog = Dialog(context, R.style.goods_style_dialog)

    init {
        mDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.goods_dialog_text_show, null, false))
        // onClick's default 500 ms interval ignores quick repeat taps on the confirm button.
        // TextShowDismissClick is given this wrapper, not the raw Dialog.
        mDialog.findViewById<TextView>(R.id.tvConfirm).onClick(block = TextShowDismissClick(this))
    }

    fun show(text: String?) {
        // A null text leaves the content view empty.
        mDialog.findViewById<TextView>(R.id.tvContent).text = text
        mDialog.show()
    }
}
