/*
 * Feeds home banner entries to a banner view. Each page is a plain ImageView created in code,
 * sized to fill its parent and centre-cropped, and bound by loading the entry's file path through
 * ViewUtils. The holder only wraps that ImageView, so no layout resource is inflated.
 */
package goods.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import common.util.ViewUtils;

import com.pridetro.module_goods.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder> {

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public ImageView imageView;

        public BannerViewHolder(@NotNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView.
            this.imageView = (ImageView) view;
        }
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        if (holder != null) {
            // A null entry passes a null path on to ViewUtils instead of skipping the load.
            ViewUtils.loadImage(holder.imageView, holder.imageView.getContext(), data != null ? data.getFilePath() : null);
        }
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // A value of -1 is MATCH_PARENT, applied to both width and height.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    public HomeBannerAdapter(@NotNull List<HomeBannerBean> imageUrls) {
        super(imageUrls);
    }
}
