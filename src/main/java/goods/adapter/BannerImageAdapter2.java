/*
 * Feeds a banner carousel from a list of image URL strings. onCreateHolder builds a bare full-size
 * ImageView for each page and wraps it in ImageHolder, and onBindView hands that page's URL to
 * Glide, which loads it into the same view.
 */
package goods.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BannerImageAdapter2 extends BannerAdapter<String, BannerImageAdapter2.ImageHolder> {

    public BannerImageAdapter2(@NotNull List<String> imageUrls) {
        super(imageUrls);
    }

    @Override
    public void onBindView(ImageHolder holder, String str, int i, int i2) {
        ImageHolder imageHolder = holder;
        String str2 = str;
        // A null holder is skipped, so nothing is loaded for that page.
        if (imageHolder != null) {
            Glide.with(imageHolder.itemView).load(str2).into(imageHolder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int i) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each -1 is MATCH_PARENT, so the image fills its page in both directions. FIT_XY then
        // stretches it to that size without keeping the aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {

        @NotNull
        public ImageView imageView;

        public ImageHolder(@NotNull View view) {
            super(view);
            // The cast holds because onCreateHolder only ever passes an ImageView here. Any other
            // view would throw ClassCastException.
            this.imageView = (ImageView) view;
        }
    }
}
