/*
 * Builds the navigation actions that leave the exam questions screen. One goes to the scores
 * screen and carries the answer array and the skipped-question count. The other goes back to the
 * exam prep screen with no arguments. Each pairs an action id with an arguments Bundle.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class ExamPrepExamQuestionsFragmentDirections private constructor() {
    private data class ActionExamPrepExamQuestionsFragmentToExamPrepExamScoresFragment(
        public val userInputList: Array<ExamScoreDTO>,
        public val noOfSkippedQuestions: Int
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_examPrepExamQuestionsFragment_to_examPrepExamScoresFragment

        /**
         * Rebuilds the Bundle on every read.
         */
        public override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // This array cast succeeds at runtime only if ExamScoreDTO implements Parcelable.
                result.putParcelableArray("userInputList", this.userInputList as
                        Array<Parcelable>)
                result.putInt("noOfSkippedQuestions", this.noOfSkippedQuestions)
                return result
            }
    }

    public companion object {
        public fun actionExamPrepExamQuestionsFragmentToExamPrepExamScoresFragment(
            userInputList: Array<ExamScoreDTO>,
            noOfSkippedQuestions: Int
        ): NavDirections =
                ActionExamPrepExamQuestionsFragmentToExamPrepExamScoresFragment(userInputList,
                noOfSkippedQuestions)

        /**
         * Carries only the action id, with empty arguments.
         */
        public fun actionExamPrepExamQuestionsFragmentToNavExamPrepFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_examPrepExamQuestionsFragment_to_nav_examPrepFragment)
    }
}
