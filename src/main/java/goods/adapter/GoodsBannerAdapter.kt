/*
 * Feeds the goods banner with pages that are either images or videos, chosen per item by its
 * viewType, 1 for an image and 2 for a video. Image pages load the item's url at the size given
 * through transParamsToImage. Video pages set up a GSY player for the same url and attach
 * BannerVideoListener and FullscreenClickListener. These listeners keep the current player, its
 * prepared flag and its OrientationUtils in this adapter's public fields, so those fields are
 * state shared between the adapter and its listeners.
 */
package goods.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.BannerDataBean
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import common.util.ViewUtils

class GoodsBannerAdapter(val context:Context, bannerData:List<BannerDataBean>) : BannerAdapter<BannerDataBean, RecyclerView.ViewHolder>(bannerData) {
    /**
     * Created by BannerVideoListener when a video is prepared and set to null when it completes.
     */
    var orientationUtils: OrientationUtils?=null
    /**
     * True from a video's prepare callback until it completes.
     */
    var isPrepared:Boolean=false
    var selectedPosition:Int=-1
    var previousPosition:Int=-1
    var currentPlayer:StandardGSYVideoPlayer?=null
    private var imageWidth = 0
    private var imageHeight = 0

    /** Size the banner images are loaded at. */
    fun transParamsToImage(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    override fun getItemViewType(position: Int): Int {
        // getRealPosition turns the banner's page position into a data index; a null item at that
        // index throws.
        return getData(getRealPosition(position))!!.viewType
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: BannerDataBean?, position: Int, size: Int) {
        when (holder?.itemViewType) {
            1 -> {
                (holder as ImageViewHolder).imageView.run {
                    // Width and height are 0 until transParamsToImage is called.
                    ViewUtils.loadImage(this, context, data?.imageUrl, false, 0, imageWidth, imageHeight)
                }
            }
            2 -> {
                val videoViewHolder = holder as VideoViewHolder
                val videoPlayer = holder.player
                val builder = GSYVideoOptionBuilder()
                // The item's imageUrl doubles as the video url. Gestures, auto rotation and
                // full-screen locking are off and playback loops. The url plus the position form a
                // play tag that differs for each page.
                builder.setIsTouchWiget(false)
                    .setUrl(data?.imageUrl)
                    .setLooping(true)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setPlayTag(data?.imageUrl.toString()+position)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(
                        BannerVideoListener(this,
                            data,
                            position,
                            videoPlayer
                        )
                    )
                    .build(videoPlayer)
                videoPlayer?.let{
                    videoPlayer.titleTextView.visibility=View.GONE;
                    videoPlayer.backButton.visibility=View.GONE;
                    videoPlayer.setIsTouchWigetFull(false)
                    videoPlayer.setIsTouchWiget(false)
                    videoPlayer.setNeedShowWifiTip(false)
                    // A new ImageView loaded from the same url serves as the cover before
                    // playback.
                    val imageView = ImageView(videoPlayer.context)
                    ViewUtils.loadImage(imageView, context, data?.imageUrl)
                    videoViewHolder.player.thumbImageView = imageView
                    val fullscreenButton: ImageView? = videoPlayer.fullscreenButton
                    fullscreenButton?.setOnClickListener(FullscreenClickListener(this,data,videoViewHolder,videoPlayer))
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than 2 gets the image layout.
            1 -> ImageViewHolder(BannerUtils.getView(parent, R.layout.goods_banner_image))
            2 -> VideoViewHolder(BannerUtils.getView(parent, R.layout.goods_banner_video))
            else -> ImageViewHolder(BannerUtils.getView(parent, R.layout.goods_banner_image))
        }


}
