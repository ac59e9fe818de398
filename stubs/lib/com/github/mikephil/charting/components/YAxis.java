package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (MPAndroidChart is served only by JitPack):
 * the value axis of a chart, with the settings of AxisBase.
 */
public class YAxis extends AxisBase {
}
