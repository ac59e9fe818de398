/*
 * Receives the media picked in a picture selector and opens image search for the first picked item
 * that is an image, passing its real file path. If no item qualifies, or the chosen item's path is
 * null, no screen opens.
 */
package app.goods.listener.sort;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ImageSearchResultCallback implements OnResultCallbackListener<LocalMedia> {

    /**
     * Cancelling the picker is ignored, so no screen opens.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(@NotNull List<LocalMedia> result) {
        String str = null;
        int i = 0;
        // use the first selected item that is an image
        while (true) {
            if (i < result.size()) {
                LocalMedia media = (LocalMedia) result.get(i);
                // A null entry yields a null MIME type, and isHasImage decides what that means.
                String mimeType = media != null ? media.getMimeType() : null;
                if (PictureMimeType.isHasImage(mimeType)) {
                    LocalMedia media2 = (LocalMedia) result.get(i);
                    if (media2 != null) {
                        str = media2.getRealPath();
                    }
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }
        if (str != null) {
            ARouter.getInstance().build("/goods/ImageSearchActivity").withString("imgFilePath", str).navigation();
        }
    }
}
