package app.order.listener;

import com.pridetro.common_library.widgets.GridImageView;
import com.pridetro.module_order.R;
import com.pridetro.module_order.ui.LogisticsInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.core.base.util.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 物流图片选择结果监听器
 */
public final class LogisticsImageResultListener implements OnResultCallbackListener {
    public final LogisticsInfoActivity activity;
    
    public LogisticsImageResultListener(LogisticsInfoActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Only the first entry of result is used; any later picks are ignored. The cast assumes the
     * picker delivers LocalMedia items.
     */
    @Override
    public void onResult(@NotNull List result) {
        // 只取第一张图片，路径为空时保存为字符串 "null"
        LocalMedia media = (LocalMedia) result.get(0);
        activity.imagePath = String.valueOf(media != null ? media.getRealPath() : null);
        // The preview loads from the same imagePath just stored, so it also receives the string
        // "null" when no path exists.
        GridImageView mSelectImg = (GridImageView)activity.findCachedView(R.id.mSelectImg);
        ViewUtils.loadImage(mSelectImg, activity, activity.imagePath, false, 0, 0, 0, 60);
    }
    
    /**
     * Cancelling leaves imagePath and the preview unchanged.
     */
    @Override
    public void onCancel() {
    }
}
