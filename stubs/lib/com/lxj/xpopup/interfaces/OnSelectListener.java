package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnSelectListener (XPopup is not served by the registry): told which row
 * of a list popup was picked.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
