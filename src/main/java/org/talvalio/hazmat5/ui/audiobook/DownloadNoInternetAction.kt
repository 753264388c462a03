package org.talvalio.hazmat5.ui.audiobook

private class DownloadNoInternetAction(
    private val noInternetAction: () -> Unit
) {
    /**
     * Calls the callback directly; DownloadMultipleLauncher launches it on Main.
     */
    suspend fun run() {
        noInternetAction()
    }
}
