/*
 * Opens a full-screen preview of the goods images when a banner page is tapped, starting at the
 * tapped image; the preview closes when dragged down or up.
 */
package app.goods.listeners.page

import cc.shinichi.library.ImagePreview
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity
import com.youth.banner.listener.OnBannerListener
import kotlin.jvm.internal.Ref

class BannerImageClickListener<T>(private val activity:GoodsDetailActivity,private val hasHeader:Ref.BooleanRef,private val images:Lazy<List<String>>,listener:Any?):OnBannerListener<T> {

    override fun OnBannerClick(data: T, position: Int) {
        //图片预览
        val index=if (hasHeader.element)position-1 else position
        ImagePreview.getInstance().run {
            setContext(activity)
            setIndex(index)
            setImageList(images.value)
            setEnableDragClose(true)
            setEnableUpDragClose(true)
            start()
        }

    }

}
