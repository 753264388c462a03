// Stand-in for MPAndroidChart, which no reachable registry serves: a plain pie chart View. It keeps
// what the app sets (data, colours, hole, centre text, rotation) and draws the slices as arcs from
// the rotation angle, the hole as a circle and the centre text; it draws no labels, values, legend
// or description and does not animate. Only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Size in dp. */
    public float getCenterTextSize() {
        return centerTextSize;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Degrees, clockwise from 3 o'clock, where the first slice starts. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Percent of the chart's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** The hole is drawn opaque over the slices, so this changes nothing here. */
    public void setDrawSlicesUnderHole(boolean enable) {
    }

    /** No entry labels, value texts or transparent circle are drawn, so these change nothing. */
    public void setEntryLabelColor(int color) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /** This chart handles no touches. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Drawn at once, without the sweep animation. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // With no data, this stub still draws the hole and the centre text, unlike MPAndroidChart,
        // whose chart draws only its no-data message when no data is set.
        if (data != null) {
            PieDataSet set = data.getDataSet();
            List<PieEntry> entries = set.getValues();
            List<Integer> colors = set.getColors();
            float total = 0f;
            for (PieEntry entry : entries) total += entry.getValue();
            if (total > 0f && !colors.isEmpty()) {
                oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
                float start = rotationAngle;
                for (int i = 0; i < entries.size(); i++) {
                    float sweep = entries.get(i).getValue() / total * 360f;
                    paint.setColor(colors.get(i % colors.size()));
                    canvas.drawArc(oval, start, sweep, true, paint);
                    start += sweep;
                }
            }
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        if (centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
            canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
