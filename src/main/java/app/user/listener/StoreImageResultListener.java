/*
 * Handles an image picked in the media picker for one of four store application image slots. The
 * activity's pendingImageIndex chooses the slot. The first result's real path replaces entry index
 * − 1 of uploadFiles, is loaded into the matching ImageView and is saved in the matching path
 * field.
 */
package app.user.listener;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.pridetro.common_library.bean.UploadFileBean;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.StoreApplicationActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StoreImageResultListener implements OnResultCallbackListener<LocalMedia> {
    public final StoreApplicationActivity activity;

    public StoreImageResultListener(StoreApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(@NotNull List<LocalMedia> result) {
        String path = null;
        // Only the first picked item is used; an empty list, a null item or a null real path
        // leaves path null, and the method then does nothing.
        if (!result.isEmpty()) {
            LocalMedia localMedia = (LocalMedia) result.get(0);
            if ((localMedia != null ? localMedia.getRealPath() : null) != null) {
                LocalMedia localMedia2 = (LocalMedia) result.get(0);
                if (localMedia2 != null) {
                    path = localMedia2.getRealPath();
                }
            }
        }
        if (path != null) {
            StoreApplicationActivity activity = this.activity;
            Number pendingImageIndex = activity.pendingImageIndex;
            // A null pendingImageIndex also ends the method with no change.
            if (pendingImageIndex != null) {
                int intValue = pendingImageIndex.intValue();
                // Slots are 1-based, so index 1 writes uploadFiles position 0; an index outside
                // the list's range makes set throw before any view changes.
                activity.uploadFiles().set(intValue - 1, new UploadFileBean(1, path, intValue, null, null, null, null, null));
                // Index 1 is the shop logo, 2 the portrait, 3 the national emblem and 4 the
                // business license; any other index updates uploadFiles but no view or path field.
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            if (intValue == 4) {
                                ImageView ivBusinessLicense = (ImageView) activity.findCachedView(R.id.ivBusinessLicense);
                                ViewUtils.loadImage(ivBusinessLicense, activity, path);
                                activity.businessLicensePath = path;
                            }
                        } else {
                            ImageView ivNationalEmblem = (ImageView) activity.findCachedView(R.id.ivNationalEmblem);
                            ViewUtils.loadImage(ivNationalEmblem, activity, path);
                            activity.nationalEmblemPath = path;
                        }
                    } else {
                        ImageView ivPortrait = (ImageView) activity.findCachedView(R.id.ivPortrait);
                        ViewUtils.loadImage(ivPortrait, activity, path);
                        activity.portraitPath = path;
                    }
                } else {
                    ImageView ivShopLogo = (ImageView) activity.findCachedView(R.id.ivShopLogo);
                    // Only the shop logo is loaded with the extra true argument to
                    // ViewUtils.loadImage.
                    ViewUtils.loadImage(ivShopLogo, activity, path, true);
                    activity.shopLogoPath = path;
                }
            }
        }
    }
}
