/*
 * Backs the study-deck chapter screen. It collects the repository's chapter stream into examList
 * and exposes the selected chapter ids as LiveData. Select, deselect and single-check changes are
 * forwarded to the repository, each in its own viewModelScope coroutine.
 */
package org.talvalio.hazmat5.ui.exam_prep.study_deck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.repository.ExamPrepRepository

@HiltViewModel
class ExamPrepStudyDeckViewModel @Inject constructor(
    private val repository: ExamPrepRepository
) : ViewModel() {

    var isNextVisible = false

    lateinit var _examList: MutableLiveData<List<ExamPrepChaptersEntity>>
    val examList: LiveData<List<ExamPrepChaptersEntity>> get() = _examList

    val selectedExamList: LiveData<List<Int>> = repository.getSelectedChapterIds().asLiveData()

    /**
     * _examList has to be assigned before loadStudyDeckData runs, because the collector writes to
     * it and reading an unassigned lateinit property throws.
     */
    init {
        _examList = MutableLiveData()
        loadStudyDeckData()
    }

    private fun loadStudyDeckData() {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so each repository emission replaces the
            // published list, and an empty emission is published as an empty list rather than
            // skipped.
            repository.getAllStudyDeckChapters().collect { list ->
                if (list.isNotEmpty()) {
                    _examList.value = list
                } else {
                    _examList.value = emptyList()
                }
            }
        }
    }

    fun selectAllExams() {
        viewModelScope.launch {
            repository.selectAllStudyDeckChapters(1)
        }
    }

    fun deSelectAllExams() {
        viewModelScope.launch {
            repository.selectAllStudyDeckChapters(0)
        }
    }

    /**
     * These calls only start the write and return, so callers get no result back.
     */
    fun updateCheckStatus(checked: Boolean, id: Int) {
        viewModelScope.launch {
            repository.updateCheckStatus(checked, id)
        }
    }

}
