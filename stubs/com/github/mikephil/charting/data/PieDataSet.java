// Stand-in for MPAndroidChart, which no reachable registry serves: the slices of a pie chart and
// their colours (colour ints, matched to the entries by index). Only the members this app calls,
// plus getValues() for drawing and reading the slices back.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> values;
    /**
     * Starts empty, unlike MPAndroidChart, which starts with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace = 0f;
    private int valueTextColor = 0xFF000000;

    /** The label names the set in a legend, which this plain chart does not draw. */
    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Space between slices, in dp. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        // Kept unclamped here; MPAndroidChart limits it to 0–20 dp, stored as pixels.
        this.sliceSpace = sliceSpace;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    /** This plain chart draws no value texts on the slices, so there is nothing to switch. */
    public void setDrawValues(boolean enabled) {
    }
}
