/*
 * A sealed choice of sheet content. Active also records its view in the shared currentView, which
 * InActive leaves unchanged, so currentView keeps the last shown view after the sheet closes.
 */
package org.talvalio.hazmat5.util

import android.view.View

/**
 * What the options bottom sheet should show: a view (Active) or nothing (InActive).
 */
sealed class OptionsBottomSheetType(val optionView: View?) {

    /**
     * Records its view as the current sheet content, so the host can tell which sheet is showing.
     */
    class Active(view: View) : OptionsBottomSheetType(view) {
        /**
         * Runs after the superclass has stored optionView, on every construction, so the newest
         * Active wins.
         */
        init {
            currentView = view
        }
    }

    class InActive : OptionsBottomSheetType(null)

    companion object {
        /**
         * The view of the last sheet that was made Active.
         */
        var currentView: View? = null
    }
}
