/*
 * Mutable per-chapter audiobook row state: playback, bookmark, download, progress and formatted
 * length.
 */
package org.talvalio.hazmat5.data.model.data_objects

data class AudiobookMedia(

    var chapterId: Int = 0,
    var isPlaying: Boolean = false,
    var isBookmarked: Int = 0,
    var chapterName: String = "",
    var nonPlaybackChangesMade: Boolean = false,
    var isDownloaded: Int,
    var progress: Int = 0,
    var totalLength: String = "00:00"

)
