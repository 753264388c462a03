/*
 * Pushes every list emitted by a flow of audiobook entities straight into the view model's
 * audiobook list state, replacing the previous list.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.flow.FlowCollector
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity

internal class AudiobooksListCollector(private val model: AudiobookViewModel) :
    FlowCollector<List<AudiobooksEntity>> {
    override suspend fun emit(value: List<AudiobooksEntity>) {
        model._audiobooksList.value = value
    }

}
