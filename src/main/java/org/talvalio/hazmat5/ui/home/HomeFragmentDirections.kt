/*
 * Builds the navigation actions that lead out of the home screen, each wrapped as a NavDirections
 * for a NavController to follow. Most destinations take no arguments and use
 * ActionOnlyNavDirections, while the video player route carries a chapterId in a Bundle.
 */
package org.talvalio.hazmat5.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

/**
 * The private constructor leaves the companion's factory functions as the only way to get these
 * directions.
 */
public class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their chapterId matches.
   */
  private data class ActionNavHomeFragmentToVideoPlayerFragment(
    public val chapterId: String = "\"\""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_homeFragment_to_videoPlayerFragment

    /**
     * A fresh Bundle is built on each read, and the key "chapterId" must match the one the video
     * player side reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chapterId", this.chapterId)
        return result
      }
  }

  public companion object {
    public fun actionNavHomeFragmentToNavExamPrepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_homeFragment_to_nav_examPrepFragment)

    public fun actionNavHomeFragmentToNavIdentifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_homeFragment_to_nav_identifyFragment)

    public fun actionNavHomeFragmentToNavVideosFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_homeFragment_to_nav_videosFragment)

    public fun actionNavHomeFragmentToNavCoursesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_homeFragment_to_nav_coursesFragment)

    public fun actionNavHomeFragmentToNavAudiobookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_homeFragment_to_nav_audiobookFragment)

    public fun actionNavHomeFragmentToAudioPlayerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_homeFragment_to_audioPlayerFragment)

    public fun actionNavHomeFragmentToVideoPlayerFragment(chapterId: String = "\"\""): NavDirections
        = ActionNavHomeFragmentToVideoPlayerFragment(chapterId)
  }
}
