package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pinet.cloth.android.R;

/**
 * Stand-in for PanelSwitchHelper (not served by the registry): one panel, shown by a tap on the
 * view named by its attribute panel_triggerView.
 */
public class PanelView extends FrameLayout {
    private final int triggerViewId;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PanelView);
        triggerViewId = array.getResourceId(R.styleable.PanelView_panel_triggerView, NO_ID);
        array.recycle();
        setVisibility(GONE);
    }

    public int getTriggerViewId() {
        return triggerViewId;
    }
}
