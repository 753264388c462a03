/*
 * Prepares a chapter for playback, then records it as the last played audio.
 */
package org.talvalio.hazmat5.ui.audiobook

import android.content.Context
import org.talvalio.hazmat5.data.services.HazmatAudioManager

// Prepare and persist last played audiobook.
suspend fun mediaPrepareAndSave(chapterId: Int, context: Context, isDownloaded: Boolean, model: AudiobookViewModel) {
    HazmatAudioManager.mediaPrepare(chapterId, context, isDownloaded)
    // This runs only after mediaPrepare returns, so if it throws, the saved chapter stays
    // unchanged.
    model.repository.saveLastPlayedAudio(chapterId)
}
