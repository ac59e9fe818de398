/*
 * Crops bitmaps to a circle through Glide's circleCrop and identifies itself to Glide's caches
 * with a fixed ID, so every instance counts as the same transformation.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

@Deprecated
public class CropCircleTransformation extends BaseCropTransformation {

    private static final String ID =
            "jp.wasabeef.glide.transformations.CropCircleTransformation.1";
    /**
     * ID encoded in Glide's key charset and fed to the disk cache key, so cached circle crops stay
     * apart from the output of other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal and share one constant hash, which fits a transformation
        // with no state and lets cache keys match.
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return 1288474723;
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }

    @Override
    public Bitmap cropBitmap(@NonNull Context context, @NonNull BitmapPool pool,
                                @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
