/*
 * Builds the navigation action from the videos screen to the video player, carrying a chapterId
 * string argument.
 */
package org.talvalio.hazmat5.ui.videos

import android.os.Bundle
import androidx.navigation.NavDirections
import org.talvalio.hazmat5.R

class VideosFragmentDirections private constructor() {
  private data class ActionNavVideosFragmentToVideoPlayerFragment(
    val chapterId: String = "\"\""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_videosFragment_to_videoPlayerFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read and stores the value under the key "chapterId", so
        // the player destination must read it under that same key.
        val result = Bundle()
        result.putString("chapterId", this.chapterId)
        return result
      }
  }

  companion object {
    public fun actionNavVideosFragmentToVideoPlayerFragment(chapterId: String = "\"\""):
        NavDirections = ActionNavVideosFragmentToVideoPlayerFragment(chapterId)
  }
}
