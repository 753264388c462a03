/*
 * Checks the recent activities DataStore. Before any write, the exam score reads as three zeros
 * and recent videos as an empty set. After each value is saved, it reads back through the combined
 * pie chart data and through its own flow. The last step reads the preferences file directly and
 * looks for every key name, so values saved under the current names stay readable.
 */
package org.talvalio.hazmat5.data.local

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.model.data_objects.LastExamScoreDataForPieChart
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecentActivitiesPreferencesTest {
    private val prefs: RecentActivitiesPreferences = AppComponent.provided("recentActivitiesPreferences")

    @Test
    fun savedValuesReadBackUnderTheirStoredNames() = runBlocking {
        // LastExamScoreDataForPieChart holds correct, incorrect and skipped counts in that order,
        // as the saved 7, 2 and 1 read back.
        assertEquals(LastExamScoreDataForPieChart(0, 0, 0), prefs.getLastExamScoreData().first())
        assertEquals(emptySet<String>(), prefs.getRecentlyPlayedVideosInfo().first())
        prefs.saveCorrectAnswersToPreferencesStore(7)
        prefs.saveIncorrectAnswersToPreferencesStore(2)
        prefs.saveSkippedAnswersToPreferencesStore(1)
        prefs.saveLastPlayedAudioInfo(4)
        prefs.saveRecentlyPlayedVideosInfo(setOf("1-1", "2-3"))
        assertEquals(LastExamScoreDataForPieChart(7, 2, 1), prefs.getLastExamScoreData().first())
        assertEquals(listOf(7, 2, 1), listOf(prefs.getLastExamCorrectAnswers(), prefs.getLastExamIncorrectAnswers(),
            prefs.getLastExamSkippedAnswers()).map { it.first() })
        assertEquals(4, prefs.getLastPlayedAudioInfo().first())
        assertEquals(setOf("1-1", "2-3"), prefs.getRecentlyPlayedVideosInfo().first())
        // DataStore keeps the file under files/datastore, and key names are stored in it as UTF-8
        // text, so a plain text search finds them.
        val stored = File(AppComponent.app.filesDir, "datastore/recent_activities_preferences.preferences_pb").readText()
        assertTrue(listOf("last_played_audio", "recent_skill_videos", "last_exam_correct_answers",
            "last_exam_incorrect_answers", "last_exam_skipped_answers").all { it in stored })
    }
}
