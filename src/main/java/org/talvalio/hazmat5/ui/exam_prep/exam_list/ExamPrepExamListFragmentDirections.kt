/*
 * Builds the navigation action from the exam list screen to the exam settings screen, with one
 * boolean argument carried in a Bundle. The outer constructor is private, so callers get the
 * action only through the companion factory.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list

import android.os.Bundle
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

class ExamPrepExamListFragmentDirections private constructor() {
    private data class ActionExamPrepExamListFragmentToExamPrepExamSettingsFragment(val fromStudyDeck: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.action_examPrepExamListFragment_to_examPrepExamSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "fromStudyDeck" must match the argument name the destination reads. A
                // new Bundle is built each time arguments is read.
                result.putBoolean("fromStudyDeck", this.fromStudyDeck)
                return result
            }
    }

    companion object {
        fun actionExamPrepExamListFragmentToExamPrepExamSettingsFragment(fromStudyDeck: Boolean): NavDirections = ActionExamPrepExamListFragmentToExamPrepExamSettingsFragment(fromStudyDeck)
    }
}
