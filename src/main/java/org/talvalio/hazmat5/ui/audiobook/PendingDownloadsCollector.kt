/*
 * Stores each emitted list's size as the pending-download count and ignores the elements
 * themselves.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.flow.FlowCollector

private class PendingDownloadsCollector(
    private val model: AudiobookViewModel
): FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        model._noOfPendingDownloads.value = value.size
    }
}
