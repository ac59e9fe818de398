/*
 * On click, stores the shop of the first selected goods item in fragment.pendingId, or null when
 * none are selected. It then opens the shop-selection route and adds a "shopId" extra only when an
 * id exists.
 */
package com.pridetro.module_comment.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class CommentZBZYFragmentSetViewCateLambda3(fragment: CommentZBZYFragment) : Function1<View, Unit> {
    val fragment: CommentZBZYFragment
    init{
        this.fragment = fragment
    }

    override fun invoke(it: View) {
		if (fragment.goodsAdapter.data.size != 0) {
			fragment.pendingId = fragment.goodsAdapter.data.get(0).shopId
		} else {
			fragment.pendingId = null
		}
		// Copying the id into a local lets the compiler smart-cast it to a non-null Long for
		// withLong.
		val shopId = fragment.pendingId
		if (shopId == null) {
			ARouter.getInstance().build("/goods/VideoSelectShopActivity").navigation()
		} else {
			ARouter.getInstance().build("/goods/VideoSelectShopActivity").withLong("shopId", shopId).navigation()
		}
    }
}
