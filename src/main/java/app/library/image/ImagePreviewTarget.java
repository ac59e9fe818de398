/*
 * Receives the first bitmap loaded for an ImagePagerAdapter page and picks how to show it.
 * Ordinary images go straight into the PhotoView. Images that are too tall hide the PhotoView and
 * show the SubsamplingScaleImageView instead, then start a second request for the same URL, whose
 * file result ImageLoadListener puts into that view. In both cases the bitmap is stored on the
 * bean.
 */
package app.library.image;

import android.view.View;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pridetro.common_library.R;
import com.pridetro.common_library.bean.ImageViewPagerNewBean;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewTarget extends e.f.a.p.h.b {
    public final ImagePagerAdapter adapter;
    public final ImageViewPagerNewBean item;
    public final PhotoView photoView;
    public final SubsamplingScaleImageView imageView;

    public ImagePreviewTarget(ImagePagerAdapter imagePagerAdapter, ImageViewPagerNewBean imageViewPagerNewBean, PhotoView photoView2, SubsamplingScaleImageView subsamplingScaleImageView, ImageView imageView) {
        super(imageView);
        this.adapter = imagePagerAdapter;
        this.item = imageViewPagerNewBean;
        this.photoView = photoView2;
        this.imageView = subsamplingScaleImageView;
    }

    @Override
    public void b(Object obj, e.f.a.p.i.b bVar) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        k(bitmap);
        this.item.setResource(bitmap);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // height / width is integer division. With width 300, a height of 2700 gives 9 and
        // switches, while 2600 gives 8 and stays in the PhotoView. Any height from 4096 up
        // switches regardless of width.
        if (height >= this.adapter.maxHeight || height / width > this.adapter.maxRatio) {
            this.photoView.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
            // ImageLoadListener wraps this target so it can reach the adapter's context and the
            // subsampling view.
            e.f.a.f request = ((e.f.a.f) ((e.f.a.f) e.f.a.b.h(this.adapter.j()).n().H(this.item.getImgUrl()).k(R.color.common_img)).e(R.color.common_img)).J(0.1f).y(new ImageLoadListener(this));
            e.f.a.p.h.g preloadTarget = new e.f.a.p.h.g(request.H, Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.E(preloadTarget, null, request, e.f.a.r.e_2.a);
            Intrinsics.checkNotNullExpressionValue(preloadTarget, "Glide.with(context)\n    …             }).preload()");
            return;
        }
        // Only reached for images within both limits.
        this.photoView.setImageBitmap(bitmap);
    }
}
