/*
 * Supplies the argument-free navigation action from the identify screen to its quiz screen. Only
 * the companion factory is usable.
 */
package org.talvalio.hazmat5.ui.identify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

class IdentifyFragmentDirections private constructor() {
  public companion object {
    public fun actionNavIdentifyFragmentToIdentifyQuizFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_identifyFragment_to_identifyQuizFragment)
  }
}
