/*
 * Adapts Glide's bitmap Transformation contract to a single cropBitmap hook. transform checks the
 * requested size, replaces original-size requests with the source bitmap's dimensions, gets the
 * shared BitmapPool and lets the subclass produce the output. The result is wrapped for pooled
 * recycling unless the subclass hands back the input bitmap unchanged.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BaseCropTransformation implements Transformation<Bitmap> {
    @Override
    @NonNull
    public final Resource<Bitmap> transform( @NonNull Context context, @NonNull Resource<Bitmap> resource,
                                        int outWidth, int outHeight) {
        // Each size must be positive or equal to Target.SIZE_ORIGINAL, so a request of 0 or -5
        // fails here before any bitmap is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Bitmap toTransform = resource.get();

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so a 400x300 source requested at
        // original width keeps width 400.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = toTransform.getHeight();
        }

        Bitmap transformed =
                cropBitmap(context.getApplicationContext(), bitmapPool, toTransform, outWidth, outHeight);

        final Resource<Bitmap> result;

        // When nothing changed, the incoming resource is returned as it is, so the same bitmap is
        // not wrapped in a second resource that could release it to the pool.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }

        return result;
    }

    /**
     * Subclasses receive the application context and the shared pool for any new bitmap. Returning
     * toTransform itself means the input resource is reused.
     */
    public abstract Bitmap cropBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                         int outWidth, int outHeight);
}
