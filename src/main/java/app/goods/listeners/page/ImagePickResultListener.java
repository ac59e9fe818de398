/*
 * Turns a picture-picker result into an image search by taking the first entry whose MIME type
 * counts as an image and routing its real path to the image search page; cancelling does nothing.
 */
package app.goods.listeners.page;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选图后跳转到以图搜图页面
 */
public final class ImagePickResultListener implements OnResultCallbackListener<LocalMedia> {
    /**
     * 取消
     */
    @Override
    public void onCancel() {
    }

    /**
     * 图片选择结果回调
     *
     * @param result 返回多个本地文件的实体属性
     */
    @Override
    public void onResult(@NotNull List<LocalMedia> result) {
        String str;
        int size = result.size();
        int i = 0;
        // Scans in order and stops at the first image, so for a video followed by photoA and
        // photoB only photoA's path is used.
        while (true) {
            if (i >= size) {
                str = null;
                break;
            }
            LocalMedia media = result.get(i);
            if (PictureMimeType.isHasImage(media != null ? media.getMimeType() : null)) {
                LocalMedia picked = result.get(i);
                str = picked != null ? picked.getRealPath() : null;
                break;
            } else {
                i++;
            }
        }
        // An empty list, no image entry or a null real path each leave str null, so no navigation
        // happens.
        if (str != null) {
            ARouter.getInstance().build("/goods/ImageSearchActivity").withString("imgFilePath", str).navigation();
        }
    }
}
