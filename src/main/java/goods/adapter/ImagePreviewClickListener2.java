/*
 * Opens the image viewer screen through ARouter when an image in a list is tapped. It passes the
 * whole URL list as JSON together with the tapped index.
 */
package goods.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewClickListener2 implements OnItemClickListener {
    public final List<String> imageUrls;

    public ImagePreviewClickListener2(List<String> list) {
        this.imageUrls = list;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The list held from construction is serialised at click time, so changes made to that
        // same list object show up in the next navigation.
        ARouter.getInstance().build("/library/ImageViewPagerActivity").withString("imgUrlList", GsonUtils.toJson(this.imageUrls))
                .withInt("position", i).navigation();
    }
}
