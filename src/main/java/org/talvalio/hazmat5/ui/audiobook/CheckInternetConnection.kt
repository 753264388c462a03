/*
 * Starts a host availability check and routes its Boolean result to the view model.
 */
package org.talvalio.hazmat5.ui.audiobook

import org.talvalio.hazmat5.data.services.InternetCheck

// Check internet availability using callback.
suspend fun checkInternetConnection(model: AudiobookViewModel) {
    InternetCheck.hostAvailable(connectionCheckCallback(model))
}
