package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity

@Dao
interface CoursesDao {
    /**
     * Matches the String argument against _id.
     */
    @Query("SELECT * FROM Course WHERE _id = :id")
    suspend fun getCoursesByIds(id: String): CoursesEntity

    @Query("SELECT * FROM Course")
    suspend fun getAllCoursesList(): List<CoursesEntity>

    /**
     * The courseId argument is a LIKE pattern on _id, e.g. "hmfr5_03%" for the parts of chapter 3.
     */
    @Query("SELECT * FROM Course where _id LIKE :courseId")
    suspend fun getAllCoursesForChapter(courseId: String): List<CoursesEntity>

    /**
     * Sets the started and completed flags of the one part whose _id matches.
     */
    @Query("UPDATE Course SET isChapterStarted = :chapterStarted , isChapterCompleted = :chapterCompleted WHERE _id= :id")
    suspend fun updateCoursesPartState(id: String, chapterStarted: Int, chapterCompleted: Int)

    /**
     * Sets the screen count (pageCount) of the one part whose _id matches.
     */
    @Query("UPDATE Course SET pageCount = :screens WHERE _id= :id")
    suspend fun updateNoOfScreensInPart(id: String, screens: Int)
}
