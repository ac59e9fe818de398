/*
 * Binds each string item into the ivDisplay view of the library_item_image_display layout through
 * ViewUtils.loadImage.
 */
package app.library.image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;

import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DisplayImageAdapter() {
        super(R.layout.library_item_image_display);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        String str2 = obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        // Passes null instead of a Context, so ViewUtils.loadImage gets no context from this
        // adapter; WhImageAdapter does the same.
        ViewUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.ivDisplay), null, str2);
    }
}
