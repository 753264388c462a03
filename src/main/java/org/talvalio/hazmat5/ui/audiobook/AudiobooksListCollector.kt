package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.flow.FlowCollector

internal class AudiobooksListCollector(private val model: AudiobookViewModel) :
    FlowCollector<List<AudiobookFile>> {
    override suspend fun emit(value: List<AudiobookFile>) {
        // Each emission replaces the whole list, with no merging.
        model._audiobooksList.value = value
    }

}
