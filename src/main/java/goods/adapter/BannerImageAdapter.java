/*
 * Banner adapter that shows each HomeBannerBean as a full-size, center-cropped image.
 * onCreateHolder builds a bare ImageView wrapped in an ImageHolder, and onBindView has Glide load
 * the bean's file path into it.
 */
package goods.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridetro.module_goods.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

public final class BannerImageAdapter extends BannerAdapter<HomeBannerBean, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(
            @NotNull List<HomeBannerBean> imageUrls
    ) {
        super(imageUrls);
    }

    @Override
    public void onBindView(ImageHolder imageHolder, HomeBannerBean bean, int position, int size) {
        if (imageHolder != null) {
            // A null bean hands Glide a null model rather than throwing here.
            Glide.with(imageHolder.imageView).load(bean != null ? bean.getFilePath() : null).into(imageHolder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT, so the image fills the banner page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ImageView imageView;

        public ImageHolder(@NotNull View view) {
            super(view);
            // The cast relies on onCreateHolder passing an ImageView as the row view.
            this.imageView = (ImageView) view;
        }
    }
}
