/*
 * Carries the chapter id that the video player screen opens with, and converts it to and from a
 * Bundle and a SavedStateHandle under the one key "chapterId". On both read paths, a missing key
 * falls back to the default, but a key that is present with a null value throws
 * IllegalArgumentException.
 */
package org.talvalio.hazmat5.ui.videos.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default chapterId is two quote characters, as in the Directions that pass it.
 */
data class VideoPlayerFragmentArgs(
  val chapterId: String = "\"\""
) : NavArgs {
  /**
   * Always writes the key, so fromBundle on the result never takes the default branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chapterId", this.chapterId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chapterId", this.chapterId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
      // The class loader is set on the bundle before anything is read from it.
      bundle.setClassLoader(VideoPlayerFragmentArgs::class.java.classLoader)
      val __chapterId : String?
      if (bundle.containsKey("chapterId")) {
        __chapterId = bundle.getString("chapterId")
        // A key present but holding null, for example from putString with null, is rejected rather
        // than replaced by the default.
        if (__chapterId == null) {
          throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __chapterId = "\"\""
      }
      return VideoPlayerFragmentArgs(__chapterId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPlayerFragmentArgs {
      val __chapterId : String?
      if (savedStateHandle.contains("chapterId")) {
        __chapterId = savedStateHandle["chapterId"]
        if (__chapterId == null) {
          throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value")
        }
      } else {
        __chapterId = "\"\""
      }
      return VideoPlayerFragmentArgs(__chapterId)
    }
  }
}
