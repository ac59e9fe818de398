package app.library.image;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;

import e.e.a.a.j;

import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveImageAdapter extends BaseQuickAdapter {
    public AdaptiveImageAdapter() {
        super(R.layout.library_item_image_adaptive, null, 2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void h(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        // Items must be Strings; any other type throws ClassCastException here.
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(str2, "item");
        // Unlike the r1 call in DisplayImageAdapter, q1 also receives j().
        j.q1((ImageView) baseViewHolder2.getView(R.id.ivAdaptive), j(), str2, false, 0, 0, 0, 60);
    }
}
