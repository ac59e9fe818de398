/*
 * Shows a list popup by adding itself over the activity's content view on show and removing itself
 * on dismiss; the rows are rebuilt from the title and data on every show.
 */
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's BottomListPopupView (XPopup is not served by the registry): a titled list
 * of strings at the bottom of the activity over a dimmed screen. Tapping a row tells the listener
 * its position and text and closes the popup; tapping the dimmed part closes it.
 */
public class BottomListPopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final LinearLayout list;
    private String title;
    private String[] data = new String[0];
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    /** The layout ids of the real view are not used by the stand-in. */
    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setClickable(true);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The icon ids are ignored, so rows show text only, unlike XPopup, which draws the icons
     * beside the rows.
     */
    public BottomListPopupView setStringData(String title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public BottomListPopupView show() {
        list.removeAllViews();
        if (title != null) list.addView(row(title, 0xFF999999));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(i == checkedPosition ? data[i] + " \u2713" : data[i], 0xFF333333);
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            list.addView(row);
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) list.removeAllViews();
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(getContext());
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(15);
        view.setText(text);
        return view;
    }
}
