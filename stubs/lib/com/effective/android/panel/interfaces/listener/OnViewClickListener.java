package com.effective.android.panel.interfaces.listener;

import android.view.View;

/**
 * Stand-in for PanelSwitchHelper (not served by the registry): told of a tap on a panel's trigger
 * view before the panel switches.
 */
public interface OnViewClickListener {
    void onClickBefore(View view);
}
