package org.talvalio.hazmat5.ui.audiobook

import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity
import org.talvalio.hazmat5.data.services.HazmatAudioManager

private class InsertBookmarkAction(
    private val name: String,
    private val position: Int,
    private val model: AudiobookViewModel
) {
    suspend fun run() {
        // Precondition: an AudiobookMedia must be playing, or the !! throws. The
        // bookmark is tied to that chapter.
        val bookmark =
            AudiobookBookmarksEntity(
                0,
                HazmatAudioManager.currentlyPlayingAudio.value!!.chapterId,
                name,
                position
            )
        model.repository.insertBookmark(bookmark)
    }
}
