/*
 * Depending on a connectivity result, either selects an audiobook for playback or runs a fallback.
 */
package org.talvalio.hazmat5.ui.audiobook

import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.services.HazmatAudioManager

// Handle internet availability for playback selection.
suspend fun playbackAvailabilityResult(isAvailable: Boolean, audiobook: AudiobookMedia, noInternetAction: () -> Unit) {
    if (isAvailable) {
        // The audiobook is assigned to the shared currentlyPlayingAudio value.
        HazmatAudioManager.currentlyPlayingAudio.value = audiobook
    } else {
        // When the result is false, the current audio is left as it was and only the caller's
        // action runs.
        noInternetAction()
    }
}
