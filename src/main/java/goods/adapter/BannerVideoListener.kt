/*
 * Keeps the shared play state in GoodsBannerAdapter in step with one banner video. Once the video
 * is prepared, the player becomes current and gets a new OrientationUtils. On completion these are
 * cleared, and leaving full screen sends the player back to portrait through that helper.
 */
package goods.adapter

import android.app.Activity
import com.pridetro.module_goods.bean.BannerDataBean
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class BannerVideoListener(
    private val adapter: GoodsBannerAdapter,
    bean: BannerDataBean?,
    position: Int,
    private val videoPlayer: StandardGSYVideoPlayer
) : GSYSampleCallBack() {
    override fun onAutoComplete(url: String, vararg objects: Any) {
        adapter.currentPlayer=null
        adapter.isPrepared=false
        // Rotation is switched off and its listener released before the reference is dropped, so
        // the finished video stops following the device.
        adapter.orientationUtils?.let {
            it.setEnable(false)
            adapter.orientationUtils?.releaseListener()
            adapter.orientationUtils=null
        }
        adapter.isPrepared=false
    }

    override fun onPrepared(url: String, vararg objects: Any) {
        if (videoPlayer.isIfCurrentIsFullscreen) {
            GSYVideoManager.instance().setLastListener(videoPlayer)
        }
        adapter.currentPlayer=videoPlayer
        var dataFist: Boolean = videoPlayer.currentPlayer.isIfCurrentIsFullscreen
        adapter.isPrepared = true
        adapter.orientationUtils=OrientationUtils(adapter.context as Activity, videoPlayer)
        //初始化不打开外部的旋转
        adapter.orientationUtils!!.setEnable(false)
        adapter.orientationUtils!!.setIsLand(if (dataFist) 1 else 0)
        adapter.orientationUtils?.setEnable(true)
    }

    override fun onQuitFullscreen(url: String, vararg objects: Any) {
        adapter.orientationUtils?.backToProtVideo()
    }


}
