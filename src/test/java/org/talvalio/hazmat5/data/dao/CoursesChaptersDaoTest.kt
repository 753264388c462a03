/*
 * Reads all course chapters and checks ids 1 to 15 with each chapter's part count. The counts add
 * up to 96, the number of parts the course parts table holds.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class CoursesChaptersDaoTest {
    private val dao: CoursesChaptersDao = AppComponent.provided("coursesChaptersDao")

    @Test
    fun allChaptersWithTheirPartCounts() = runBlocking {
        // Sorted by id so the check does not depend on the query's row order.
        val chapters = dao.getAllCoursesChapters().first().sortedBy { it.id }
        assertEquals((1..15).toList(), chapters.map { it.id })
        assertEquals(listOf(4, 9, 4, 5, 9, 7, 5, 10, 6, 10, 4, 5, 3, 7, 8), chapters.map { it.parts })
    }
}
