/*
 * Orders bookmarks by ascending startPosition. Equal positions compare as 0, so a stable sort
 * keeps their input order.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlin.comparisons.compareValues
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity

private class StartPositionComparator :
    Comparator<AudiobookBookmarksEntity> {
    override fun compare(
        o1: AudiobookBookmarksEntity,
        o2: AudiobookBookmarksEntity
    ): Int = compareValues(o1.startPosition, o2.startPosition)
}
