/*
 * Hilt component entry point that injects dependencies into a VideoPlayerFragment.
 */
package org.talvalio.hazmat5.ui.videos.player;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
