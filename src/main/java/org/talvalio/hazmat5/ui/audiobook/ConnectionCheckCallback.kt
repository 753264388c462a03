/*
 * Builds a callback that applies a Boolean availability result to the view model.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Result callback executed after InternetCheck.hostAvailable call.
fun connectionCheckCallback(model: AudiobookViewModel): (Boolean) -> Unit = { isAvailable ->
    CoroutineScope(Dispatchers.Main).launch {
        // A Main coroutine is needed because applyConnectionAvailability suspends and this
        // callback lambda does not.
        applyConnectionAvailability(model, isAvailable)
    }
}
