/*
 * Hilt component entry point that injects dependencies into an AllVideosFragment.
 */
package org.talvalio.hazmat5.ui.videos.all;

public interface AllVideosFragment_GeneratedInjector {
  void injectAllVideosFragment(AllVideosFragment allVideosFragment);
}
