package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zxing-lite 1.x's scan frame view (the library is not served by the registry): the
 * area over the camera preview; it draws nothing, as there is no camera here.
 */
public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
