/*
 * Lists the questions of a finished exam with their reference, text, correct answer and, where one
 * is given, the wrong answer. Skipped questions also get an add-to-study-deck toggle. Its state
 * lives in the companion list of question IDs, so it survives view recycling and is read back on
 * every bind. Each toggle updates that list, swaps the icon and reports the new state through
 * ExamScoreStudyDeckListener. The question list itself is fixed at construction.
 */
package org.talvalio.hazmat5.ui.exam_prep.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
import org.talvalio.hazmat5.databinding.ItemQuestionsScoresListBinding

class ExamScoreAdapter(
    val listOfQuestions: List<ExamScoreDTO>,
    private val examScoreStudyDeckListener: ExamScoreStudyDeckListener
) : RecyclerView.Adapter<ExamScoreAdapter.ExamScoreViewHolder>() {

    companion object {
        // Shared by all adapter instances
        val listOfStudyDeckCheckedQuestions: MutableList<Int> = mutableListOf()
    }


    inner class ExamScoreViewHolder(private val binding: ItemQuestionsScoresListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(question: ExamScoreDTO) {
            binding.textViewQuestionIdExamPrepReference.text = question.reference
            binding.textViewQuestionTitleExamPrep.text = question.question
            val correctAnswer = question.correctAnswer
            // An empty wrongAnswer hides the incorrect block with INVISIBLE, which keeps its
            // space, rather than with GONE.
            if (question.wrongAnswer.isEmpty()) {
                binding.incorrectLayout.visibility = View.INVISIBLE
                binding.textViewCorrectAnswer.text = correctAnswer
            } else {
                binding.incorrectLayout.visibility = View.VISIBLE
                binding.textViewCorrectAnswer.text = correctAnswer
                binding.textViewIncorrectAnswer.text = question.wrongAnswer
            }

            // Skipped takes priority over the block above: the incorrect layout is forced to GONE
            // whatever wrongAnswer held.
            if (question.isSkipped) {
                binding.incorrectLayout.visibility = View.GONE
                binding.skippedLayout.visibility = View.VISIBLE
                // The icon is derived from the shared list each time rather than from the view, so
                // a recycled holder shows the right state.
                if (listOfStudyDeckCheckedQuestions.contains(question.questionId)) {
                    binding.imageViewStudyDeckCheckbox.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.add_to_sd_checked
                        )
                    )
                } else {
                    binding.imageViewStudyDeckCheckbox.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.add_to_sd_unchecked
                        )
                    )
                }
                binding.imageViewStudyDeckCheckbox.setOnClickListener {
                    // Membership decides the direction: an absent ID is added and reported as
                    // true, and a present one is removed and reported as false. This keeps the
                    // list, the icon and the listener in step.
                    if (!listOfStudyDeckCheckedQuestions.contains(question.questionId)) {
                        binding.imageViewStudyDeckCheckbox.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.add_to_sd_checked
                            )
                        )
                        listOfStudyDeckCheckedQuestions.add(question.questionId)
                        examScoreStudyDeckListener.onExamScoreStudyDeckCheckboxClicked(
                            question.questionId,
                            true
                        )
                    } else {
                        binding.imageViewStudyDeckCheckbox.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.add_to_sd_unchecked
                            )
                        )
                        listOfStudyDeckCheckedQuestions.remove(question.questionId)
                        examScoreStudyDeckListener.onExamScoreStudyDeckCheckboxClicked(
                            question.questionId,
                            false
                        )
                    }
                }
            } else {
                // Non-skipped rows never read or change the shared list.
                binding.skippedLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamScoreViewHolder {
        val binding = ItemQuestionsScoresListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExamScoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamScoreViewHolder, position: Int) {
        holder.setData(listOfQuestions[position])
    }

    override fun getItemCount(): Int = listOfQuestions.size

    interface ExamScoreStudyDeckListener {
        /**
         * isEnabled is true when the question was just added to the shared list and false when it
         * was removed.
         */
        fun onExamScoreStudyDeckCheckboxClicked(questionId: Int, isEnabled: Boolean)
    }

}
