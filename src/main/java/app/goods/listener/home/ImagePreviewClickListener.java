/*
 * Opens a full-screen preview of a business card's images when a list item is tapped, starting at
 * the tapped position. The image list is fixed at construction. The shared ImagePreview instance
 * is reconfigured on every tap before start() launches it, so settings from earlier use are
 * overwritten.
 */
package app.goods.listener.home;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridetro.module_goods.ui.shop.BusinessCardFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ImagePreviewClickListener implements OnItemClickListener {
    public final BusinessCardFragment fragment;
    public final List images;

    public ImagePreviewClickListener(BusinessCardFragment businessCardFragment, List list) {
        this.fragment = businessCardFragment;
        this.images = list;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        List list = this.images;
        ImagePreview imagePreview = ImagePreview.getInstance();
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        imagePreview.setContext(fragment.requireContext());
        // position indexes the images list directly, so adapter rows must line up one-to-one with
        // it.
        imagePreview.setIndex(position);
        imagePreview.setImageList(list);
        imagePreview.setEnableDragClose(true);
        imagePreview.setEnableUpDragClose(true);
        imagePreview.start();
    }
}
