/*
 * Opens the image viewer route when a grid image is tapped. It passes the whole URL list as JSON
 * together with the tapped position, so the viewer can start at that image.
 */
package app.comment.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_comment.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ImageItemClickListener implements OnItemChildClickListener {
    public final List imageUrls;

    public ImageItemClickListener(List list) {
        this.imageUrls = list;
    }

    @Override
    public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int position) {
        // Only the ivJiugongge child reacts; FeedbackListAdapter registers that id through
        // addChildClickViewIds.
        if (view.getId() == R.id.ivJiugongge) {
            ARouter.getInstance().build("/library/ImageViewPagerActivity").withString("imgUrlList", GsonUtils.toJson(this.imageUrls)).withInt("position", position).navigation();
        }
    }
}
