/*
 * Acts on a connectivity result by either calling createFullChainWorkerForAllDownload on the view
 * model or running the no-connection callback on the main dispatcher.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DownloadMultipleLauncher(
    private val model: AudiobookViewModel,
    private val noInternetAction: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            // Runs on the caller's thread, with no new coroutine, unlike the offline branch.
            model.createFullChainWorkerForAllDownload()
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                DownloadNoInternetAction(noInternetAction).run()
            }
        }
    }
}
