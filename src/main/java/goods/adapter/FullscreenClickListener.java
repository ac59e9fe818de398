package goods.adapter;

import android.view.View;

import com.pridetro.module_goods.bean.BannerDataBean;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Handles a click on a banner video. It first asks the owning adapter's OrientationUtils, when one
 * exists, to resolve the click. It then opens the stored player in window fullscreen, using the
 * adapter's context.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    public final GoodsBannerAdapter owner;
    public final StandardGSYVideoPlayer player;

    /**
     * The banner bean and video holder arguments are accepted but not kept. Only the adapter and
     * the player are stored.
     */
    public FullscreenClickListener(GoodsBannerAdapter goodsBannerAdapter, BannerDataBean bannerDataBean, VideoViewHolder videoHolder, StandardGSYVideoPlayer standardGSYVideoPlayer) {
        this.owner = goodsBannerAdapter;
        this.player = standardGSYVideoPlayer;
    }

    @Override
    public final void onClick(View view) {
        GoodsBannerAdapter adapter = this.owner;
        StandardGSYVideoPlayer detailPlayer = this.player;
        OrientationUtils orientationUtils = adapter.getOrientationUtils();
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
        // This runs even when the adapter has no OrientationUtils, so fullscreen still opens
        // without the orientation step.
        detailPlayer.startWindowFullscreen(adapter.getContext(), false, true);
    }
}
