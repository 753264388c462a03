/*
 * Copies the current position into currentAudioDuration; a null position leaves it unchanged.
 */
package org.talvalio.hazmat5.ui.audiobook

private class SeekValueUpdate(
    private val model: AudiobookViewModel
) {
    suspend fun run() {
        model.getCurrentPosition()?.let {
            model.currentAudioDuration.value = it
        }
    }
}
