/*
 * Declares one entry point that injects dependencies into a DownloadsAudiobooksFragment.
 */
package org.talvalio.hazmat5.ui.audiobook.downloads;

public interface DownloadsAudiobooksFragment_GeneratedInjector {
  void injectDownloadsAudiobooksFragment(
      DownloadsAudiobooksFragment downloadsAudiobooksFragment);
}
