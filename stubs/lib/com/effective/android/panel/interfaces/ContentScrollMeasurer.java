package com.effective.android.panel.interfaces;

/**
 * Stand-in for PanelSwitchHelper (not served by the registry): how far a content view moves up
 * while a panel of a given height shows.
 */
public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
