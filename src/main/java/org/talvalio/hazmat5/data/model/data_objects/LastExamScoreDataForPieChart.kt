/*
 * Holds the last exam's correct, incorrect and skipped counts for charting.
 */
package org.talvalio.hazmat5.data.model.data_objects

data class LastExamScoreDataForPieChart(val correctAnswers: Int = 0, val incorrectAnswers: Int = 0, val skippedAnswers: Int = 0)
