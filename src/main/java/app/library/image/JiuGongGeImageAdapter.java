package app.library.image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;

import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class JiuGongGeImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public JiuGongGeImageAdapter() {
        super(R.layout.library_item_image_jiugongge, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // Items must be Strings; any other type throws ClassCastException here.
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        // Same call as AdaptiveImageAdapter, against the ivJiugongge view.
        ViewUtils.loadImage((ImageView) baseViewHolder2.getView(R.id.ivJiugongge), getContext(), str2);
    }
}
