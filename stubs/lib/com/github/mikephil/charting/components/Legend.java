package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (MPAndroidChart is served only by JitPack):
 * the legend of a chart, with the settings of ComponentBase.
 */
public class Legend extends ComponentBase {
}
