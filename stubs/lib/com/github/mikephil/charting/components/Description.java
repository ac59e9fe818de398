package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (MPAndroidChart is served only by JitPack):
 * the description text of a chart, with the settings of ComponentBase.
 */
public class Description extends ComponentBase {
}
