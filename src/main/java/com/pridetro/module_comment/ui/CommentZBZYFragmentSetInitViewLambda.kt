/*
 * On click, opens the ARouter route "/order/addresslistactivity", passing the int extra
 * "addressListActivity" as 102.
 */
package com.pridetro.module_comment.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class CommentZBZYFragmentSetInitViewLambda : Function1<View, Unit> {
    override fun invoke(it: View) {
		ARouter.getInstance().build("/order/addresslistactivity").withInt("addressListActivity", 102).navigation()
    }
}
