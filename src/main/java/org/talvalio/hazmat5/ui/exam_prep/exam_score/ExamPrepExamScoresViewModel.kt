/*
 * Passes the exam scores screen's study-deck and score updates to ExamPrepRepository inside
 * viewModelScope. Each chapter's study-deck count is worked out again from the stored flags before
 * a completion callback runs. Clearing the view model empties the adapter's shared list of checked
 * questions.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
import org.talvalio.hazmat5.data.repository.ExamPrepRepository
import org.talvalio.hazmat5.ui.exam_prep.adapter.ExamScoreAdapter

@HiltViewModel
class ExamPrepExamScoresViewModel @Inject constructor(
    private val repository: ExamPrepRepository,
) : ViewModel() {

    fun updateStudyDeckForQuestions(questionId: Int, isEnabled: Boolean) {
        viewModelScope.launch {
            // The repository takes the flag first and the question id second.
            repository.updateStudyDeckStatusWithId(isEnabled, questionId)
        }
    }

    fun updateChaptersStudyCount(
        examList: List<ExamScoreDTO>,
        postCompletion: () -> Unit
    ) {
        viewModelScope.launch {
            for (exam in examList) {
                // The count comes from the stored flags, so a chapter with three enabled questions
                // gets a count of 3. A repeated chapter id just writes the same count again.
                val questionList = repository.getQuestionsWithStudyDeckEnabled(exam.chapterId)
                repository.updateStudyDeckCountInChapter(exam.chapterId, questionList.size)
            }

            // This runs on the main thread, and only after every chapter in the loop has been
            // written.
            CoroutineScope(Dispatchers.Main).launch {
                postCompletion()
            }
        }
    }

    fun updateRecentExamPrepActivities(totalCorrect: Int, totalIncorrect: Int, totalSkipped: Int) {
        viewModelScope.launch {
            repository.saveRecentExamScores(totalCorrect, totalIncorrect, totalSkipped)
        }
    }

    override fun onCleared() {
        super.onCleared()
        ExamScoreAdapter.listOfStudyDeckCheckedQuestions.clear()
    }
}
