/*
 * Serves course chapters, course parts and course purchase records from three injected DAOs,
 * forwarding each call unchanged. Chapter lists arrive as a Flow, while part lookups and updates
 * are one-shot suspend calls. The purchase methods mirror those in the course entitlement
 * repository and use the same DAO type.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.CoursesChaptersDao
import org.talvalio.hazmat5.data.dao.CoursesDao
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao
import org.talvalio.hazmat5.data.model.room_db.CoursesChapters
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity

class CoursesRepository @Inject constructor(private val coursesDao: CoursesDao,
                                            private val coursesChaptersDao: CoursesChaptersDao,
                                            private val coursesEntitlementDao: CoursesEntitlementDao) {

    fun getAllChaptersList(): Flow<List<CoursesChapters>> {
       return coursesChaptersDao.getAllCoursesChapters()
    }

    /**
     * coursesId is a String key, unlike the Int ids used throughout the audiobook repository.
     */
    suspend fun getAllCoursesForChapter(coursesId: String): List<CoursesEntity> {
        return coursesDao.getAllCoursesForChapter(coursesId)
    }

    suspend fun getAllCoursesList(): List<CoursesEntity> {
        return coursesDao.getAllCoursesList()
    }

    suspend fun updateCoursesPartState(id: String, chapterStarted: Int, chapterCompleted: Int) {
        coursesDao.updateCoursesPartState(id = id, chapterStarted = chapterStarted, chapterCompleted = chapterCompleted)
    }

    fun getCoursesPurchaseData(): Flow<List<CoursesEntitlementEntity>> {
        return coursesEntitlementDao.getCoursesPurchaseData()
    }

    /**
     * The return type is non-null and, unlike getAudiobookWithChapterId, there is no !! here. What
     * happens for an unknown id is left to the DAO declaration.
     */
    suspend fun getCoursesByIds(id: String): CoursesEntity {
        return coursesDao.getCoursesByIds(id)
    }

    suspend fun updateNoOfScreensInPart(id: String, screens: Int) {
        coursesDao.updateNoOfScreensInPart(id = id, screens = screens)
    }

    suspend fun addCoursesPurchaseData(coursesEntitlementEntity: CoursesEntitlementEntity) {
        coursesEntitlementDao.addCoursesPurchaseDetails(coursesEntitlementEntity)
    }

}
