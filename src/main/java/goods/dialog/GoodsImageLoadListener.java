/*
 * Glide listener for the share dialog's image. When the image is ready, it shows the dialog's
 * bottom tag row. A failed load leaves the row as it was.
 */
package goods.dialog;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pridetro.module_goods.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class GoodsImageLoadListener implements RequestListener<Drawable>
{
    public final GoodsShareDialog dialog;

	public GoodsImageLoadListener(GoodsShareDialog dialog)
	{
		super();
		this.dialog = dialog;
	}
	
    /**
     * Returning false lets Glide still set the drawable on its target. This method only adds the
     * change of visibility.
     */
    @Override
    public boolean onResourceReady(Drawable drawable, Object obj2, Target<Drawable> target, DataSource dataSource, boolean z) {
        LinearLayout llBottomTag = (LinearLayout) dialog.findViewById(R.id.llBottomTag);
        // Throws if the dialog's layout has no llBottomTag view.
        Intrinsics.checkNotNullExpressionValue(llBottomTag, "llBottomTag");
        llBottomTag.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Returning false leaves the failure to Glide's normal handling, which passes it on to the
     * target.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object obj, @Nullable Target<Drawable> target, boolean z) {
        return false;
    }
}
