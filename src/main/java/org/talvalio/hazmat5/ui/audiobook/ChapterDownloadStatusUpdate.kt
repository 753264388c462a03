/*
 * Sets the download status of one chapter to 1 through the view model's repository.
 */
package org.talvalio.hazmat5.ui.audiobook

internal class ChapterDownloadStatusUpdate(
    private val model: AudiobookViewModel,
    private val chapterId: Int
) {
    suspend fun run() {
        model.repository.updateDownloadStatus(1, chapterId)
    }
}
