/*
 * Declares one entry point that injects dependencies into a BookmarksAudiobooksFragment.
 */
package org.talvalio.hazmat5.ui.audiobook.bookmarks;

public interface BookmarksAudiobooksFragment_GeneratedInjector {
  void injectBookmarksAudiobooksFragment(
      BookmarksAudiobooksFragment bookmarksAudiobooksFragment);
}
