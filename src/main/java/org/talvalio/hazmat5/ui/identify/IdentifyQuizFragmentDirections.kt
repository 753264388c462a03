/*
 * Builds the argument-free navigation action that the identify quiz screen's back handler uses to
 * return to the identify screen.
 */
package org.talvalio.hazmat5.ui.identify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

class IdentifyQuizFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry no arguments, so the action id alone is enough to navigate.
         */
        fun actionIdentifyQuizFragmentToNavIdentifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_identifyQuizFragment_to_nav_identifyFragment)
    }
}
