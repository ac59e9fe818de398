/*
 * Pauses the banner's video on the goods detail page when a page other than the first is selected.
 * onPageScrolled stores the player from the banner adapter's view holder in the activity's
 * videoPlayer field, and onPageSelected pauses that stored player. Nothing is paused until a
 * scroll has captured a player.
 */
package app.goods.listeners.page;

import androidx.recyclerview.widget.RecyclerView;

import com.pridetro.module_goods.ui.goods.GoodsDetailActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import goods.adapter.VideoViewHolder;

// 离开第一页时暂停视频
public final class GoodsDetailPageChangeListener implements OnPageChangeListener {
    public final GoodsDetailActivity activity;

    public GoodsDetailPageChangeListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position != 0) {
            GSYVideoView gSYVideoView = this.activity.videoPlayer;
            if (gSYVideoView != null) {
                gSYVideoView.onVideoPause();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        RecyclerView.ViewHolder viewHolder;
        // 首次滚动时从 banner 的视频条目中取出播放器
        if (this.activity.videoPlayer == null) {
            BannerAdapter bannerAdapter = this.activity.bannerAdapter;
            if (bannerAdapter != null) {
                viewHolder = bannerAdapter.getViewHolder();
            } else {
                viewHolder = null;
            }
            // A null adapter or a holder of another type leaves videoPlayer null, so the lookup
            // repeats on later scrolls; once set, the player is never looked up again.
            if (viewHolder instanceof VideoViewHolder) {
                this.activity.videoPlayer = ((VideoViewHolder) viewHolder).player;
            }
        }
    }
}
