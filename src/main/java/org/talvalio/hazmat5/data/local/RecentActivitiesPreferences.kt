package org.talvalio.hazmat5.data.local

import androidx.datastore.preferences.core.PreferencesKeys

private const val RECENT_ACTIVITIES_PREFERENCES = "recent_activities_preferences"

/**
 * Stored key names are persisted strings; renaming one drops values already saved under the old
 * name.
 */
internal val LAST_PLAYED_AUDIO = PreferencesKeys.intKey(name = "last_played_audio")

/**
 * A string set keeps no order and collapses duplicates, so "recent" order cannot be recovered from
 * it alone.
 */
internal val RECENTLY_PLAYED_VIDEOS = PreferencesKeys.stringSetKey(name = "recent_skill_videos")

// last exam scores:
internal val LAST_EXAM_CORRECT_ANSWERS = PreferencesKeys.intKey(name = "last_exam_correct_answers")
internal val LAST_EXAM_INCORRECT_ANSWERS = PreferencesKeys.intKey(name = "last_exam_incorrect_answers")
internal val LAST_EXAM_SKIPPED_ANSWERS = PreferencesKeys.intKey(name = "last_exam_skipped_answers")
