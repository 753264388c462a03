package org.talvalio.hazmat5.util

import org.talvalio.hazmat5.R

internal val CORRECT_BACKGROUND = R.color.correct_bg
internal val INCORRECT_BACKGROUND = R.color.incorrect_bg
internal val SKIPPED_BACKGROUND = R.color.app_yellow
internal val TRANSPARENT_BACKGROUND = R.color.transparent_weak

internal const val DEFAULT_SLICE_SPACING = 5f
/**
 * -1 is 0xFFFFFFFF, which is opaque white as an ARGB colour int.
 */
internal const val PIE_CHART_TEXT_COLOR = -1
internal const val ANIMATION_TIME = 1000
internal const val CENTER_TEXT_SIZE = 30f
