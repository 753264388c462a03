package org.talvalio.hazmat5.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.talvalio.hazmat5.data.model.data_objects.LastExamScoreDataForPieChart

private const val RECENT_ACTIVITIES_PREFERENCES = "recent_activities_preferences"

/**
 * Stored key names are persisted strings; renaming one drops values already saved under the old
 * name.
 */
internal val LAST_PLAYED_AUDIO = intPreferencesKey(name = "last_played_audio")

/**
 * A string set keeps no order and collapses duplicates, so "recent" order cannot be recovered from
 * it alone.
 */
internal val RECENTLY_PLAYED_VIDEOS = stringSetPreferencesKey(name = "recent_skill_videos")

// last exam scores:
internal val LAST_EXAM_CORRECT_ANSWERS = intPreferencesKey(name = "last_exam_correct_answers")
internal val LAST_EXAM_INCORRECT_ANSWERS = intPreferencesKey(name = "last_exam_incorrect_answers")
internal val LAST_EXAM_SKIPPED_ANSWERS = intPreferencesKey(name = "last_exam_skipped_answers")

/**
 * A class for storing recent activity data into [DataStore]
 */
class RecentActivitiesPreferences(
    private val context: Context
) {
    /**
     * Each instance gets its own delegate for this file name, and DataStore allows only one active
     * store per file in a process, so keep one instance of this class per process.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = RECENT_ACTIVITIES_PREFERENCES)

    fun getLastExamScoreData(): Flow<LastExamScoreDataForPieChart> {
        // Re-emits whenever any key in this store changes. Keys never saved read as 0, so before
        // any exam is saved this gives 0, 0, 0.
        return context.dataStore.data.map {
            val correct = it[LAST_EXAM_CORRECT_ANSWERS] ?: 0
            val incorrect = it[LAST_EXAM_INCORRECT_ANSWERS] ?: 0
            val notAnswered = it[LAST_EXAM_SKIPPED_ANSWERS] ?: 0

            LastExamScoreDataForPieChart(correct, incorrect, notAnswered)
        }
    }

    //Last exam score
    /**
     * A suspend function for story total number of correct answers on last exam into [DataStore]
     * @param [noOfCorrectAnswers] The total number of correct answers
     */
    suspend fun saveCorrectAnswersToPreferencesStore(noOfCorrectAnswers: Int) {
        // Each save is its own transaction, so a collector of getLastExamScoreData can see new
        // correct counts alongside old incorrect and skipped counts until all three saves finish.
        context.dataStore.edit {
            it[LAST_EXAM_CORRECT_ANSWERS] = noOfCorrectAnswers
        }
    }

    /**
     * A function for getting the total number of correct answers on last exam from [DataStore]
     * @return Return the total number of correct answers
     */
    fun getLastExamCorrectAnswers(): Flow<Int> {
        return context.dataStore.data
            .map { preferences ->
                preferences[LAST_EXAM_CORRECT_ANSWERS] ?: 0
            }
    }

    /**
     * A suspend function for story total number of incorrect answers on last exam into [DataStore]
     * @param [noOfIncorrectAnswers] The total number of incorrect answers
     */
    suspend fun saveIncorrectAnswersToPreferencesStore(noOfIncorrectAnswers: Int) {
        context.dataStore.edit {
            it[LAST_EXAM_INCORRECT_ANSWERS] = noOfIncorrectAnswers
        }
    }

    /**
     * A function for getting the total number of incorrect answers on last exam from [DataStore]
     * @return Return the total number of incorrect answers
     */
    fun getLastExamIncorrectAnswers(): Flow<Int> {
        return context.dataStore.data
            .map { preferences ->
                preferences[LAST_EXAM_INCORRECT_ANSWERS] ?: 0
            }
    }

    /**
     * A suspend function for story total number of skipped answers on last exam into [DataStore]
     * @param [noOfSkippedAnswers] The total number of skipped answers
     */
    suspend fun saveSkippedAnswersToPreferencesStore(noOfSkippedAnswers: Int) {
        context.dataStore.edit {
            it[LAST_EXAM_SKIPPED_ANSWERS] = noOfSkippedAnswers
        }
    }

    /**
     * A function for getting the total number of skipped answers on last exam from [DataStore]
     * @return Return the total number of skipped answers
     */
    fun getLastExamSkippedAnswers(): Flow<Int> {
        return context.dataStore.data
            .map { preferences ->
                preferences[LAST_EXAM_SKIPPED_ANSWERS] ?: 0
            }
    }

    //Last played audio
    /**
     * A suspend function for story the last played audio into [DataStore]
     * @param [chapterId] The chapter ID of the last played audio
     */
    suspend fun saveLastPlayedAudioInfo(chapterId: Int) {
        // Overwrites the previous chapter; only the most recent one is kept.
        context.dataStore.edit {
            it[LAST_PLAYED_AUDIO] = chapterId
        }
    }

    /**
     * A function for getting the chapter ID of the last played audio from [DataStore]
     * @return Return the chapter ID of the last played audio
     */
    fun getLastPlayedAudioInfo(): Flow<Int> {
        // 0 is returned both when nothing has been saved and when chapter 0 was saved.
        return context.dataStore.data
            .map { preferences ->
                preferences[LAST_PLAYED_AUDIO] ?: 0
            }
    }

    //Recently Played Videos
    /**
     * A suspend function for story the recently plated video list into [DataStore]
     * @param [chapterId] The set of chapter ID of the last played videos
     */
    suspend fun saveRecentlyPlayedVideosInfo(chapterId: Set<String>) {
        context.dataStore.edit {
            // Replaces the whole stored set rather than adding to it, so callers must pass the
            // full list. A set keeps no order and drops duplicate IDs.
            it[RECENTLY_PLAYED_VIDEOS] = chapterId
        }
    }

    /**
     * A function for getting the set of chapter ID of the last played videos from [DataStore]
     * @return Return the set of chapter ID of the last played videos
     */
    fun getRecentlyPlayedVideosInfo(): Flow<Set<String>> {
        return context.dataStore.data
            .map { preferences ->
                preferences[RECENTLY_PLAYED_VIDEOS] ?: emptySet()
            }
    }

}
