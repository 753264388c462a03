/*
 * Holds course data for the courses screens and forwards writes to the repositories. Chapters and
 * purchase records are exposed as LiveData built from repository streams. All courses are also
 * cached in completeCourseList, so filterChapterWiseCourses and updateCoursePartState can work
 * synchronously. The cache is empty until the coroutine started by getAllCoursesEntities finishes,
 * so filtering before then returns an empty list.
 */
package org.talvalio.hazmat5.ui.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.talvalio.hazmat5.data.model.room_db.CoursesChapters
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity
import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository
import org.talvalio.hazmat5.data.repository.CoursesRepository

@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val repository: CoursesRepository,
    private val coursesPurchaseRepository: CoursesEntitlementRepository
) : ViewModel() {

    val completeCourseList = ArrayList<CoursesEntity>()
    val chapterList: LiveData<List<CoursesChapters>> = repository.getAllChaptersList().asLiveData()
    val coursesPurchaseData: LiveData<List<CoursesEntitlementEntity>> =
        coursesPurchaseRepository.getCoursesPurchaseData().asLiveData()

    var currentPageNo: Int = 0

    /**
     * A chapter id of 3 gives "hmfr5_03%", and 12 gives "hmfr5_12%".
     */
    suspend fun getCourseParts(id: Int): List<CoursesEntity> {
        // Chapter prefix followed by a LIKE wildcard
        val partId = if (id < 10) "hmfr5_0$id%" else "hmfr5_$id%"
        return repository.getAllCoursesForChapter(partId)
    }

    fun updatePurchaseStatus(coursesEntitlementEntity: CoursesEntitlementEntity) {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            coursesPurchaseRepository.addCoursesPurchaseData(coursesEntitlementEntity)
        }
    }

    fun getAllCoursesEntities() {
        viewModelScope.launch {
            // A second load (the view rebuilt while the first was pending) replaces the list
            // instead of adding a second copy.
            val courses = repository.getAllCoursesList()
            completeCourseList.clear()
            completeCourseList.addAll(courses)
        }
    }

    fun filterChapterWiseCourses(chapterId: Int): List<CoursesEntity> {
        val filteredList = arrayListOf<CoursesEntity>()
        // The Regex is turned back into its pattern text, so chapterId 3 gives "hmfr5_03". The
        // check below is a plain substring test, so it matches that text anywhere in _id.
        val id = if (chapterId < 10) {
            "hmfr5_${Regex("0$chapterId")}"
        } else {
            "hmfr5_${Regex(chapterId.toString())}"
        }

        completeCourseList.forEach { course ->
            if (course._id.contains(id)) {
                filteredList.add(course)
            }
        }

        return filteredList
    }

    fun updateCoursePartState(id: String, isChapterStarted: Int, isChapterCompleted: Int) {
        // The parts sheet reads the cached list, so the cached part gets the new state too.
        completeCourseList.find { it._id == id }?.let {
            it.isChapterStarted = isChapterStarted
            it.isChapterCompleted = isChapterCompleted
        }
        viewModelScope.launch {
            repository.updateCoursesPartState(id, isChapterStarted, isChapterCompleted)
        }
    }
}
