/*
 * Binds each ImageViewPagerNewBean page. It shows the page's position as "n/total", then loads the
 * item's image URL as a bitmap into an ImagePreviewTarget. That target decides between the page's
 * PhotoView and its SubsamplingScaleImageView, reading maxHeight and maxRatio from this adapter.
 */
package app.library.image;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;
import com.pridetro.common_library.bean.ImageViewPagerNewBean;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends BaseQuickAdapter {
    /**
     * Bitmap height in pixels at or above which a page switches to the subsampling view.
     */
    public final int maxHeight;
    /**
     * Integer height-to-width quotient above which a page switches to the subsampling view.
     */
    public final int maxRatio;

    public ImagePagerAdapter() {
        super(R.layout.library_item_image_viewpager, null, 2);
        this.maxHeight = 4096;
        this.maxRatio = 8;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void h(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        final ImageViewPagerNewBean imageViewPagerNewBean2 = (ImageViewPagerNewBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(imageViewPagerNewBean2, "item");
        // Counts from 1, so the third of five pages reads "3/5".
        baseViewHolder2.setText(R.id.tvImageSize, (baseViewHolder.getLayoutPosition() + 1) + "/" + a_4.size());
        final PhotoView photoView = (PhotoView) baseViewHolder2.getView(R.id.mPhotoView);
        final SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) baseViewHolder2.getView(R.id.mSubsamplingScaleImageView);
        e.f.a.f request = ((e.f.a.f) ((e.f.a.f) e.f.a.b.h(j()).k().H(imageViewPagerNewBean2.getImgUrl()).k(R.color.common_img)).e(R.color.common_img)).J(0.1f);
        // The PhotoView is passed twice: once as its own field and once as the view handed to the
        // target's superclass.
        request.E(new ImagePreviewTarget(this, imageViewPagerNewBean2, photoView, subsamplingScaleImageView, photoView), null, request, e.f.a.r.e_2.a);
    }
}
