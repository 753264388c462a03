/*
 * Supplies the three navigation actions from the exam-prep home screen, to its exam list, study
 * deck and report screens. Each action carries no arguments and wraps one action id from the
 * navigation graph.
 */
package org.talvalio.hazmat5.ui.exam_prep

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

/**
 * The private constructor leaves only the companion factories for callers to use.
 */
class ExamPrepFragmentDirections private constructor() {
    companion object {
        fun actionNavExamPrepFragmentToExamPrepExamListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_examPrepFragment_to_examPrepExamListFragment)

        fun actionNavExamPrepFragmentToExamPrepStudyDeckFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_examPrepFragment_to_examPrepStudyDeckFragment)

        fun actionNavExamPrepFragmentToExamPrepViewReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_examPrepFragment_to_examPrepViewReportFragment)
    }
}
