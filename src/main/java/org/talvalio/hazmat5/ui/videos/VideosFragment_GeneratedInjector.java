/*
 * Hilt component entry point that injects dependencies into a VideosFragment.
 */
package org.talvalio.hazmat5.ui.videos;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
