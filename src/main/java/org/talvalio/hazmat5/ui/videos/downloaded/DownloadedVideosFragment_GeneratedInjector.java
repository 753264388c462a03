/*
 * Hilt component entry point that injects dependencies into a DownloadedVideosFragment.
 */
package org.talvalio.hazmat5.ui.videos.downloaded;

public interface DownloadedVideosFragment_GeneratedInjector {
  void injectDownloadedVideosFragment(DownloadedVideosFragment downloadedVideosFragment);
}
