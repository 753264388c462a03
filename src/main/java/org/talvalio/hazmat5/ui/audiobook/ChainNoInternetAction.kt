/*
 * Runs a supplied no-connection callback from a suspend function.
 */
package org.talvalio.hazmat5.ui.audiobook

internal class ChainNoInternetAction(
    private val noInternetAction: () -> Unit
) {
    suspend fun run() {
        noInternetAction()
    }
}
