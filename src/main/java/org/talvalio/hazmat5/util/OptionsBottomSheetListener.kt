/*
 * A single callback through which a screen asks its host to show or close the shared options
 * bottom sheet.
 */
package org.talvalio.hazmat5.util

/**
 * Implemented by the host activity. Screens pass Active(view) to show that view in the shared
 * options bottom sheet and InActive() to close it.
 */
interface OptionsBottomSheetListener {
    fun onShowOptionsBottomSheet(sheetType: OptionsBottomSheetType)
}
