package app.goods.listener.home;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_goods.ui.shop.BusinessCardFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a full-screen preview of the fragment's image list when an adapter item is tapped.
 */
public final class ImagePreviewClickListener implements e.g.a.a.a.c.c {
    public final BusinessCardFragment fragment;
    public final List images;

    public ImagePreviewClickListener(BusinessCardFragment businessCardFragment, List list) {
        this.fragment = businessCardFragment;
        this.images = list;
    }

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        List list = this.images;
        ImagePreview imagePreview = ((ImagePreview.a) null).a;
        imagePreview.c(fragment.requireContext());
        // The tapped adapter position is used as the start index, so the image list must be in the
        // same order as the adapter.
        imagePreview.e = position;
        imagePreview.d(list);
        imagePreview.n = true;
        imagePreview.o = true;
        imagePreview.e();
    }
}
