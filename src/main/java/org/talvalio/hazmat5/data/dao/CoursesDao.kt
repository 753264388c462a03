package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity

@Dao
interface CoursesDao {
    /**
     * Matches the String argument against _id.
     */
    @Query("SELECT * FROM CoursesEntity WHERE _id = :id")
    suspend fun getCoursesByIds(id: String): CoursesEntity

    @Query("SELECT * FROM CoursesEntity")
    suspend fun getAllCoursesList(): List<CoursesEntity>

    /**
     * The courseId argument is compared with the chapterId column.
     */
    @Query("SELECT * FROM CoursesEntity where chapterId =:courseId")
    suspend fun getAllCoursesForChapter(courseId: String): List<CoursesEntity>

    /**
     * part_id is set to the same id used to match chapterId, so afterwards part_id equals
     * chapterId on every updated row.
     */
    @Query("UPDATE CoursesEntity SET part_id = :id , chapterStarted = :chapterStarted , chapterCompleted = :chapterCompleted WHERE chapterId= :id")
    suspend fun updateCoursesPartState(id: String, chapterStarted: Int, chapterCompleted: Int)

    /**
     * Every row sharing this chapterId gets the same count.
     */
    @Query("UPDATE CoursesEntity SET numberOFScreensInPart = :screens WHERE chapterId= :id")
    suspend fun updateNoOfScreensInPart(id: String, screens: Int)
}
