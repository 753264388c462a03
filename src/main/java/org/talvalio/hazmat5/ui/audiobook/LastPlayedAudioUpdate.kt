/*
 * Refreshes the view model's last played audio from an id.
 */
package org.talvalio.hazmat5.ui.audiobook

private class LastPlayedAudioUpdate(
    private val model: AudiobookViewModel
) {
    suspend fun run(id: Int) {
        // Id 0 means none, so the value is cleared instead.
        if (id != 0) {
            model.getLastPlayedAudioFromDatabase(id)
        } else {
            model.lastPlayedAudio.value = null
        }
    }
}
