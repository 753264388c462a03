/*
 * Holds the state for the exam chapter list screen: the chapter list, the selected chapter ids and
 * the entitlement records, each fed by a repository flow. Selection and purchase changes are
 * written through the repositories in viewModelScope coroutines. The screen sees selection changes
 * through selectedExamList, not through return values. Chapter loading starts in init and keeps
 * collecting until the ViewModel is cleared.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository
import org.talvalio.hazmat5.data.repository.ExamPrepRepository

class ExamPrepExamListViewModel @Inject constructor(
    private val repository: ExamPrepRepository,
    private val examPrepPurchaseRepository: ExamPrepEntitlementRepository
) : ViewModel() {

    private val _examList = MutableLiveData<List<ExamPrepChaptersEntity>>()
    val examList : LiveData<List<ExamPrepChaptersEntity>>  get() = _examList
    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val selectedExamList: LiveData<List<Int>> = repository.getSelectedChapterIds().asLiveData()

    val examPrepPurchaseData: LiveData<List<ExamPrepEntitlementEntity?>> = examPrepPurchaseRepository.getExamPrepPurchaseData().asLiveData()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs before
     * allSelected and isNextVisible are assigned.
     */
    init {
        getExamChapters()
    }

    /**
     * These are plain fields, so observers are not notified when they change.
     */
    var allSelected: Boolean =false
    var isNextVisible: Boolean = false

    fun selectAllExams() {
        // This passes 1, and deSelectAllExams passes 0. The new selection reaches the UI through
        // selectedExamList.
        viewModelScope.launch { repository.selectAllChapters(1) }
    }

    fun deSelectAllExams() {
        viewModelScope.launch { repository.selectAllChapters(0) }
    }

    private fun getExamChapters() {
        viewModelScope.launch {
            // collect keeps running, so each emission replaces _examList's value. Setting value
            // directly works because viewModelScope runs on the main dispatcher. An empty emission
            // posts an empty list.
            repository.getAllExamChapters().collect { chapters ->
                if (chapters.isNotEmpty()) {
                    _examList.value = chapters
                } else {
                    _examList.value = emptyList()
                }
            }
        }
    }

    fun updateCheckStatus(checked: Boolean, id: Int) {
        viewModelScope.launch {
            repository.updateCheckStatus(
                checked,
                id
            )

        }
    }

    fun updatePurchaseStatus(examPrepEntitlementEntity: ExamPrepEntitlementEntity) {

        viewModelScope.launch {
            // Nothing is returned. Observers see the saved entity only through
            // examPrepPurchaseData, and only if that flow emits again.
            examPrepPurchaseRepository.saveExamPrepPurchaseData(examPrepEntitlementEntity)
        }
    }
}
