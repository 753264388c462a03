/*
 * Builds a callback that passes an availability Boolean, the audiobook and a fallback action to
 * playbackAvailabilityResult.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia

// Result callback executed after InternetCheck.hostAvailable call.
fun playbackAvailabilityCallback(audiobook: AudiobookMedia, noInternetAction: () -> Unit): (Boolean) -> Unit = { isAvailable ->
    CoroutineScope(Dispatchers.Main).launch {
        // Because the coroutine uses Dispatchers.Main, the playback change or fallback runs on the
        // main thread.
        playbackAvailabilityResult(isAvailable, audiobook, noInternetAction)
    }
}
