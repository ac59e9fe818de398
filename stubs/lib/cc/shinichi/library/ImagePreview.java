package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BigImageViewPager's ImagePreview (not served by the registry): one shared
 * preview set up with a context, the image URLs and the index to start at; start() opens the
 * full-screen pager ({@link ImagePreviewActivity}) on them.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<String> imageList = new ArrayList<>();
    private int index;
    private boolean enableDragClose;
    private boolean enableUpDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public boolean isEnableDragClose() {
        return enableDragClose || enableUpDragClose;
    }

    /** Opens the preview; without a context or images nothing happens. */
    public void start() {
        if (context == null || imageList.isEmpty()) return;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
