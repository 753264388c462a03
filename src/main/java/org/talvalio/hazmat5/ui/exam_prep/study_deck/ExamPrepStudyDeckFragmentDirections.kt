/*
 * Builds the navigation action from the study deck to exam settings, which carries a single
 * boolean, fromStudyDeck.
 */
package org.talvalio.hazmat5.ui.exam_prep.study_deck

import android.os.Bundle
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class ExamPrepStudyDeckFragmentDirections private constructor() {
  private data class ActionExamPrepStudyDeckFragmentToExamPrepExamSettingsFragment(
    val fromStudyDeck: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_examPrepStudyDeckFragment_to_examPrepExamSettingsFragment

    /**
     * Each read builds a new Bundle. The destination must read the same "fromStudyDeck" key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromStudyDeck", this.fromStudyDeck)
      return result
    }
  }

  companion object {
    fun actionExamPrepStudyDeckFragmentToExamPrepExamSettingsFragment(fromStudyDeck: Boolean):
        NavDirections = ActionExamPrepStudyDeckFragmentToExamPrepExamSettingsFragment(fromStudyDeck)
  }
}
