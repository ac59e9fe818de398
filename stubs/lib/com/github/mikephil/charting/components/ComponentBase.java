package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's ComponentBase (MPAndroidChart is served only by JitPack): the
 * shown/hidden state, text size and text colour of a chart part.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
