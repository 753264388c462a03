// Stand-in for MPAndroidChart, which no reachable registry serves: a chart's description text,
// kept as set. Only the members this app calls.
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Starts empty; MPAndroidChart's starts as "Description Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
