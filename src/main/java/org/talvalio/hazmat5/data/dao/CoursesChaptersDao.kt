/*
 * Room DAO that exposes every CoursesChapters row as a Flow, which re-emits whenever the table
 * changes.
 */
package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.CoursesChapters

@Dao
interface CoursesChaptersDao {

    @Query("SELECT * FROM CoursesChapters")
    fun getAllCoursesChapters(): Flow<List<CoursesChapters>>
}
