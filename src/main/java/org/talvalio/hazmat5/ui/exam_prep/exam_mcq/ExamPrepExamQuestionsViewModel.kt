/*
 * Runs one exam or study-deck question session and moves answers and counts between the screen and
 * ExamPrepRepository. A load call gathers questions chapter by chapter into one list, cuts it to
 * selectedListSize and then sets listReady to true. The screen then reads questionsList at
 * currentIndex. The plain fields hold per-question screen state such as button indices, visibility
 * values and attempt counts. When the session ends, updateAllQuestionsState writes each tracked
 * answer's status, recounts every selected chapter and then runs the callback on the main thread.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
import org.talvalio.hazmat5.data.model.room_db.ExamPrepQuestionsEntity
import org.talvalio.hazmat5.data.repository.ExamPrepRepository
import javax.inject.Inject

class ExamPrepExamQuestionsViewModel @Inject constructor(
    private val repository: ExamPrepRepository
) : ViewModel() {
    /**
     * Only ever set to true, once the list has been built and trimmed; there is no value for a
     * failed or empty load.
     */
    private val _listReady = MutableLiveData<Boolean>()
    val listReady: LiveData<Boolean> = _listReady

    /**
     * Declared var because loadQuestions replaces it with a subList of the shuffled list;
     * questionsList reads through a getter, so it always sees the current list.
     */
    private var _questionsList = mutableListOf<ExamPrepQuestionsEntity>()
    val questionsList: List<ExamPrepQuestionsEntity> get() = _questionsList
    private val _list = MutableLiveData<List<ExamPrepQuestionsEntity>>()
    val list: LiveData<List<ExamPrepQuestionsEntity>> = _list
    var isNextButtonVisible: Boolean = false
    var noOfSkippedQuestions: Int = 0
    var isQuestionAnswered: Boolean = false
    var isStudyDeckEnabled: Boolean = false
    var fromStudyDeck: Boolean = false
    var isFeedbackEnabled: Boolean = false
    var wrongAnswerButtonIndex: Int? = null
    var correctAnswerButtonIndex: Int? = null
    var attemptedAnswersIndices: ArrayList<Int>? = null

    var studyDeckVisibility = View.INVISIBLE
    var noOfAttemptsVisibility = View.INVISIBLE
    var maxAttempts: Int = 1
    var currentAttempts: Int = 1
    var studyDeckState: ExamPrepExamQuestionsFragment.SDSTATE = ExamPrepExamQuestionsFragment.SDSTATE.UNCHECKED
    var userInputTrack: MutableList<ExamScoreDTO> = mutableListOf()
    /**
     * -1 means no question is shown yet, and formattedReferenceText indexes with it directly, so
     * it must be moved to a valid index before that call.
     */
    var currentIndex: Int = -1
    /**
     * Must be set before a load call; left at its default, only one question is kept.
     */
    var selectedListSize: Int = 1

    fun getAllSelectedQuestions() {
        loadQuestions("MainExam")

    }

    fun getSelectedStudyDeckQuestions() {
        loadQuestions("StudyDeck")
    }

    // Collects the questions of the selected chapters, shuffles them and keeps selectedListSize of them
    private fun loadQuestions(examType: String) {
        viewModelScope.launch {
            // Questions are appended to the current list, so before the shuffle it holds every
            // selected chapter's questions in chapter order.
            for (chapterId in repository.getStaticSelectedChapterIds()) {
                // Any examType other than "MainExam" falls through to the study-deck query.
                val questions = when (examType) {
                    "MainExam" -> repository.getSelectedChapterQuestions(chapterId)
                    else -> repository.getSelectedStudyDeckQuestions(chapterId)
                }
                if (questions.isNotEmpty()) {
                    _questionsList.addAll(questions)
                }
            }

            // Shuffling happens before the cut, so the kept questions are a random pick across all
            // chapters. Fewer questions than selectedListSize are all kept.
            _questionsList.shuffle() // Shuffle the list

            // Create a subList from the shuffled list
            _questionsList = _questionsList.subList(0, minOf(selectedListSize, _questionsList.size))
            _listReady.value = true
        }
    }

    /**
     * isAnswered receives the status codes 0, 1 or 2 built in updateAllQuestionsState.
     */
    private suspend fun updateQuestionWithId(isAnswered:Int,id:Int) {
        repository.updateQuestionWithId(isAnswered,id)
    }


    fun updateAllQuestionsState(postCompletion: () -> Unit) {
        viewModelScope.launch {
            userInputTrack.forEach { question->
                // Answer state: 0 skipped, 1 correct, 2 incorrect
                val statusInt = when {
                    question.isSkipped -> 0 /*skipped*/
                    // Skipped is tested first, so a skipped entry is 0 whatever wrongAnswer holds;
                    // otherwise wrongAnswer "" gives 1 and, for example, "B" gives 2.
                    question.wrongAnswer == "" -> 1 /*correct*/ else -> 2 /*incorrect*/
                }
                updateQuestionWithId(statusInt, question.questionId)
            }
            // Called only after the loop has issued every status write, so the chapter counts are
            // taken after the statuses are updated.
            updateChaptersStudyCountAndAttempts(postCompletion)
        }
    }

    fun formattedReferenceText(): String {
        val question = questionsList[currentIndex]
        // For RefPage "See page 12", chapterId 3 and id 45, the result is "Ch.3 - p. 12 - q.45";
        // the space after the prefix stays, and a null RefPage prints "p.null".
        val refPageNo = question.RefPage?.removePrefix("See page")
        val identificationNo =  question.id
        return "Ch.${question.chapterId} - p.${refPageNo} - q.$identificationNo"
    }


    private fun updateChaptersStudyCountAndAttempts(postCompletion: () -> Unit) {
        viewModelScope.launch {
            repository.getStaticSelectedChapterIds().forEach { chapterId ->
                val count = repository.getQuestionsWithStudyDeckEnabled(chapterId).size
                val attemptedQuestionResultList = repository.getAttemptedQuestionsForChapterId(chapterId)

                // A result of 1 matches the "correct" code written above; the full list size
                // counts as attempts, so results [1, 2, 1] give 2 correct out of 3.
                val correctAnswers = attemptedQuestionResultList.filter{it ==1 }
                repository.updateStudyDeckAndAttemptsInChapter(chapterId, count,correctAnswers.size,attemptedQuestionResultList.size)
            }
            // The callback runs only once every selected chapter has been written, and it runs on
            // the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Call the callback function to execute further actions
                postCompletion()
            }
        }
    }

    /**
     * Like updateChaptersStudyCountAndAttempts, but it refreshes only each selected chapter's
     * study-deck count.
     */
    fun updateChaptersStudyCount(postCompletion: () -> Unit) {
        viewModelScope.launch {
            repository.getStaticSelectedChapterIds().forEach { chapterId ->
                val count = repository.getQuestionsWithStudyDeckEnabled(chapterId).size
                repository.updateStudyDeckCountInChapter(chapterId, count)
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Call the callback function to execute further actions
                postCompletion()
            }
        }
    }

    // Function to update study deck status
    fun updateQuestionStudyDeckStatus(isStudyDeckEnabled: Boolean,questionId:Int) {
        // Runs with no callback, so chapter study-deck counts change only when
        // updateChaptersStudyCount runs.
        viewModelScope.launch {
            repository.updateStudyDeckStatusWithId(isStudyDeckEnabled,questionId)
        }
    }

}
