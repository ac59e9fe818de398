/*
 * Sends content to WeChat through the application's wxApi: a mini-program card from
 * shareMiniProgram, or a web page link from shareWebpage. Each builds a WXMediaMessage with a
 * title, a description and a thumbnail taken from the given view, wraps it in a
 * SendMessageToWX.Req and sends it. If wxApi is null, nothing is sent. shareMiniProgram renders
 * its thumbnail through the view's drawing cache and restores the view's cache flags afterwards,
 * while shareWebpage uses ViewCapture to capture and encode the thumbnail.
 */
package app.goods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import java.io.ByteArrayOutputStream

class WxShare {


    companion object Sharer {

        fun shareMiniProgram(view: View, webpageUrl: String?, title: String?, description: String?, path: String?) {
            val miniProgramObj: WXMiniProgramObject = WXMiniProgramObject().apply {
                this.webpageUrl = webpageUrl
                // 2 = 体验版
                this.miniprogramType = 2
                this.userName = "MINI_PROGRAM_USER_NAME"
                this.path = path
            }

            val msg = WXMediaMessage(miniProgramObj)
            msg.title = title
            msg.description = description

            var thumbBmp: Bitmap? = null

            // Both cache flags are saved here so the view is returned to its own settings once the
            // thumbnail is taken.
            val enabled: Boolean = view.isDrawingCacheEnabled
            val enabled2: Boolean = view.willNotCacheDrawing()
            view.isDrawingCacheEnabled = true
            view.setWillNotCacheDrawing(false)
            val oldBmp: Bitmap? = view.drawingCache


            // A missing or recycled cache may mean the view was never laid out, so it is measured
            // unconstrained and laid out at its wanted size before the cache is rebuilt.
            if (oldBmp == null || oldBmp.isRecycled) {

                // 缓存不可用时，先测量、布局后重新生成缓存
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)

                view.buildDrawingCache()
                val bitmap = view.drawingCache
                thumbBmp = if (bitmap == null || bitmap.isRecycled) {
                    // RGB_565 has no alpha channel, so transparent areas of the view come out
                    // opaque in this fallback.
                    val created = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
                    // 仍无缓存时直接把 view 绘制到新位图上
                    val canvas = Canvas(created)
                    view.draw(canvas)
                    created
                } else {
                    // The bitmap is copied because the drawing cache belongs to the view and may
                    // be rebuilt or dropped once caching is switched back.
                    Bitmap.createBitmap(bitmap)
                }
            } else {
                thumbBmp = Bitmap.createBitmap(oldBmp)
            }
            view.setWillNotCacheDrawing(enabled2)
            view.isDrawingCacheEnabled = enabled
            // The thumbnail is scaled to a fixed 450x360 whatever the view's aspect ratio, so
            // views of other proportions are stretched.
            val bmp: Bitmap? = Bitmap.createScaledBitmap(thumbBmp!!, 450, 360, true)
            val format = Bitmap.CompressFormat.PNG
            val bytes: ByteArray? = if (bmp != null) {
                val outputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 does not change the output.
                bmp.compress(format, 100, outputStream)
                outputStream.toByteArray()
            } else {
                null
            }
            LogUtils.a("WxShareUtils", bytes!!.size.toString())
            msg.thumbData = bytes
            val req = SendMessageToWX.Req()
            req.message = msg
            // Mini-program cards always go to a chat session; this method takes no scene argument.
            req.scene = SendMessageToWX.Req.WXSceneSession
            (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)
        }


        fun shareWebpage(view: View, webpageUrl: String?, title: String?, description: String?, scene: Int? = SendMessageToWX.Req.WXSceneSession) {
            val bitmap = ViewCapture.capture(view)
            // Stops with a toast before any message is built when the capture yields no bitmap.
            if (bitmap == null) {
                ToastUtils.show("Bitmap为空")
                return
            }
            val webpage = WXWebpageObject()
            webpage.webpageUrl = webpageUrl

            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            // The web page thumbnail is scaled to 150x150 before it is encoded.
            msg.thumbData = ViewCapture.bitmapToBytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true)

            val req = SendMessageToWX.Req()
            req.message = msg
            // A null scene argument falls back to the chat-session scene, the same as the default.
            req.scene = scene ?: SendMessageToWX.Req.WXSceneSession

            (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)
        }



    }
}
