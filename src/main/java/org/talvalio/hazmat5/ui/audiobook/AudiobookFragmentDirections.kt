/*
 * Gives the audiobook screen an argument-free navigation action to the audio player; the private
 * constructor leaves the companion function as the only entry point.
 */
package org.talvalio.hazmat5.ui.audiobook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.talvalio.hazmat5.R

class AudiobookFragmentDirections private constructor() {
    companion object {
        public fun actionNavAudiobookFragmentToAudioPlayerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_audiobookFragment_to_audioPlayerFragment)
    }
}
