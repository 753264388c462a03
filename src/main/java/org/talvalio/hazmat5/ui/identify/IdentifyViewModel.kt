/*
 * Exposes the unanswered and total identify question counts as LiveData for the UI, and clears
 * saved progress on request.
 */
package org.talvalio.hazmat5.ui.identify

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.repository.IdentifyRepository
import javax.inject.Inject

@HiltViewModel
class IdentifyViewModel @Inject constructor (
    private val repository: IdentifyRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val totalUnAttemptedQuestions: LiveData<Int> = repository.getNoOfUnansweredIdentifyQuiz().asLiveData()

    val totalQuestions: LiveData<Int> = repository.getTotalNoOfIdentifyQuiz().asLiveData()

    fun resetIdentifyProgress() {
        // The reset is cancelled along with the view model if it is cleared before the reset
        // finishes.
        viewModelScope.launch {
            repository.resetIdentifyProgress()
        }
    }
}
