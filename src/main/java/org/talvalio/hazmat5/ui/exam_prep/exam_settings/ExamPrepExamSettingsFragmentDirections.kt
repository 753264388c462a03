/*
 * Builds the navigation action from the exam settings screen to the questions screen, carrying
 * five settings in a Bundle. Callers use the companion factory, which hides the private data class
 * behind the NavDirections type, and navigation then reads actionId and arguments from it. The
 * Bundle keys written here must match the argument names the destination expects, or those values
 * will not arrive there.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_settings

import android.os.Bundle
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

/**
 * The private constructor means this class is never instantiated and serves only to hold the
 * companion factory.
 */
class ExamPrepExamSettingsFragmentDirections private constructor() {
    /**
     * As a data class, two actions built with the same five values compare equal.
     */
    private data class ActionExamPrepExamSettingsFragmentToExamPrepExamQuestionsFragment(
        val numberOfQuestions: Int,
        val isFeedbackEnabled: Boolean,
        val isStudyDeckEnabled: Boolean,
        val noOfAttempts: Int,
        val fromStudyDeck: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_examPrepExamSettingsFragment_to_examPrepExamQuestionsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                result.putInt("numberOfQuestions", this.numberOfQuestions)
                result.putBoolean("isFeedbackEnabled", this.isFeedbackEnabled)
                result.putBoolean("isStudyDeckEnabled", this.isStudyDeckEnabled)
                result.putInt("noOfAttempts", this.noOfAttempts)
                result.putBoolean("fromStudyDeck", this.fromStudyDeck)
                return result
            }
    }

    companion object {
        fun actionExamPrepExamSettingsFragmentToExamPrepExamQuestionsFragment(
            numberOfQuestions: Int,
            isFeedbackEnabled: Boolean,
            isStudyDeckEnabled: Boolean,
            noOfAttempts: Int,
            fromStudyDeck: Boolean
        ): NavDirections =
                ActionExamPrepExamSettingsFragmentToExamPrepExamQuestionsFragment(
                numberOfQuestions,
                isFeedbackEnabled,
                isStudyDeckEnabled,
                noOfAttempts,
                fromStudyDeck
            )
    }
}
