/*
 * Checks host availability before next or previous playback switches to another audiobook.
 */
package org.talvalio.hazmat5.ui.audiobook

import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.services.InternetCheck

// Trigger internet check for next/previous playback.
suspend fun checkNextOrPreviousInternet(audiobook: AudiobookMedia, noInternetAction: () -> Unit) {
    // Depending on the result, the audiobook is set as playing or noInternetAction runs.
    InternetCheck.hostAvailable(playbackAvailabilityCallback(audiobook, noInternetAction))
}
