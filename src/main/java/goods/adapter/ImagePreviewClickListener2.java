package goods.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the image pager route. The whole URL list is passed as one string under "imgUrlList", and
 * the tapped index goes under "position".
 */
public final class ImagePreviewClickListener2 implements e.g.a.a.a.c.c {
    public final List<String> imageUrls;

    public ImagePreviewClickListener2(List<String> list) {
        this.imageUrls = list;
    }

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        e.b.a.a.b.a.b().a("/library/ImageViewPagerActivity").withString("imgUrlList", e.e.a.a.i.e(this.imageUrls))
                .withInt("position", i).navigation();
    }
}
