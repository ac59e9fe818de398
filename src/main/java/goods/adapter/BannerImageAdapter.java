package goods.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridetro.module_goods.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import static e.e.a.a.j.u1;

public final class BannerImageAdapter extends BannerAdapter {

    public BannerImageAdapter(
            @NotNull List<HomeBannerBean> imageUrls
    ) {
        super(imageUrls);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        HomeBannerBean bean = (HomeBannerBean) data;
        // A null holder skips binding. A null bean passes a null path.
        if (imageHolder != null) {
            u1(imageHolder.imageView, bean != null ? bean.getFilePath() : null, false, 0, 6);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for width and height, so each image fills the banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Fills the page without distortion and crops whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * The holder's view must be an ImageView, or the cast throws.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ImageView imageView;

        public ImageHolder(@NotNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
