package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for PanelSwitchHelper (not served by the registry): holds the panels; hidden until one
 * shows.
 */
public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
