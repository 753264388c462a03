/*
 * Holds the exam setting choices as plain mutable fields and loads a list of question counts from
 * the repository into LiveData for the settings screen to observe.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.repository.ExamPrepRepository

@HiltViewModel
class ExamPrepExamSettingViewModel @Inject constructor(
    private val repository: ExamPrepRepository
): ViewModel() {

    var currentlySelectedNumber: Int = 0
    var maxQuestions: Int = 0
    var noOfAttempts: Int = 1
    var isFeedbackEnabled: Boolean = true
    var isStudyDeckEnabled: Boolean = true

    /**
     * Both loaders post into this one list, so whichever launch finishes last decides what
     * observers see.
     */
    private val _examList: MutableLiveData<List<Int>> = MutableLiveData()
    val examList: LiveData<List<Int>> = _examList

    fun getNoOfQuestionsBasedOnSelectedExamChapters(

    ){
        viewModelScope.launch {
            // postValue can be called off the main thread, and observers receive the value on the
            // main thread.
            _examList.postValue(repository.getNumberOfQuestionsBasedOnSelectedChapters())
        }
    }

    fun getNoOfQuestionsBasedOnSelectedStudyDeckChapters(

    ){
        viewModelScope.launch {
            _examList.postValue(repository.getNumberOfQuestionsBasedOnSelectedStudyDeckChapters())
        }
    }



}
