package org.talvalio.hazmat5.ui.audiobook

// Run the provided post action.
suspend fun runPostAction(postAction: () -> Unit) {
    // Runs in the caller's coroutine, so its exceptions reach the caller.
    postAction()
}
