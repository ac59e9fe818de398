/*
 * Opens the /library/ImageViewPagerActivity route through ARouter when a list item is clicked,
 * passing the whole URL list fixed at construction.
 */
package goods.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ImagePreviewClickListener implements OnItemClickListener {
    public final List imageUrls;

    public ImagePreviewClickListener(List list) {
        this.imageUrls = list;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
        // The list travels as one JSON string under imgUrlList, and position is the clicked
        // adapter index, so tapping the third item sends 2.
        ARouter.getInstance().build("/library/ImageViewPagerActivity").withString("imgUrlList", GsonUtils.toJson(this.imageUrls)).withInt("position", i).navigation();
    }
}
