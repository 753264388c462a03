/*
 * Holds navigation destination ids, split into three fixed sets: parent, secondary parent and
 * non-parent destinations. Callers can test whether a destination id belongs to a set. The sets
 * share no ids, so an id matches at most one group.
 */
package org.talvalio.hazmat5.util

import org.talvalio.hazmat5.R

object RuntimeConstants {
    val setOfParentFragments =
        setOf(
            R.id.nav_coursesFragment,
            R.id.nav_audiobookFragment,
            R.id.nav_homeFragment,
            R.id.nav_examPrepFragment,
            R.id.nav_moreBottomSheet,
        )

    val setOfSecondaryParentFragments =
        setOf(
            R.id.nav_videosFragment,
            R.id.nav_identifyFragment,
        )

    val setOfNonParentFragments =
        setOf(
            R.id.examPrepExamListFragment,
            R.id.examPrepExamQuestionsFragment,
            R.id.examPrepExamScoresFragment,
            R.id.examPrepExamSettingsFragment,
            R.id.examPrepStudyDeckFragment,
            R.id.examPrepViewReportFragment,
            R.id.identifyQuizFragment,
            R.id.audioPlayerFragment,
            R.id.coursesWebViewFragment,
        )
}
