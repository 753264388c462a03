/*
 * Acts on a connectivity result for one chapter. When connected, it updates that chapter's
 * download status on an IO coroutine; otherwise it runs the no-connection callback on the main
 * dispatcher.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class ChainWorkLauncher(
    private val model: AudiobookViewModel,
    private val chapterId: Int,
    private val noInternetAction: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            CoroutineScope(Dispatchers.IO).launch {
                ChapterDownloadStatusUpdate(model, chapterId).run()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                ChainNoInternetAction(noInternetAction).run()
            }
        }
    }
}
