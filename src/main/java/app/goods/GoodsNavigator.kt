package app.goods

import android.content.Context
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The in-app web page's bridge (window.AppJs): a page can open a goods item in the app.
 */
class GoodsNavigator(private val context: Context) {
    @JavascriptInterface
    fun openGoods(goodsId: Long) {
        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId).navigation(context)
    }
}
