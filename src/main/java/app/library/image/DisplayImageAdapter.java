package app.library.image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;

import e.e.a.a.j;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayImageAdapter extends BaseQuickAdapter {
    public DisplayImageAdapter() {
        super(R.layout.library_item_image_display, null, 2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void h(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // Items must be Strings; any other type throws ClassCastException here.
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        // WhImageAdapter binds this same view id with the same call.
        j.r1((ImageView) baseViewHolder2.getView(R.id.ivDisplay), str2, false, 0, 0, 0, 30);
    }
}
