/*
 * Shows the image picked in a media picker on the logistics screen. onResult stores the first
 * item's real path on the activity through setImagePath, then reloads the mSelectImg view from
 * that stored path. The activity's path field and the visible image therefore stay in step, and
 * cancelling changes neither.
 */
package app.order.listener;

import android.widget.ImageView;
import com.pridetro.module_order.R;
import com.pridetro.module_order.ui.LogisticsInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import common.util.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 物流图片选择结果监听器
 */
public final class LogisticsImageResultListener implements OnResultCallbackListener<LocalMedia> {
    public final LogisticsInfoActivity activity;
    
    public LogisticsImageResultListener(LogisticsInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(@NotNull List<LocalMedia> result) {
        // 只取第一张图片，路径为空时保留原来的图片
        LocalMedia media = result.get(0);
        // A missing item or a null real path returns early, so the earlier path and image stay as
        // they were.
        if (media == null || media.getRealPath() == null) {
            return;
        }
        activity.setImagePath(media.getRealPath());
        ImageView mSelectImg = activity.findViewById(R.id.mSelectImg);
        ViewUtils.loadImage(mSelectImg, activity, activity.getImagePath());
    }
    
    @Override
    public void onCancel() {
    }
}
