package app.goods.listeners.page

import cc.shinichi.library.ImagePreview
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity
import com.youth.banner.listener.OnBannerListener
import kotlin.jvm.internal.Ref

class BannerImageClickListener<T>(private val activity:GoodsDetailActivity,private val hasHeader:Ref.BooleanRef,private val images:Lazy<List<String>>,listener:v.x.j?):OnBannerListener<Any> {
    private val listener: v.x.j? = null

    override fun OnBannerClick(data: Any?, position: Int) {
        //图片预览
        val index=if (hasHeader.element)position-1 else position
        ImagePreview.a.a.run {
            c(activity)
            e=index
            d(images.value)
            n=true
            o=true
            e()
        }

    }

}
