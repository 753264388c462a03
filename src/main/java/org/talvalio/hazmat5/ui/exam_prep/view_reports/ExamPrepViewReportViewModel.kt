/*
 * Holds the report screen's state: on creation it starts two coroutines that collect chapter lists
 * and purchase records from repositories and publish them as LiveData. Chapter updates are written
 * through the repository, not set on the LiveData directly.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository
import org.talvalio.hazmat5.data.repository.ExamPrepRepository

@HiltViewModel
class ExamPrepViewReportViewModel  @Inject constructor(
    private val repository: ExamPrepRepository,
    private val examPrepPurchaseRepository: ExamPrepEntitlementRepository
): ViewModel(){
    private val _data = MutableLiveData<List<ExamPrepChaptersEntity>>()

    val  data : LiveData<List<ExamPrepChaptersEntity>>
    get() = _data

    private val _purchaseStatus = MutableLiveData<Boolean>()

    val purchaseStatus: LiveData<Boolean>
    get() = _purchaseStatus

    init {
        getAllChaptersData()
        getPurchaseDetails()
    }
    private fun getAllChaptersData(){
        viewModelScope.launch {
            repository.getAllExamChapters().collect{ list ->
                if (list.isNotEmpty()){
                    _data.value = list
                }
            }
        }
    }

    /**
     * Marks the chapter with this id as checked; viewModelScope cancels the write if the ViewModel
     * is cleared first.
     */
    fun updateCheckStatusForChapter(id: Int){
        viewModelScope.launch {
            repository.updateCheckStatus(true, id)
        }
    }

    private fun getPurchaseDetails(){
        viewModelScope.launch {
            val data = examPrepPurchaseRepository.getExamPrepPurchaseData()
            data.collect { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        // Status only ever turns true: any record with purchaseState 1 and sku
                        // "examprep" sets it, nothing here sets false, and it stays unset when no
                        // record matches.
                        if (i?.purchaseState == 1 && i?.sku == "examprep") {
                            _purchaseStatus.value = true
                        }
                    }
                }
            }
        }
    }

    fun deSelectAllExams()
    {
        // Fire-and-forget: the caller returns before the repository call finishes.
        viewModelScope.launch {
            repository.selectAllChapters(0)
        }
    }

}
