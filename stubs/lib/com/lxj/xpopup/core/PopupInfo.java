package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's PopupInfo (XPopup is not served by the registry): the options of a popup
 * that the app sets.
 */
public class PopupInfo {
    /** Release the popup's views when it is dismissed. */
    public boolean isDestroyOnDismiss = false;
}
