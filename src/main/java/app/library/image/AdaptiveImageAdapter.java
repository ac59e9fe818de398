/*
 * Shows a list of image strings, binding each one into the ivAdaptive view of the
 * library_item_image_adaptive layout.
 */
package app.library.image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;

import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdaptiveImageAdapter() {
        super(R.layout.library_item_image_adaptive);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        String str2 = obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        // Loads with the adapter context, unlike DisplayImageAdapter.
        ViewUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.ivAdaptive), getContext(), str2);
    }
}
