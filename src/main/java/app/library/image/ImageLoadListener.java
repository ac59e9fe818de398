/*
 * Handles the file result of the request that ImagePreviewTarget issues for tall images. It
 * decodes the file only to measure it, derives a starting scale from the image size against the
 * screen, and hands the file path to the target's SubsamplingScaleImageView. Both overrides return
 * false.
 */
package app.library.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;

import e.f.a.p.h.j;

import java.io.File;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements e.f.a.p.d {
    public final ImagePreviewTarget target;

    public ImageLoadListener(ImagePreviewTarget imagePreviewTarget) {
        this.target = imagePreviewTarget;
    }

    @Override // e.f.a.p.d
    public boolean a(@Nullable GlideException glideException, @Nullable Object obj, @Nullable j jVar, boolean z) {
        return false;
    }

    @Override // e.f.a.p.d
    public boolean b(Object obj, Object obj2, j jVar, DataSource dataSource, boolean z) {
        // The result is expected to be a File; a null value skips everything, and nothing is set
        // on the view.
        File file = (File) obj;
        if (file != null) {
            // This context is cast to Activity further down to reach the WindowManager, so it must
            // come from an Activity.
            Context context = this.target.adapter.j();
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "resource.absolutePath");
            // scale used when the file can't be decoded
            float f = 2.0f;
            if (!TextUtils.isEmpty(absolutePath)) {
                Bitmap bitmap = null;
                try {
                    // The full bitmap is decoded only to learn its width and height. An
                    // OutOfMemoryError is printed and leaves bitmap null, which keeps the fallback
                    // scale.
                    bitmap = BitmapFactory.decodeFile(absolutePath);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    WindowManager windowManager = ((Activity) context).getWindowManager();
                    Intrinsics.checkNotNullExpressionValue(windowManager, "wm");
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    Intrinsics.checkNotNullExpressionValue(defaultDisplay, "wm.defaultDisplay");
                    int width2 = defaultDisplay.getWidth();
                    Display defaultDisplay2 = windowManager.getDefaultDisplay();
                    Intrinsics.checkNotNullExpressionValue(defaultDisplay2, "wm.defaultDisplay");
                    int height2 = defaultDisplay2.getHeight();
                    // Each of the four size cases sets f to screen width over bitmap width. For
                    // example, a 540x800 bitmap on a 1080x2340 screen gives 2.0, and a 2160x4000
                    // bitmap gives 0.5. Only the remaining cases use 1.0, such as a bitmap exactly
                    // the screen size or one as wide as the screen but shorter.
                    if (width > width2 && height > height2) {
                        f = (((float) width2) * 1.0f) / ((float) width);
                    } else if (width < width2 && height < height2) {
                        f = (((float) width2) * 1.0f) / ((float) width);
                    } else if (width <= width2 && height > height2) {
                        f = (((float) width2) * 1.0f) / ((float) width);
                    } else if (width > width2 && height <= height2) {
                        f = (((float) width2) * 1.0f) / ((float) width);
                    } else {
                        f = 1.0f;
                    }
                    // Recycled once measured, since the view loads the image itself from the path
                    // below.
                    bitmap.recycle();
                }
            }
            // Builds an ImageViewState with f as the starting scale and center (0,0), and gives
            // the view a URI source for the same file path.
            this.target.imageView.setImage(ImageSource.uri(file.getAbsolutePath()), new ImageViewState(f, new PointF(0.0f, 0.0f), 0));
        }
        return false;
    }
}
