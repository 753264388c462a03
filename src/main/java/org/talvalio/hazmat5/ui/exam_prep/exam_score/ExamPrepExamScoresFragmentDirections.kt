/*
 * Provides the navigation action from the exam scores screen back to the exam prep screen. The
 * action is a NavDirections value that passes no arguments.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.talvalio.hazmat5.R

class ExamPrepExamScoresFragmentDirections private constructor() {
    companion object {
        fun actionExamPrepExamScoresFragmentToNavExamPrepFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_examPrepExamScoresFragment_to_nav_examPrepFragment)
    }
}
