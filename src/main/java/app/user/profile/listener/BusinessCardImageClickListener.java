/*
 * Opens a full-screen preview of a business card's summary images when one of them is tapped,
 * starting at the tapped position, with drag-to-close enabled.
 */
package app.user.profile.listener;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridetro.common_library.bean.InfoContentBean;
import com.pridetro.module_user.ui.userinfo.UserBusinessCardActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BusinessCardImageClickListener implements OnItemClickListener {
    public final UserBusinessCardActivity activity;
    /**
     * The card whose image URL list feeds the preview; the adapter position is used directly as an
     * index into that list.
     */
    public final InfoContentBean bean;

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        List<String> urlList = this.bean.getSummaryImages();
        // A card with no image list ignores taps.
        if (urlList != null) {
            // shared preview instance, opened at the tapped image
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(this.activity);
            preview.setIndex(position);
            preview.setImageList(urlList);
            preview.setEnableDragClose(true);
            preview.setEnableUpDragClose(true);
            preview.start();
        }

    }

    public BusinessCardImageClickListener(UserBusinessCardActivity activity, InfoContentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
