/*
 * Calls the given no-connection callback from a suspend function.
 */
package org.talvalio.hazmat5.ui.audiobook

internal class DownloadNoInternetAction(
    private val noInternetAction: () -> Unit
) {
    suspend fun run() {
        noInternetAction()
    }
}
