package com.effective.android.panel.interfaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for PanelSwitchHelper (not served by the registry): a ContentScrollMeasurer from two
 * functions, the distance (from the panel's height) and the id of the view to move.
 */
public class ContentScrollMeasurerBuilder implements ContentScrollMeasurer {
    private Function1<? super Integer, Integer> distance;
    private Function0<Integer> viewId;

    public void getScrollDistance(Function1<? super Integer, Integer> distance) {
        this.distance = distance;
    }

    public void getScrollViewId(Function0<Integer> viewId) {
        this.viewId = viewId;
    }

    @Override
    public int getScrollDistance(int defaultDistance) {
        return distance == null ? defaultDistance : distance.invoke(defaultDistance);
    }

    @Override
    public int getScrollViewId() {
        return viewId == null ? -1 : viewId.invoke();
    }
}
