/*
 * Loads the unanswered identify questions into a shuffled in-memory list and sets listReady when
 * done; the UI then walks that list using currentQuestion and writes each answer back through
 * updateQuestionInDB.
 */
package org.talvalio.hazmat5.ui.identify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.room_db.IdentifyEntity
import org.talvalio.hazmat5.data.repository.IdentifyRepository
import javax.inject.Inject

@HiltViewModel
class IdentifyQuizViewModel @Inject constructor (
    private val repository: IdentifyRepository
) : ViewModel() {

    private val _listReady = MutableLiveData<Boolean>()
    val listReady: LiveData<Boolean> get() = _listReady

    var isNextButtonVisible: Boolean = false
    /**
     * Starts at -1, which is not a valid index, so callers must advance it before reading from the
     * list.
     */
    var currentQuestion = -1

    private var _identifyQuizList = mutableListOf<IdentifyEntity>()
    val identifyQuizList get() = _identifyQuizList

    // Function to get all unanswered identify quiz questions, shuffled
    fun getAllUnansweredIdentifyQuizList() {
        viewModelScope.launch {
            // Null rows are dropped, and the results are added to whatever the list already holds
            // rather than replacing it.
            _identifyQuizList.addAll(repository.getAllUnansweredIdentifyQuizList().filterNotNull())
            _identifyQuizList.shuffle()
            _listReady.value = true
        }
    }

    //function to change isAnswered tag when user has answered the question
    fun updateQuestionInDB(id: Int, isAnswered: Int) {
        viewModelScope.launch {
            repository.updateIdentifyQuizQuestion(id,isAnswered)
        }
    }
}
