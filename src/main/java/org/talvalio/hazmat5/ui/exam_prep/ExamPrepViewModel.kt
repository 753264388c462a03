package org.talvalio.hazmat5.ui.exam_prep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.repository.ExamPrepRepository

/**
 * Exam-prep state is filled by flows collected in viewModelScope, and the reset actions also
 * launch there, so all of this work stops when the ViewModel is cleared.
 */
class ExamPrepViewModel @Inject constructor(
    private val repository: ExamPrepRepository
) : ViewModel() {
    /**
     * Stays 0 until the correct-answer flow first emits, then takes each new value.
     */
    var noOfCorrectQuestions = 0

    init {
        loadStudyDeckData()
        loadNoOfAttemptedQuestions()
    }

    var studyDeckList = emptyList<ExamPrepChaptersEntity>()

    private fun loadStudyDeckData() {
        viewModelScope.launch {
            // collect does not return while the flow stays open, so the list is replaced on every
            // emission.
            repository.getAllStudyDeckChapters().collect { value ->
                studyDeckList = value
            }
        }
    }

    private fun loadNoOfAttemptedQuestions() {
        viewModelScope.launch {
            repository.countNoOfCorrectAnswers().collect { value ->
                noOfCorrectQuestions = value
            }
        }
    }

    fun deselectAllExams() {
        viewModelScope.launch {
            repository.selectAllChapters(0)
        }
    }

    fun clearStudyDeck() {
        viewModelScope.launch {
            // Both clears run in one coroutine in order, so the question clear starts only after
            // the chapter clear returns.
            repository.clearStudyDeckDataFromChapters()
            repository.clearStudyDeckDataFromQuestions()
        }
    }

    fun clearTestResults() {
        viewModelScope.launch {
            // Chapter results are cleared first, then question results, in the same sequential
            // order.
            repository.clearTestResultsFromChapters()
            repository.clearTestResultsFromQuestions()
        }
    }
}
