/*
 * Binds each string item into the ivDisplay view of the library_item_image_wh layout via
 * ViewUtils.loadImage.
 */
package app.library.image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;

import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WhImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WhImageAdapter() {
        super(R.layout.library_item_image_wh);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        String str2 = obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        // Like DisplayImageAdapter, this passes null for the Context; only the layout differs.
        ViewUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.ivDisplay), null, str2);
    }
}
