/*
 * Checks the course parts DAO on its 96 parts. It covers listing them all, matching one chapter
 * with a LIKE pattern and fetching one part by id, then updates that must change only the named
 * part and never add or remove rows.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class CoursesDaoTest {
    private val dao: CoursesDao = AppComponent.provided("coursesDao")

    @Test
    fun partsAreListedAllByChapterPatternAndById() = runBlocking {
        assertEquals(96, dao.getAllCoursesList().size)
        // The pattern hmfr5_02% matches every part id of chapter 2; %02d pads the part number, so
        // the expected ids run from hmfr5_02_01 to hmfr5_02_09.
        assertEquals((1..9).map { "hmfr5_02_%02d".format(it) },
            dao.getAllCoursesForChapter("hmfr5_02%").map { it._id }.sorted())
        assertEquals(11, dao.getCoursesByIds("hmfr5_01_01").pageCount)
    }

    @Test
    fun partStateAndScreenCountWriteOnlyThatPart() = runBlocking {
        // The two numbers are the started and completed flags: part 2 becomes started but not
        // completed.
        dao.updateCoursesPartState("hmfr5_01_02", 1, 0)
        dao.updateNoOfScreensInPart("hmfr5_01_01", 7)
        val (first, second) = listOf("hmfr5_01_01", "hmfr5_01_02").map { dao.getCoursesByIds(it) }
        // Part 1 keeps both flags at 0 while its page count changes from 11 to 7.
        assertEquals(listOf(0, 0, 7), listOf(first.isChapterStarted, first.isChapterCompleted, first.pageCount))
        assertEquals(listOf(1, 0), listOf(second.isChapterStarted, second.isChapterCompleted))
        dao.updateCoursesPartState("hmfr5_01_02", 1, 1)
        assertEquals(1, dao.getCoursesByIds("hmfr5_01_02").isChapterCompleted)
        assertEquals(96, dao.getAllCoursesList().size)
    }
}
