package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * Stand-in for BigImageViewPager's preview screen: shows the chosen image of ImagePreview's list
 * full screen with "n/total"; a tap on it moves to the next image, back closes.
 */
public class ImagePreviewActivity extends Activity {
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> images = ImagePreview.getInstance().getImageList();
        position = Math.max(0, Math.min(ImagePreview.getInstance().getIndex(), images.size() - 1));
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        Runnable show = () -> {
            indicator.setText((position + 1) + "/" + images.size());
            Glide.with(this).load(images.get(position)).into(image);
        };
        show.run();
        // Unlike the library's swipeable pager, a tap here steps to the next image, wrapping from
        // the last back to the first, and the drag-to-close settings have no effect.
        image.setOnClickListener(v -> {
            position = (position + 1) % images.size();
            show.run();
        });
    }
}
