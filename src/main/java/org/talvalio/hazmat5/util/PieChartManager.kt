/*
 * Turns counts of correct, incorrect and skipped answers into three pie charts that all share the
 * same three percentage entries. calculatePercentages must be called first: it fills the
 * percentage fields, then builds one data set per chart and draws it. Each data set gives a real
 * colour only to its own chart's slice and the transparent colour to the other two. The charts
 * differ only in hole radius (65, 75, 85), and only the correct chart shows centre text, holding
 * the correct percentage.
 */
package org.talvalio.hazmat5.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import org.talvalio.hazmat5.R

internal val CORRECT_BACKGROUND = R.color.correct_bg
internal val INCORRECT_BACKGROUND = R.color.incorrect_bg
internal val SKIPPED_BACKGROUND = R.color.app_yellow
internal val TRANSPARENT_BACKGROUND = R.color.transparent_weak

internal const val DEFAULT_SLICE_SPACING = 5f
/**
 * As an Android ARGB colour int, -1 is opaque white.
 */
internal const val PIE_CHART_TEXT_COLOR = -1
/**
 * Passed to animateX, so it is a duration in milliseconds.
 */
internal const val ANIMATION_TIME = 1000
internal const val CENTER_TEXT_SIZE = 30f

class PieChartManager(
    private val totalCorrect: Int,
    private val totalIncorrect: Int,
    private val totalSkipped: Int,
    private val correctPieChart: PieChart,
    private val incorrectPieChart: PieChart,
    private val skippedPieChart: PieChart
) {

    /**
     * Percentages from 0 to 100 of the total. They stay 0 until calculatePercentages runs, and
     * also stay 0 when every count is zero.
     */
    private var correctPercentage = 0f
    private var incorrectPercentage = 0f
    private var skippedPercentage = 0f

    fun calculatePercentages() {
        // Skips the division when the total is zero, which would give NaN. Example: 6 correct, 3
        // incorrect and 1 skipped give 60, 30 and 10.
        if (totalCorrect != 0 || totalIncorrect != 0 || totalSkipped != 0) {
            correctPercentage =
                (totalCorrect.toFloat() / (totalCorrect + totalIncorrect + totalSkipped)) * 100
            incorrectPercentage =
                (totalIncorrect.toFloat() / (totalCorrect + totalIncorrect + totalSkipped)) * 100
            skippedPercentage =
                (totalSkipped.toFloat() / (totalCorrect + totalIncorrect + totalSkipped)) * 100
        }
        // Runs even with all counts zero, so the charts are drawn from three zero entries.
        createEntriesAndDataSets()
    }

    private fun createEntriesAndDataSets() {
        // The entry order of correct, incorrect, skipped must match the colour order in
        // customiseDataSet.
        val entries = listOf(
            PieEntry(correctPercentage),
            PieEntry(incorrectPercentage),
            PieEntry(skippedPercentage)
        )

        // Each chart shows the same entries but colours only its own slice
        val correctDataSet = customiseDataSet(
            PieDataSet(entries, ""),
            CORRECT_BACKGROUND,
            TRANSPARENT_BACKGROUND,
            TRANSPARENT_BACKGROUND
        )
        val incorrectDataSet = customiseDataSet(
            PieDataSet(entries, ""),
            TRANSPARENT_BACKGROUND,
            INCORRECT_BACKGROUND,
            TRANSPARENT_BACKGROUND
        )
        val skippedDataSet = customiseDataSet(
            PieDataSet(entries, ""),
            TRANSPARENT_BACKGROUND,
            TRANSPARENT_BACKGROUND,
            SKIPPED_BACKGROUND
        )

        // Settings and centre text are applied before drawPieChart, whose invalidate call redraws
        // each chart.
        applyDefaultBehaviors()
        formatAndApplyCenterText()
        drawPieChart(correctPieChart, PieData(correctDataSet), 65f)
        drawPieChart(incorrectPieChart, PieData(incorrectDataSet), 75f)
        drawPieChart(skippedPieChart, PieData(skippedDataSet), 85f)

    }

    private fun customiseDataSet(
        pieDataSet: PieDataSet,
        colorCorrect: Int,
        colorIncorrect: Int,
        colorSkipped: Int
    ): PieDataSet {
        pieDataSet.apply {
            setDrawValues(false)
            sliceSpace = DEFAULT_SLICE_SPACING
            // Colour index i colours entry i. All three charts resolve their colours through
            // correctPieChart's context.
            colors = listOf(
                ContextCompat.getColor(correctPieChart.context, colorCorrect),
                ContextCompat.getColor(correctPieChart.context, colorIncorrect),
                ContextCompat.getColor(correctPieChart.context, colorSkipped)
            )
            valueTextColor = PIE_CHART_TEXT_COLOR
        }
        return pieDataSet
    }

    private fun applyDefaultBehaviors() {
        correctPieChart.rotationAngle = 0f
        correctPieChart.legend.isEnabled = false
        incorrectPieChart.rotationAngle = 0f
        incorrectPieChart.legend.isEnabled = false
        skippedPieChart.rotationAngle = 0f
        skippedPieChart.legend.isEnabled = false
    }

    private fun formatAndApplyCenterText() {
        "${"%.1f".format(correctPercentage)}%".run {
            SpannableString(this).run {
                val color =
                    ContextCompat.getColor(correctPieChart.context, R.color.white)
                // The span covers the whole string, from 0 to length.
                setSpan(
                    ForegroundColorSpan(color),
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                correctPieChart.centerText = this
                correctPieChart.setCenterTextSize(CENTER_TEXT_SIZE)
            }
        }
    }

    private fun drawPieChart(pieChart: PieChart, pieData: PieData, holeRadius: Float) {
        pieChart.apply {
            data = pieData
            // An empty description stops the chart from drawing any description label.
            description = Description().apply { text = "" }
            setHoleRadius(holeRadius)
            setDrawSlicesUnderHole(false)
            setCenterTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            setHoleColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            setEntryLabelColor(
                PIE_CHART_TEXT_COLOR
            )
            setTransparentCircleRadius(0f)
            setUsePercentValues(true)
            // With touch off, the user cannot rotate the chart or highlight a slice.
            setTouchEnabled(false)
            animateX(ANIMATION_TIME)
            setDrawEntryLabels(false)
            invalidate()
        }
    }
}
