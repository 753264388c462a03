/*
 * Builds the navigation action from the view-report screen to the exam settings screen, carrying
 * one boolean argument; callers can only get it through the companion factory, since both classes
 * keep their constructors private.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports

import android.os.Bundle
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

class ExamPrepViewReportFragmentDirections private constructor() {
  private data class ActionExamPrepViewReportFragmentToExamPrepExamSettingsFragment(
    public val fromStudyDeck: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_examPrepViewReportFragment_to_examPrepExamSettingsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putBoolean("fromStudyDeck", this.fromStudyDeck)
        return result
      }
  }

  public companion object {
    public fun actionExamPrepViewReportFragmentToExamPrepExamSettingsFragment(fromStudyDeck:
        Boolean): NavDirections =
        ActionExamPrepViewReportFragmentToExamPrepExamSettingsFragment(fromStudyDeck)
  }
}
