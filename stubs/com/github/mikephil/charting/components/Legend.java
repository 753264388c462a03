// Stand-in for MPAndroidChart, which no reachable registry serves: whether a chart's legend is
// enabled. This plain chart draws no legend. Only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
